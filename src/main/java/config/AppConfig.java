package config;

/** The app's build settings: whether its screens keep screenshots and screen recording out. */
public final class AppConfig {
    public static boolean blockScreenshots;
    public static boolean blockScreenRecording;

    private AppConfig() {
    }
}
