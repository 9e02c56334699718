package app.topics;

import com.appx.core.model.ConfigModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.App;

import app.util.AppUtils;

/** The app's configuration: which parts and tabs it shows, in which order and under which titles. */
public final class BillingUtils {
    public static final BillingUtils INSTANCE = new BillingUtils();

    private BillingUtils() {
    }

    // current-affairs tabs: the daily articles and the yearly PDFs; a position of -1 keeps the default order
    public static boolean isAllTabEnabled() {
        return false;
    }

    public static boolean isDailyTabEnabled() {
        return true;
    }

    public static boolean isWeeklyTabEnabled() {
        return false;
    }

    public static boolean isMonthlyTabEnabled() {
        return false;
    }

    public static boolean isYearlyTabEnabled() {
        return true;
    }

    public static boolean isOtherTabEnabled() {
        return false;
    }

    public static int getAllTabPosition() {
        return -1;
    }

    public static int getDailyTabPosition() {
        return -1;
    }

    public static int getWeeklyTabPosition() {
        return -1;
    }

    public static int getMonthlyTabPosition() {
        return -1;
    }

    public static int getYearlyTabPosition() {
        return -1;
    }

    public static int getOtherTabPosition() {
        return -1;
    }

    public static String getAllTabTitle() {
        return "All";
    }

    public static String getDailyTabTitle() {
        return "Daily";
    }

    public static String getWeeklyTabTitle() {
        return "Weekly";
    }

    public static String getMonthlyTabTitle() {
        return "Monthly";
    }

    public static String getYearlyTabTitle() {
        return "Yearly";
    }

    public static String getOtherTabTitle() {
        return "Other";
    }

    // course screens: switches of the app's settings (its preferences), off unless set
    private static boolean setting(String key) {
        return AppUtils.getSharedPreferences(App.getInstance()).getBoolean(key, false);
    }

    public static boolean isDoubtsEnabled() {
        return setting("DOUBTS_ENABLED");
    }

    public static boolean isCategoriesEnabled() {
        return setting("CATEGORIES_ENABLED");
    }

    public static boolean isTestimonialsEnabled() {
        return setting("TESTIMONIALS_ENABLED");
    }

    public static boolean isCardSliderEnabled() {
        return setting("CARD_SLIDER_ENABLED");
    }

    /** Whether the server's configuration has been kept (under "CONFIG"). */
    public boolean hasConfig() {
        return AppUtils.getSharedPreferences(App.getInstance()).contains("CONFIG");
    }

    public ConfigModel getConfig() {
        return new Gson().fromJson(AppUtils.getSharedPreferences(App.getInstance()).getString("CONFIG", null), ConfigModel.class);
    }
}
