package androidx.databinding;

/**
 * The binding component that the data binding compiler writes per app; this app declares no binding adapters
 * that need one, so it has no members.
 */
public interface DataBindingComponent {
}
