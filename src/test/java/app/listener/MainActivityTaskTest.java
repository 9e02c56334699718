/*
 * Runs MainActivity against the fake server from ServerTest and checks what its startup tasks
 * leave behind. setUp seeds a configuration, a course and a user for token t1, opens a session
 * with that token, builds the activity, and then blocks until the reminder, the user id and the
 * popup all exist. The first test reads those results. The second test swaps in a stub view model,
 * changes activity fields, and runs MainActivityTask cases 0, 1 and 2 directly.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.RandomNotificationModel;
import com.appx.core.viewmodel.UserViewModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.LoginManager;
import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTaskTest extends ServerTest {
    private MainActivity main;
    private final SharedPreferences preferences = TestApp.preferences();

    @Before
    public void setUp() throws Exception {
        // The delay of 30 matches the later check that the reminder falls more than 29 minutes
        // ahead, which leaves one minute of slack for the time setUp takes.
        server.put("configuration", "{enableReferEarn:'1', randomNotification:'1', randomNotificationDelay:30, popupText:'New batch on Monday'}");
        server.put("courses", "{id:'5', courseName:'Options trading'}");
        server.put("users", "{token:'t1', id:'9', name:'Asha'}");
        server.tokens.add("t1");
        TestApp.session("t1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The reminder, the user id and the popup each appear on their own, and the tests read all
        // three, so setUp waits for every one of them.
        TestApp.waitFor(() -> preferences.contains("RANDOM_NOTIFICATION") && preferences.contains("userid") && main.popupDialog != null);
    }

    /**
     * Parses the stored reminder again on each call; Gson returns null for a null string, so this
     * yields null once the key has been removed.
     */
    private RandomNotificationModel reminder() {
        return new Gson().fromJson(preferences.getString("RANDOM_NOTIFICATION", null), RandomNotificationModel.class);
    }

    @Test
    public void startLoadsUserDetailsSavesAReminderAndShowsThePopup() {
        assertEquals("Asha", new LoginManager(main).getUserName());
        assertEquals("Options trading", reminder().title);
        // For example, at now = T the check needs notifyWhen > T + 1,740,000 ms, and a 30-minute
        // delay gives T + 1,800,000 ms.
        assertTrue(reminder().notifyWhen > System.currentTimeMillis() + 29 * 60_000L);
        assertTrue(main.popupDialog.isShowing());
        assertEquals("New batch on Monday", ((TextView) main.popupDialog.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tasksThatTheirStateTurnsOff() {
        // The array is a mutable holder the anonymous view model reads from, so the configuration
        // can be changed between runs.
        ConfigurationModel[] configuration = {new Gson().fromJson("{enableReferEarn:'0'}", ConfigurationModel.class)};
        // Records whether a user-details fetch was asked for; the stub never calls done.
        boolean[] asked = {false};
        main.userViewModel = new UserViewModel() {
            public ConfigurationModel getConfigurationModel() {
                return configuration[0];
            }

            public void getUserDetails(Runnable done) {
                asked[0] = true;
            }
        };
        // With forceUserDetails off, case 0 must not fetch, first with referral disabled and then
        // with no configuration at all.
        main.forceUserDetails = false;
        new MainActivityTask(main, 0).run();
        configuration[0] = null;
        new MainActivityTask(main, 0).run();
        assertFalse(asked[0]);
        // Forcing makes case 0 ask for user details even though the configuration is still null.
        main.forceUserDetails = true;
        new MainActivityTask(main, 0).run();
        assertTrue(asked[0]);
        // The stored reminder is cleared so the null check below shows that none of the three
        // case-1 runs saved one: zero delay, courseMode "1", and an existing NOTIFICATIONS list.
        preferences.edit().remove("RANDOM_NOTIFICATION").commit();
        main.randomNotificationDelay = 0;
        new MainActivityTask(main, 1).run();
        main.randomNotificationDelay = 30;
        main.courseMode = "1";
        new MainActivityTask(main, 1).run();
        main.courseMode = "0";
        preferences.edit().putString("NOTIFICATIONS", "[{title:'Welcome'}]").commit();
        new MainActivityTask(main, 1).run();
        assertNull(reminder());
        // Case 2 carries no assertion; the test only runs it.
        new MainActivityTask(main, 2).run();
    }
}
