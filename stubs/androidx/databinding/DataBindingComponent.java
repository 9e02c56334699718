package androidx.databinding;

/**
 * Stand-in for androidx.databinding's DataBindingComponent (the databinding runtime is not served):
 * the type of the component argument that the bindings pass as null.
 */
public interface DataBindingComponent {
}
