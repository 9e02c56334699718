package rows;

/** Binding of an included row; the bindings only name the type. */
public final class RowHolder {
}
