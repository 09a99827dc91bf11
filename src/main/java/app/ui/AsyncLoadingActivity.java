/*
 * Base activity that starts a background PDF download for a given URL on the AsyncTask thread
 * pool, so more than one download can run at the same time.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.core.platform.BaseViewModelActivity;

public abstract class AsyncLoadingActivity extends BaseViewModelActivity {
    private ActivityTarget activityTarget;
    public final void openPdf(String pdfUrl) {
        // Only the latest target is kept; each call replaces the one before.
        this.activityTarget = new ActivityTarget(this, pdfUrl);
        PdfDownloadTask pdfDownloadTask = new PdfDownloadTask(activityTarget.activity,
                activityTarget.url);
        pdfDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
