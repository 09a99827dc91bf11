/*
 * Declares two dot texts, two item texts and a title as private fields, set once through the
 * protected constructor. inflate lets the data binding library create the concrete subclass for
 * the layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TextGridBinding extends ViewDataBinding {
  private TextView dotItem1;

  private TextView dotItem2;

  private TextView item1Text;

  private TextView item2Text;

  private TextView title;

  protected TextGridBinding(Object _bindingComponent, View _root, TextView dotItem1,
      TextView dotItem2, TextView item1Text, TextView item2Text, TextView title) {
    // A local field count of 0 means no observable fields.
    super(_bindingComponent, _root, 0);
    this.dotItem1 = dotItem1;
    this.dotItem2 = dotItem2;
    this.item1Text = item1Text;
    this.item2Text = item2Text;
    this.title = title;
  }

  public static TextGridBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, with the default component.
    return ViewDataBinding.<TextGridBinding>inflateInternal(inflater, 2131558442, null, false, DataBindingUtil.getDefaultComponent());
  }
}
