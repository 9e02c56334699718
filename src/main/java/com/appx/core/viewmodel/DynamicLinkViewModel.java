package com.appx.core.viewmodel;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.DynamicLinkModel;
import com.qjdpzu.vfgxpt.R;

import app.util.AppUtils;

/** Makes the link that opens an item in the app (the server's share address with the item's id) and shares it. */
public class DynamicLinkViewModel extends ViewModel {
    public void generateDynamicLink(FragmentActivity activity, DynamicLinkModel model) {
        Uri link = Uri.parse(AppUtils.getAppPreferences(activity).getString("base_url", activity.getString(R.string.base_url))).buildUpon().appendPath("share").appendQueryParameter("id", model.getId()).build();
        AppUtils.shareText(activity, activity.getString(R.string.share_text, model.getTitle(), link));
    }
}
