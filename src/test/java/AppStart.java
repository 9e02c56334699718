import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.activity.OTPSignInActivity;
import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import server.StandInServer;
import testing.TestApp;

/**
 * The app's start (README): starts the server stand-in on its data file, points the app at it, starts the launcher
 * (SplashActivity) as a new user, lets the main looper run, prints the visible texts of the screen that shows and
 * writes a picture of it to target/app-start.png. With -Dphone=<number> it goes on as the user would: the first-run
 * pages' Next, the opening screen's Sign In, the number, the OTP that the stand-in issued; each screen is printed.
 * Not a test: surefire's default includes pass it by; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(StandInServer.DATA);
        TestApp.pointAt(server.start());
        Activity activity = TestApp.start(null);
        String phone = System.getProperty("phone");
        if (phone != null) {
            print(activity);
            for (int i = 0; i < 3; i++) activity.findViewById(R.id.next_button).performClick();
            activity = TestApp.start(shadowOf(activity).getNextStartedActivity());
            print(activity);
            activity.findViewById(R.id.opening_sign_in).performClick();
            OTPSignInActivity signIn = TestApp.start(shadowOf(activity).getNextStartedActivity());
            ((EditText) signIn.binding.phoneInput).setText(phone);
            signIn.binding.sendButton.performClick();
            TestApp.waitFor(() -> signIn.binding.otpLayout.isShown());
            ((EditText) signIn.binding.otpInput).setText(server.records("otps").get(0).get("otp").getAsString());
            print(signIn);
            signIn.binding.verifyButton.performClick();
            TestApp.waitFor(signIn::isFinishing);
            activity = TestApp.start(shadowOf(signIn).getNextStartedActivity());
        }
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        View root = print(activity);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/app-start.png");
        TestApp.settle();
        server.stop();
    }

    private static View print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root);
        return root;
    }

    private static void print(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
