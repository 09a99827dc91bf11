/*
 * Resolves string resources through an injected Context for code that depends on ResourceResolver,
 * and maps error codes to message text through ErrorRegistry. Each getter returns whatever the
 * context or its resources supply, after a non-null check.
 */
package app.ui;

import android.content.Context;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class StringResources implements ResourceResolver {
    private final Context context;

    @Inject
    public StringResources(Context context2) {
        Intrinsics.checkNotNull(context2, "");
        this.context = context2;
    }

    @Override
    public final String getString(int i) {
        String string = this.context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "");
        return string;
    }

    @Override
    public final String[] getStringArray() {
        // Always reads the same fixed array resource; callers cannot choose which array they get.
        String[] stringArray = this.context.getResources().getStringArray(2130903053);
        Intrinsics.checkNotNullExpressionValue(stringArray, "");
        return stringArray;
    }

    public final String getErrorMessage(String str) {
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(str, "");
        // Returns the body text of the registry's error for this code.
        return ErrorRegistry.getError(str).body;
    }

    @Override
    public final String getFormattedString(int i, Object... objArr) {
        Intrinsics.checkNotNull(objArr, "");
        // The arguments are copied and passed as format arguments. The two-argument getString
        // below delegates here, so the two methods behave the same.
        String string = this.context.getString(i, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(string, "");
        return string;
    }

    @Override
    public final String getString(int i, Object... objArr) {
        return getFormattedString(i, objArr);
    }

    /** The string resource of that name in the app's package. */
    @Override
    public final String getStringByName(String name) {
        Intrinsics.checkNotNull(name, "");
        // An unknown name gives identifier 0, and getString(0) then throws
        // Resources.NotFoundException.
        return this.context.getString(this.context.getResources().getIdentifier(name, "string", this.context.getPackageName()));
    }
}
