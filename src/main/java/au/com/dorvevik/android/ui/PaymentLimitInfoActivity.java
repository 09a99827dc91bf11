/*
 * Shows explanatory text about the payment limit, in one of two variants chosen by a launch extra.
 * The over-20k variant is fixed text. The other variant uses the layout's text as a format string,
 * fills in the sizes of two PDF documents, and makes two document names in it into clickable spans
 * that open those PDFs. PDF metadata comes from the local store when it is cached, or otherwise
 * from a PdfLinksTask whose onPdfReady saves it and then fills in the text, with a loading dialog
 * covering the wait.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.PDFFileModel;

import app.ui.AsyncLoadingActivity;
import app.ui.HttpClient;
import app.ui.PdfLinksTask;
import app.ui.PdfReadyCallback;
import app.ui.StatusDialog;
import javax.inject.Inject;
import androidx.core.content.ContextCompat;

public class PaymentLimitInfoActivity extends AsyncLoadingActivity implements PdfReadyCallback {

    /**
     * Starts as an empty model and is replaced from the local store each time populateText runs.
     */
    private PDFFileModel pdfModel = new PDFFileModel();
    private TextView infoTextView;
    private ClickableSpan oeTermsSpan, homeLoanSpan;
    private StatusDialog loadingDialog;
    /**
     * Set in onDestroy so that a late onPdfReady stores the data without touching the views.
     */
    private boolean destroyed;
    @Inject
    public HttpClient communicator;

    public static void launch(Activity activity, boolean isOver20k) {
        Intent intent = new Intent(activity, PaymentLimitInfoActivity.class);
        intent.putExtra("key_is_over_20k", isOver20k);
        activity.startActivity(intent);
    }

    {
        // Both spans are built in the instance initializer, before onCreate. A tap opens the base
        // URL joined with the model's relative PDF path and redraws the widget; each span draws in
        // bold in a set colour with no underline.
        oeTermsSpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                if (pdfModel != null) {
                    openPdf(communicator.getBaseUrl() + pdfModel.getOeTermsPdfUrl());
                }
                widget.invalidate();
            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), 2131099781));
                ds.setFakeBoldText(true);
            }
        };

        homeLoanSpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                if (pdfModel != null) {
                    openPdf(communicator.getBaseUrl() + pdfModel.getHomeLoanPdfUrl());
                }
                widget.invalidate();
            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), 2131099781));
                ds.setFakeBoldText(true);
            }
        };
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar("More information");

        setContentView(2131558491);
        infoTextView = (TextView) findViewById(R.id.pay_anyone_limit_more_info_text);

        Intent intent = getIntent();
        // Only the non-over-20k variant needs PDF data, so only that branch shows the loading
        // dialog.
        if (intent.getBooleanExtra("key_is_over_20k", false)) {
            infoTextView.setText("Your Temporary Pay Anyone limit allows you to raise the limit to a maximum of the available balance of your Orange Everyday account.\n\n" +
                    "Please note a maximum of $999,999.99 can be transferred at one time, if you wish to transfer above this amount you will need to do so in multiple transactions. You can only make the transaction via mobile app or online.\n\n" +
                    "Note: The Temporary Pay Anyone limit is reset at 12am every night to the 'Account Daily limit' which you previously set.");
        } else {

            loadingDialog = new StatusDialog(this);
            loadingDialog.setMessage("Loading");
            loadingDialog.show();

            // Cached metadata fills the text at once; otherwise the task's onPdfReady does it
            // later.
            if (mDB.getPdfFile() != null) {
                populateText();
            } else {
                new PdfLinksTask(communicator, this).execute();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // The same exit animation is used as in onBackPressed.
                overridePendingTransition(R.anim.anim_7f010038, R.anim.anim_7f010039);
                return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_7f010038, R.anim.anim_7f010039);
    }

    private void populateText() {

        this.pdfModel = mDB.getPdfFile();

        // The layout text supplies the format: its first two arguments get the sizes in
        // parentheses, or empty strings when no model is stored.
        String textToBind = infoTextView.getText().toString();
        String bindedText;

        if (pdfModel != null) {
            bindedText = String.format(textToBind,
                    "(" + pdfModel.getOeTermsPdfSize() + ")", "(" + pdfModel.getHomeLoanPdfSize() + ")");
        } else {
            bindedText = String.format(textToBind, "", "");
        }

        SpannableString spannableString = new SpannableString(bindedText);
        // Each span covers the first occurrence of its name, so both names must appear in the
        // formatted text.
        spannableString.setSpan(oeTermsSpan, bindedText.indexOf("Orange Everyday"), bindedText.indexOf("Orange Everyday") + "Orange Everyday".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(homeLoanSpan, bindedText.indexOf("Home Loans"), bindedText.indexOf("Home Loans") + "Home Loans".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        infoTextView.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpans.
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        loadingDialog.dismiss();
    }

    @Override
    public final void onPdfReady(PDFFileModel pdfFileModel) {
        // Saved even after destruction, so the next launch finds the cache and skips the fetch.
        mDB.savePdfFile(pdfFileModel);
        if (!destroyed) {
            populateText();
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rebuilds the text after any permission result, whatever the request code.
        populateText();
    }
}
