package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * On click, hands the dialog holder to the callback. showAlertDialog uses this for the negative
 * button.
 */
public final class ActionClickListener5 implements View.OnClickListener {

  private Callback callback;
  private ErrorDialog holder;

  @Override
  public void onClick(View view) {
    Callback callback = this.callback;
    ErrorDialog holder = this.holder;
    Intrinsics.checkNotNull(callback, "");
    Intrinsics.checkNotNull(holder, "");
    callback.invoke(holder);
  }

  public ActionClickListener5(Callback callback, ErrorDialog holder) {
    this.callback = callback;
    this.holder = holder;
  }
}
