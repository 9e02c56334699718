package com.appx.core.activity;

import app.activity.BaseActivity;

/** A doubt's comments (the doubt chosen is kept as SELECTED_DOUBT). */
public class DoubtCommentActivity extends BaseActivity {}
