/*
 * Static null checks that throw NullPointerException with a message naming the parameter or
 * expression, and a check for an unset lateinit property that throws IllegalStateException. The
 * alias methods forward to a base method, so each message's wording lives in one place. The
 * private constructor keeps the class from being instantiated.
 */
package app.lang;

import java.util.Objects;

/** The null and lateinit checks that Kotlin code makes, under each name that the callers use. */
public final class Checks {

    private Checks() {
    }

    /**
     * Throws only on null: the name "id" gives "Parameter specified as non-null is null: parameter
     * id".
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /**
     * Throws only on null: the expression "getIntent()" gives "getIntent() must not be null".
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws a NullPointerException with no message.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Equality that allows null: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Thrown where a lateinit property is read before it was set. */
    public static void throwUninitializedPropertyAccessException(String name) {
        // Always throws: the name "binding" gives "lateinit property binding has not been
        // initialized".
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }
}
