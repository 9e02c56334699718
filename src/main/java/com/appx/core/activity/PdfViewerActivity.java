package com.appx.core.activity;

import app.activity.BaseActivity;

/** Shows a PDF: the screen that the app opens with its address in the extra "url". */
public class PdfViewerActivity extends BaseActivity {
}
