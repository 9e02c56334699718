package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.appx.core.activity.DoubtCommentActivity;
import com.qjdpzu.vfgxpt.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import server.StandInServer;
import testing.TestApp;

/** The doubts screen (CustomDoubtsFragment): its lists, posts with text, camera or gallery image, or audio, and deletes. */
@RunWith(RobolectricTestRunner.class)
public class CustomDoubtsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
        // FileProvider keeps its roots of the first test's folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        TestApp.preferences().edit().putString("userid", "u1").putString("name", "Asha").commit();
        server.put("doubt_exams", "{id:'1', examName:'Algebra'}");
        server.put("doubts", "{id:'d1', question:'Why x^2 >= 0?', userId:'u1', courseId:'-1'}");
        server.put("doubts", "{id:'d2', question:'What is a prime?', userId:'u2', courseId:'-1'}");
    }

    @After
    public void tearDown() {
        TestApp.settle();
        server.stop();
    }

    private CustomDoubtsFragment show(boolean mine) throws Exception {
        CustomDoubtsFragment f = TestApp.show(CustomDoubtsFragment.newInstance(mine, false, false, "-1"));
        TestApp.waitFor(() -> f.binding.doubtRecycler.getAdapter() != null && f.binding.examLayout.getVisibility() == View.VISIBLE);
        TestApp.layout(f.binding.doubtRecycler);
        return f;
    }

    private Dialog attach(CustomDoubtsFragment f, int button) {
        f.binding.uploadImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private void post(CustomDoubtsFragment f, String text) throws Exception {
        f.binding.askQuestion.setText(text);
        f.binding.postDoubt.performClick();
        TestApp.waitFor(() -> !server.records("doubts").stream().noneMatch(r -> r.get("question").getAsString().equals(text)));
    }

    private String posted(String key) {
        return server.records("doubts").get(server.records("doubts").size() - 1).get(key).getAsString();
    }

    @Test
    public void listsAllOrMyDoubtsAndOpensOne() throws Exception {
        assertEquals(2, show(false).binding.doubtRecycler.getAdapter().getItemCount());
        CustomDoubtsFragment mine = show(true);
        assertEquals("My Doubts", mine.binding.doubtsHeading.getText().toString());
        assertEquals(1, mine.binding.doubtRecycler.getAdapter().getItemCount());
        mine.binding.doubtRecycler.getChildAt(0).performClick();
        assertEquals(DoubtCommentActivity.class.getName(), shadowOf(mine.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TestApp.preferences().getString("SELECTED_DOUBT", "").contains("d1"));
    }

    @Test
    public void postsTextUnderTheChosenTeacherAndClearsTheBox() throws Exception {
        server.put("doubt_teachers", "{id:'7', name:'R. Mehta', course_id:'-1', type:'1'}");
        CustomDoubtsFragment f = show(false);
        TestApp.waitFor(() -> f.binding.teacherSpinner.getCount() == 2);
        f.binding.askQuestion.setText("Why?");
        f.binding.postDoubt.performClick();
        assertEquals("Please select teacher", ShadowToast.getTextOfLatestToast());
        f.binding.teacherSpinner.setSelection(1);
        post(f, "Why?");
        assertEquals("7", posted("teacherId"));
        assertEquals("1", posted("examId"));
        TestApp.waitFor(() -> f.binding.askQuestion.length() == 0 && f.binding.doubtRecycler.getAdapter().getItemCount() == 3);
    }

    @Test
    public void cameraImageIsUploadedAsAnImage() throws Exception {
        CustomDoubtsFragment f = show(false);
        attach(f, R.id.camera);
        Intent camera = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals(f.cameraImageUri, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals(View.VISIBLE, f.binding.attachmentLayout.getVisibility());
        shadowOf(f.requireContext().getContentResolver()).registerInputStream(f.cameraImageUri, new ByteArrayInputStream(new byte[] {1, 2}));
        post(f, "See the photo");
        assertEquals(".jpg", server.records("uploads").get(0).get("url").getAsString().substring(server.records("uploads").get(0).get("url").getAsString().length() - 4));
        assertEquals(server.records("uploads").get(0).get("url").getAsString(), posted("image"));
        assertEquals("", posted("audio"));
    }

    @Test
    public void galleryImageIsCroppedShownAndUploaded() throws Exception {
        CustomDoubtsFragment f = show(false);
        attach(f, R.id.gallery);
        Intent crop = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Uri picture = Uri.parse("content://pictures/1.jpg");
        shadowOf(f.requireContext().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {3}));
        f.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent());
        assertEquals(View.GONE, f.binding.uploadedImage.getVisibility());
        f.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", picture));
        assertEquals(View.VISIBLE, f.binding.uploadedImage.getVisibility());
        post(f, "From the gallery");
        assertEquals(server.records("uploads").get(0).get("url").getAsString(), posted("image"));
    }

    @Test
    public void chosenAudioIsUploadedAndPosted() throws Exception {
        CustomDoubtsFragment f = show(false);
        attach(f, R.id.choose_audio);
        assertEquals("audio/*", shadowOf(f.requireActivity()).getNextStartedActivity().getType());
        Uri audio = Uri.parse("content://audio/voice.mp3");
        shadowOf(f.requireContext().getContentResolver()).registerInputStream(audio, new ByteArrayInputStream(new byte[] {4}));
        f.binding.askQuestion.setText("Listen");
        f.onActivityResult(ImageDialogListener.AUDIO_REQUEST, Activity.RESULT_OK, new Intent().setData(audio));
        assertEquals("voice.mp3", f.binding.audioFileName.getText().toString());
        TestApp.waitFor(() -> server.records("doubts").size() == 3);
        assertTrue(posted("audio").endsWith(".mp3"));
        f.binding.clearAudio.performClick();
        assertEquals(View.GONE, f.binding.audioLayout.getVisibility());
    }

    @Test
    public void longPressDeletesAndReloads() throws Exception {
        CustomDoubtsFragment f = show(false);
        f.binding.doubtRecycler.getChildAt(0).performLongClick();
        TestApp.waitFor(() -> "Doubt Deleted Successfully".equals(ShadowToast.getTextOfLatestToast()));
        TestApp.waitFor(() -> f.binding.doubtRecycler.getAdapter().getItemCount() == 1);
        server.records("doubts").clear();
        ShadowToast.reset();
        f.onDeleteDoubt("d2");
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorBranches() throws Exception {
        server.records("doubts").clear();
        CustomDoubtsFragment f = TestApp.show(CustomDoubtsFragment.newInstance(false, true, false, "-1"));
        TestApp.waitFor(() -> f.binding.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, f.binding.doubtsHeading.getVisibility());
        f.binding.askQuestion.setText("   ");
        f.binding.postDoubt.performClick();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        attach(f, R.id.camera);
        f.binding.removeAttachment.performClick();
        assertEquals(View.GONE, f.binding.attachmentLayout.getVisibility());
        assertNull(f.cameraImageUri);
        f.binding.uploadImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
