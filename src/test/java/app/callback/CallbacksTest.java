/*
 * Exercises CallbackDispatcher's paths through real screens under Robolectric. start builds an
 * activity with a url extra. answer replies to the latest permission request and drains the
 * looper. started skips permission-request intents to reach the next real launch. pick simulates
 * choosing a file for AadhaarActivity. Each test then checks visible state, toasts or started
 * intents. Several tests set a binding to null and expect the callback to throw
 * IllegalStateException.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.DynamicLinkModel;
import com.google.android.exoplayer2.Player;
import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.ui.BaseFragment;
import fragments.ImageFragment;
import testing.ServerTest;
import testing.TestApp;

/** CallbackDispatcher's activity results, permissions, image loads, player callbacks and the PDF viewer's error. */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest extends ServerTest {
    private <T extends Activity> T start(Class<T> type, String url) {
        // url may be null, in which case the extra is still present with a null value; setup()
        // takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, new Intent().putExtra("url", url)).setup().get();
    }

    /** Answers the permission request that the screen made last. */
    private void answer(ComponentActivity a, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // Robolectric records permission requests without answering them, so the recorded request
        // code is replayed with a single result, which assumes a single permission was requested.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        // Idling lets work posted by the result handler run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the screen started last, past the permission requests. */
    private Intent started(Activity a) {
        Intent i;
        // Robolectric records the permission dialog as a started activity with action
        // REQUEST_PERMISSIONS; the loop discards those and returns null once no intents remain.
        do i = shadowOf(a).getNextStartedActivity(); while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
        return i;
    }

    private AadhaarActivity pick(String name) throws Exception {
        AadhaarActivity a = start(AadhaarActivity.class, null);
        a.binding.uploadLayout.performClick();
        // The upload area launches a picker for a result; its intent is kept so the result can be
        // delivered to it.
        Intent pickIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri uri = null;
        // With a name, a small file starting with a PDF header and a page marker is written to the
        // cache dir; the same bytes are used for .jpg names, so only the extension selects the
        // branch. With null, the result carries no data Uri.
        if (name != null) {
            File file = new File(a.getCacheDir(), name);
            Files.write(file.toPath(), "%PDF-1.4 /Type /Page".getBytes());
            uri = Uri.fromFile(file);
        }
        // Delivering RESULT_OK runs the activity's result handling synchronously, so callers can
        // assert right after pick returns.
        shadowOf(a).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(uri));
        return a;
    }

    @Test
    public void aadhaarPdfIsPreviewedAndImageCropped() throws Exception {
        AadhaarActivity a = pick("card.pdf");
        assertEquals("pdf", a.fileExtension);
        assertEquals(View.VISIBLE, a.binding.pdfContainer.getVisibility());
        assertEquals(View.GONE, a.binding.uploadLayout.getVisibility());
        // The PDF branch hides the upload area and renders the written bytes, expected to be one
        // page.
        assertEquals(1, a.binding.pdfView.getPageCount());
        a = pick("card.jpg");
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // An image is not shown directly: a crop activity is started for a result with request
        // code 203, carrying the picked Uri under CROP_IMAGE_EXTRA_SOURCE in a bundle.
        assertEquals(203, started.requestCode);
        Intent crop = started.intent;
        Uri source = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        assertTrue(source.getPath().endsWith("card.jpg"));
        // Returning that Uri as the crop result makes the image preview visible.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", source));
        assertEquals(View.VISIBLE, a.binding.imagePreview.getVisibility());
    }

    @Test
    public void aadhaarErrorBranches() throws Exception {
        pick(null);
        assertEquals("Failed to get the file", ShadowToast.getTextOfLatestToast());
        // The extension keeps its case: "card.JPG" yields "JPG" and is rejected, while "card.jpg"
        // is accepted.
        AadhaarActivity a = pick("card.JPG");
        assertEquals("Unsupported file type", ShadowToast.getTextOfLatestToast());
        assertEquals("JPG", a.fileExtension);
        a.binding = null;
        // With the binding cleared, dispatching a result must throw IllegalStateException instead
        // of touching views.
        assertThrows(IllegalStateException.class, () -> new CallbackDispatcher(a, 1).onActivityResult(Uri.fromFile(new File("x.pdf"))));
    }

    @Test
    public void storagePermissionOfTheFolderChatAndTheShare() {
        FolderCourseChatActivity chat = start(FolderCourseChatActivity.class, null);
        // Denying storage for the chat's attach button shows the storage_permission_text toast.
        chat.attachButton.performClick();
        answer(chat, PackageManager.PERMISSION_DENIED);
        assertEquals(chat.getString(R.string.storage_permission_text), ShadowToast.getTextOfLatestToast());
        MainActivity main = start(MainActivity.class, null);
        BaseFragment home = (BaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        // Sharing first asks for storage permission; a denial shows storage_premisison_req and
        // starts nothing.
        home.shareDynamicLink(new DynamicLinkModel("12", "Physics", null));
        answer(main, PackageManager.PERMISSION_DENIED);
        assertEquals(main.getString(R.string.storage_premisison_req), ShadowToast.getTextOfLatestToast());
        home.shareDynamicLink(new DynamicLinkModel("12", "Physics", null));
        answer(main, PackageManager.PERMISSION_GRANTED);
        // On grant, the share goes out as a chooser whose EXTRA_INTENT holds the title, a newline,
        // and a share link carrying the id.
        Intent share = started(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).matches("Physics\nhttp://127.0.0.1:\\d+/share\\?id=12"));
        // With no pending link model, a granted result must start no activity.
        home.dynamicLinkModel = null;
        new CallbackDispatcher(home, 0).onActivityResult(true);
        assertNull(started(main));
    }

    @Test
    public void imagesLoadWithGlide() throws Exception {
        server.put("broadcasts", "{message:'Holiday tomorrow', image:'http://127.0.0.1:1/h.png'}");
        BroadcastActivity b = start(BroadcastActivity.class, null);
        // Waits until the broadcast's message is shown, so its image request has been made.
        TestApp.waitFor(() -> b.messageText.getText().length() > 0);
        // Only Glide's target tag on the view is checked, not whether a picture arrived.
        assertNotNull(b.imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        MainActivity main = start(MainActivity.class, null);
        ImageFragment empty = ImageFragment.newInstance("");
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, empty).commitNow();
        // An empty URL must not start a Glide request, so no target tag is set.
        assertNull(empty.imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        ImageFragment image = ImageFragment.newInstance("http://127.0.0.1:1/a.png");
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, image).commitNow();
        assertNotNull(image.imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void recordButtonAsksForTheMicrophoneAndCancelEndsTheRecord() {
        AdminUserChatActivity a = start(AdminUserChatActivity.class, null);
        MotionEvent press = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        // Without the microphone permission, a press only requests RECORD_AUDIO: recording stays
        // off and cancel stays hidden.
        a.recordButton.dispatchTouchEvent(press);
        assertFalse(a.recording);
        assertEquals(View.GONE, a.recordView.cancelButton.getVisibility());
        assertEquals("android.permission.RECORD_AUDIO", shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a).grantPermissions("android.permission.RECORD_AUDIO");
        // The same press after granting starts recording; cancel must end it and hide the cancel
        // button again.
        a.recordButton.dispatchTouchEvent(press);
        assertTrue(a.recording);
        a.recordView.cancelButton.performClick();
        assertFalse(a.recording);
        assertEquals(View.GONE, a.recordView.cancelButton.getVisibility());
    }

    @Test
    public void speedSpinnerSetsThePlayersSpeed() {
        ExoLiveActivity a = start(ExoLiveActivity.class, "http://127.0.0.1:1/live.m3u8");
        // The item at position 3 in the speed list is expected to set playback speed to 1.5.
        a.binding.selectSpeed.getListView().performItemClick(null, 3, 3);
        assertEquals(1.5f, a.player.getPlaybackParameters().speed, 0);
    }

    @Test
    public void pdfViewerRetriesOnceThenShowsTheError() {
        // The missing file makes loading fail; afterwards retryOnError is false, and the error
        // text replaces the progress bar and the extended FAB.
        PdfViewerActivity a = start(PdfViewerActivity.class, "file:///missing.pdf");
        assertFalse(a.retryOnError);
        assertEquals(View.VISIBLE, a.binding.errorText.getVisibility());
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());
        assertEquals(View.GONE, a.binding.extendedFab.getVisibility());
    }

    @Test
    public void playersShowTheirIconsWhenReady() {
        NewStreamingActivity s = start(NewStreamingActivity.class, "http://127.0.0.1:1/v.m3u8");
        // The listener is called directly with STATE_READY instead of waiting for real playback.
        s.playerListener.onPlaybackStateChanged(Player.STATE_READY);
        assertEquals(View.GONE, s.binding.playerOverlay.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, s.binding.playerOverlay.secondaryIcon.getVisibility());
        VideoDownloadActivity d = start(VideoDownloadActivity.class, "file:///v.mp4");
        d.playerListener.onPlaybackStateChanged(Player.STATE_READY);
        assertEquals(View.VISIBLE, d.binding.playerOverlay.primaryIcon.getVisibility());
        WebViewPlayerActivityNew w = start(WebViewPlayerActivityNew.class, "about:blank");
        // The web player counts as ready when its WebViewClient finishes the page; onPageFinished
        // is invoked by hand.
        shadowOf(w.webView).getWebViewClient().onPageFinished(w.webView, "about:blank");
        assertEquals(View.GONE, w.binding.playerOverlay.loadingLayout.getVisibility());
        // With a binding cleared, each ready listener's visibility update must throw
        // IllegalStateException.
        s.binding = null;
        assertThrows(IllegalStateException.class, s.readyListener::updateBindingVisibility);
        w.binding = null;
        assertThrows(IllegalStateException.class, w.readyListener::updateBindingVisibility);
    }

    @Test
    public void keyboardContentGoesToTheViewsReceiver() {
        // The EditText only needs an activity context; it is never added to a layout.
        EditText box = new EditText(start(MainActivity.class, null));
        ContentInfoCompat[] got = new ContentInfoCompat[1];
        // Returning null from the receiver tells ViewCompat that all of the payload was consumed.
        ViewCompat.setOnReceiveContentListener(box, new String[] {"image/*"}, (view, payload) -> {
            got[0] = payload;
            return null;
        });
        Uri gif = Uri.parse("content://keyboard/cat.gif");
        // onCommitContent must wrap the keyboard's GIF into a ContentInfoCompat with
        // SOURCE_INPUT_METHOD, hand it to the view's receiver, and return true.
        assertTrue(new CallbackDispatcher(box, 0).onCommitContent(new InputContentInfoCompat(gif, new ClipDescription("cat", new String[] {"image/gif"}), null), 0, null));
        assertEquals(gif, got[0].getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, got[0].getSource());
    }
}
