package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.activity.BaseActivity;
import app.listener.MultiSuccessListener;

/** Opens the app at what a dynamic link names (MultiSuccessListener case 0). */
public class DynamicLinksActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new MultiSuccessListener(this, 0));
    }

    /** The main screen opens the item of the link's type and id. */
    public void openLink(String id, String type) {
        startActivity(new Intent(this, MainActivity.class).putExtra("type", type).putExtra("id", id));
        finish();
    }
}
