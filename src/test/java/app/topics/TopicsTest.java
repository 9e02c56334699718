/*
 * Checks topic subscription for push messaging and a leaderboard screen. The first test covers
 * which topics are subscribed when the main activity starts, what is kept in preferences and
 * recorded on the server, and what an expired session drops. The second covers how null input is
 * handled, and the third covers how the leaderboard's sections open, close and reload. The topics
 * field holds the set returned by FirebaseMessaging.getInstance().getTopics(), and the tests
 * assert on that set directly.
 */
package app.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

import app.ui.BaseFragment;
import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest extends ServerTest {
    /**
     * Read once per test instance; setUp empties it so every test starts with no subscriptions
     * from an earlier one.
     */
    private final Set<String> topics = FirebaseMessaging.getInstance().getTopics();

    @Before
    public void setUp() throws Exception {
        topics.clear();
    }

    @Test
    public void startSubscribesTheStoredTopicsAndSignOutDropsThem() throws Exception {
        // The stored list uses single quotes; after start both courses and the app-wide topic are
        // expected, and the slugs are expected to be saved again as a double-quoted JSON array.
        TestApp.preferences().edit().putString("FIREBASE_MY_COURSES", "['course-1','course-2']").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Set.of("com.qjdpzu.vfgxpt-np-course-all", "course-1", "course-2"), topics);
        assertEquals("[\"course-1\",\"course-2\"]", TestApp.preferences().getString("FIREBASE_SLUGS", null));
        // Three server records are expected, one per subscribed topic. When the session expires,
        // both the set and the records should empty, and a later start should bring back only the
        // app-wide topic.
        TestApp.waitFor(() -> server.records("topics").size() == 3);
        TestApp.show(new BaseFragment()).onSessionExpired();
        assertTrue(topics.isEmpty());
        TestApp.waitFor(() -> server.records("topics").isEmpty());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Set.of("com.qjdpzu.vfgxpt-np-course-all"), topics);
    }

    @Test
    public void aNullContextOrTopicThrows() {
        assertThrows(NullPointerException.class, () -> new TopicSubscriptionManager(null));
        // A list holding null makes subscribeSavedTopics throw NullPointerException, yet the null
        // topic is already in the set when it throws; unsubscribeNonPaid with another key then
        // leaves that single entry in place.
        TestApp.preferences().edit().putString("FIREBASE_MY_COURSES", "[null]").commit();
        TopicSubscriptionManager manager = new TopicSubscriptionManager(RuntimeEnvironment.getApplication());
        assertThrows(NullPointerException.class, () -> manager.subscribeSavedTopics("FIREBASE_MY_COURSES"));
        assertTrue(topics.contains(null));
        manager.unsubscribeNonPaid("OTHER");
        assertEquals(1, topics.size());
    }

    @Test
    public void leaderboardSectionsOpenCloseAndReload() throws Exception {
        // Four weekly ranks and one with period all are put under key 7; the section screen is
        // expected to show three rows in its first section and one row in its second.
        for (String rank : new String[]{"1, name:'Asha'", "2, name:'Rohan'", "3, name:'Meera'", "4, name:'Kabir'", "1, name:'Old', period:'all'"}) {
            server.put("leaderboard", "{key:'7', period:'weekly', score:'90', rank:" + rank + "}");
        }
        SectionOwner owner = new SectionOwner();
        Bundle arguments = new Bundle();
        arguments.putString("key", "7");
        arguments.putString("options", "weekly");
        owner.setArguments(arguments);
        TestApp.show(owner);
        RecyclerView first = (RecyclerView) owner.firstSection.contentList;
        TestApp.waitFor(() -> first.getAdapter() != null);
        assertEquals(3, first.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) owner.secondSection.contentList).getAdapter().getItemCount());
        // Collapsing hides the list and sets the icon to 360 degrees, and tapping the header
        // reopens it at 180, so the rotation tracks the open or closed state instead of returning
        // to zero.
        owner.firstSection.expandIcon.performClick();
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(360f, owner.firstSection.expandIcon.getRotation(), 0);
        owner.getView().findViewById(R.id.first_section).findViewById(R.id.section_header).performClick();
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(180f, owner.firstSection.expandIcon.getRotation(), 0);
        owner.getView().findViewById(R.id.second_section).findViewById(R.id.section_header).performClick();
        assertEquals(View.GONE, ((View) owner.secondSection.contentList).getVisibility());
        // With no records left, tapping the empty text is expected to reload and then show that
        // text with the reload prompt.
        server.records("leaderboard").clear();
        owner.emptyText.performClick();
        TestApp.waitFor(() -> owner.emptyText.getVisibility() == View.VISIBLE);
        assertEquals("No ranks yet. Tap to reload.", owner.emptyText.getText().toString());
    }
}
