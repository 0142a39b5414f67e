package androidx.databinding;

/**
 * The component type that the data binding runtime passes to every binding. The data binding
 * compiler writes this interface for each app; the bindings here are written by hand and use no
 * instance binding adapters, so it declares no methods.
 */
public interface DataBindingComponent {
}
