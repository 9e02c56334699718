/*
 * Robolectric tests that drive CustomDoubtsFragment against the fake server that ServerTest
 * provides. setUp logs in user u1 and seeds one exam and two doubts, only one of which belongs to
 * u1. Each test then calls show() to build the fragment and wait for its first load. attach() and
 * result() stand in for the Attach dialog and the activities it starts, post() types text, taps
 * Post and waits until the server holds the record, and posted() reads a field of the newest
 * stored doubt.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Bundle;
import android.view.View;

import com.appx.core.activity.DoubtCommentActivity;
import com.qjdpzu.vfgxpt.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import ui.binding.FragmentCustomDoubtsBinding;

import testing.ServerTest;
import testing.TestApp;

/**
 * The doubts screen (CustomDoubtsFragment), shown as TestApp shows it until the bar's Discuss and DoubtActivity open it:
 * its lists, posts with text, camera or gallery image, or audio, and deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomDoubtsTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots of the first test's folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The cache field is not public and is static, so it must be made accessible and is then
        // read with get(null).
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // userid u1 matches the userId of d1 only, which is why d1 counts under My Doubts and is
        // the only doubt that can be deleted.
        TestApp.preferences().edit().putString("userid", "u1").putString("name", "Asha").commit();
        // Exam id '1' is what a new post carries as examId, as
        // postsTextUnderTheChosenTeacherAndClearsTheBox checks.
        server.put("doubt_exams", "{id:'1', examName:'Algebra'}");
        // Both doubts use courseId '-1', the same course id that every newInstance call below
        // passes, so both appear in the all-doubts list.
        server.put("doubts", "{id:'d1', question:'Why x^2 >= 0?', userId:'u1', courseId:'-1'}");
        server.put("doubts", "{id:'d2', question:'What is a prime?', userId:'u2', courseId:'-1'}");
        // The token is stored on the user, added to the tokens the server accepts, and made the
        // app's session, so requests are answered as u1.
        server.put("users", "{id:'u1', token:'t1'}");
        server.tokens.add("t1");
        TestApp.session("t1");
    }

    private static FragmentCustomDoubtsBinding b(CustomDoubtsFragment f) {
        return f.binding;
    }

    /**
     * Both wait conditions are filled in asynchronously. layout() then lays out the recycler so
     * that getChildAt returns real rows to click.
     */
    private CustomDoubtsFragment show(boolean mine) throws Exception {
        CustomDoubtsFragment f = TestApp.show(CustomDoubtsFragment.newInstance(mine, false, false, "-1"));
        TestApp.waitFor(() -> b(f).doubtRecycler.getAdapter() != null && b(f).examLayout.getVisibility() == View.VISIBLE);
        TestApp.layout(b(f).doubtRecycler);
        return f;
    }

    /** Taps Attach, then the dialog's button; the intent that it started. */
    private Intent attach(CustomDoubtsFragment f, int button) {
        // The dialog must close after a choice, which is asserted. The started intent is taken off
        // the activity's queue, so a later getNextStartedActivity returns only what started after
        // this.
        b(f).uploadImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(f.requireActivity()).getNextStartedActivity();
    }

    /**
     * receiveResult only delivers the result, and the fragment's handling may post to the main
     * looper, so the looper is idled before any assertion.
     */
    private void result(CustomDoubtsFragment f, Intent started, int code, Intent data) {
        shadowOf(f.requireActivity()).receiveResult(started, code, data);
        ShadowLooper.idleMainLooper();
    }

    private void post(CustomDoubtsFragment f, String text) throws Exception {
        b(f).askQuestion.setText(text);
        b(f).postDoubt.performClick();
        // This waits until any stored doubt has exactly this question. A post that is refused with
        // a toast therefore never satisfies it.
        TestApp.waitFor(() -> !server.records("doubts").stream().noneMatch(r -> r.get("question").getAsString().equals(text)));
    }

    private String posted(String key) {
        // This relies on each new doubt being appended, so the last record is the latest post.
        return server.records("doubts").get(server.records("doubts").size() - 1).get(key).getAsString();
    }

    @Test
    public void listsAllOrMyDoubtsAndOpensOne() throws Exception {
        // The unfiltered list shows both seeded doubts. The mine=true instance keeps only d1,
        // whose userId is u1.
        assertEquals(2, b(show(false)).doubtRecycler.getAdapter().getItemCount());
        CustomDoubtsFragment mine = show(true);
        assertEquals("My Doubts", b(mine).doubtsHeading.getText().toString());
        assertEquals(1, b(mine).doubtRecycler.getAdapter().getItemCount());
        // Tapping a row saves that doubt in the SELECTED_DOUBT preference and starts
        // DoubtCommentActivity.
        b(mine).doubtRecycler.getChildAt(0).performClick();
        assertEquals(DoubtCommentActivity.class.getName(), shadowOf(mine.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TestApp.preferences().getString("SELECTED_DOUBT", "").contains("d1"));
    }

    @Test
    public void postsTextUnderTheChosenTeacherAndClearsTheBox() throws Exception {
        // The teacher shares course_id '-1' with the fragment, so the spinner lists it.
        server.put("doubt_teachers", "{id:'7', name:'R. Mehta', course_id:'-1', type:'1'}");
        CustomDoubtsFragment f = show(false);
        // With one teacher stored the spinner holds two entries. Position 0 is the unchosen state
        // that Post refuses, and position 1 is teacher 7.
        TestApp.waitFor(() -> b(f).teacherSpinner.getCount() == 2);
        b(f).askQuestion.setText("Why?");
        b(f).postDoubt.performClick();
        assertEquals("Please select teacher", ShadowToast.getTextOfLatestToast());
        b(f).teacherSpinner.setSelection(1);
        post(f, "Why?");
        assertEquals("7", posted("teacherId"));
        assertEquals("1", posted("examId"));
        // After a successful post the box empties and the list reloads with the new doubt: 2
        // seeded plus 1 gives 3.
        TestApp.waitFor(() -> b(f).askQuestion.length() == 0 && b(f).doubtRecycler.getAdapter().getItemCount() == 3);
    }

    @Test
    public void cameraPhotoIsCroppedAndUploadedACancelledOneLeavesNothing() throws Exception {
        CustomDoubtsFragment f = show(false);
        Intent camera = attach(f, R.id.camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled capture leaves nothing attached, so the next post sends an empty image.
        result(f, camera, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, b(f).audioLayout.getVisibility());
        post(f, "No photo");
        assertEquals("", posted("image"));
        camera = attach(f, R.id.camera);
        // The fragment put an output Uri into the camera intent, and the photo is read back from
        // that Uri.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Without a registered stream the shadow content resolver has no data for the Uri. Two
        // bytes are enough to upload.
        shadowOf(f.requireContext().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2}));
        // RESULT_OK with null data means the photo sits at EXTRA_OUTPUT. The fragment answers by
        // starting the cropper with that Uri as its source.
        result(f, camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(f.requireActivity()).getNextStartedActivity();
        Bundle source = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        assertEquals(photo, source.getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        // The cropped Uri comes back under the cropper's result extra, and only then is the
        // preview shown.
        result(f, crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", photo));
        assertEquals(View.VISIBLE, b(f).uploadedImage.getVisibility());
        post(f, "See the photo");
        assertTrue(posted("image").endsWith(".jpg"));
        // The doubt's image is the URL of the single upload made during the post, and no audio
        // goes with it.
        assertEquals(server.records("uploads").get(0).get("url").getAsString(), posted("image"));
        assertEquals("", posted("audio"));
    }

    @Test
    public void galleryImageIsCroppedShownAndUploaded() throws Exception {
        CustomDoubtsFragment f = show(false);
        Intent crop = attach(f, R.id.gallery);
        // Unlike the camera, Gallery starts the cropper directly, which then picks the picture
        // itself.
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Uri picture = Uri.parse("content://pictures/1.jpg");
        shadowOf(f.requireContext().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {3}));
        // A crop error result leaves the preview hidden.
        result(f, crop, CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent());
        assertEquals(View.GONE, b(f).uploadedImage.getVisibility());
        // the crop screen, given no picture, asks the device's picker for one and hands back the one picked
        crop = attach(f, R.id.gallery);
        // A real CropImageActivity is built from the fragment's intent so that its own picker
        // round trip runs.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(cropper.isFinishing());
        // The cropper's own result code and intent are handed back, so the test never builds the
        // crop extras itself.
        result(f, crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(View.VISIBLE, b(f).uploadedImage.getVisibility());
        post(f, "From the gallery");
        assertEquals(server.records("uploads").get(0).get("url").getAsString(), posted("image"));
    }

    @Test
    public void chosenAudioIsAttachedAndPostedOnPost() throws Exception {
        CustomDoubtsFragment f = show(false);
        Intent pick = attach(f, R.id.choose_audio);
        assertEquals("audio/*", pick.getType());
        Uri audio = Uri.parse("content://audio/voice.mp3");
        shadowOf(f.requireContext().getContentResolver()).registerInputStream(audio, new ByteArrayInputStream(new byte[] {4}));
        result(f, pick, Activity.RESULT_OK, new Intent().setData(audio));
        // The row shows the last segment of the picked Uri, here voice.mp3.
        assertEquals("voice.mp3", b(f).audioFileName.getText().toString());
        assertEquals(View.VISIBLE, b(f).audioLayout.getVisibility());
        // After giving any background work time to run, the server still holds only the 2 seeded
        // doubts, so attaching audio posts nothing by itself.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(2, server.records("doubts").size());
        // Audio alone is not enough. Post still requires text.
        b(f).postDoubt.performClick();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        post(f, "Listen");
        assertTrue(posted("audio").endsWith(".mp3"));
        assertEquals("", posted("image"));
        // After posting, the audio row hides and the box clears.
        TestApp.waitFor(() -> b(f).audioLayout.getVisibility() == View.GONE && b(f).askQuestion.length() == 0);
    }

    @Test
    public void longPressDeletesOnlyTheUsersOwnDoubt() throws Exception {
        CustomDoubtsFragment f = show(false);
        // Row 1 is d2, owned by u2, so it is refused and both records remain.
        b(f).doubtRecycler.getChildAt(1).performLongClick();
        TestApp.waitFor(() -> "You can delete only your own doubts".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.records("doubts").size());
        // Row 0 is d1, owned by u1. It is deleted on the server and the list reloads to 1 item.
        b(f).doubtRecycler.getChildAt(0).performLongClick();
        TestApp.waitFor(() -> "Doubt Deleted Successfully".equals(ShadowToast.getTextOfLatestToast()));
        TestApp.waitFor(() -> b(f).doubtRecycler.getAdapter().getItemCount() == 1);
    }

    @Test
    public void errorBranches() throws Exception {
        // With no doubts stored, the empty layout shows in place of the heading.
        server.records("doubts").clear();
        // This instance differs from show() only in its second flag.
        CustomDoubtsFragment f = TestApp.show(CustomDoubtsFragment.newInstance(false, true, false, "-1"));
        TestApp.waitFor(() -> b(f).noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b(f).doubtsHeading.getVisibility());
        // Whitespace-only text counts as empty.
        b(f).askQuestion.setText("   ");
        b(f).postDoubt.performClick();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        // an attached audio removed: the row hides and Post sends the text alone
        Uri audio = Uri.parse("content://audio/voice.mp3");
        // The audio Uri has no registered stream because it is removed before any upload.
        result(f, attach(f, R.id.choose_audio), Activity.RESULT_OK, new Intent().setData(audio));
        b(f).clearAudio.performClick();
        assertEquals(View.GONE, b(f).audioLayout.getVisibility());
        post(f, "Text alone");
        assertEquals("", posted("audio"));
        b(f).uploadImage.performClick();
        // The dialog's close button dismisses it without starting anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // a failed image upload shows its message
        Uri picture = Uri.parse("content://pictures/2.jpg");
        shadowOf(f.requireContext().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {5}));
        // The crop result carries the picture as if it had already been cropped, so the preview is
        // set and Post will try to upload it.
        result(f, attach(f, R.id.gallery), Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", picture));
        // The server is stopped only after the image is attached, so it is the upload during Post
        // that fails and produces this toast.
        server.stop();
        b(f).askQuestion.setText("Offline");
        b(f).postDoubt.performClick();
        TestApp.waitFor(() -> "The server is not responding".equals(ShadowToast.getTextOfLatestToast()));
    }
}
