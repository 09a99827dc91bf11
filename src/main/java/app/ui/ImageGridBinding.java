/*
 * Declares six image views and six text views as private fields, set once through the protected
 * constructor from a subclass. inflate passes the layout to the data binding library, which
 * creates the concrete subclass and returns it typed as this class. No getters exist, so the views
 * can be reached only inside this class.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ImageGridBinding extends ViewDataBinding {
  private ImageView dotItem1;

  private ImageView dotItem2;

  private ImageView dotItem3;

  private ImageView dotItem4;

  private ImageView dotItem5;

  private ImageView dotItem6;

  private TextView itemText1;

  private TextView itemText2;

  private TextView itemText3;

  private TextView itemText4;

  private TextView itemText5;

  private TextView itemText6;

  protected ImageGridBinding(Object _bindingComponent, View _root, ImageView dotItem1,
      ImageView dotItem2, ImageView dotItem3, ImageView dotItem4, ImageView dotItem5,
      ImageView dotItem6, TextView itemText1, TextView itemText2, TextView itemText3,
      TextView itemText4, TextView itemText5, TextView itemText6) {
    // The 0 registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.dotItem1 = dotItem1;
    this.dotItem2 = dotItem2;
    this.dotItem3 = dotItem3;
    this.dotItem4 = dotItem4;
    this.dotItem5 = dotItem5;
    this.dotItem6 = dotItem6;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
    this.itemText6 = itemText6;
  }

  /**
   * The library's mapper picks the concrete binding for that layout id.
   */
  public static ImageGridBinding inflate(LayoutInflater inflater) {
    // Inflated with the default component, no parent and not attached; the caller adds the root.
    return ViewDataBinding.<ImageGridBinding>inflateInternal(inflater, 2131558454, null, false, DataBindingUtil.getDefaultComponent());
  }
}
