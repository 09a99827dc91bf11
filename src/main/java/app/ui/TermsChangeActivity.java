/*
 * Shows the changed Terms of Use and asks the user to confirm them before continuing to login.
 * onCreate inflates the screen, checks that its four views exist, then installs the confirm
 * listener and a clickable link in the terms text. Confirming goes through
 * TermsConfirmClickListener to onConfirmClicked, which records acceptance and replaces this screen
 * with LoginActivity. The menu and back routes only close the screen, using the same transition.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.dorvevik.android.ui.BaseActionBarActivity;
import au.com.dorvevik.android.ui.LoginActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TermsChangeActivity extends BaseActionBarActivity {
	public static final ConstructorMarker CONSTRUCTOR_MARKER = new ConstructorMarker((byte) 0);
	private ErrorBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		Object text1;
		final String text3;
		super.onCreate(savedInstanceState);
		LayoutInflater layoutInflater = this.getLayoutInflater();
		View rootView = layoutInflater.inflate(2131558518, null, false);
		// Each lookup stores its id first, so when a view is missing, the code falls out of the
		// nested checks with id naming that view.
		int id = au.com.dorvevik.android.R.id.TermsConfirmText1;
		TextView termsConfirmText1 = rootView.findViewById(id);
		if (termsConfirmText1 != null) {
			id = au.com.dorvevik.android.R.id.confirmButton;
			Button confirmButton = rootView.findViewById(id);
			if (confirmButton != null) {
				id = au.com.dorvevik.android.R.id.termsConfirmText2;
				TextView termsConfirmText2 = rootView.findViewById(id);
				if (termsConfirmText2 != null) {
					id = au.com.dorvevik.android.R.id.termsConfirmText3;
					TextView termsConfirmText3 = rootView.findViewById(id);
					if (termsConfirmText3 != null) {
						// The binding is built only after all four views have been found.
						ErrorBinding errorBinding = new ErrorBinding((ScrollView) rootView, termsConfirmText1, confirmButton, termsConfirmText2, termsConfirmText3);
						Intrinsics.checkNotNullExpressionValue(errorBinding, "");
						this.binding = errorBinding;
						this.setContentView((View) errorBinding.rootView);
						super.updateActionBarTitle("Changes to Terms of Use");
						errorBinding = this.binding;
						if (errorBinding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("");
							errorBinding = null;
						}
						// Confirm clicks go through TermsConfirmClickListener to the static
						// onConfirmClicked.
						errorBinding.confirmButton.setOnClickListener(new TermsConfirmClickListener(this));
						text1 = new TermsLinkSpan();
						String str1 = "We’re clarifying when our limitation of liability is reduced by updating the fourth paragraph to read:\n“Harbor Bank tries to ensure the information contained in this application is correct and current as at the date this application was last updated. However, Harbor Bank does not warrant the accuracy, adequacy or completeness of the information or that it is suitable for your intended use. To the extent permitted by law, Harbor Bank, its related bodies corporate (as that term is defined in Corporations Act) and their directors, employees, and agents will not be liable for any loss or damage incurred by any person as a result of any information, statement or recommendation in this application except to the extent that Harbor Bank’s negligence, wilful misconduct or fraud contributed to that loss. This does not limit any rights a person may have under the Australian Consumer Law, the Australian Securities and Investments Commission Act or other applicable legislation.”\n\nWe’re also making some other minor updates throughout the Terms of Use to clarify them.\n\nYou can view the Terms of Use here.";
						text3 = str1;
						Spannable spannable = (Spannable) (new SpannableString((CharSequence) text3));
						// The link covers the first occurrence of "here" in the text, four
						// characters long, and opens TermsOfUseActivity through TermsLinkSpan.
						int start = StringsKt.indexOf((CharSequence) text3, "here", 0, false);
						spannable.setSpan(text1, start, start + 4, 18);
						errorBinding = this.binding;
						if (errorBinding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("");
							errorBinding = null;
						}
						errorBinding.termsText.setText((CharSequence) spannable);
						errorBinding = this.binding;
						if (errorBinding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("");
							errorBinding = null;
						}
						// LinkMovementMethod lets the ClickableSpan receive taps; without it the
						// link text would not respond.
						errorBinding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
						return;
					}
				}
			}
		}
		// Reached only when a lookup returned null. For example, if the confirm button is missing,
		// id holds its id and the message carries its resource name.
		String name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNull(item, "");
		this.finish();
		this.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
		return false;
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		this.finish();
		this.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
	}

	public static void onConfirmClicked(TermsChangeActivity activity) {
		// Acceptance is stored before LoginActivity is launched with FLAG_ACTIVITY_CLEAR_TOP. The
		// event is then tracked, the transition is set, and this screen finishes.
		Intrinsics.checkNotNull(activity, "");
		activity.mDB.setTermsOfUseConfirmed();
		LoginActivity.launch((Activity) activity, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AdobeAnalyticsTracker.trackEvent("native_app:home", null);
		activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
		activity.finish();
	}

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        /**
         * The byte argument is ignored; this constructor only exposes the private one.
         */
        public ConstructorMarker(byte marker) {
            this();
        }
    }
}
