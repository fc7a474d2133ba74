package androidx.databinding;

/**
 * The app's binding component. The data binding compiler generates this interface from the
 * app's binding adapters; the app declares no instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
