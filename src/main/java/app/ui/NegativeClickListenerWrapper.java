/*
 * Turns a Kotlin one-argument function into a click listener. Each click calls the stored function
 * with the stored ErrorDialog; showAlertDialog attaches it to the dialog's negative button.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NegativeClickListenerWrapper implements View.OnClickListener {

  private Function1 callback;
  private ErrorDialog holder;

  @Override
  public void onClick(View view) {
    Function1 callback = this.callback;
    ErrorDialog holder = this.holder;
    Intrinsics.checkNotNull(callback, "");
    Intrinsics.checkNotNull(holder, "");
    callback.invoke(holder);
  }

  public NegativeClickListenerWrapper(Function1 callback, ErrorDialog holder) {
    this.callback = callback;
    this.holder = holder;
  }
}
