// Stand-in for AndroidX data binding (not served here): the component type handed to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
