package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helpers for lists. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list (an ArrayList) with the items in reverse order. */
    public static <T> List<T> reversed(List<? extends T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }
}
