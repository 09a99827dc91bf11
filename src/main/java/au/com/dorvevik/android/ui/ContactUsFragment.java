/*
 * Builds the contact screen. onCreateView inflates the layout, attaches click listeners that wrap
 * this fragment, turns part of two texts into tappable links, and shows either the message button
 * or the login prompt depending on login state. The static handlers take the fragment, record an
 * analytics action through the injected tracker, then open the message list or the phone dialer
 * from the hosting activity.
 */
package au.com.dorvevik.android.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.message.MessageListActivity;

import app.ui.AnalyticsTracker;
import app.ui.CloseFragmentClickListener;
import app.ui.ContactUsCallClickListener;
import app.ui.ContactUsChatClickListener;
import app.ui.ContactUsEmailClickListener;
import app.ui.DialerUtils;
import javax.inject.Inject;

public class ContactUsFragment extends BaseFragment {
	@Inject public AnalyticsTracker omnitureService;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the root view's layout parameters from XML are not
		// applied.
		View rootView = inflater.inflate(2131558618,null);

		Button callUsButton = (Button) rootView.findViewById(R.id.message_us_button);
		callUsButton.setOnClickListener(new ContactUsCallClickListener(this));

		TextView ausNumber = (TextView) rootView.findViewById(R.id.contact_us_aus_number);
		ausNumber.setOnClickListener(new ContactUsEmailClickListener(this));

		TextView overseasNumber = (TextView) rootView.findViewById(R.id.contact_us_overseas_number);
		overseasNumber.setOnClickListener(new ContactUsChatClickListener(this));

		ImageView closeView = (ImageView) rootView.findViewById(R.id.imageViewLogin);
		closeView.setOnClickListener(new CloseFragmentClickListener(this));

		TextView openVideoGuideView = (TextView) rootView.findViewById(R.id.open_video_guide);
		getResources();
		String video_guide_text = "We've tackled your most frequently asked questions in the Example Help.";
		Spannable video_guide = new SpannableString(video_guide_text);
		// Offsets 58 to 70 cover the twelve characters "Example Help" and stop before the final
		// full stop; changing the sentence means recounting them.
		video_guide.setSpan(new URLSpan(getString(2131886559)), 58, 70, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		openVideoGuideView.setText(video_guide);
		// LinkMovementMethod is what makes the URLSpan respond to taps; without it the link is
		// styled but not clickable.
		openVideoGuideView.setMovementMethod(LinkMovementMethod.getInstance());

		TextView disclaimerView = (TextView) rootView.findViewById(R.id.contact_us_disclaimer);
		getResources();
		String disclaimer_text = "Please note you will be charged for an overseas call. For a list of free call numbers from eligible overseas countries, please visit bank.example/contact.";
		Spannable disclaimer = new SpannableString(disclaimer_text);
		// Offsets 133 to 153 cover the 20-character address after "visit " and exclude the
		// trailing full stop.
		disclaimer.setSpan(new URLSpan(getString(2131886365)), 133, 153, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		disclaimerView.setText(disclaimer);
		disclaimerView.setMovementMethod(LinkMovementMethod.getInstance());

		//If the user is logged in, show Button to navigation to Message US
		if(INGApplication.getInstance().session.loggedIn.get()) {
			rootView.findViewById(R.id.message_us_button).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.login_to_reply).setVisibility(View.GONE);
			rootView.findViewById(R.id.imageViewLogin).setVisibility(View.GONE);
		} else {
			// Logged out: the message button is hidden, and the login-to-reply text and close
			// image are shown instead.
			rootView.findViewById(R.id.message_us_button).setVisibility(View.GONE);
			rootView.findViewById(R.id.login_to_reply).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.imageViewLogin).setVisibility(View.VISIBLE);
		}
		return rootView;
	}

	/**
	 * Opens the message list activity with its enter and exit transition; requireActivity throws
	 * IllegalStateException when the fragment is not attached.
	 */
	public static void onCallClicked(ContactUsFragment frag) {
		frag.omnitureService.trackAction("native_app:public:contact_us:messageus",null);

		Intent intent = new Intent();
		intent.setClass(frag.requireActivity(), MessageListActivity.class);
		frag.requireActivity().startActivity(intent);
		frag.requireActivity().overridePendingTransition(R.anim.anim_7f010033,R.anim.anim_7f010035);
	}

	public static void onEmailClicked(ContactUsFragment frag){
		frag.omnitureService.trackAction("native_app:public:contact_us:aunumber",null);

		// open the dialer with the number when the user is clicking on it
		try {
			// ACTION_DIAL only pre-fills the dialer, so no call permission is needed; the number
			// comes from a string resource formatted by DialerUtils.
			frag.requireActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber(frag.getString(2131887120)))));
		} catch (ActivityNotFoundException ignored) {
			// No app on this device can dial; nothing to open.
		}
	}

	public static void onChatClicked(ContactUsFragment frag){
		frag.omnitureService.trackAction("native_app:public:contact_us:phonenumber", null);

		try {
			// Same flow as the other dial handler, with a different string resource and tracking
			// action.
			frag.requireActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber(frag.getString(2131887119)))));
		} catch (ActivityNotFoundException ignored) {
			// No app on this device can dial; nothing to open.
		}
	}
}
