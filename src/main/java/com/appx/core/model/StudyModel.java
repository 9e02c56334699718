package com.appx.core.model;

/** A study material: its title and the link to its file. */
public class StudyModel extends DocumentModel {
}
