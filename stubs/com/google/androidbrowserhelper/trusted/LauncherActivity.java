package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.ActionRunnable;

/**
 * Stand-in for androidbrowserhelper's LauncherActivity (not served): opens its URL (the intent's data, else the
 * meta-data DEFAULT_URL) in a browser; once the launch is complete, a return to it closes it.
 */
public class LauncherActivity extends Activity {
    public boolean mBrowserWasLaunched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri url = getIntent().getData();
        try {
            Bundle meta = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
            if (url == null && meta != null) url = Uri.parse(meta.getString("android.support.customtabs.trusted.DEFAULT_URL", ""));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (url == null) {
            finish();
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, url));
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 17));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mBrowserWasLaunched) finish();
    }
}
