/*
 * Dialog fragment whose view holds a continue button; pressing it dismisses the dialog through
 * ContinueDialogClickListener, which calls back into the static dismissDialog.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import au.com.dorvevik.android.R;

public final class ContinueDialogFragment extends BaseDialogFragment {
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated against the container without attaching, because the returned view is added by the
    // caller of onCreateView.
    View view = inflater.inflate(2131558577, container, false);
    ((Button)view.findViewById(R.id.dialog_btn_continue)).setOnClickListener(new ContinueDialogClickListener(this));
    return view;
  }

  public static void dismissDialog(ContinueDialogFragment instance) {
    instance.dismiss();
  }
}
