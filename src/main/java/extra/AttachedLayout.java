package extra;

/** Binding of an attached extra layout; the bindings only name the type. */
public final class AttachedLayout {
}
