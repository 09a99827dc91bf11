// Stand-in for the R class of androidx.databinding:databinding-runtime. The runtime AAR comes only
// from Google's Maven repository, which this build cannot reach; its one resource, the id that tags
// a root view with its binding, is declared in src/main/res/values/databinding.xml.
package androidx.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        /** The tag key under which a binding's root view holds its binding. */
        public static final int dataBinding = au.com.dorvevik.android.R.id.dataBinding;
    }
}
