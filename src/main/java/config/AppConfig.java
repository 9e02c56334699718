package config;

/** The app's build settings: whether its screens keep screenshots and screen recording out, and how shares attach pictures. */
public final class AppConfig {
    public static boolean blockScreenshots;
    public static boolean blockScreenRecording;

    private AppConfig() {
    }

    /** Whether shares attach the app's logo instead of the item's own picture. */
    public static boolean directShare;

    public static boolean canUseDirectShare() {
        return directShare;
    }

    /** Whether items are shared as links that open them in the app (else by their title). */
    public static boolean dynamicLinks = true;
}
