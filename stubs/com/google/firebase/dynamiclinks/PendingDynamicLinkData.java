package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in of Firebase Dynamic Links' answer (see FirebaseDynamicLinks): the deep link. */
public class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
