/*
 * Builds and shows the card-related dialogs by filling in an ErrorDialogFragment.Builder that the
 * caller passes in. Most methods first write an option id straight into the builder's option
 * field. Each method then picks a button layout, sets a title and a message or item list, sets the
 * button labels and, where one is given, the listener. The last call is always show on the host's
 * support fragment manager under a fixed tag. Methods that return ErrorDialogFragment hand back
 * what show returned; the void ones drop it.
 */
package app.ui;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Holds only static methods and no fields, so nothing carries over between calls; all per-dialog
 * state lives in the builder each call receives and changes.
 */
public final class CardDialogs {
   /**
    * First of the unhold confirmations: option 10001 and a two-button layout. isGoogleWallet only
    * switches the title and message resources; both branches use the same positive and negative
    * labels.
    */
   public static final ErrorDialogFragment unHoldCardConfirmation(ErrorDialogFragment.Builder dialogBuilder, FragmentActivity host, boolean isGoogleWallet) {
      // The option is assigned to the builder field before setButtonType, so it is already in
      // place when show builds the dialog.
      dialogBuilder.option = new DialogOption(10001, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.DOUBLE);
      builder.setTitle(builder.context.getString(isGoogleWallet ? R.string.unhold_card_title : R.string.unhold_card_confirm_title));
      builder.setMessage(builder.context.getString(isGoogleWallet ? R.string.unhold_card_google_wallet_message : R.string.unhold_card_confirm_message));
      builder.setPositiveButtonText(builder.context.getString(R.string.unhold_card_positive));
      builder.setNegativeButtonText(builder.context.getString(R.string.unhold_card_negative));
      return builder.show(host.getSupportFragmentManager(), "showUnHoldCardConfirmationDialog");
   }

   /**
    * Same shape as unHoldCardConfirmation but with option 10002 and the "second" title and message
    * resources. It reuses the tag "showUnHoldCardConfirmationDialog", so both steps share one
    * fragment tag.
    */
   public static final ErrorDialogFragment unHoldCardConfirmationSecond(ErrorDialogFragment.Builder dialogBuilder, FragmentActivity host, boolean isGoogleWallet) {
      dialogBuilder.option = new DialogOption(10002, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.DOUBLE);
      builder.setTitle(builder.context.getString(isGoogleWallet ? R.string.unhold_card_second_title : R.string.unhold_card_second_confirm_title));
      builder.setMessage(builder.context.getString(isGoogleWallet ? R.string.unhold_card_second_google_wallet_message : R.string.unhold_card_second_confirm_message));
      builder.setPositiveButtonText(builder.context.getString(R.string.unhold_card_positive));
      builder.setNegativeButtonText(builder.context.getString(R.string.unhold_card_negative));
      return builder.show(host.getSupportFragmentManager(), "showUnHoldCardConfirmationDialog");
   }

   /**
    * The body is built from two DialogItems rather than setMessage, in a vertical two-button
    * layout with option 10004.
    */
   public static final ErrorDialogFragment kycPrompt(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity, String kycProof) {
      dialogBuilder.option = new DialogOption(10004, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.DOUBLE_VERTICAL);
      builder.setTitle(builder.context.getString(R.string.prepaid_kyc_prompt_title));
      // Uses the activity rather than builder.context to format the resource with kycProof. For
      // example, "passport" is substituted into the string's format placeholder.
      String message = activity.getString(R.string.prepaid_kyc_prompt_message, kycProof);
      // addItem's return value is reassigned to builder so later calls go to what it returned.
      // Items appear in the order added: the formatted message first, then the fixed pointer to
      // messages and emails.
      builder = builder.addItem(new DialogItem((Integer)20, null, message, false, 0, 0, true, null, null, null, null, null, null, null, 16314));
      builder = builder.addItem(new DialogItem((Integer)10, null, "For more details, check your app \u201cMessages\u201d or check your emails.", false, 0, 0, false, null, null, null, null, null, null, null, 16378));
      builder.setPositiveButtonText(builder.context.getString(R.string.prepaid_kyc_prompt_positive_button));
      builder.setNegativeButtonText(builder.context.getString(R.string.prepaid_kyc_prompt_negative_button));
      return builder.show(activity.getSupportFragmentManager(), "showKycPromptDialog");
   }

   /**
    * Plain-message prompt with option 10006 in the vertical two-button layout. It needs no caller
    * data, so every string comes from resources.
    */
   public static final ErrorDialogFragment kycDataRemovalPrompt(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity) {
      dialogBuilder.option = new DialogOption(10006, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.DOUBLE_VERTICAL);
      builder.setTitle(builder.context.getString(R.string.prepaid_kyc_remove_title));
      builder.setMessage(builder.context.getString(R.string.prepaid_kyc_remove_message));
      builder.setPositiveButtonText(builder.context.getString(R.string.prepaid_kyc_remove_positive_button));
      builder.setNegativeButtonText(builder.context.getString(R.string.prepaid_kyc_remove_negative_button));
      return builder.show(activity.getSupportFragmentManager(), "showKycDataRemPromptDialog");
   }

   /**
    * Uses the same option value 10001 and the same DOUBLE layout as the unhold confirmation. Only
    * the strings and the tag differ.
    */
   public static final ErrorDialogFragment saveNotificationsStatus(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity) {
      dialogBuilder.option = new DialogOption(10001, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.DOUBLE);
      builder.setTitle(builder.context.getString(R.string.save_notifications_status_dialog_title));
      builder.setMessage(builder.context.getString(R.string.save_notifications_status_dialog_message));
      builder.setPositiveButtonText(builder.context.getString(R.string.save_notifications_status_dialog_positive_button));
      builder.setNegativeButtonText(builder.context.getString(R.string.save_notifications_status_dialog_negative_button));
      return builder.show(activity.getSupportFragmentManager(), "showSaveNotificationsStatusDialog");
   }

   /**
    * Builds a styled message by hand instead of using a resource string, and returns nothing. The
    * caller only learns about button presses through the listener it passes.
    */
   public static final void googleWalletNotFound(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity, ErrorDialogFragment.DialogListener listener) {
      // Colours only the "Read more" text, using a colour resource resolved against the activity
      // through ContextCompat.
      SpannableString readMore = SpanUtils.applyStyles("Read more", new SpanStyle[]{new SpanStyle(new ForegroundColorSpan(ContextCompat.getColor(activity, 2131099781)))});
      // The appended space keeps the link from touching the sentence. The result reads "…then
      // setup Google Pay. Read more", and only the last two words are coloured.
      SpannableStringBuilder message = SpanUtils.concat(new SpannableString("We could not find Google Wallet ID. Please activate your Google Wallet then setup Google Pay." + " "), readMore);
      dialogBuilder.option = new DialogOption(10011, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.SINGLE_INDIGO);
      builder.setTitle(builder.context.getString(R.string.google_wallet_not_found_title));
      // The plain-text argument is empty; the spannable message goes in the later
      // SpannableStringBuilder argument, which the other single-item dialogs here leave null.
      builder = builder.addItem(new DialogItem((Integer)28, null, "", false, 0, 0, true, null, null, null, null, null, (Integer)12, message, 4026));
      builder.setNegativeButtonText(builder.context.getString(R.string.common_dialog_close));
      builder.listener = listener;
      builder.show(activity.getSupportFragmentManager(), "showGoogleWalletNotFoundDialog");
   }

   /**
    * Success notice with option 10013 and a single indigo button. No listener is assigned here, so
    * builder.listener keeps whatever value the passed builder already had.
    */
   public static final void cardWalletProvisioningSuccess(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity) {
      dialogBuilder.option = new DialogOption(10013, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.SINGLE_INDIGO);
      builder.setTitle(builder.context.getString(R.string.boost_payment_success_title));
      builder = builder.addItem(new DialogItem((Integer)28, null, "Your Card has been added to your Google Wallet and is ready to use.", false, 0, 0, true, null, null, null, null, null, (Integer)12, (SpannableStringBuilder)null, 12218));
      // The only button label is set through setNegativeButtonText, as in every SINGLE_INDIGO
      // dialog here.
      builder.setNegativeButtonText(builder.context.getString(R.string.card_details_wallet_button_ready_to_use));
      builder.show(activity.getSupportFragmentManager(), "showCardWalletProvisioningSuccessDialog");
   }

   /**
    * Shares option 10013 with the success notice and unblockMessage. The listener is set before
    * the item is added; order does not matter here because both simply assign to the builder
    * before show.
    */
   public static final void cardProvisioningTechnicalError(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity, ErrorDialogFragment.DialogListener listener) {
      dialogBuilder.option = new DialogOption(10013, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.SINGLE_INDIGO);
      builder.setTitle(builder.context.getString(R.string.google_wallet_generic_error));
      builder.listener = listener;
      builder = builder.addItem(new DialogItem((Integer)28, null, "Your request could not be completed. Please try again or contact 123 456 for further assistance.", false, 0, 0, true, null, null, null, null, null, (Integer)12, (SpannableStringBuilder)null, 12218));
      builder.setNegativeButtonText(builder.context.getString(R.string.common_dialog_close));
      builder.show(activity.getSupportFragmentManager(), "showCardProvisioningTechnicalErrorDialog");
   }

   public static final void noNetworkError(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity, ErrorDialogFragment.DialogListener listener) {
      // Takes its content from the registry entry "E90" through setError instead of setting a
      // title, items or buttons. The option and button type are not touched, so they stay as the
      // passed builder had them.
      dialogBuilder.setError(ErrorRegistry.getError("E90"));
      dialogBuilder.listener = listener;
      dialogBuilder.show(activity.getSupportFragmentManager(), "showNoNetworkErrorDialog");
   }

   /**
    * Assigns no option, unlike most dialogs here. The two buttons are close (negative) and the
    * contact label (positive), and the listener receives both.
    */
   public static final void functionalError(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity, ErrorDialogFragment.DialogListener listener) {
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.DOUBLE);
      builder.setTitle(builder.context.getString(R.string.error_dialog_generic_error_title));
      builder.listener = listener;
      // The text contains literal <u> tags, which this method passes through unchanged inside the
      // item text.
      builder = builder.addItem(new DialogItem((Integer)28, null, "Something isn't working as it should, please try again. If the error persists, call 123 456 so we can help. For international numbers, visit <u>bank.example/contact us</u>.", false, 0, 0, true, null, null, null, null, null, (Integer)12, (SpannableStringBuilder)null, 12218));
      builder.setNegativeButtonText(builder.context.getString(R.string.common_dialog_close));
      builder.setPositiveButtonText(builder.context.getString(R.string.unhold_card_error_contact));
      builder.show(activity.getSupportFragmentManager(), "showFunctionalErrorDialog");
   }

   /**
    * Same as functionalError except for the single indigo button, the shorter retry-later text and
    * the tag. It likewise leaves the builder's option untouched.
    */
   public static final void technicalError(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity, ErrorDialogFragment.DialogListener listener) {
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.SINGLE_INDIGO);
      builder.setTitle(builder.context.getString(R.string.error_dialog_generic_error_title));
      builder.listener = listener;
      builder = builder.addItem(new DialogItem((Integer)28, null, "Something isn't working as it should, please try again later.", false, 0, 0, true, null, null, null, null, null, (Integer)12, (SpannableStringBuilder)null, 12218));
      builder.setNegativeButtonText(builder.context.getString(R.string.common_dialog_close));
      builder.show(activity.getSupportFragmentManager(), "showTechnicalErrorDialog");
   }

   /**
    * Uses the hyperlink layout and has no message. Both hyperlink icons are set on the builder
    * before the labels.
    */
   public static final ErrorDialogFragment hyperlink(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity) {
      dialogBuilder.option = new DialogOption(10012, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.DOUBLE_HYPERLINK);
      builder.setTitle(builder.context.getString(R.string.dialog_hyperlink_title));
      builder = builder.setHyperlinkPrimaryButtonIcon().setHyperlinkSecondaryButtonIcon();
      // The positive label wording depends on the host: any ScamWarningActivity gets the
      // card_holder variant, and every other activity gets the default one.
      builder.setPositiveButtonText(builder.context.getString(activity instanceof ScamWarningActivity ? R.string.dialog_hyperlink_message_card_holder : R.string.dialog_hyperlink_message));
      builder.setNegativeButtonText(builder.context.getString(R.string.dialog_hyperlink_button));
      return builder.show(activity.getSupportFragmentManager(), "showHyperlinkDialog");
   }

   /**
    * Title and message come straight from the caller through the chained setters. It shares option
    * 10011 with googleWalletNotFound, and the positive label comes from
    * R.string.borrow_review_residency.
    */
   public static final ErrorDialogFragment callSupport(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity, String title, String message) {
      dialogBuilder.option = new DialogOption(10011, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.DOUBLE).setTitle(title).setMessage(message);
      builder.setPositiveButtonText(builder.context.getString(R.string.borrow_review_residency));
      builder.setNegativeButtonText(builder.context.getString(R.string.common_dialog_close));
      return builder.show(activity.getSupportFragmentManager(), "callIngDialog");
   }

   public static final ErrorDialogFragment unblockMessage(ErrorDialogFragment.Builder dialogBuilder, AppCompatActivity activity, String title, String message, String action) {
      dialogBuilder.option = new DialogOption(10013, null, null, 4094);
      // One chained expression: the caller's action string becomes the only button, set as the
      // negative text in the single indigo layout.
      return dialogBuilder.setButtonType(DialogLayout.SINGLE_INDIGO).setTitle(title).setMessage(message).setNegativeButtonText(action).show(activity.getSupportFragmentManager(), "unblockMessage");
   }

   /**
    * Mirrors unHoldCardConfirmation, with the same option, layout, labels and tag. The
    * non-Google-Wallet branch uses the apple_wallet title and message, and the caller's listener
    * is attached.
    */
   public static final ErrorDialogFragment unHoldCardConfirmationWithListener(ErrorDialogFragment.Builder dialogBuilder, FragmentActivity host, boolean isGoogleWallet, ErrorDialogFragment.DialogListener listener) {
      dialogBuilder.option = new DialogOption(10001, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.DOUBLE);
      builder.setTitle(builder.context.getString(isGoogleWallet ? R.string.unhold_card_title : R.string.unhold_card_confirm_apple_wallet_title));
      builder.setMessage(builder.context.getString(isGoogleWallet ? R.string.unhold_card_google_wallet_message : R.string.unhold_card_confirm_apple_wallet_message));
      builder.setPositiveButtonText(builder.context.getString(R.string.unhold_card_positive));
      builder.setNegativeButtonText(builder.context.getString(R.string.unhold_card_negative));
      builder.listener = listener;
      return builder.show(host.getSupportFragmentManager(), "showUnHoldCardConfirmationDialog");
   }

   /**
    * Uses option 10002 and, for Google Wallet, the unhold "second" title and message; otherwise it
    * uses the second apple_wallet strings. The buttons keep the unhold_card labels, but this
    * dialog has its own tag, "showHoldCardConfirmationDialog".
    */
   public static final ErrorDialogFragment holdCardConfirmation(ErrorDialogFragment.Builder dialogBuilder, FragmentActivity host, boolean isGoogleWallet, ErrorDialogFragment.DialogListener listener) {
      dialogBuilder.option = new DialogOption(10002, null, null, 4094);
      ErrorDialogFragment.Builder builder = dialogBuilder.setButtonType(DialogLayout.DOUBLE);
      builder.setTitle(builder.context.getString(isGoogleWallet ? R.string.unhold_card_second_title : R.string.unhold_card_second_confirm_apple_wallet_title));
      builder.setMessage(builder.context.getString(isGoogleWallet ? R.string.unhold_card_second_google_wallet_message : R.string.unhold_card_second_confirm_apple_wallet_message));
      builder.setPositiveButtonText(builder.context.getString(R.string.unhold_card_positive));
      builder.setNegativeButtonText(builder.context.getString(R.string.unhold_card_negative));
      builder.listener = listener;
      return builder.show(host.getSupportFragmentManager(), "showHoldCardConfirmationDialog");
   }
}
