/*
 * Builds a Bundle from key and value pairs. put picks the typed Bundle method from each value's
 * runtime type and throws IllegalArgumentException for any type it does not handle.
 */
package app.os;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Builds a Bundle from key and value pairs. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * The branch order matters because the first match wins. Integer and String come before
     * Serializable, String before CharSequence, and Bundle before Parcelable, since Bundle is also
     * Parcelable. A Short matches none of the number branches and is stored through
     * putSerializable.
     */
    private static void put(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
        }
    }

    public static Bundle bundleOf(String key1, Object value1, String key2, Object value2) {
        // If key1 equals key2, the second put overwrites the first.
        Bundle bundle = new Bundle(2);
        put(bundle, key1, value1);
        put(bundle, key2, value2);
        return bundle;
    }

    /** Any number of key and value pairs. */
    public static Bundle bundleOf(Object... keysAndValues) {
        // The array must alternate String keys and values, for example ("id", 5, "name", "x"),
        // which stores an int and a string. A key that is not a String throws ClassCastException.
        Bundle bundle = new Bundle(keysAndValues.length / 2);
        for (int i = 0; i < keysAndValues.length; i += 2) put(bundle, (String) keysAndValues[i], keysAndValues[i + 1]);
        return bundle;
    }
}
