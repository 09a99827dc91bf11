/*
 * A pull-to-refresh list whose scrolling body is a divider-free ListView with a hidden
 * PullToRefreshHeader as its first, unselectable header row, plus methods that reveal banners and
 * prompts inside the header layout supplied by the base class. Label and drawable setters pass
 * through to the base class and copy their values to the in-list header once createListView has
 * built it, for pull-down modes where a mode is given. When rows stay visible during refresh,
 * onRefreshing hides the in-list header and shows the base header layout, first scrolling to the
 * top if the list is near it. Each show method looks up views by id in getHeaderLayout() and
 * expects them to exist.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public class PromptListView extends PullToRefreshAbsListView {
	/**
	 * Created in createListView; until then it is null, which is why each setter checks it before
	 * copying values.
	 */
	private PullToRefreshHeader refreshHeader;

	public PromptListView(Context context) {
		super(context);
		// Both constructors disable scrolling while a refresh is running.
		setDisableScrollingWhileRefreshing(true);
	}

	@Override
	public void setActivityInstance(Activity reference) {
		super.setActivityInstance(reference);
	}

	public PromptListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDisableScrollingWhileRefreshing(true);
	}

	@Override
	public void setLastUpdatedLabel(CharSequence label) {
		super.setLastUpdatedLabel(label);

		if (refreshHeader != null)
			refreshHeader.setSubHeaderText(label);
	}

	@Override
	public void setLoadingDrawable(Drawable drawable, RefreshableContainer.PullToRefreshMode mode) {
		super.setLoadingDrawable(drawable, mode);

		// Only pull-down modes reach the in-list header, since that header sits above the first
		// row; other modes update only the base class.
		if (refreshHeader != null && mode.canPullDown()) {
			refreshHeader.setLoadingDrawable(drawable);
		}
	}

	@Override
	public void setPullLabel(CharSequence pullLabel, RefreshableContainer.PullToRefreshMode mode) {
		super.setPullLabel(pullLabel, mode);

		if (refreshHeader != null && mode.canPullDown()) {
			refreshHeader.setPullLabel(pullLabel);
		}
	}

	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel, RefreshableContainer.PullToRefreshMode mode) {
		super.setRefreshingLabel(refreshingLabel, mode);

		if (refreshHeader != null && mode.canPullDown()) {
			refreshHeader.setRefreshingLabel(refreshingLabel);
		}
	}

	@Override
	public void setReleaseLabel(CharSequence releaseLabel, RefreshableContainer.PullToRefreshMode mode) {
		super.setReleaseLabel(releaseLabel, mode);

		if (refreshHeader != null && mode.canPullDown()) {
			refreshHeader.setReleaseLabel(releaseLabel);
		}
	}

	@Override
	protected final View createListView(Activity activity, AttributeSet attrs) {
		ListView listView = new ListView(activity);
		listView.setDividerHeight(0);
		listView.setFadingEdgeLength(0);

		// Styled attributes are read with a null AttributeSet, so only theme values apply, and
		// they must be recycled after the header has read them.
		TypedArray a = activity.obtainStyledAttributes(null, RefreshResources.Styleables.PullToRefresh);

		ViewGroup promptContainer = new FrameLayout(activity);

		refreshHeader = new PullToRefreshHeader(activity, a);

		promptContainer.addView(refreshHeader, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		refreshHeader.setVisibility(View.GONE);
		// Added as a non-selectable header with no data, so it takes list position 0 and every
		// adapter row sits one position later in ListView callbacks.
		listView.addHeaderView(promptContainer, null, false);
		a.recycle();
		// The framework list id lets code that looks up android.R.id.list find this view.
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	public final void onRefreshing() {
		ListView actual = (ListView) refreshableView;
		ListAdapter adapter = actual.getAdapter();

		// The header swap happens only when views stay shown during refresh and there are rows to
		// show; otherwise the base class handles refreshing alone.
		if (getShowViewWhileRefreshing() && null != adapter && !adapter.isEmpty()) {
			switch (getCurrentMode()) {
			case PULL_DOWN_TO_REFRESH:
			default:
				break;
			}

			final View headerLayout = getHeaderLayout();
			final View view = refreshHeader;

			// Negative so the base header is pulled fully into view, e.g. a 120 px header gives
			// -120.
			final int scrollLength = -getHeaderHeight();

			// First visible position 0 is the header row and 1 the first item, so either counts as
			// at the top; 2 or more does not.
			boolean onTop = Math.abs(actual.getFirstVisiblePosition()) > 1 ? false : true;

			headerLayout.setVisibility(View.VISIBLE);

			// Scroll back to the top only when the list is near the top and the header is shown
			if (onTop && getState() != 9 && view.getVisibility() == View.VISIBLE) {
				((ListView) refreshableView).setSelection(0);

				setHeaderScroll(scrollLength);
			}

			// Hidden before super.onRefreshing so only the base header layout shows the refresh
			// state.
			view.setVisibility(View.GONE);
			super.onRefreshing();
		} else {
			super.onRefreshing();
		}
	}

	/**
	 * @param show
	 *            true if you want to show it otherwise false if you want it
	 *            hidden
	 *            <p/>
	 *            sets the prompt
	 */
	public void setShowPrompt(final boolean show, String promptType) {
		// Assumes getHeaderLayout() is a PullToRefreshHeader; any other view makes the cast throw.
		final View layout = getHeaderLayout();
		final PullToRefreshHeader header = (PullToRefreshHeader) layout;
		header.setShowPrompt(show, promptType);
	}

	public void setPrompt() {
		final View layout = getHeaderLayout();
		final PullToRefreshHeader header = (PullToRefreshHeader) layout;
		// Binds promptHeader from the header's own layout and starts it hidden.
		header.promptHeader = (PreloginPromptView) header.findViewById(R.id.prompt_header);
		header.promptHeader.setVisibility(View.GONE);
	}

	public final void hideViewById(int id) {
		ViewGroup promptContainer = (ViewGroup) getHeaderLayout().findViewById(id);
		// Missing ids are ignored here, whereas the show methods below expect their views to
		// exist.
		if (promptContainer != null)
			promptContainer.setVisibility(View.GONE);
	}

	public final void showCardOnHoldBanner() {
		((ViewGroup) getHeaderLayout().findViewById(R.id.card_on_hold_banner)).setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the prompt and its info image but leaves label and button text as last set.
	 */
	public final void showActivateCardPrompt() {
		View viewContainer = getHeaderLayout();
		((ViewGroup) viewContainer.findViewById(R.id.prompt_activate_card)).setVisibility(View.VISIBLE);
		viewContainer.findViewById(R.id.info_image).setVisibility(View.VISIBLE);
	}

	public final void showCardReissuePrompt(String subHeaderText) {
		View cardReissuePrompt = getHeaderLayout().findViewById(R.id.prompt_card_reissue);
		TextView cardReissueText = (TextView) cardReissuePrompt.findViewById(R.id.advise_banner_textview);
		cardReissueText.setText(subHeaderText);
		cardReissuePrompt.setVisibility(View.VISIBLE);
	}

	public final void showActivateCardPrompt(String headerText, String buttonText,
			OnClickListener clickListener) {
		View viewContainer = getHeaderLayout();
		ViewGroup promptActivateCard = (ViewGroup) viewContainer.findViewById(R.id.prompt_activate_card);
		TextView viewLabel = (TextView) viewContainer.findViewById(R.id.activate_card_prompt_header);
		viewLabel.setText(headerText);
		// Unlike the other activate-card methods, this custom variant hides the info image.
		viewContainer.findViewById(R.id.info_image).setVisibility(View.GONE);
		Button viewButton = (Button) viewContainer.findViewById(R.id.activate_card_prompt_activate_button);
		viewButton.setText(buttonText);
		viewButton.setOnClickListener(clickListener);
		promptActivateCard.setVisibility(View.VISIBLE);
	}

	/**
	 * Restores the default fixed label and shows the info image and button, undoing the custom
	 * variant's changes except the button text and listener.
	 */
	public final void showActivateCardDefaultPrompt() {
		View viewContainer = getHeaderLayout();
		RelativeLayout promptActivateCard = (RelativeLayout) viewContainer.findViewById(R.id.prompt_activate_card);
		TextView viewLabel = (TextView) viewContainer.findViewById(R.id.activate_card_prompt_header);
		viewLabel.setText(2131886196);
		promptActivateCard.setVisibility(View.VISIBLE);
		viewContainer.findViewById(R.id.info_image).setVisibility(View.VISIBLE);
		((Button) viewContainer.findViewById(R.id.activate_card_prompt_activate_button)).setVisibility(View.VISIBLE);
	}

	public final void showRiskShieldPrompt(String headerText, String buttonText,
			OnClickListener clickListener) {
		View viewContainer = getHeaderLayout();
		BindableContainer riskShieldHeader = (BindableContainer) viewContainer
				.findViewById(R.id.riskShield_header);
		TextView riskShieldTextView = (TextView) viewContainer
				.findViewById(R.id.card_blocked_prompt_header);
		riskShieldTextView.setText(headerText);
		TextView riskShieldAddress = (Button) viewContainer.findViewById(R.id.risk_action);
		riskShieldTextView.setText(headerText);
		riskShieldAddress.setText(buttonText);
		riskShieldHeader.setVisibility(View.VISIBLE);
		Button button = (Button) viewContainer.findViewById(R.id.risk_action);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(clickListener);
	}

	public final void showSetPinPrompt() {
		View viewContainer = getHeaderLayout();
		RelativeLayout promptSetPinCard = (RelativeLayout) viewContainer
				.findViewById(R.id.prompt_set_pin_card);
		TextView viewLabel = (TextView) viewContainer.findViewById(R.id.set_pin_prompt_header);
		// Leaves the button text as last set, so after showSetPinRequiredPrompt the button keeps
		// that method's text.
		viewLabel.setText(2131886194);
		promptSetPinCard.setVisibility(View.VISIBLE);
		((Button) viewContainer.findViewById(R.id.set_pin_button)).setVisibility(View.VISIBLE);
	}

	/**
	 * Shares the prompt_set_pin_card views with showSetPinPrompt, changing both the label and the
	 * button text.
	 */
	public final void showSetPinRequiredPrompt() {
		View viewContainer = getHeaderLayout();
		RelativeLayout promptSetPinCard = (RelativeLayout) viewContainer
				.findViewById(R.id.prompt_set_pin_card);
		TextView viewLabel = (TextView) viewContainer.findViewById(R.id.set_pin_prompt_header);
		viewLabel.setText(2131887478);
		promptSetPinCard.setVisibility(View.VISIBLE);
		Button buttonSetPin = (Button) viewContainer.findViewById(R.id.set_pin_button);
		buttonSetPin.setText(2131887477);
		buttonSetPin.setVisibility(View.VISIBLE);
	}

	public final void showArrearsBanner(String arrears) {
		View viewContainer = getHeaderLayout();
		ViewGroup promptContainer = (ViewGroup) viewContainer.findViewById(R.id.view_arrears_banner);
		TextView arrearAmountText = (TextView) viewContainer.findViewById(R.id.arrears_text);
		// The arrears string is shown as passed, with no formatting here.
		promptContainer.setVisibility(View.VISIBLE);
		arrearAmountText.setText(arrears);
	}

}
