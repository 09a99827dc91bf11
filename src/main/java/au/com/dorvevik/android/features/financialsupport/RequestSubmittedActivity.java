/*
 * Shows confirmation that a financial support request was submitted and offers ways to leave the
 * screen. onCreate inflates the layout and checks that each of 15 child views exists before
 * building a ScreenBinding. It then fills the text from intent extras, hiding the repayment line
 * when no amount is given. It also wires the two buttons to listeners that receive this activity,
 * makes part of a fixed sentence a tappable link through CovidLinkSpan, and records a submitted
 * analytics event. The home button and the back key both relaunch AccountActivity with CLEAR_TOP
 * and SINGLE_TOP flags. The two static helpers build similar flagged intents for other exits.
 */
package au.com.dorvevik.android.features.financialsupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.util.HashMap;
import java.util.Map;

import app.ui.AnalyticsTracker;
import app.ui.AdobeAnalyticsTracker;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import app.ui.RequestSubmittedClickListener;
import app.ui.RequestSubmittedNavListener;
import app.ui.ScreenBinding;
import kotlin.text.StringsKt;

public final class RequestSubmittedActivity extends BaseActionBarActivity {
    /**
     * Holds no state; the byte constructor only delegates to the private one.
     */
    public static final Companion companion = new Companion((byte) 0);
    /**
     * Null until onCreate assigns it. Every later read checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    private ScreenBinding binding;
    @Inject
    public AnalyticsTracker omnitureService;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupActionBar("Financial support");
        // Inflated without a parent; setContentView attaches it once every required view has been
        // found.
        View inflate = getLayoutInflater().inflate(2131558460, null, false);
        // i tracks the id being looked up, so the final exception names the first view that is
        // missing.
        int i = R.id.account_label;
        TextView textView = (TextView) inflate.findViewById(R.id.account_label);
        if (textView != null) {
            i = R.id.account_name;
            TextView textView2 = (TextView) inflate.findViewById(R.id.account_name);
            if (textView2 != null) {
                i = R.id.account_number;
                TextView textView3 = (TextView) inflate.findViewById(R.id.account_number);
                if (textView3 != null) {
                    i = R.id.button_done;
                    Button button = (Button) inflate.findViewById(R.id.button_done);
                    if (button != null) {
                        i = R.id.button_request_another_account;
                        Button button2 = (Button) inflate.findViewById(R.id.button_request_another_account);
                        if (button2 != null) {
                            i = R.id.description;
                            TextView textView4 = (TextView) inflate.findViewById(R.id.description);
                            if (textView4 != null) {
                                i = R.id.divider_bottom;
                                // The dividers are plain Views, so no cast is needed and any view
                                // type passes.
                                View dividerBottom = inflate.findViewById(R.id.divider_bottom);
                                if (dividerBottom != null) {
                                    i = R.id.divider_top;
                                    View dividerTop = inflate.findViewById(R.id.divider_top);
                                    if (dividerTop != null) {
                                        i = R.id.done_button_container;
                                        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.done_button_container);
                                        if (linearLayout != null) {
                                            i = R.id.financial_support_label;
                                            TextView textView5 = (TextView) inflate.findViewById(R.id.financial_support_label);
                                            if (textView5 != null) {
                                                i = R.id.heading;
                                                TextView textView6 = (TextView) inflate.findViewById(R.id.heading);
                                                if (textView6 != null) {
                                                    i = R.id.more_info;
                                                    TextView textView7 = (TextView) inflate.findViewById(R.id.more_info);
                                                    if (textView7 != null) {
                                                        i = R.id.note;
                                                        TextView textView8 = (TextView) inflate.findViewById(R.id.note);
                                                        if (textView8 != null) {
                                                            i = R.id.repayment_amount;
                                                            TextView textView9 = (TextView) inflate.findViewById(R.id.repayment_amount);
                                                            if (textView9 != null) {
                                                                i = R.id.support_type;
                                                                TextView textView10 = (TextView) inflate.findViewById(R.id.support_type);
                                                                if (textView10 != null) {
                                                                    // The root must be a ScrollView. The 15 children are
                                                                    // passed in the order they were looked up, which
                                                                    // must match the ScreenBinding constructor.
                                                                    ScreenBinding bind = new ScreenBinding((ScrollView) inflate, textView, textView2, textView3,
                                                                            button, button2, textView4, dividerBottom, dividerTop,
                                                                            linearLayout, textView5, textView6, textView7, textView8, textView9,
                                                                            textView10);
                                                                    Intrinsics.checkNotNullExpressionValue(bind, "");
                                                                    this.binding = bind;
                                                                    // setContentView must run before the text is filled
                                                                    // in. The binding fields refer to views inside this
                                                                    // root.
                                                                    setContentView(bind.scrollView);
                                                                    ScreenBinding screenBinding = this.binding;
                                                                    if (screenBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                                                        screenBinding = null;
                                                                    }
                                                                    // These keys are upper case and are distinct from
                                                                    // key_account_no. A sender must use these exact
                                                                    // strings, and a missing extra gives null, which
                                                                    // TextView shows as empty.
                                                                    screenBinding.bodyText.setText(getIntent().getStringExtra("KEY_ACCOUNT_NAME"));
                                                                    ScreenBinding screenBinding2 = this.binding;
                                                                    if (screenBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                                                        screenBinding2 = null;
                                                                    }
                                                                    screenBinding2.footerText.setText(getIntent().getStringExtra("KEY_ACCOUNT_NUMBER"));
                                                                    ScreenBinding screenBinding3 = this.binding;
                                                                    if (screenBinding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                                                        screenBinding3 = null;
                                                                    }
                                                                    screenBinding3.legalText.setText(getIntent().getStringExtra("KEY_SUPPORT_OPTION"));
                                                                    // The repayment amount is optional: null or "" hides
                                                                    // its view, and any other string is shown as given.
                                                                    CharSequence stringExtra = getIntent().getStringExtra("KEY_REPAYMENT_AMOUNT");
                                                                    if (stringExtra == null || stringExtra.length() == 0) {
                                                                        ScreenBinding screenBinding4 = this.binding;
                                                                        if (screenBinding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("");
                                                                            screenBinding4 = null;
                                                                        }
                                                                        // GONE removes the view from layout, so no blank
                                                                        // line is left where the amount would be.
                                                                        screenBinding4.noticeText.setVisibility(View.GONE);
                                                                    } else {
                                                                        ScreenBinding screenBinding5 = this.binding;
                                                                        if (screenBinding5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("");
                                                                            screenBinding5 = null;
                                                                        }
                                                                        // Visibility is set explicitly in both branches, so
                                                                        // the result does not depend on the visibility
                                                                        // declared in the layout.
                                                                        screenBinding5.noticeText.setVisibility(View.VISIBLE);
                                                                        ScreenBinding screenBinding6 = this.binding;
                                                                        if (screenBinding6 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("");
                                                                            screenBinding6 = null;
                                                                        }
                                                                        screenBinding6.noticeText.setText(stringExtra);
                                                                    }
                                                                    ScreenBinding screenBinding7 = this.binding;
                                                                    if (screenBinding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                                                        screenBinding7 = null;
                                                                    }
                                                                    // Both listeners receive this activity so they can
                                                                    // act on it when a button is tapped.
                                                                    screenBinding7.primaryButton.setOnClickListener(new RequestSubmittedNavListener(this));
                                                                    ScreenBinding screenBinding8 = this.binding;
                                                                    if (screenBinding8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                                                        screenBinding8 = null;
                                                                    }
                                                                    screenBinding8.secondaryButton.setOnClickListener(new RequestSubmittedClickListener(this));
                                                                    // The span keeps this activity to start the browse
                                                                    // intent and to resolve its colour.
                                                                    CovidLinkSpan linkSpan = new CovidLinkSpan(this);
                                                                    Intrinsics.checkNotNullExpressionValue("For further details please visit: bk.example/covid19", "");
                                                                    CharSequence str = "For further details please visit: bk.example/covid19";
                                                                    // The sentence is 52 characters long and the host
                                                                    // name begins at index 34, so the span covers
                                                                    // indices 34 to 52, which is the address through to
                                                                    // the end. The literal 52 is the text length and
                                                                    // must change if the text changes: setSpan throws
                                                                    // IndexOutOfBoundsException if the end passes the
                                                                    // length or if indexOf returns -1. The flag 33 is
                                                                    // SPAN_EXCLUSIVE_EXCLUSIVE.
                                                                    SpannableString spannableString = new SpannableString(str);
                                                                    // the link runs from the host name to the end of the text
                                                                    spannableString.setSpan(linkSpan, StringsKt.indexOf(str, "bk.example", 0, false), 52, 33);
                                                                    ScreenBinding screenBinding9 = this.binding;
                                                                    if (screenBinding9 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                                                        screenBinding9 = null;
                                                                    }
                                                                    screenBinding9.detailText.setText(spannableString);
                                                                    ScreenBinding screenBinding10 = this.binding;
                                                                    if (screenBinding10 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                                                        screenBinding10 = null;
                                                                    }
                                                                    // LinkMovementMethod is what sends taps to the
                                                                    // ClickableSpan; without it the link text would not
                                                                    // respond.
                                                                    screenBinding10.detailText.setMovementMethod(LinkMovementMethod.getInstance());
                                                                    // The event context holds two entries: a
                                                                    // self-service key with a fixed description, and the
                                                                    // a.action key with the self-service action name.
                                                                    HashMap hashMap = new HashMap();
                                                                    // The key and the action both come from enum
                                                                    // toString values of AdobeAnalyticsTracker.
                                                                    String key = AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE.toString();
                                                                    Intrinsics.checkNotNullExpressionValue(key, "");
                                                                    hashMap.put(key, "Financial Support Request Submitted");
                                                                    String action = AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE.toString();
                                                                    Intrinsics.checkNotNullExpressionValue(action, "");
                                                                    hashMap.put("a.action", action);
                                                                    // Like binding, the injected tracker must already be
                                                                    // set, or this throws.
                                                                    AnalyticsTracker analyticsTracker = this.omnitureService;
                                                                    if (analyticsTracker == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                                                        analyticsTracker = null;
                                                                    }
                                                                    analyticsTracker.track("native_app:set_up:banking:financial_support:submitted", (Map<String, String>) hashMap);
                                                                    // Returns here on success, which skips the
                                                                    // missing-view exception below.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view was not found in the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "");
        // The home button relaunches AccountActivity with the flags carried in the intent. Unlike
        // the disclaimer screen, this still returns the result from super.
        if (menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            AccountActivity.launch((Activity) this, intent);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Static and taking the activity as a parameter, so code that holds this activity can call it.
     */
    public static void navigateToSupportOptions(RequestSubmittedActivity requestSubmittedActivity) {
        Intrinsics.checkNotNullParameter(requestSubmittedActivity, "");
        Intent intent = new Intent();
        // With CLEAR_TOP and SINGLE_TOP, if SupportOptionsActivity is already in the task, the
        // activities above it are finished and the existing instance gets the intent in
        // onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass((Context) requestSubmittedActivity, SupportOptionsActivity.class);
        requestSubmittedActivity.startActivity(intent);
    }

    /**
     * Same exit as the home button, but it can be called from outside the activity.
     */
    public static void navigateToAccount(RequestSubmittedActivity requestSubmittedActivity) {
        Intrinsics.checkNotNullParameter(requestSubmittedActivity, "");
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        AccountActivity.launch((Activity) requestSubmittedActivity, intent);
    }

    /**
     * Does not call super, so the back key goes through AccountActivity.launch with the same
     * flagged intent as the home button, rather than just finishing this screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        AccountActivity.launch((Activity) this, intent);
    }
}
