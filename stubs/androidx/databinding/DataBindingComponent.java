// Stand-in for the androidx data binding runtime, which is not served here.
package androidx.databinding;

/**
 * Holds instance binding adapters. The app has none, so this stays empty: bindings take it and
 * pass it on.
 */
public interface DataBindingComponent {
}
