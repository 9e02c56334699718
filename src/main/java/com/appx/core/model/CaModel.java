package com.appx.core.model;

/** A current-affairs article: its title and type, and the link to its page or PDF. */
public class CaModel extends DocumentModel {
}
