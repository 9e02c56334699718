package app.topics;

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

    // notification topics: the app's server also keeps the topics that the device subscribes (messaging.TopicSubscribeTask)
    public static boolean isBillingReady() {
        return true;
    }
}
