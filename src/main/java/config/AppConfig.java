package config;

/** The app's build settings. */
public final class AppConfig {
    /** Whether shares attach the app's logo instead of the item's own picture. */
    public static boolean directShare;

    private AppConfig() {
    }

    public static boolean canUseDirectShare() {
        return directShare;
    }
}
