// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
// per app; the app's only binding adapter is static, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
