package com.appx.core.model;

/** A job notification. */
public class JobNotificationModel extends TitledModel {
}
