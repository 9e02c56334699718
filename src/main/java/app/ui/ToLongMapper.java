/*
 * Returns the long id of an object that implements HasLongId, for code that takes a
 * ToLongFunction. Both shared instances behave the same, since every type value reaches the
 * default branch. Any other object throws ClassCastException.
 */
package app.ui;

import java.util.function.ToLongFunction;

import model.HasLongId;

public final class ToLongMapper implements ToLongFunction {
    public static final ToLongMapper INSTANCE = new ToLongMapper(0);
    public static final ToLongMapper SECOND_INSTANCE = new ToLongMapper(1);
    public final int type;

    public final long applyAsLong(Object foo) {
        switch (this.type) {
            default:
                return ((HasLongId) foo).getId();
        }
    }

    public ToLongMapper(int type) {
        this.type = type;
    }
}
