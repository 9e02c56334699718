package com.appx.core.activity;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;

/** Developer access: its navigation graph, from the list (DeveloperAccessFragment) to the content. */
public class DeveloperAccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(NavHostFragment.create(R.xml.developer_nav));
    }
}
