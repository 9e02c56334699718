package notice;

/** Binding of an included notice strip; the bindings only name the type. */
public final class NoticeHolder {
}
