/*
 * On each click, passes the stored ErrorDialog to the stored one-argument function and ignores the
 * clicked view. A null function or dialog fails the Kotlin null check at click time, not at
 * construction.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ClickListenerWrapper
  implements View.OnClickListener
{
  private Function1 action;
  private ErrorDialog dialog;
  
  @Override
  public final void onClick(View view)
  {
    Function1 localFunction1 = action;
    ErrorDialog localErrorDialog = dialog;
    Intrinsics.checkNotNullParameter(localFunction1, "");
    Intrinsics.checkNotNullParameter(localErrorDialog, "");
    localFunction1.invoke(localErrorDialog);
  }
  
  public ClickListenerWrapper(Function1 action, ErrorDialog dialog)
  {
    this.action = action;
    this.dialog = dialog;
  }
}
