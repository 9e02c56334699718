package app.topics;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appx.core.model.ConfigModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.App;

/** The app's configuration: which parts and tabs it shows, in which order and under which titles. */
public final class BillingUtils {
    public static final BillingUtils INSTANCE = new BillingUtils();

    private BillingUtils() {
    }

    // current-affairs tabs: the daily articles and the yearly PDFs, and all articles when the setting "ca_all_tab" says so; a position of -1 keeps the default order
    public static boolean isAllTabEnabled() {
        return settings().getBoolean("ca_all_tab", false);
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

    // store checkout: the address form asks for a care-of name; payments are taken
    public static boolean isCareOfEnabled() {
        return true;
    }

    public static boolean isPaymentDisabled() {
        return false;
    }

    // home screen: its look and the course filters of its tiles, from the app's settings (the preferences)
    private static SharedPreferences settings() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    private static String filter(String name) {
        return settings().getString("filter_" + name, name);
    }

    /** The course search's filter (CoursesFragment): the folder courses' own, as the bottom bar's courses take it. */
    public static String getNewCourseFilter() {
        return settings().getString("folder_course_filter", "");
    }

    /** Banners in the card pager rather than the slider. */
    public static boolean isCompactLayout() {
        return settings().getBoolean("compact_layout", false);
    }

    public static boolean isExampurStyle() {
        return settings().getBoolean("exampur_style", false);
    }

    public static boolean isTestimonialsEnabled() {
        return settings().getBoolean("testimonials", true);
    }

    public static boolean isNewUiEnabled() {
        return settings().getBoolean("new_ui", false);
    }

    public static String getPaidCoursesFilter() {
        return filter("paid");
    }

    public static String getYoutubeFilter() {
        return filter("youtube");
    }

    public static String getLiveBatchFilter() {
        return filter("live");
    }

    public static String getSamhitaFilter() {
        return filter("samhita");
    }

    public static String getFreeCoursesFilter() {
        return filter("free");
    }

    public static String getBookFilter() {
        return filter("book");
    }

    public static String getRecentFilter() {
        return filter("recent");
    }

    public static String getNotesFilter() {
        return filter("notes");
    }

    public static String getFilterTag() {
        return filter("tag");
    }

    // course screens: their switches of the app's settings
    public static boolean isDoubtsEnabled() {
        return settings().getBoolean("doubts", false);
    }

    public static boolean isCategoriesEnabled() {
        return settings().getBoolean("categories", false);
    }

    /** Banners in the card pager: the compact layout's. */
    public static boolean isCardSliderEnabled() {
        return isCompactLayout();
    }

    /** Whether the server's configuration has been kept (under "CONFIG"). */
    public boolean hasConfig() {
        return settings().contains("CONFIG");
    }

    public ConfigModel getConfig() {
        return new Gson().fromJson(settings().getString("CONFIG", null), ConfigModel.class);
    }

    /** Purchases can't be made here (the setting "billing_unsupported"; by default as isPaymentDisabled). */
    public static boolean isUnsupported() {
        return settings().getBoolean("billing_unsupported", isPaymentDisabled());
    }

    // notification topics: the app's server also keeps the topics that the device subscribes (messaging.TopicSubscribeTask)
    public static boolean isBillingReady() {
        return true;
    }
}
