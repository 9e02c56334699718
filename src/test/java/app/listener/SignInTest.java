/*
 * Robolectric tests of how users get in and out of the app, run against the in-memory server from
 * ServerTest, which is seeded with one user whose id is 1. They cover sign-up with extra dropdown
 * fields, OTP and password sign-in, state/city/college dropdowns, session expiry, sign-out and a
 * second sign-in, deep links to courses, and the web player's script callbacks. Screens are
 * chained the way a user moves between them: each step takes the intent the current activity
 * started through shadowOf(...).getNextStartedActivity() and starts it with TestApp.start.
 * fromStart walks a new user's first screens, type and pick fill fields, and submit presses the
 * form's submit control and returns the Snackbar text, or null when none is shown.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OnBoardingActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.ui.HomeFragment;
import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        TestApp.clearSnackbars();
        // This user's phone 9876543210 is the one the OTP tests sign in with and the one the
        // duplicate-account branch collides with.
        server.put("users", "{id:'1', name:'Asha', phone:'9876543210', email:'asha@x.test'}");
    }

    private static <T extends Activity> T start(Class<T> type) {
        // Builds the activity straight through create, start and resume, without the screens that
        // lead to it.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** A new user's start: the first-run pages' Next past the last page, then the button of the opening screen. */
    private static <T extends Activity> T fromStart(int button) throws Exception {
        Activity pages = TestApp.start(null);
        // Three Next clicks take the first-run pages past their last page, so they start the
        // opening screen.
        for (int i = 0; i < 3; i++) pages.findViewById(R.id.next_button).performClick();
        Activity opening = TestApp.start(shadowOf(pages).getNextStartedActivity());
        opening.findViewById(button).performClick();
        // T is inferred from the caller's variable, so the button must open a screen of that type
        // or the assignment throws ClassCastException.
        return TestApp.start(shadowOf(opening).getNextStartedActivity());
    }

    /** The screen that the signed-in screen opened is the main one, showing the home. */
    private static void assertHome(Activity signedIn) throws Exception {
        // The screen that signedIn started must be a MainActivity, or the inferred cast fails
        // here.
        MainActivity main = TestApp.start(shadowOf(signedIn).getNextStartedActivity());
        assertEquals(R.id.navigation_home, main.bottomNavigationView.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());
    }

    private static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    private static void pick(View spinner, int position) {
        ((Spinner) spinner).setSelection(position);
        // Spinner selection callbacks are posted to the main looper, so idling it runs them before
        // the next step reads the selected values.
        ShadowLooper.idleMainLooper();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, the action for an intent with no component, such
        // as "android.media.action.IMAGE_CAPTURE" from the camera choice, and otherwise the target
        // class name.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private SignUpWithDropdownExtraFieldsActivity signUpForm() throws Exception {
        SignUpWithDropdownExtraFieldsActivity a = fromStart(R.id.opening_sign_up);
        type(a.binding.nameInput, "Ravi Kumar");
        type(a.binding.phoneInput, "9123456780");
        type(a.binding.emailInput, "ravi@x.test");
        type(a.binding.passwordInput, "secret1");
        // Position 0 of the program spinner counts as no choice, as signUpErrorBranches shows;
        // these positions are the ones the first test expects to be stored as "B.Sc." and
        // "Kerala".
        pick(a.binding.programSpinner, 2);
        pick(a.binding.yearSpinner, 1);
        pick(a.binding.batchSpinner, 3);
        a.binding.termsCheck.setChecked(true);
        return a;
    }

    private String submit(SignUpWithDropdownExtraFieldsActivity a) {
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the last Snackbar has timed out, so this one is shown at once
        // footerText acts as the form's submit control.
        a.binding.footerText.performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when no Snackbar is shown, which is what a valid submission gives.
        return TestApp.snack(a.getWindow().getDecorView());
    }

    @Test
    public void signUpStoresTheUserAndSignsIn() throws Exception {
        SignUpWithDropdownExtraFieldsActivity a = signUpForm();
        // A valid form shows no Snackbar and a progress bar while the request runs.
        assertNull(submit(a));
        assertEquals(View.VISIBLE, a.binding.progressBar.getVisibility());
        // The new user is the second record, after the seeded one, so index 1 holds the submitted
        // fields.
        TestApp.waitFor(() -> server.records("users").size() == 2);
        assertEquals("B.Sc.", server.records("users").get(1).get("program").getAsString());
        assertEquals("Kerala", server.records("users").get(1).get("state").getAsString());
        TestApp.waitFor(a::isFinishing);
        assertHome(a);
        // The token saved in preferences must be one the server issued.
        assertTrue(server.tokens.contains(TestApp.preferences().getString("token", "")));
    }

    @Test
    public void signUpUploadsTheChosenImageFirst() throws Exception {
        SignUpWithDropdownExtraFieldsActivity a = signUpForm();
        File photo = File.createTempFile("photo", ".jpg");
        // A three-byte file is enough for the upload step; its contents are not checked.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        a.imageUri = Uri.fromFile(photo);
        submit(a);
        TestApp.waitFor(a::isFinishing);
        String url = server.records("uploads").get(0).get("url").getAsString();
        // The image field of the new user must equal the URL the upload returned, so the upload
        // has to finish before the user is stored.
        assertEquals(url, server.records("users").get(1).get("image").getAsString());
    }

    @Test
    public void signUpErrorBranches() throws Exception {
        SignUpWithDropdownExtraFieldsActivity a = signUpForm();
        // Each branch changes one field from the valid form and restores earlier fields first,
        // because values carry over between submissions. The seeded user's phone gives the
        // duplicate error only after the server answers, so the test waits for the submit control
        // to be enabled again.
        type(a.binding.phoneInput, "9876543210");
        submit(a);
        TestApp.waitFor(() -> a.binding.footerText.isEnabled());
        assertEquals("An account with this phone or email exists", ShadowToast.getTextOfLatestToast());
        type(a.binding.passwordInput, "abc");
        submit(a);
        // "abc" has 3 characters, below the 6 required; this error comes as a toast, while the
        // checks below return Snackbar text.
        assertEquals("The password needs at least 6 characters", ShadowToast.getTextOfLatestToast());
        type(a.binding.passwordInput, "secret1");
        type(a.binding.phoneInput, "12345");
        assertEquals("Please enter a valid 10-digit mobile number", submit(a));
        type(a.binding.nameInput, " ");
        assertEquals("Please enter your name", submit(a));
        type(a.binding.nameInput, "Ravi");
        type(a.binding.phoneInput, "9123456780");
        pick(a.binding.programSpinner, 0);
        assertEquals("Please select your program", submit(a));
        a.binding.termsCheck.setChecked(false);
        assertEquals("Agree the Terms and Conditions to proceed.", submit(a));
        a.binding.termsCheck.setChecked(true);
        // A null active network makes the connectivity check fail while every field is valid.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("No internet connection", submit(a));
    }

    @Test
    public void signUpLinksAndImageChoice() throws Exception {
        SignUpWithDropdownExtraFieldsActivity a = fromStart(R.id.opening_sign_up);
        a.binding.profileImage.performClick();
        // The first tap asks for the camera permission, the second, once that is granted, asks for
        // READ_MEDIA_IMAGES, and only the third shows the image dialog.
        assertEquals("android.permission.CAMERA", shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions("android.permission.CAMERA");
        a.binding.profileImage.performClick();
        assertEquals("android.permission.READ_MEDIA_IMAGES", shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        a.binding.profileImage.performClick();
        assertTrue(a.imageDialog.isShowing());
        ((View) a.optionsBinding.thirdView).performClick();
        assertFalse(a.imageDialog.isShowing());
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The gallery choice starts a chooser whose wrapped intent is ACTION_PICK; the returned
        // data URI becomes imageUri.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///tmp/me.jpg")));
        assertEquals("file:///tmp/me.jpg", a.imageUri.toString());
        a.binding.profileImage.performClick();
        a.optionsBinding.fourthView.performClick();
        assertEquals("android.media.action.IMAGE_CAPTURE", started(a));
        a.binding.signInLink.performClick();
        assertEquals(SignInActivity.class.getName(), started(a));
        // The sign-in link starts the password screen and finishes the sign-up screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void newUserSignsInByOtpToTheHome() throws Exception {
        OTPSignInActivity a = fromStart(R.id.opening_sign_in);
        type(a.binding.phoneInput, "9876543210");
        a.binding.sendButton.performClick();
        // The progress dialog shows while the OTP is requested; the OTP field appears once the
        // server answers.
        assertTrue(a.progressDialog.isShowing());
        TestApp.waitFor(() -> a.binding.otpLayout.getVisibility() == View.VISIBLE);
        // The code is read from the server's "otps" records, so the test types exactly what the
        // server generated.
        type(a.binding.otpInput, server.records("otps").get(0).get("otp").getAsString());
        a.binding.verifyButton.performClick();
        TestApp.waitFor(a::isFinishing);
        assertHome(a);
        assertTrue(server.tokens.contains(TestApp.preferences().getString("token", "")));
    }

    @Test
    public void otpErrorBranches() throws Exception {
        OTPSignInActivity a = fromStart(R.id.opening_sign_in);
        // A number starting with 5 is rejected before any request, so no OTP record is created.
        type(a.binding.phoneInput, "5876543210");
        a.binding.sendButton.performClick();
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("otps").isEmpty());
        // A "+91-" prefix with a dash is accepted and reaches the server.
        type(a.binding.phoneInput, "+91-9876543210");
        a.binding.sendButton.performClick();
        TestApp.waitFor(() -> a.binding.otpLayout.getVisibility() == View.VISIBLE);
        type(a.binding.otpInput, "x");
        a.binding.verifyButton.performClick();
        TestApp.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // The first back press hides the OTP step and the second finishes the screen.
        a.onBackPressed();
        assertEquals(View.GONE, a.binding.otpLayout.getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void otpScreenOpensPasswordSignIn() throws Exception {
        OTPSignInActivity a = fromStart(R.id.opening_sign_in);
        a.binding.passwordButton.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        // The password screen is opened with the boolean extra "otp" set to true.
        assertTrue(intent.getBooleanExtra("otp", false));
    }

    @Test
    public void dropdownsListStatesCitiesAndColleges() throws Exception {
        server.put("states", "{state:'Goa', cities:[{city:'Panaji', college:[{college:'Dona Paula College'}]}, {city:'Margao', college:[]}]}");
        NewOTPSignUpDropdownAcitivty a = start(NewOTPSignUpDropdownAcitivty.class);
        Spinner states = (Spinner) a.binding.endView, cities = a.binding.spinnerView, colleges = (Spinner) a.binding.labelView;
        // One seeded state plus a leading entry gives 2 items; the Goa entry is at position 1.
        TestApp.waitFor(() -> states.getCount() == 2);
        pick(states, 1);
        // Choosing Goa loads its two cities after a leading entry, 3 items in all.
        assertEquals(3, cities.getCount());
        pick(cities, 1);
        assertEquals("Panaji", a.selectedCity);
        // Panaji's single college sits at position 1, after the leading entry.
        assertEquals("Dona Paula College", colleges.getItemAtPosition(1));
        pick(colleges, 1);
        assertEquals("Dona Paula College", a.selectedCollege);
        // Position 3 of the hintView spinner is expected to be "B.Com.".
        pick(a.binding.hintView, 3);
        assertEquals("B.Com.", a.selectedItem);
    }

    @Test
    public void appCheckTokenFailuresAreLogged() throws Exception {
        fromStart(R.id.opening_sign_in);
        start(SignUpActivity.class);
        ShadowLooper.idleMainLooper();
        // Two screens are opened, the OTP sign-in screen through fromStart and SignUpActivity, so
        // exactly 2 "App" log lines with this message are expected.
        assertEquals(2, ShadowLog.getLogsForTag("App").stream()
                .filter(l -> l.msg.equals("Token Generation Error :java.lang.IllegalStateException: No AppCheckProvider installed.")).count());
    }

    @Test
    public void anExpiredSessionReturnsToTheOpeningScreen() throws Exception {
        // The stored token "stale" is not among the server's tokens, so requests made with it are
        // refused.
        TestApp.session("stale");
        MainActivity main = TestApp.start(null);
        // Laying out the window creates the RecyclerView's view holders; without it
        // findViewHolderForAdapterPosition returns null.
        TestApp.layout(main.getWindow().getDecorView());
        // the tile "Explore": current affairs, whose Daily tab asks the server with the session
        ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.tilesRecycler
                .findViewHolderForAdapterPosition(7).itemView.performClick();
        Activity affairs = TestApp.start(shadowOf(main).getNextStartedActivity());
        // the Daily tab's answer shows the message (the Yearly tab's 401 may sign out first, without one)
        TestApp.waitFor(() -> "Your session has expired. Please sign in again.".equals(ShadowToast.getTextOfLatestToast()));
        // After the message, the app opens the opening screen and removes the stored token.
        assertTrue(TestApp.start(shadowOf(affairs).getNextStartedActivity()) instanceof OpeningActivity);
        assertNull(TestApp.preferences().getString("token", null));
    }

    /** The screen that a delivered link to the course opens, through the main screen if signed in. */
    private static Activity link(String course) throws Exception {
        String host = RuntimeEnvironment.getApplication().getString(R.string.link_host);
        DynamicLinksActivity link = TestApp.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + host + "/course/" + course)));
        // The link screen handles the link after a delay, so one second of main looper time is
        // run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity next = TestApp.start(shadowOf(link).getNextStartedActivity());
        // When signed in, the main screen opens the course only after an answer, so the helper
        // waits for that second start and returns its target.
        if (next instanceof MainActivity) TestApp.waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
        return next instanceof MainActivity ? TestApp.start(shadowOf(next).getNextStartedActivity()) : next;
    }

    @Test
    public void aDeliveredLinkOpensItsCourseAsBoughtOrNot() throws Exception {
        server.put("courses", "{id:'42', courseName:'Polity'}");
        server.put("courses", "{id:'43', courseName:'History'}");
        // The seeded user has paid for course 42 but not for 43, which decides the screen each
        // link opens.
        server.put("payments", "{userId:'1', itemId:'42', itemType:'Course', paid:true}");
        // While signed out, a course link leads to OnBoardingActivity.
        assertTrue(link("42") instanceof OnBoardingActivity);
        // an open with no link: the app's start
        DynamicLinksActivity plain = Robolectric.buildActivity(DynamicLinksActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(TestApp.start(shadowOf(plain).getNextStartedActivity()) instanceof OpeningActivity);
        // The user gets token t1, the server accepts it, and the session stores it, so later links
        // count as signed in.
        server.records("users").get(0).addProperty("token", "t1");
        server.tokens.add("t1");
        TestApp.session("t1");
        // The paid course opens its contents screen; the unpaid one opens its detail screen and is
        // saved as SELECTED_COURSE.
        assertTrue(link("42") instanceof FolderCourseTabContentsActivity);
        assertTrue(link("43") instanceof FolderCourseDetailActivity);
        assertTrue(TestApp.preferences().getString("SELECTED_COURSE", "").contains("History"));
    }

    @Test
    public void linksWithoutACourseIdOrAnyTypeOpenTheStart() throws Exception {
        String host = RuntimeEnvironment.getApplication().getString(R.string.link_host);
        // A course path without an id and a bare root both lead to SplashActivity.
        for (String path : new String[] {"/course", "/"}) {
            DynamicLinksActivity link = TestApp.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + host + path)));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(SplashActivity.class.getName(), shadowOf(link).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aLinkAnsweredAfterATapOnMyCoursesOpensItsCourseThere() throws Exception {
        server.put("courses", "{id:'43', courseName:'History'}");
        server.records("users").get(0).addProperty("token", "t1");
        server.tokens.add("t1");
        TestApp.session("t1");
        String host = RuntimeEnvironment.getApplication().getString(R.string.link_host);
        MainActivity main;
        // the server answers the course once the courses are let go
        synchronized (server.records("courses")) {
            DynamicLinksActivity link = TestApp.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + host + "/course/43")));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            main = TestApp.start(shadowOf(link).getNextStartedActivity());
            main.bottomNavigationView.findViewById(R.id.navigation_my_courses).performClick();
            ShadowLooper.idleMainLooper();
        }
        // A lambda needs an effectively final local, and main is assigned inside the block, so it
        // is copied.
        MainActivity shown = main;
        TestApp.waitFor(() -> shadowOf(shown).peekNextStartedActivity() != null);
        assertTrue(TestApp.start(shadowOf(main).getNextStartedActivity()) instanceof FolderCourseDetailActivity);
    }

    private static String greeting(MainActivity main) {
        // Reads the greeting text the home screen shows for the signed-in user.
        return ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.usernamemain.getText().toString();
    }

    @Test
    public void aSecondUserAfterASignOutIsGreetedAndPostsUnderTheirOwnName() throws Exception {
        // A second user with a password, signed in below through the password screen.
        server.put("users", "{id:'2', name:'Ravi', email:'ravi@x.test', password:'secret1'}");
        OTPSignInActivity otp = fromStart(R.id.opening_sign_in);
        type(otp.binding.phoneInput, "9876543210");
        otp.binding.sendButton.performClick();
        TestApp.waitFor(() -> otp.binding.otpLayout.getVisibility() == View.VISIBLE);
        type(otp.binding.otpInput, server.records("otps").get(0).get("otp").getAsString());
        otp.binding.verifyButton.performClick();
        TestApp.waitFor(otp::isFinishing);
        MainActivity main = TestApp.start(shadowOf(otp).getNextStartedActivity());
        assertEquals("Hello, Asha!", greeting(main));
        // A signs out on the Profile tab, once it shows her
        main.bottomNavigationView.findViewById(R.id.navigation_profile).performClick();
        ShadowLooper.idleMainLooper();
        View profile = main.getSupportFragmentManager().findFragmentById(R.id.content).requireView();
        // The sign-out control is pressed only after the profile shows the first user's name, so
        // it acts on a loaded profile.
        TestApp.waitFor(() -> ((TextView) profile.findViewById(R.id.screen_title)).getText().toString().equals("Asha"));
        profile.findViewById(R.id.action).performClick();
        Activity opening = TestApp.start(shadowOf(main).getNextStartedActivity());
        // Signing out removes both "userid" and "name" from preferences.
        assertFalse(TestApp.preferences().contains("userid") || TestApp.preferences().contains("name"));
        opening.findViewById(R.id.opening_sign_in).performClick();
        OTPSignInActivity otp2 = TestApp.start(shadowOf(opening).getNextStartedActivity());
        otp2.binding.passwordButton.performClick();
        SignInActivity signIn = TestApp.start(shadowOf(otp2).getNextStartedActivity());
        type(signIn.findViewById(R.id.sign_in_user), "ravi@x.test");
        // "secret" is one character short of the stored password, so the server refuses it.
        type(signIn.findViewById(R.id.sign_in_password), "secret");
        signIn.findViewById(R.id.sign_in_button).performClick();
        TestApp.waitFor(() -> "Wrong phone, email or password".equals(ShadowToast.getTextOfLatestToast()));
        type(signIn.findViewById(R.id.sign_in_password), "secret1");
        signIn.findViewById(R.id.sign_in_button).performClick();
        TestApp.waitFor(signIn::isFinishing);
        main = TestApp.start(shadowOf(signIn).getNextStartedActivity());
        // The home screen greets the second user, not the one who signed out.
        assertEquals("Hello, Ravi!", greeting(main));
        main.bottomNavigationView.findViewById(R.id.navigation_discuss).performClick();
        ShadowLooper.idleMainLooper();
        type(main.findViewById(R.id.ask_question), "Why?");
        main.findViewById(R.id.post_doubt).performClick();
        TestApp.waitFor(() -> server.records("doubts").size() == 1);
        // The doubt is stored under the second user's id and name.
        assertEquals("2 Ravi", server.records("doubts").get(0).get("userId").getAsString() + " " + server.records("doubts").get(0).get("userName").getAsString());
    }

    @Test
    public void webPlayerRunsItsScriptsWithTheCallbacks() {
        ActivityController<WebViewPlayerActivityNew> c = Robolectric.buildActivity(WebViewPlayerActivityNew.class,
                new Intent().putExtra("url", "https://v.test/1")).setup();
        WebViewPlayerActivityNew a = c.get();
        // Finishing a page load evaluates a script with playerResultCallback.
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, "https://v.test/1");
        assertSame(StringResultCallback.playerResultCallback, shadowOf(a.webView).getLastEvaluatedJavascriptCallback());
        c.pause();
        // Pausing the activity evaluates a script with webViewResultCallback.
        assertSame(StringResultCallback.webViewResultCallback, shadowOf(a.webView).getLastEvaluatedJavascriptCallback());
        // The callback must accept the string "null", which evaluateJavascript passes when a
        // script yields no value.
        StringResultCallback.webViewResultCallback.onReceiveValue("null");
    }
}
