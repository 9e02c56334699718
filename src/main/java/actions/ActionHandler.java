package actions;

/** Binding of an included action bar; the bindings only name the type. */
public final class ActionHandler {
}
