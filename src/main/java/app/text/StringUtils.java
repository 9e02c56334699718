/*
 * Trims whitespace from both ends of a character sequence and tests whether one text contains
 * another, with or without case. Both are static helpers that keep no state.
 */
package app.text;

/** Kotlin's string trim and contains for Java callers. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Counts both Java whitespace and Unicode space characters, so a no-break space, which
     * isWhitespace alone rejects, is trimmed too.
     */
    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** The text without the whitespace at its start and end. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        String s = text.toString();
        String p = part.toString();
        if (!ignoreCase) {
            return s.contains(p);
        }
        // Tries each start where the part still fits. An empty part matches at i = 0, so it is
        // always found, just as String.contains finds it.
        for (int i = 0; i + p.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, p, 0, p.length())) {
                return true;
            }
        }
        return false;
    }
}
