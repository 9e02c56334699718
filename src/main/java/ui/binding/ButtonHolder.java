package ui.binding;

/** Binding of an included layout; the bindings in this package only name the type. */
public final class ButtonHolder {
}
