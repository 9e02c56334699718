package app.text;

/** Compares two texts, optionally ignoring letter case; two nulls are equal. */
public final class TextCompare {
    private TextCompare() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return a == null ? b == null : ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
