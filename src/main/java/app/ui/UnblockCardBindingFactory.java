/*
 * Inflates the layout that UnblockCardActivity2 shows and wraps it, together with eight child
 * views, in a DialogBinding for use as a lazy initializer. Each view is looked up in a fixed order
 * and must exist. The first one missing stops the chain and raises a NullPointerException that
 * names it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public final class UnblockCardBindingFactory extends Lambda implements Function0 {
  private FragmentActivity host;

  public UnblockCardBindingFactory(FragmentActivity host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object invoke() {
    LayoutInflater inflater = host.getLayoutInflater();
    Intrinsics.checkExpressionValueIsNotNull(inflater, "");
    // With no parent and false, the view is not attached anywhere, so the caller sets it as
    // content itself.
    View v = inflater.inflate(2131558523, null, false);
    // Starts at buttonUnblock's id, which is the answer if that first lookup fails. Each later
    // null branch overwrites it, so a missing textView13, for example, leaves R.id.textView13
    // here.
    int id = R.id.buttonUnblock;
    Button buttonUnblock = (Button)v.findViewById(R.id.buttonUnblock);
    if (buttonUnblock != null) {
      ActionItem guidelineLeft = (ActionItem)v.findViewById(R.id.guidelineLeft);
      if (guidelineLeft != null) {
        ImageView imageView5 = (ImageView)v.findViewById(R.id.imageView5);
        if (imageView5 != null) {
          ImageView imageView6 = (ImageView)v.findViewById(R.id.imageView6);
          if (imageView6 != null) {
            TextView textView12 = (TextView)v.findViewById(R.id.textView12);
            if (textView12 != null) {
              TextView textView13 = (TextView)v.findViewById(R.id.textView13);
              if (textView13 != null) {
                TextView textView14 = (TextView)v.findViewById(R.id.textView14);
                if (textView14 != null) {
                  TextView textView15 = (TextView)v.findViewById(R.id.textView15);
                  if (textView15 != null) {
                    // The views are passed in the order the DialogBinding constructor takes them,
                    // with the root first.
                    return (ViewBinding)new DialogBinding((BindableContainer)v, buttonUnblock, guidelineLeft, imageView5, imageView6, textView12, textView13, textView14, textView15);
                  }
                  id = R.id.textView15;
                } else {
                  id = R.id.textView14;
                }
              } else {
                id = R.id.textView13;
              }
            } else {
              id = R.id.textView12;
            }
          } else {
            id = R.id.imageView6;
          }
        } else {
          id = R.id.imageView5;
        }
      } else {
        id = R.id.guidelineLeft;
      }
    }
    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which view is missing.
    String str = v.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
}
