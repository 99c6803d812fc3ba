// Stand-in for the androidx.databinding runtime (the databinding-runtime AAR is not served): DataBindingComponent, the holder of binding adapters; the app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
