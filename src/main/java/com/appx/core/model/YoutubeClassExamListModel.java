package com.appx.core.model;

/** An exam of the free classes. */
public class YoutubeClassExamListModel {
}
