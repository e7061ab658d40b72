package androidx.databinding;

/**
 * The app's binding component; the data-binding compiler would generate it. No binding adapter here needs an instance.
 */
public interface DataBindingComponent {
}
