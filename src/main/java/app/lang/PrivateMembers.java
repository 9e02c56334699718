package app.lang;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A library's members that their class keeps private and no public call replaces, reached by name: ExoPlayer's release
 * (its public release() only posts it) and manifest load, Razorpay's dialog button.
 */
public final class PrivateMembers {
    private PrivateMembers() {
    }

    /** Runs owner's method of that name and argument count on target (null: a static one). */
    public static Object call(Class<?> owner, String name, Object target, Object... args) {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                    if (e.getCause() instanceof Error) throw (Error) e.getCause();
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + name);
    }
}
