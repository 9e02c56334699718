/*
 * Robolectric tests of the video and document screens, run against the in-memory server from
 * ServerTest. Most cover the live class screen: posting chat comments with a wait between them,
 * the YouTube controls, full screen, the chat toggle and the notice. Others load a PDF with
 * download progress, and check the play button of the video player fragment and the title bar of
 * two YouTube screens. setUp seeds one comment under chat id 7 and stores the user id and name
 * that posted comments carry. The live helper opens chat 7 with extras given as key/value pairs
 * and waits for the seeded comment, so chatList sizes in the tests count from 1.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.VideoPlayerFragment;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.YoutubePlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import testing.ServerTest;
import testing.TestApp;
import ui.binding.ActivityLivePlayer2Binding;
import ui.binding.ContentVideoBinding;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        server.put("live_comments", "{chat_id:'7', userId:'2', userName:'Teacher', comment:'Welcome', postedAt:1}");
        // commit writes the user synchronously, before any screen reads these preferences.
        TestApp.preferences().edit().putString("userid", "5").putString("name", "Asha").commit();
    }

    private LivePlayer2Activity live(String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer2Activity.class).putExtra("chat_id", "7");
        // Extras are read as key/value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        LivePlayer2Activity a = Robolectric.buildActivity(LivePlayer2Activity.class, intent).setup().get();
        // Waits for the seeded comment, so each test starts with exactly one entry.
        TestApp.waitFor(() -> a.chatList.size() == 1);
        return a;
    }

    private static void comment(LivePlayer2Activity a, String text) {
        a.binding.chatLayout.commentInput.setText(text);
        a.binding.chatLayout.sendButton.performClick();
    }

    @Test
    public void commentIsPostedThenTheWaitHolds() throws Exception {
        LivePlayer2Activity a = live("url", "http://127.0.0.1:1/live.m3u8");
        comment(a, " Hello ");
        // The input is cleared at once, before the server answers.
        assertEquals("", a.binding.chatLayout.commentInput.getText().toString());
        TestApp.waitFor(() -> a.chatList.size() == 2);
        // The comment is stored trimmed, " Hello " becoming "Hello", under the name saved in
        // setUp.
        assertEquals("Hello", a.chatList.get(1).getComment());
        assertEquals("Asha", server.records("live_comments").get(1).get("userName").getAsString());
        comment(a, "Again");
        // A second comment before the wait ends is refused with a toast.
        assertEquals("Wait 30 seconds before your next comment", ShadowToast.getTextOfLatestToast());
        // Running 30 seconds of main looper time ends the wait, so canComment is true again.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(a.canComment);
    }

    @Test
    public void chatModeTwoShowsTheCommentAtOnce() throws Exception {
        LivePlayer2Activity a = live("url", "x", "chat_mode", "2");
        comment(a, "Hi");
        // With chat_mode "2", the comment is added to the list at once, making 2 items before any
        // reload.
        assertEquals(2, a.chatAdapter.getItemCount());
        assertEquals("Hi", a.chatList.get(1).getComment());
        Object shown = a.chatList.get(1);
        // The shown item is replaced by a different object when the chat is loaded again.
        TestApp.waitFor(() -> a.chatList.get(1) != shown); // the chat is loaded again once the server has the comment
    }

    @Test
    public void commentErrorBranches() throws Exception {
        LivePlayer2Activity a = live("url", "x");
        comment(a, "  ");
        // A blank comment is refused before any request.
        assertEquals("Enter a comment first", ShadowToast.getTextOfLatestToast());
        a.commentsDisabled = true;
        comment(a, "Hi");
        assertEquals("Comments are turned off for this class", ShadowToast.getTextOfLatestToast());
        // With comments turned off, the text is refused and also cleared.
        assertEquals("", a.binding.chatLayout.commentInput.getText().toString());
        a.commentsDisabled = false;
        // Stopping the server makes the post fail, and the failure appears as a generic toast.
        server.stop();
        comment(a, "Hi");
        TestApp.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void youTubeLiveRewindsPausesAndPlays() throws Exception {
        LivePlayer2Activity a = live("video_id", "abc");
        // Twenty seconds of looper time move playback well past 5 s, so the 5000 ms rewind can be
        // checked exactly.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        int now = a.youTubePlayer.getCurrentTimeMillis();
        a.binding.rewindButton.performClick();
        assertEquals(now - 5000, a.youTubePlayer.getCurrentTimeMillis());
        a.binding.pauseButton.performClick();
        assertFalse(a.youTubePlayer.isPlaying());
        assertEquals(View.GONE, a.binding.pauseButton.getVisibility());
        // Pausing swaps the buttons: pause is hidden and play is shown.
        assertEquals(View.VISIBLE, a.binding.playButton.getVisibility());
        a.binding.playButton.performClick();
        assertTrue(a.youTubePlayer.isPlaying());
    }

    @Test
    public void streamWithoutYouTubeIgnoresItsButtons() throws Exception {
        LivePlayer2Activity a = live("url", "x");
        // Without a video_id there is no YouTube player, so rewind and pause do nothing and the
        // pause button stays visible.
        assertNull(a.youTubePlayer);
        a.binding.rewindButton.performClick();
        a.binding.pauseButton.performClick();
        assertEquals(View.VISIBLE, a.binding.pauseButton.getVisibility());
        // The stream plays through the activity's own player attached to exoPlayerView.
        assertEquals(a.player, a.binding.exoPlayerView.getPlayer());
    }

    @Test
    public void fullScreenChatToggleAndNotice() throws Exception {
        LivePlayer2Activity a = live("url", "x", "notice", "Test on Friday");
        ActivityLivePlayer2Binding b = a.binding;
        b.fullScreenButton.performClick();
        // Full screen hides the chat; leaving it shows the chat again and sets portrait
        // orientation.
        assertEquals(View.GONE, b.chatLayout.root.getVisibility());
        b.exitFullScreenButton.performClick();
        assertEquals(View.VISIBLE, b.chatLayout.root.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        b.chatLayout.chatToggle.performClick();
        assertEquals(View.GONE, b.chatLayout.chatContainer.getVisibility());
        // A hidden chat gives the toggle the text "Show", underlined.
        assertEquals("Show", b.chatLayout.chatToggle.getText().toString());
        assertTrue((b.chatLayout.chatToggle.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        b.chatLayout.chatToggle.performClick();
        assertEquals(View.VISIBLE, b.chatLayout.chatContainer.getVisibility());
        // While the notice is shown the chat header stays hidden, even with the chat visible;
        // closing the notice brings it back.
        assertEquals(View.GONE, b.chatLayout.chatHeader.getVisibility());
        b.noticeLayout.closeButton.performClick();
        assertEquals(View.GONE, b.noticeLayout.noticeContainer.getVisibility());
        assertEquals(View.VISIBLE, b.chatLayout.chatHeader.getVisibility());
    }

    private WebViewPlayerActivity pdf(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewPlayerActivity.class).putExtra("url", url);
        // Opens WebViewPlayerActivity on the given URL, which these tests point at PDF files.
        return Robolectric.buildActivity(WebViewPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void pdfIsDownloadedWithItsProgressThenLoaded() throws Exception {
        File file = File.createTempFile("notes", ".pdf");
        // The text holds one "/Type /Pages" and two "/Type /Page" markers, and the viewer is
        // expected to count 2 pages.
        Files.writeString(file.toPath(), "%PDF-1.4 /Type /Pages /Type /Page /Type /Page");
        ContentVideoBinding v = pdf(file.toURI().toString()).binding.pdfLayout;
        TestApp.waitFor(() -> v.pdfView.getFile() != null);
        assertEquals(2, v.pdfView.getPageCount());
        // Progress is measured in bytes, so its maximum equals the file length; when the download
        // completes the text reads "100 %" and the bar is hidden.
        assertEquals(file.length(), v.progressBar.getMax());
        assertEquals("100 %", v.progressText.getText().toString());
        assertEquals(View.GONE, v.progressBar.getVisibility());
    }

    @Test
    public void pdfThatCannotBeHadShowsAnError() throws Exception {
        // A file URL with no file behind it ends in an error toast rather than a loaded view.
        pdf("file:///missing.pdf");
        TestApp.waitFor(() -> "The PDF could not be loaded".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void videoPlayerFragmentShowsItsPlayButtonUnlessPlaying() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoPlayerFragment f = new VideoPlayerFragment();
        Bundle args = new Bundle();
        args.putString("videoId", "abc");
        f.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Pressing play hides the button, and seeking while playing keeps it hidden.
        f.binding.playButton.performClick();
        assertEquals(View.GONE, f.binding.playButton.getVisibility());
        f.player.seekToMillis(9000);
        assertEquals(View.GONE, f.binding.playButton.getVisibility());
        f.player.pause();
        // Pausing shows the button again, and so does releasing the player after play.
        assertEquals(View.VISIBLE, f.binding.playButton.getVisibility());
        f.player.play();
        f.player.release();
        assertEquals(View.VISIBLE, f.binding.playButton.getVisibility());
        // After the binding is cleared, playback events reach a listener with no views, and play
        // throws IllegalStateException.
        f.player.setPlaybackEventListener(new app.ui.PlayerPlaybackListener(f));
        f.binding = null;
        assertThrows(IllegalStateException.class, f.player::play);
    }

    @Test
    public void youTubeScreensHideTheirTitleWhilePlaying() {
        for (Class<? extends AppCompatActivity> type : java.util.List.of(YoutubePlayer2Activity.class, YoutubePlayerActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("videoId", "abc").putExtra("title", "Algebra");
            AppCompatActivity a = Robolectric.buildActivity(type, intent).setup().get();
            View title = a.findViewById(com.qjdpzu.vfgxpt.R.id.youtube_controls);
            // Both screens start playing, so youtube_controls starts hidden.
            assertEquals(View.GONE, title.getVisibility());
            com.google.android.youtube.player.YouTubePlayer p = a instanceof YoutubePlayer2Activity ? ((YoutubePlayer2Activity) a).player : ((YoutubePlayerActivity) a).player;
            p.pause();
            assertEquals(View.VISIBLE, title.getVisibility());
            p.play();
            p.seekToMillis(0);
            // Play followed by a seek hides the controls again, and release shows them.
            assertEquals(View.GONE, title.getVisibility());
            p.release();
            assertEquals(View.VISIBLE, title.getVisibility());
        }
    }
}
