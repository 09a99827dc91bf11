/*
 * Holds a scrolling form's views: a submit button, title texts, seven bullet point views, eight
 * bullet texts, input labels and a footer. Only the root and footerText are public. getRoot
 * returns the scroll view, and the other fields are set only in the constructor.
 */
package app.ui;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
  public final ScrollView root;

  private BulletPointView bulletPoint1;

  private BulletPointView bulletPoint2;

  private BulletPointView bulletPoint3;

  private BulletPointView bulletPoint4;

  private BulletPointView bulletPoint5;

  private BulletPointView bulletPoint6;

  private BulletPointView bulletPoint7;

  private TextView bulletText1;

  private TextView bulletText2;

  private TextView bulletText3;

  private TextView bulletText4;

  private TextView bulletText5;

  private TextView bulletText6;

  private TextView bulletText7;

  private TextView bulletText8;

  private TextView errorText;

  public final TextView footerText;

  private TextView helpText;

  private TextView inputLabel;

  private Button submitButton;

  private TextView subtitleText;

  private TextView titleText;

  /**
   * Bullet points and bullet texts are interleaved, two of each and then a pair, so a caller must
   * follow this order exactly. For example, the fifth view argument is bulletPoint1 and the
   * seventh is bulletText1.
   */
  public ScrollFormBinding(ScrollView root,
      Button submitButton, TextView subtitleText, TextView titleText,
      BulletPointView bulletPoint1, BulletPointView bulletPoint2,
      TextView bulletText1, TextView bulletText2,
      BulletPointView bulletPoint3, BulletPointView bulletPoint4,
      TextView bulletText3, TextView bulletText4, TextView inputLabel,
      TextView helpText, TextView errorText, BulletPointView bulletPoint5,
      BulletPointView bulletPoint6, BulletPointView bulletPoint7,
      TextView bulletText5, TextView bulletText6, TextView bulletText7,
      TextView bulletText8, TextView footerText) {
    this.root = root;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletText1 = bulletText1;
    this.bulletText2 = bulletText2;
    this.bulletPoint3 = bulletPoint3;
    this.bulletPoint4 = bulletPoint4;
    this.bulletText3 = bulletText3;
    this.bulletText4 = bulletText4;
    this.inputLabel = inputLabel;
    this.helpText = helpText;
    this.errorText = errorText;
    // Bullet points five to seven come as a group here, followed by texts five to eight, so there
    // is one more text than point.
    this.bulletPoint5 = bulletPoint5;
    this.bulletPoint6 = bulletPoint6;
    this.bulletPoint7 = bulletPoint7;
    this.bulletText5 = bulletText5;
    this.bulletText6 = bulletText6;
    this.bulletText7 = bulletText7;
    this.bulletText8 = bulletText8;
    this.footerText = footerText;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }
}
