package com.appx.core.activity;

/** The store as the home screen's tile opens it. */
public class HomeStoreActivity extends StoreActivity {
}
