package states;

/** Binding of an included status layout; the bindings only name the type. */
public final class StatusHolder {
}
