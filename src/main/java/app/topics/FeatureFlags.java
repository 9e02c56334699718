/*
 * Reads the course screens' switches and the buy button's label from the app's resources through
 * the application instance. Each value is therefore fixed by the build and the device
 * configuration, not stored as a setting.
 */
package app.topics;

import android.content.res.Resources;

import com.qjdpzu.vfgxpt.App;
import com.qjdpzu.vfgxpt.R;

/** The app's settings that shape its course screens (values/course_detail_config.xml). */
public final class FeatureFlags {
    private static Resources resources() {
        return App.getInstance().getResources();
    }

    public static CharSequence getBuyButtonText() {
        return resources().getText(R.string.course_detail_buy_now);
    }

    public static boolean isBottomLayoutEnabled() {
        return resources().getBoolean(R.bool.course_detail_bottom_layout);
    }

    public static boolean isFaqEnabled() {
        return resources().getBoolean(R.bool.course_detail_faq);
    }

    public static boolean isFacultyEnabled() {
        return resources().getBoolean(R.bool.course_detail_faculty);
    }

    /** Whether payment sheets take coupons. */
    public boolean isDiscountEnabled() {
        // Unlike the other readers, this is an instance method, so a caller needs a FeatureFlags
        // object.
        return resources().getBoolean(R.bool.course_detail_coupons);
    }
}
