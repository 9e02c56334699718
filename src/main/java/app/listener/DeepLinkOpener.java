package app.listener;

import com.appx.core.activity.DynamicLinksActivity;

/** Opens, when run, what a dynamic link names (kind 1: the activity's openLink of its id and type). */
public final class DeepLinkOpener implements Runnable {
    public final DynamicLinksActivity activity;
    public final String id;
    public final String type;
    public final int kind;

    public DeepLinkOpener(DynamicLinksActivity activity, String id, String type, int kind) {
        this.activity = activity;
        this.id = id;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.openLink(id, type);
    }
}
