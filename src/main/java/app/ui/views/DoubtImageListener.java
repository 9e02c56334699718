package app.ui.views;

import android.widget.Toast;

import com.qjdpzu.vfgxpt.App;

/** What ImageHelperViewModel reports about an image upload, on the main thread. */
public interface DoubtImageListener {
    /** The uploaded image's address on the server. */
    void onImagePathReady(String path);

    /** The failure's message, shown as the doubt post's failure is (CustomDoubtsViewModel). */
    default void onUploadFailed(String message) {
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
