package com.appx.core.model;

/** The app's configuration as the server sends it; the app keeps it in its preferences. */
public class ConfigModel {
    private Basic basic;

    public Basic getBasic() {
        return basic;
    }

    /** Basic settings: switches are "1" (on) or "0". */
    public static class Basic {
        private String ENABLE_TRENDING;

        public String getENABLE_TRENDING() {
            return ENABLE_TRENDING;
        }
    }
}
