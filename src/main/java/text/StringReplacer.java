package text;

/** Kotlin's String.replace: every occurrence of the old text replaced. */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
