// A small stand-in for the androidx data binding runtime (which the registry does not serve), with only the members the app calls.
package androidx.databinding;

public interface DataBindingComponent {
}
