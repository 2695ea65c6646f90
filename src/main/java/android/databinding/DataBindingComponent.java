package android.databinding;

/**
 * The component that the data-binding compiler generates for the app's binding adapters. The app
 * declares none, so the interface is empty.
 */
public interface DataBindingComponent {
}
