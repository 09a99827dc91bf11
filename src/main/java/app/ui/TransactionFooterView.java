package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

/**
 * The last row of an account's transactions while more pages exist: tapping it (or reaching it)
 * loads the next page, it shows progress while that runs, and says so once there are no more.
 */
public final class TransactionFooterView extends FrameLayout {
    private final TextView textView;
    private final View progressView;
    public boolean isUpdating;

    public TransactionFooterView(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.view_transaction_footer, this, true);
        textView = (TextView) findViewById(R.id.transaction_footer_text);
        progressView = findViewById(R.id.transaction_footer_progress);
        textView.setText("Show more transactions");
    }

    public final void setUpdating(boolean updating) {
        isUpdating = updating;
        progressView.setVisibility(updating ? View.VISIBLE : View.GONE);
        textView.setVisibility(updating ? View.INVISIBLE : View.VISIBLE);
    }

    /** No more transactions to load. */
    public final void setEnd() {
        setUpdating(false);
        textView.setText("No more transactions");
        setEnabled(false);
    }
}
