// Stand-in for androidx.databinding's DataBindingComponent (not served): the app has no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
