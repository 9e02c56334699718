/*
 * Robolectric tests drive three flows: the image-upload screen's option rows (permission request,
 * rationale toast, gallery pick, help link, tutorial), the capture screen's camera-then-crop path,
 * and which chat row's voice player the chat activity keeps. The helpers click a child view and
 * then idle the main looper, so dialogs, toasts and started activities posted by the click exist
 * before any assertion. Within each test the order matters: permissions and storage state are set
 * before the tap that reads them. Results are fed back through the shadow activity with the same
 * intent that was started.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.AppTutorialActivity;
import com.qjdpzu.vfgxpt.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import server.StandInServer;
import testing.TestApp;

/** The image upload's options, the camera photo's crop and the chat rows' voice players. */
@RunWith(RobolectricTestRunner.class)
public class ImageJobsTest {
    /**
     * Granted together for the gallery path; index 1, the camera permission, is the one whose
     * rationale flag is raised later.
     */
    private static final String[] UPLOAD = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Picks the row by child index, so it depends on the layout order of the fragment's root view.
     */
    private void tap(ViewGroup root, int index) {
        root.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next start-for-result intent off the shadow's queue, so a second call returns the
     * one after it.
     */
    private ShadowActivity.IntentForResult started(Activity a) {
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /**
     * The gallery option is the first child of the dialog's content view; the dialog must already
     * be open from a tap on row 0.
     */
    private void gallery(ImageUploadFragment f) {
        tap(f.uploadDialog.findViewById(android.R.id.content), 0);
    }

    @Test
    public void galleryPicksAnImageOnceThePermissionsAreGranted() {
        ImageUploadFragment f = TestApp.show(new ImageUploadFragment());
        shadowOf(app).grantPermissions(UPLOAD);
        ShadowEnvironment.setExternalStorageState("mounted");
        // With permissions granted and storage mounted, row 0 opens the upload dialog instead of
        // asking for permissions.
        tap((ViewGroup) f.getView(), 0);
        gallery(f);
        assertFalse(f.uploadDialog.isShowing());
        ShadowActivity.IntentForResult pick = started(f.requireActivity());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Returning RESULT_OK with the picked Uri as data is what makes the fragment store it in
        // selectedImage.
        shadowOf(f.requireActivity()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, f.selectedImage);
    }

    @Test
    public void uploadOptionsErrorsHelpAndTutorial() {
        ImageUploadFragment f = TestApp.show(new ImageUploadFragment());
        ViewGroup root = (ViewGroup) f.getView();
        tap(root, 0);
        // Nothing has been granted yet, so the first tap only asks for permissions, under this
        // request code.
        assertEquals(10011, shadowOf(f.requireActivity()).getLastRequestedPermission().requestCode);
        // Once the rationale flag is set, the same tap shows the storage-settings toast instead of
        // asking again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(UPLOAD[1], true);
        tap(root, 0);
        assertEquals(app.getString(R.string.storage_setting_alert), ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(UPLOAD);
        // With storage unmounted, the gallery option fails with the no-activity toast, yet still
        // closes the dialog.
        ShadowEnvironment.setExternalStorageState("unmounted");
        tap(root, 0);
        gallery(f);
        assertEquals(app.getString(R.string.no_activity_found), ShadowToast.getTextOfLatestToast());
        assertFalse(f.uploadDialog.isShowing());
        tap(root, 1);
        // Row 1 starts a VIEW intent and row 2 the tutorial; both are read from the application's
        // queue of started activities.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        tap(root, 2);
        assertEquals(AppTutorialActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Shows the capture screen, taps "Take photo" and lets the camera write a picture into the photo's file. */
    private ImageCaptureFragment photo(int result) throws Exception {
        // Granted up front, so the tap on row 0 goes straight to the camera without a permission
        // round.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        // FileProvider keeps the folders of the first test that used it; each test has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ImageCaptureFragment f = TestApp.show(new ImageCaptureFragment());
        tap((ViewGroup) f.getView(), 0);
        ShadowActivity.IntentForResult camera = started(f.requireActivity());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A real 4x3 JPEG is written at the photo path before the result arrives, because after
        // RESULT_OK the fragment reads this file.
        try (FileOutputStream out = new FileOutputStream(f.takePhotoPath)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // No data intent is returned: the fragment has to find the picture through takePhotoPath.
        shadowOf(f.requireActivity()).receiveResult(camera.intent, result, null);
        return f;
    }

    private Bundle crop(ImageCaptureFragment f) {
        Intent intent = started(f.requireActivity()).intent;
        assertEquals(CropImageActivity.class.getName(), intent.getComponent().getClassName());
        // The cropper library packs its source Uri and options into one bundle under this extra.
        return intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
    }

    @Test
    public void takenPhotoIsCroppedAndShown() throws Exception {
        ImageCaptureFragment f = photo(Activity.RESULT_OK);
        // Peeked before crop() consumes it, because receiveResult needs the very intent that was
        // started.
        Intent cropIntent = shadowOf(f.requireActivity()).peekNextStartedActivityForResult().intent;
        Bundle extras = crop(f);
        Uri stored = extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        // The crop source is the stored copy in the cache directory, not the camera's own file.
        assertEquals(new File(app.getCacheDir(), "capture.jpg").getPath(), stored.getPath());
        assertEquals(CropImageView.Guidelines.ON, ((CropImageOptions) extras.getParcelable("CROP_IMAGE_EXTRA_OPTIONS")).guidelines);
        // The crop result carries the Uri under the result extra; Glide loading it into imageView
        // is what sets the custom view target tag.
        shadowOf(f.requireActivity()).receiveResult(cropIntent, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", stored));
        assertNotNull(f.imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void photoErrors() throws Exception {
        // the turned photo can't be stored: the original file is cropped
        new File(app.getCacheDir(), "capture.jpg").mkdirs();
        // A directory named capture.jpg blocks the write, so the source falls back to the file Uri
        // of takePhotoPath.
        ImageCaptureFragment f = photo(Activity.RESULT_OK);
        assertEquals(Uri.fromFile(new File(f.takePhotoPath)), crop(f).getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        // the camera gave no photo
        f = photo(Activity.RESULT_CANCELED);
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
        // no permissions: storage is asked, then the camera whatever the answer
        shadowOf(app).denyPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        tap((ViewGroup) f.getView(), 0);
        ShadowActivity.PermissionsRequest storage = shadowOf(f.requireActivity()).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED; the denial still leads to a camera request and a
        // storage toast.
        f.requireActivity().onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions, new int[] {-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.permission.CAMERA", shadowOf(f.requireActivity()).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());
        // the camera granted (storage too by then): the camera opens
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        ShadowActivity.PermissionsRequest camera = shadowOf(f.requireActivity()).getLastRequestedPermission();
        // 0 is PERMISSION_GRANTED, so answering the camera request opens the capture intent.
        f.requireActivity().onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, new int[] {0});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started(f.requireActivity()).intent.getAction());
    }

    @Test
    public void tappedAudioRowKeepsItsVoicePlayer() throws Exception {
        StandInServer server = TestApp.server();
        TestApp.signIn(server, "u1");
        // Three rows for u1: a text row that has a url, an AUDIO row with an empty url, and an
        // Audio row with a url; only the last one ends up setting voicePlayer.
        server.put("admin_chat", "{message:'Hi', type:'text', url:'https://x.test/a.mp3', to:'u1'}");
        server.put("admin_chat", "{message:'Lost', type:'AUDIO', url:'', to:'u1'}");
        server.put("admin_chat", "{message:'Voice', type:'Audio', url:'https://x.test/v.mp3', to:'u1'}");
        AdminUserChatActivity a = Robolectric.buildActivity(AdminUserChatActivity.class).setup().get();
        // The chat list is the first child of the first child of the content view.
        RecyclerView chat = (RecyclerView) ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        TestApp.waitFor(() -> chat.getAdapter() != null);
        TestApp.layout(chat);
        // a text row and an audio row without its file keep no player
        chat.getChildAt(0).performClick();
        chat.getChildAt(1).performClick();
        assertNull(a.voicePlayer);
        chat.getChildAt(2).performClick();
        // Tapping the text row after the audio row leaves the kept player unchanged.
        chat.getChildAt(0).performClick();
        assertSame(chat.getChildAt(2).findViewById(R.id.audio_player), a.voicePlayer);
        TestApp.settle();
        server.stop();
    }
}
