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

    // current-affairs tabs, from the app's settings: "ca_<tab>_tab" whether it shows (by default the daily articles and the
    // yearly PDFs), "ca_<tab>_tab_position" its place (-1 keeps the default order) and "ca_<tab>_tab_title" its title
    private static boolean tab(String tab, boolean shown) {
        return settings().getBoolean("ca_" + tab + "_tab", shown);
    }

    private static int tabPosition(String tab) {
        return settings().getInt("ca_" + tab + "_tab_position", -1);
    }

    private static String tabTitle(String tab, String title) {
        return settings().getString("ca_" + tab + "_tab_title", title);
    }

    public static boolean isAllTabEnabled() {
        return tab("all", false);
    }

    public static boolean isDailyTabEnabled() {
        return tab("daily", true);
    }

    public static boolean isWeeklyTabEnabled() {
        return tab("weekly", false);
    }

    public static boolean isMonthlyTabEnabled() {
        return tab("monthly", false);
    }

    public static boolean isYearlyTabEnabled() {
        return tab("yearly", true);
    }

    public static boolean isOtherTabEnabled() {
        return tab("other", false);
    }

    public static int getAllTabPosition() {
        return tabPosition("all");
    }

    public static int getDailyTabPosition() {
        return tabPosition("daily");
    }

    public static int getWeeklyTabPosition() {
        return tabPosition("weekly");
    }

    public static int getMonthlyTabPosition() {
        return tabPosition("monthly");
    }

    public static int getYearlyTabPosition() {
        return tabPosition("yearly");
    }

    public static int getOtherTabPosition() {
        return tabPosition("other");
    }

    public static String getAllTabTitle() {
        return tabTitle("all", "All");
    }

    public static String getDailyTabTitle() {
        return tabTitle("daily", "Daily");
    }

    public static String getWeeklyTabTitle() {
        return tabTitle("weekly", "Weekly");
    }

    public static String getMonthlyTabTitle() {
        return tabTitle("monthly", "Monthly");
    }

    public static String getYearlyTabTitle() {
        return tabTitle("yearly", "Yearly");
    }

    public static String getOtherTabTitle() {
        return tabTitle("other", "Other");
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
