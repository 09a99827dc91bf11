/*
 * Static helpers that add fragments to an activity and show error dialogs. addFragment runs one
 * fragment transaction, with optional custom animations and an optional back stack entry;
 * showFragment is another name for it. The showAlert family turns an error code into an error
 * object through ErrorRegistry and hands it to DialogUtils. showAlert$default fills in arguments
 * the caller left out, based on a bitmask. getFragmentManager and the Context overload of
 * showErrorDialog share one fragment tag: the first dismisses any error dialog fragment under that
 * tag, and the second shows a new one under it.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.model.ErrorObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public final class DialogFactory {
    /**
     * Adds the fragment to the container in a fresh transaction. The host, fragment and tag are
     * checked for null before anything else runs.
     */
    public static final void addFragment(FragmentActivity hostActivity, int containerId, Fragment fragment, String tag, boolean addToBackStack, AnimParams animParams) {
        Intrinsics.checkNotNullParameter(hostActivity, "");
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(tag, "");
        // With no fragment manager the method returns quietly, so the fragment is not added and no
        // error is raised.
        if (hostActivity.getSupportFragmentManager() == null) {
            return;
        }
        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Throws if beginTransaction returned null, so the transaction steps below always have a
        // transaction to work on.
        Intrinsics.checkNotNullExpressionValue(transaction, "");
        // Custom animations apply only to operations added after them in the same transaction, so
        // this has to come before the add below.
        if (animParams != null) {
            int i = animParams.enterAnim;
            int i2 = animParams.exitAnim;
            int i3 = animParams.popEnterAnim;
            int i4 = animParams.popExitAnim;
            transaction.setCustomAnimations(i, i2, i3, i4);
        }
        transaction.add(containerId, fragment, tag);
        if (addToBackStack) {
            // A null name gives an unnamed back stack entry, so Back pops this add and removes the
            // fragment again.
            transaction.addToBackStack(null);
        }
        // commit is asynchronous: the fragment is added on a later pass of the main thread, not by
        // the time this method returns.
        transaction.commit();
    }

    // Default-argument bridge: set bits in the mask mark arguments left out by the caller
    public static ErrorDialog showAlert$default(FragmentActivity hostActivity, String str, String str2, Function1 function1, Function1 function12, boolean z, int i) {
        // function12 is passed as null only when bit 8 is set. For example, i = 6 nulls
        // str2 and function1 but keeps z.
        return showAlert(hostActivity, str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : function1, (i & 8) != 0 ? null : function12, (i & 16) != 0 ? false : z);
    }

    /**
     * When str is null, the code "E80" is used. The resolved error object and the other arguments
     * go to DialogUtils.showAlertDialog unchanged, and its dialog is returned.
     */
    public static final ErrorDialog showAlert(FragmentActivity hostActivity, String str, String str2, Function1<? super ErrorDialog, Unit> function1, Function1<? super ErrorDialog, Unit> function12, boolean z) {
        Intrinsics.checkNotNullParameter(hostActivity, "");
        if (str == null) {
            str = "E80";
        }
        return DialogUtils.showAlertDialog(hostActivity, ErrorRegistry.getError(str), str2, function1, function12, z);
    }

    // The names callers use for addFragment, showAlert and showAlert$default.

    public static final void showFragment(FragmentActivity hostActivity, int containerId, Fragment fragment, String tag, boolean addToBackStack, AnimParams animParams) { addFragment(hostActivity, containerId, fragment, tag, addToBackStack, animParams); }

    public static final ErrorDialog showAlertDialog(FragmentActivity hostActivity, String str, String str2, Function1<? super ErrorDialog, Unit> function1, Function1<? super ErrorDialog, Unit> function12, boolean z) { return showAlert(hostActivity, str, str2, function1, function12, z); }

    public static final ErrorDialog showErrorDialog(FragmentActivity hostActivity, String str, String str2, Function1<? super ErrorDialog, Unit> function1, Function1<? super ErrorDialog, Unit> function12, boolean z) { return showAlert(hostActivity, str, str2, function1, function12, z); }

    /**
     * The trailing int is the same default mask that showAlert$default reads.
     */
    public static ErrorDialog showAlertDialog(FragmentActivity hostActivity, String str, String str2, Function1 function1, Function1 function12, boolean z, int i) { return showAlert$default(hostActivity, str, str2, function1, function12, z, i); }

    public static ErrorDialog showMessage(FragmentActivity hostActivity, String str, String str2, Function1 function1, Function1 function12, boolean z, int i) { return showAlert$default(hostActivity, str, str2, function1, function12, z, i); }

    /**
     * Despite its name, this method also dismisses any ErrorDialogFragment held under the shared
     * tag before returning the activity's support fragment manager. A fragment of another type
     * under that tag is left alone. If the activity has no manager, null is returned and nothing
     * is dismissed.
     */
    static final FragmentManager getFragmentManager(FragmentActivity hostActivity) {
        FragmentManager supportFragmentManager;
        supportFragmentManager = hostActivity.getSupportFragmentManager();
        if (supportFragmentManager != null) {
            Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("INGDialogFragment");
            if (findFragmentByTag instanceof ErrorDialogFragment) {
                ((ErrorDialogFragment) findFragmentByTag).dismiss();
            }
        }
        return supportFragmentManager;
    }

    /**
     * A null context makes this a no-op. Otherwise it builds an error dialog fragment, targets it
     * at fragment when one is given, and shows it under the tag that getFragmentManager dismisses.
     */
    static final void showErrorDialog(Context context, FragmentManager fragmentManager, Fragment fragment, int i, ErrorObject errorObject) {
        if (context == null) {
            return;
        }
        ErrorDialogFragment.Factory factory = ErrorDialogFragment.Factory;
        Intrinsics.checkNotNullParameter(context, "");
        ErrorDialogFragment.Builder b1 = new ErrorDialogFragment.Builder(context);
        if (fragment != null) {
            Intrinsics.checkNotNullParameter(fragment, "");
            ((ErrorDialogFragment.Builder) b1).targetFragment = fragment;
        }
        ErrorDialogFragment.Builder b2 = (ErrorDialogFragment.Builder) b1;
        // i becomes the first argument of the dialog option; the other arguments are always the
        // fixed values shown.
        b2.option = new DialogOption(i, null, null, 4094);
        b2.setError(errorObject).show(fragmentManager, "INGDialogFragment");
    }
}
