package include;

/** Binding of an included layout; the bindings only name the type. */
public final class IncludedLayout {
}
