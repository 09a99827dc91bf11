// Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent). The runtime AAR
// comes only from Google's Maven repository, which this build cannot reach. In a real build this
// interface is generated to list the app's binding-adapter providers; the app declares none, so it
// has no methods.
package androidx.databinding;

/** Passed to generated bindings so they can reach instance binding adapters; the app has none. */
public interface DataBindingComponent {
}
