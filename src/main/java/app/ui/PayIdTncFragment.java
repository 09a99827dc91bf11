/*
 * Terms-of-use step of PayID registration. The user must turn on a switch to enable Continue,
 * which moves the hosting activity to the PayID type step. The terms text becomes a tappable link
 * once a terms URL is known. onStart takes that URL from the cached terms model, or loads the
 * model, saves it and then shows the link. The presenter passes the URL back to showTermsLink,
 * which rebuilds the text so that a tap downloads the terms through the data source instead of
 * opening the href.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.infra.mvp.BaseMvpFragment;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import androidx.appcompat.widget.SwitchCompat;

public class PayIdTncFragment extends BaseMvpFragment<PayIdTncPresenter> implements PayIdDetailsContract.PayIdDetailsView {

    private SwitchCompat tncToggle;
    private TextView tncTapHere;
    private Button continueButton;

    PaymentStepListener paymentStepListener;

    public static Fragment newInstance() {
        return new PayIdTncFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(2131558640, container, false);

        tncToggle = parentView.findViewById(R.id.payid_registration_tnc_toggle);
        // The switch toggles Continue through the presenter's view, which is this fragment. It
        // does nothing while no view is attached.
        tncToggle.setOnCheckedChangeListener((compoundButton, b) -> {
            if (mPresenter.view != null) {
                mPresenter.view.setContinueEnabled(b);
            }
        });

        tncTapHere = parentView.findViewById(R.id.payid_registration_tnc_tap_here);
        tncTapHere.setLinkTextColor(ContextCompat.getColor(getContext(), 2131099781));
        // Until showTermsLink runs, the same sentence is shown with the plain label where the link
        // will go.
        tncTapHere.setText(getString(2131887605, getString(2131887548)));

        continueButton = parentView.findViewById(R.id.payid_registration_tnc_continue_button);
        continueButton.setOnClickListener(view -> {
            // Hosts that don't implement PaymentStepListener leave this null, so Continue does
            // nothing there.
            if (paymentStepListener == null) {
                return;
            }

            paymentStepListener.navigateTo(PaymentStepListener.PaymentStep.PAYID_TYPE, null);
        });

        return parentView;
    }


    @Override
    public void onStart() {
        super.onStart();
        PayIdTncPresenter presenter = mPresenter;
        String termsUrl = presenter.termsUrlProvider.getTermsUrl();
        // A cached terms model gives a base-prefixed URL at once and skips the network load.
        if (!TextUtils.isEmpty(termsUrl)) {
            presenter.onTermsUrlLoaded(termsUrl);
            return;
        }

        // No cached terms yet: load them, store them and then show the link
        TermsUrlProvider termsUrlProvider = presenter.termsUrlProvider;
        PdfReadyCallback termsReadyCallback =
            pdfFileModel -> presenter.onTermsUrlLoaded(pdfFileModel.getPayidTermsofuseUrl());
        // The model is saved and the link shown only when the model carries a non-empty terms URL;
        // otherwise nothing happens and the text stays unlinked. This branch passes the model's
        // URL field as it is, not the base-prefixed value that getTermsUrl builds.
        termsUrlProvider.termsDataSource.loadTerms(pdfFileModel -> {
            if (pdfFileModel != null && !TextUtils.isEmpty(pdfFileModel.getPayidTermsofuseUrl())) {
                termsUrlProvider.accountApi.savePdfFile(pdfFileModel);
                termsReadyCallback.onPdfReady(pdfFileModel);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof PaymentStepListener) {
            paymentStepListener = (PaymentStepListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        paymentStepListener = null;
    }

    @Override
    public final void setContinueEnabled(boolean enable) {
        continueButton.setEnabled(enable);
    }

    @Override
    public final void showTermsLink(String termsUrl) {
        // getString needs the fragment to be attached, and the asynchronous load may finish after
        // the fragment has been detached.
        if (!isAdded()) {
            return;
        }

        final String termsHyperlink = String.format("<a href='%s'>%s</a>", termsUrl, getString(2131887548));
        String fullText = getString(2131887605, termsHyperlink);

        ClickableSpan tncHyperlinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The tap ignores the href built above and re-reads the URL from the provider, so
                // it does nothing while no terms model is cached.
                PayIdTncPresenter presenter = mPresenter;
                if (presenter.view != null) {
                    String url = presenter.termsUrlProvider.getTermsUrl();
                    if (!TextUtils.isEmpty(url)) {
                        presenter.termsUrlProvider.termsDataSource.downloadTerms(url,
                            new PdfDownloadTask.DownloadListener() {
                                @Override
                                public void onDownloadError() {
                                    if (presenter.view != null) {
                                        presenter.view.showMessage(
                                            presenter.resourceResolver.getString(2131886740));
                                    }
                                }

                                @Override
                                public void onDownloadComplete() {
                                    if (presenter.view != null) {
                                        presenter.view.hideProgress();
                                    }
                                }
                            });
                    }
                }
            }
        };

        Spanned formattedText = Html.fromHtml(fullText);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(formattedText);
        URLSpan[] urls = strBuilder.getSpans(0, formattedText.length(), URLSpan.class);
        // Each URLSpan from the parsed anchor is swapped for the download span over the same range
        // and with the same flags. This makes a tap run the download rather than the default link
        // handler.
        for (URLSpan span : urls) {
            strBuilder.setSpan(tncHyperlinkSpan, strBuilder.getSpanStart(span), strBuilder.getSpanEnd(span),
                strBuilder.getSpanFlags(span));
            strBuilder.removeSpan(span);
        }

        tncTapHere.setText(strBuilder);
        // Without LinkMovementMethod the TextView does not route taps to clickable spans.
        tncTapHere.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
