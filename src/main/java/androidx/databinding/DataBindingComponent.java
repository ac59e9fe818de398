package androidx.databinding;

/**
 * The app's binding component, which the Android build generates; no binding adapters need one.
 */
public interface DataBindingComponent {
}
