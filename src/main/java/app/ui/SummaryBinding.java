/*
 * Holds twenty-one views of a confirmation summary layout, stored by constructor position, and
 * exposes some of them under the confirm request screen's names through getters. Each getter
 * returns its stored reference directly, with no lookup, so it always agrees with the field. Some
 * getters reach fields that are otherwise private, such as sessionText and separatorView.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.SwitchCompat;

public final class SummaryBinding implements ViewBinding {
   public final ScrollView scrollView;
   private TextView sessionText;
   public final TextView dateText;
   public final TextView referenceText;
   public final Button shareButton;
   public final SwitchCompat primaryInjector;
   public final SwitchCompat secondaryInjector;
   public final LinearLayout summaryLayout;
   private TextView totalText;
   private View separatorView;
   public final View headerView;
   public final View footerView;
   private TextView feeText;
   private TextView taxText;
   public final LinearLayout itemsLayout;
   public final LinearLayout detailsLayout;
   public final LinearLayout buttonsLayout;
   public final LinearLayout extrasLayout;
   public final TextView statusText;
   public final TextView noteText;
   public final TextView disclaimerText;

   /**
    * Several arguments of one type sit together: TextViews at positions two to four and
    * LinearLayouts at fifteen to eighteen. A shifted argument still compiles, and every getter
    * after that point then returns a neighbouring view.
    */
   public SummaryBinding(ScrollView scrollView, TextView sessionText, TextView dateText, TextView referenceText, Button shareButton, SwitchCompat primaryInjector, SwitchCompat secondaryInjector, LinearLayout summaryLayout, TextView totalText, View separatorView, View headerView, View footerView, TextView feeText, TextView taxText, LinearLayout itemsLayout, LinearLayout detailsLayout, LinearLayout buttonsLayout, LinearLayout extrasLayout, TextView statusText, TextView noteText, TextView disclaimerText) {
      this.scrollView = scrollView;
      this.sessionText = sessionText;
      this.dateText = dateText;
      this.referenceText = referenceText;
      this.shareButton = shareButton;
      this.primaryInjector = primaryInjector;
      this.secondaryInjector = secondaryInjector;
      this.summaryLayout = summaryLayout;
      this.totalText = totalText;
      this.separatorView = separatorView;
      this.headerView = headerView;
      this.footerView = footerView;
      this.feeText = feeText;
      this.taxText = taxText;
      this.itemsLayout = itemsLayout;
      this.detailsLayout = detailsLayout;
      this.buttonsLayout = buttonsLayout;
      this.extrasLayout = extrasLayout;
      this.statusText = statusText;
      this.noteText = noteText;
      this.disclaimerText = disclaimerText;
   }

   @Override
   public ScrollView getRoot() {
      return scrollView;
   }

   // The names the confirm request screen reads the views under, in the constructor's order.
   public TextView getAccountLabel() {
      // This is the only access to the second argument, sessionText, which has no public field.
      return sessionText;
   }

   public TextView getAccountName() {
      return dateText;
   }

   public TextView getAccountNumber() {
      return referenceText;
   }

   public Button getSubmitButton() {
      return shareButton;
   }

   /**
    * Both checkbox getters return the sixth and seventh arguments, typed as SwitchCompat rather
    * than CheckBox.
    */
   public SwitchCompat getCheckbox1() {
      return primaryInjector;
   }

   public SwitchCompat getCheckbox2() {
      return secondaryInjector;
   }

   public LinearLayout getCreditCardDisclaimerContainer() {
      return summaryLayout;
   }

   public View getDividerDisclaimer() {
      return separatorView;
   }

   /**
    * Returns the twelfth argument, footerView. The eleventh, headerView, has no getter and is
    * reachable only through its public field.
    */
   public View getDividerPaymentPauseCondition2() {
      return footerView;
   }

   public LinearLayout getPaymentPauseCondition1() {
      return itemsLayout;
   }

   public LinearLayout getPaymentPauseCondition2() {
      return detailsLayout;
   }

   public LinearLayout getPaymentPauseDisclaimerContainer() {
      return buttonsLayout;
   }

   public LinearLayout getReducedRepaymentDisclaimerContainer() {
      return extrasLayout;
   }

   /**
    * The repayment amount is the nineteenth argument, statusText, and the support type is the
    * twenty-first, disclaimerText. noteText, between them, has no getter.
    */
   public TextView getRepaymentAmount() {
      return statusText;
   }

   public TextView getSupportType() {
      return disclaimerText;
   }
}
