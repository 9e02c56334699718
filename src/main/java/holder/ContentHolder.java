package holder;

/** Binding of an included content layout; the bindings only name the type. */
public final class ContentHolder {
}
