package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.activity.BaseActivity;
import app.listener.MultiSuccessListener;
import app.util.AppUtils;

/** Opens the app at what a dynamic link names (MultiSuccessListener case 0). */
public class DynamicLinksActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new MultiSuccessListener(this, 0));
    }

    /** The main screen opens the item of the link's type and id; with no session, the app's start (as the launcher). */
    public void openLink(String id, String type) {
        if (AppUtils.isEmpty(AppUtils.getAppPreferences(this).getString("token", ""))) startActivity(new Intent(this, SplashActivity.class));
        else startActivity(new Intent(this, MainActivity.class).putExtra("type", type).putExtra("id", id));
        finish();
    }
}
