/*
 * Robolectric tests of DoubtFragment, hosted in a plain FragmentActivity and talking to the
 * ServerTest fake server. doubt() passes the purchase flag and a doubt JSON as arguments, waits
 * for the content layout, and taps Ask so that the posting controls show. The tests then cover
 * text posting and the full-image view, posting or clearing an audio attachment, and the camera
 * gate that first checks the purchase and then the permission.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.FullImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class DoubtsTest extends ServerTest {
    private DoubtFragment doubt(boolean purchased) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DoubtFragment fragment = new DoubtFragment();
        Bundle args = new Bundle();
        args.putBoolean("isPurchased", purchased);
        // The doubt's image URL is what a tap on doubtImage opens in FullImageViewActivity.
        args.putString("doubt", "{id:'d1', image:'https://x.test/d1.jpg'}");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestApp.waitFor(() -> fragment.binding.contentLayout.getVisibility() == View.VISIBLE);
        fragment.binding.askDoubt.performClick();
        // Tapping Ask hides the collapsed layout, and every test starts from this open state.
        assertEquals(View.GONE, fragment.binding.collapsedLayout.getVisibility());
        return fragment;
    }

    @Test
    public void postsTypedDoubtAndOpensImage() throws Exception {
        DoubtFragment fragment = doubt(true);
        // An empty box is refused with a toast before anything is sent.
        fragment.binding.postDoubt.performClick();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        fragment.binding.editText.setText("Why is the sky blue?");
        fragment.binding.postDoubt.performClick();
        // The box empties only after the post finishes, so the first stored doubt is this one.
        TestApp.waitFor(() -> fragment.binding.editText.length() == 0);
        assertEquals("Why is the sky blue?", server.records("doubts").get(0).get("question").getAsString());
        fragment.binding.doubtImage.performClick();
        assertEquals(FullImageViewActivity.class.getName(), shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postsRecordedAudioOrDropsIt() throws Exception {
        DoubtFragment fragment = doubt(true);
        // A real temporary file with 3 bytes gives the upload something to read. audioUri is set
        // directly in place of a recording.
        File audio = File.createTempFile("doubt", ".mp3");
        Files.write(audio.toPath(), new byte[] {1, 2, 3});
        fragment.audioUri = Uri.fromFile(audio);
        fragment.binding.editText.setText("Listen");
        fragment.binding.postDoubt.performClick();
        TestApp.waitFor(() -> !server.records("doubts").isEmpty());
        // The doubt's audio field is the URL of the one upload made during the post.
        assertEquals(server.records("uploads").get(0).get("url").getAsString(), server.records("doubts").get(0).get("audio").getAsString());
        fragment.audioUri = Uri.fromFile(audio);
        fragment.binding.audioLayout.setVisibility(View.VISIBLE);
        // Clearing hides the row and resets audioUri to null, so a later post would send no audio.
        fragment.binding.clearAudio.performClick();
        assertEquals(View.GONE, fragment.binding.audioLayout.getVisibility());
        assertNull(fragment.audioUri);
    }

    @Test
    public void cameraAsksPurchaseThenPermission() throws Exception {
        DoubtFragment locked = doubt(false);
        for (View camera : new View[] {locked.binding.quickCamera, locked.binding.camera}) {
            // Resetting before each click makes the assertion see only that click's toast.
            ShadowToast.reset();
            camera.performClick();
            assertEquals("You have to purchase the course to post doubts", ShadowToast.getTextOfLatestToast());
        }
        DoubtFragment bought = doubt(true);
        bought.binding.camera.performClick();
        // Once the course is bought, the camera button asks for the CAMERA permission first.
        assertEquals("android.permission.CAMERA", shadowOf(bought.requireActivity()).getLastRequestedPermission().requestedPermissions[0]);
    }
}
