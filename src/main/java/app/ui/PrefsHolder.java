/*
 * Provides the profile SecurePreferences lazily. The constructor only stores the context and wraps
 * SharedPrefsProvider in a kotlin Lazy. The first read of prefs opens the private
 * shared-preferences file and wraps it, and later reads reuse that instance.
 */
package app.ui;

import android.content.Context;
import javax.inject.Inject;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.annotation.Keep;

@Keep
public final class PrefsHolder {
    final Context context;

    public final Lazy prefs;
    static {
        new Companion((byte) 0);
    }

    @Inject
    public PrefsHolder(Context context) {
        this.context = context;
        // Passing this lets invoke reach context later; no file is opened here.
        prefs = LazyKt.lazy(new SharedPrefsProvider(this));
    }
    private static final class SharedPrefsProvider extends Lambda implements Function0 {
        private PrefsHolder holder;
        @Override
        public final Object invoke() {
            // The file name must match ProfilePrefs.NAME.
            return new SecurePreferences(holder.context.getSharedPreferences("profile_pres", Context.MODE_PRIVATE));
        }
        SharedPrefsProvider(PrefsHolder holder) {
        	// The arity 0 matches Function0, whose invoke takes no arguments.
        	super(0);
            this.holder = holder;
        }
    }
    public static final class Companion {
        private Companion() {}
        public Companion(byte b) {this();}
    }
}
