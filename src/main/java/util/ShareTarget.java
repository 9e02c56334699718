/*
 * A Glide target that shares a message with the loaded picture. Once the picture loads, it is
 * drawn into a new ARGB_8888 bitmap of the drawable's intrinsic size, and that bitmap goes with
 * the message to AppUtils.shareWithImage. If the load fails, only the message is shared, through
 * AppUtils.shareText.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.AppUtils;

/** Shares the message with the picture that Glide has loaded; if none loads, the message alone. */
public class ShareTarget extends CustomTarget<Drawable> {
    private final Context context;
    private final String message;

    public ShareTarget(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void onResourceReady(@NonNull Drawable image, @Nullable Transition<? super Drawable> transition) {
        // Drawables without an intrinsic size (such as a plain color) report -1, and createBitmap
        // rejects sizes below 1, so each side is raised to at least 1: a -1 by -1 drawable becomes
        // a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, image.getIntrinsicWidth()), Math.max(1, image.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        // The bounds must match the bitmap, or draw() would paint at whatever bounds the drawable
        // already had.
        image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        image.draw(new Canvas(bitmap));
        AppUtils.shareWithImage(context, bitmap, message);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        AppUtils.shareText(context, message);
    }

    /**
     * Left empty because this target keeps no reference to the drawable it was given.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
