/*
 * Dashboard card that inflates its layout into itself, links the offer banner to the hosting
 * dashboard activity, hides the banner until something shows it, and titles the card "For you".
 * The context must be a DashboardActivity, because the constructor casts it and any other context
 * throws ClassCastException. Position, listener and HTTP client are kept and exposed through
 * getters; the url field holds a fixed string.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.DashboardOfferBannerView;
import kotlin.jvm.internal.Intrinsics;

public final class ForYouCardView extends FrameLayout {
    private final Context context;

    private final int position;

    private final CardItemListener listener;

    final HttpClient communicator;

    DashboardOfferBannerView bannerView;

    DashboardActivity activity;

    final String url;

    TextView titleView;

    public ForYouCardView(Context context, int position, CardItemListener listener, HttpClient communicator) {
        super(context);
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(listener, "");
        Intrinsics.checkNotNull(communicator, "");
        this.context = context;
        this.position = position;
        this.listener = listener;
        this.communicator = communicator;
        this.url = "dashboardforyouurl";
        // Inflating with attachToRoot true adds the layout under this FrameLayout and returns this
        // view, so the lookups below search the card's own children.
        View itemView = LayoutInflater.from((Context) context).inflate(2131558669, (ViewGroup) this, true);
        View bannerRef = itemView.findViewById(R.id.view_for_you_banner);
        Intrinsics.checkNotNullExpressionValue(bannerRef, "");
        this.bannerView = (DashboardOfferBannerView) bannerRef;
        this.activity = (DashboardActivity) this.context;
        if (this.bannerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // The banner is given the activity to work with and no loading indicator.
        bannerView.activity = (Activity) this.activity;
        bannerView.loadingIndicator = null;
        if (this.bannerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // The banner and its placeholder, if any, start out hidden and take no space.
        bannerView.setVisibility(View.GONE);
        if (bannerView.spacer != null) {
            bannerView.spacer.setVisibility(View.GONE);
        }
        View titleRef = itemView.findViewById(R.id.text_title);
        Intrinsics.checkNotNullExpressionValue(titleRef, "");
        this.titleView = (TextView) titleRef;
        if (this.titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // The title is literal text, not a string resource, so it does not change with the device
        // language.
        titleView.setText("For you");
    }

    /**
     * The position is fixed at construction; the getters only read values set in the constructor.
     */
    public final int getPosition() {
        return position;
    }

    public final CardItemListener getListener() {
        return listener;
    }

    public final HttpClient getCommunicator() {
        return communicator;
    }
}
