package androidx.databinding;

/**
 * The app has no instance binding adapters, so this holds no getter.
 */
public interface DataBindingComponent {
}
