/*
 * Shows dialogs and fragments and opens outside content for activities and fragments. The error
 * and alert helpers resolve a host activity and its fragment manager first, and they show nothing
 * and return null when a fragment is not attached. Overloads that take an int of flags mimic
 * default arguments: each set bit swaps the matching argument for a fixed default before the call
 * goes on. Fragment changes go through a FragmentTransaction on the activity's support fragment
 * manager. Play Store links and file views go out through VIEW intents, with a fallback or a toast
 * when no app can take them.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import au.com.dorvevik.android.model.ErrorObject;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;

public final class DialogUtils {

public static final void showErrorDialog(FragmentActivity activityHost, int containerLayoutId, ErrorObject error) {
  Intrinsics.checkNotNull(activityHost, "");
  Intrinsics.checkNotNull(error, "");
  // When no fragment manager is found, the error is silently not shown.
  FragmentManager fragmentManager = DialogFactory.getFragmentManager(activityHost);
  if (fragmentManager != null) {
    // A null fragment host is passed because the dialog is hosted by the activity itself.
    DialogFactory.showErrorDialog((Context)activityHost, fragmentManager, (Fragment) null, containerLayoutId, error);
  }
}

public static void showErrorDialog(Fragment fragmentHost, int containerLayoutId, String code) {
  Intrinsics.checkNotNull(fragmentHost, "");
  Intrinsics.checkNotNull(code, "");
  // A fragment that is not attached to an activity gets no dialog.
  FragmentActivity activityHost = fragmentHost.getActivity();
  if (activityHost != null) {
    FragmentManager fragmentManager = DialogFactory.getFragmentManager(activityHost);
    if (fragmentManager != null) {
      Context context = fragmentHost.getContext();
      // The code is turned into an error object through the registry before display; the fragment
      // itself is passed on as the host.
      DialogFactory.showErrorDialog(context, fragmentManager, fragmentHost, containerLayoutId, ErrorRegistry.getError(code));
    }
  }

}

public static final void openPlayStore(Context context, String packageName) {
  Intrinsics.checkNotNull(context, "");
  Intrinsics.checkNotNull(packageName, "");
  Intent intent = new Intent("android.intent.action.VIEW");
  // The package name is appended to the store details URL as the id query value.
  intent.setData(Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", packageName)));
  // Setting the package means only the store app can take the link. When that app is absent,
  // the same link opens without the package, in the browser.
  intent.setPackage("com.android.vending");
  try {
    context.startActivity(intent);
  } catch (ActivityNotFoundException e) {
    // Clearing the package lets any app that handles the link take it; if none can, this second
    // call throws ActivityNotFoundException to the caller.
    intent.setPackage(null);
    context.startActivity(intent);
  }
}


public static final void openFile(Context context, File file, String mimeType) {
  Intrinsics.checkNotNull(context, "");
  Intrinsics.checkNotNull(mimeType, "");
  // A null file does nothing.
  if (file != null) {
    // The authority string must match a FileProvider declared in the app manifest, or
    // getUriForFile throws.
    Uri contentUri = FileProvider.getUriForFile(context, "au.com.dorvevik.android.provider", file);
    Intent intent = new Intent();
    intent.setAction("android.intent.action.VIEW");
    // The read grant lets the receiving viewer open the content URI for this file; NEW_TASK allows
    // starting from a non-activity context.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.setDataAndType(contentUri, mimeType);
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException fnfe) {
      Toast toast = Toast.makeText(context, "You do not have a viewer installed on your device.",
              Toast.LENGTH_SHORT);
      toast.show();
      Intrinsics.checkNotNullExpressionValue(toast, "");
    }
  }
}

/**
 * Walks down the chain of wrapped contexts until it meets an Activity, e.g. a theme wrapper around
 * an activity returns that activity after one step; it returns null once it reaches a context that
 * is not a wrapper.
 */
public static final Activity findActivity(Context context) {
  Intrinsics.checkNotNull(context, "");
  Context current = context;

  while (current instanceof ContextWrapper) {
    if (current instanceof Activity) {
      return (Activity)current;
    }

    current = ((ContextWrapper)current).getBaseContext();
    Intrinsics.checkNotNullExpressionValue(current, "");
  }

  return null;
}

public static final ErrorDialog showAlertDialog(FragmentActivity activityHost, ErrorObject error, String errorMessage,
                                                      Function1<? super ErrorDialog, Unit> positiveCallback,
                                                      Function1<? super ErrorDialog, Unit> negativeCallback, boolean finishOnDismiss) {
  Intrinsics.checkNotNull(activityHost, "");
  Intrinsics.checkNotNull(error, "");
  ErrorDialog alertDialog = new ErrorDialog((Activity)activityHost);
  // A non-null message overwrites the body of the error object passed in, so the caller's object
  // is changed too.
  if(errorMessage != null) {
    error.body = errorMessage;
  }
  if (error == null) {
    alertDialog.errorObject = ErrorRegistry.getError("E80");
  } else {
    alertDialog.errorObject = error;
  }

  // Finishing on dismiss takes precedence: both callbacks are then ignored and no button listeners
  // are set.
  if (finishOnDismiss) {
    alertDialog.setFinishOnDismiss(finishOnDismiss);
  } else {
    if (positiveCallback != null) {
      // The listener is stored on the dialog and also attached to the button right away when that
      // button view already exists.
      ClickListenerWrapper callback = new ClickListenerWrapper(positiveCallback, alertDialog);
      alertDialog.positiveListener = callback;
      View positiveButton = alertDialog.positiveButton;
      if (positiveButton != null) {
        positiveButton.setOnClickListener(callback);
      }
    }

    if (negativeCallback != null) {
      NegativeClickListenerWrapper negativeCbWrapper = new NegativeClickListenerWrapper(negativeCallback, alertDialog);
      alertDialog.negativeListener = negativeCbWrapper;
      View negativeButton = alertDialog.negativeButton;
      if (negativeButton != null) {
        negativeButton.setOnClickListener(negativeCbWrapper);
      }
    }
  }

  // Build runs before show and after every field above is set.
  alertDialog.build();
  alertDialog.show();
  return alertDialog;
}

public static final ErrorDialog showAlertDialog(Fragment fragmentHost, String error,
                                                      String message, boolean finishOnDismiss) {
  Intrinsics.checkNotNull(fragmentHost, "");
  FragmentActivity activityHost = fragmentHost.getActivity();

  // The message is passed on; the two nulls leave out both callbacks, and 12 sets bits 4 and 8 of
  // the flags.
  return activityHost == null ? null :
          DialogFactory.showAlertDialog(activityHost, error, message, null, null, finishOnDismiss, 12);
}

public static final StatusDialog showMessage(FragmentActivity activityHost, String message) {
  Intrinsics.checkNotNull(activityHost, "");
  StatusDialog messageDialog = new StatusDialog((Context)activityHost);
  messageDialog.setMessage(message);
  messageDialog.show();
  return messageDialog;
}

public static final StatusDialog showMessage(Fragment fragmentHost, String errorMessage) {
  Intrinsics.checkNotNull(fragmentHost, "");
  FragmentActivity activityHost = fragmentHost.getActivity();
  // Returns null for a fragment that is not attached, so callers must handle a missing dialog.
  if (activityHost == null) {
    return null;
  }

  Intrinsics.checkNotNull(activityHost, "");
  StatusDialog messageDialog = new StatusDialog((Context)activityHost);
  messageDialog.setMessage(errorMessage);
  messageDialog.show();
  return messageDialog;
}

// flags mark which callbacks take their default value
public static ErrorDialog showAlertDialog(Fragment fragmentHost, String error,
                                                Function1 positiveCallback, Function1 negativeCallback, int flags) {
  // Bit 4 drops the positive callback and bit 8 the negative one; e.g. flags 12 drop both.
  Function1 positive = (flags & 4) != 0 ? null : positiveCallback;
  Function1 negative = (flags & 8) != 0 ? null : negativeCallback;
  Intrinsics.checkNotNull(fragmentHost, "");

    FragmentActivity activityHost = fragmentHost.getActivity();
    // Always passes false for finishing on dismiss, so the callbacks that remain are wired to the
    // buttons.
    return activityHost != null ? DialogFactory.showAlertDialog(activityHost, error,
            null, positive, negative, false) : null;

}

public static void addFragment(FragmentActivity activityHost, Fragment fragmentHost) {

    // The fragment's simple class name is its tag, so later lookups by that name can find it.
    String TAG = fragmentHost.getClass().getSimpleName();
      Intrinsics.checkNotNullExpressionValue(TAG, "");
      Intrinsics.checkNotNull(activityHost, "");
      Intrinsics.checkNotNull(fragmentHost, "");
      Intrinsics.checkNotNull(TAG, "");
      FragmentManager fragmentManager = activityHost.getSupportFragmentManager();
      if (fragmentManager != null) {
        FragmentTransaction fragmentTx = fragmentManager.beginTransaction();
        // Only enter and exit animations are set; both pop animations are -1.
        fragmentTx.setCustomAnimations(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035, -1, -1);
        int containerLayoutId = au.com.dorvevik.android.R.id.container;
        fragmentTx.add(containerLayoutId, fragmentHost, TAG);
        // commitNow applies the add at once, and nothing is added to the back stack; the fragment
        // goes into the fixed container view.
        fragmentTx.commitNow();
      }

   }


   // flags mark which arguments take their default values
   public static void showFragment(FragmentActivity activityHost, int containerLayoutId, Fragment fragmentHost, boolean addToBackstack, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim, int flags) {
      String tag;
      // Bit 4 tags the fragment with its simple class name; without it the tag is null.
      if ((flags & 4) != 0) {
         tag = fragmentHost.getClass().getSimpleName();
         Intrinsics.checkNotNullExpressionValue(tag, "");
      } else {
         tag = null;
      }

      // Bit 8 forces adding to the back stack whatever value was passed.
      if ((flags & 8) != 0) {
         addToBackstack = true;
      }

      // Bits 16, 32, 64 and 128 set the enter, exit, pop enter and pop exit animations to -1; e.g.
      // flags 4 | 16 = 20 give a class-name tag and enter -1 while the other three stay as passed.
      if ((flags & 16) != 0) {
         enterAnim = -1;
      }

      if ((flags & 32) != 0) {
         exitAnim = -1;
      }

      if ((flags & 64) != 0) {
         popEnterAnim = -1;
      }

      if ((flags & 128) != 0) {
         popExitAnim = -1;
      }

      Intrinsics.checkNotNull(activityHost, "");
      Intrinsics.checkNotNull(fragmentHost, "");
      if ((flags & 4) != 0) {
         Intrinsics.checkNotNull(tag, "");
      }
      if (activityHost.getSupportFragmentManager() != null) {
         FragmentManager fragmentManager = activityHost.getSupportFragmentManager();
         FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
         Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "");
         fragmentTransaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);

         // A zero container id is rejected before the replace is recorded.
         if (containerLayoutId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
         }

         // replace removes the fragments already in that container before adding this one.
         fragmentTransaction.replace(containerLayoutId, fragmentHost, tag);
         if (addToBackstack) {
            // Adding to the back stack throws when the transaction does not allow it.
            if (!fragmentTransaction.isAddToBackStackAllowed()) {
               throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            // The back-stack entry has no name, so it can only be popped by position, not by name.
            fragmentTransaction.addToBackStack(null);
         }

         // commit schedules the transaction to run later rather than at once.
         fragmentTransaction.commit();

      }

   }

   public static void showFragment(FragmentActivity activityHost, Fragment fragmentHost, AnimParams animParams) {
      String tag = fragmentHost.getClass().getSimpleName();
      Intrinsics.checkNotNullExpressionValue(tag, "");
      // Uses a fixed container id, tags by class name and always adds to the back stack.
      DialogFactory.showFragment(activityHost, au.com.dorvevik.android.R.id.contactDetailsFragmentContainer, fragmentHost, tag, true, animParams);
   }

   public static void showFragment(FragmentActivity activityHost, int containerLayoutId, Fragment fragmentHost, boolean addToBackstack) {
      String tag = fragmentHost.getClass().getSimpleName();
      Intrinsics.checkNotNullExpressionValue(tag, "");
      Intrinsics.checkNotNull(activityHost, "");
      Intrinsics.checkNotNull(fragmentHost, "");
      Intrinsics.checkNotNull(tag, "");
      // Passes no animation parameters, unlike the overload above.
      DialogFactory.showFragment(activityHost, containerLayoutId, fragmentHost, tag, addToBackstack, (AnimParams)null);
   }

   // flags mark which arguments take their default values
   public static ErrorDialog showAlertDialog(Fragment fragmentHost, String error, String message, boolean finishOnDismiss, int flags) {
      // Bit 1 swaps the error for the code "E80", bit 2 clears the message and bit 4 forces
      // finishing on dismiss off; e.g. flags 3 keep only finishOnDismiss from the call.
      return showAlertDialog(fragmentHost, (flags & 1) != 0 ? "E80" : error,
              (flags & 2) != 0 ? null : message, (flags & 4) != 0 ? false : finishOnDismiss);
   }

   // The error dialog for a code, and an alert with both callbacks.

   public static final void showErrorDialog(FragmentActivity activityHost, int containerLayoutId, String code) { showErrorDialog(activityHost, containerLayoutId, ErrorRegistry.getError(code)); }

   /**
    * Passes flags 0, so both callbacks are kept as given.
    */
   public static ErrorDialog showErrorDialogWithAction(Fragment fragmentHost, String error, Function1 positiveCallback, Function1 negativeCallback) { return showAlertDialog(fragmentHost, error, positiveCallback, negativeCallback, 0); }
}
