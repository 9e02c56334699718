package toolbar;

/** Binding of an included toolbar; the bindings only name the type. */
public final class ToolbarHolder {
}
