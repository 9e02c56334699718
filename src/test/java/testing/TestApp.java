package testing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.activity.BaseActivity;
import server.StandInServer;

/** Starts the server stand-in and points the app at it; runs the main looper until the answers have been shown. */
public final class TestApp {
    private TestApp() {
    }

    /**
     * A server stand-in holding no records (a test puts its own in), started, with the app pointed at it; an activity
     * started that the manifest doesn't declare fails, as on a device, whose own apps take the others.
     */
    public static StandInServer server() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        deviceApp("org.robolectric.permissioncontroller", filter("android.content.pm.action.REQUEST_PERMISSIONS"));
        IntentFilter links = filter(Intent.ACTION_VIEW, Intent.ACTION_SENDTO), files = filter(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK);
        links.addCategory(Intent.CATEGORY_BROWSABLE);
        for (String scheme : new String[] {"http", "https", "mailto", "fb", ""}) links.addDataScheme(scheme);
        deviceApp("device.browser", links);
        files.addCategory(Intent.CATEGORY_OPENABLE);
        files.addDataType("*/*");
        deviceApp("device.apps", filter(Intent.ACTION_CHOOSER, MediaStore.ACTION_IMAGE_CAPTURE), files);
        StandInServer server = new StandInServer();
        pointAt(server.start());
        return server;
    }

    private static IntentFilter filter(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    private static void deviceApp(String name, IntentFilter... filters) throws Exception {
        ShadowPackageManager manager = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName app = new ComponentName(name, name + ".Main");
        manager.addActivityIfNotPresent(app);
        for (IntentFilter filter : filters) manager.addIntentFilterForActivity(app, filter);
    }

    public static void pointAt(String url) {
        preferences().edit().putString("base_url", url).commit();
    }

    public static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Signs the app in with a session token (one that the server didn't issue is answered 401). */
    public static void session(String token) {
        preferences().edit().putString("token", token).commit();
    }

    /** Signs user id in: a "users" record with a session token that the server issued, which the app sends. */
    public static void signIn(StandInServer server, String id) {
        server.put("users", "{id:'" + id + "', token:'t" + id + "'}");
        server.tokens.add("t" + id);
        session("t" + id);
    }

    /** Lays a view out on a phone-sized screen, so that a list binds its rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Pulls to refresh: calls the listener that the screen set on its refresh layout. */
    public static void refresh(Object layout) throws Exception {
        java.lang.reflect.Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads), for 5 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        do {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    /**
     * Waits until the app's HTTP client runs no call (OkHttp names a thread after the call's address while it runs
     * it, the answer's callback posted), so that no answer of this test reaches the next one's main looper.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 5000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            boolean running = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
            quiet = running ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Leaves no Snackbar current: the library's manager is static, so an earlier test's Snackbar, whose timeout the
     * looper's reset dropped, stays current, and the next one shown waits for it behind a weak reference that a
     * collection may clear. One held here replaces it and times out.
     */
    public static void clearSnackbars() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "", Snackbar.LENGTH_SHORT);
        snackbar.show();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    /** The newest Snackbar's text under the view, or null. */
    public static String snack(View view) {
        if (view.getId() == R.id.snackbar_text) return ((TextView) view).getText().toString();
        String text = null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String t = snack(((ViewGroup) view).getChildAt(i));
            if (t != null) text = t;
        }
        return text;
    }

    /** Shows a fragment that no screen of the app shows, in an activity of its own. */
    public static <T extends Fragment> T show(T fragment) {
        Robolectric.buildActivity(BaseActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Starts the screen that Android starts for the intent (null: the launcher's, SplashActivity), follows each screen
     * that starts another and closes at once, and returns the one that stays. A signed-in start: session(token) first.
     * After a tap: start(shadowOf(activity).getNextStartedActivity()).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        if (intent == null) intent = manager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = manager.resolveActivity(intent, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        return activity.isFinishing() && next != null ? start(Shadows.shadowOf(activity).getNextStartedActivity()) : (T) activity;
    }
}
