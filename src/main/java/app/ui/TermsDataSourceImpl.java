/*
 * Starts the two terms network tasks. A links task reports the terms file model to a callback, and
 * a download task fetches a given URL and reports to a listener. Every argument is checked for
 * null before use.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link TermsDataSource} implementation that loads the Terms&Conditions file model and
 * downloads the Terms&Conditions file.
 */
@Singleton
public final class TermsDataSourceImpl implements TermsDataSource {

    private final Context context;
    private final HttpClient httpClient;

    @Inject
    public TermsDataSourceImpl(Context context, HttpClient httpClient) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(httpClient, "");
        this.context = context;
        this.httpClient = httpClient;
    }

    @Override
    public final void loadTerms(PdfReadyCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        // execute() runs this task on AsyncTask's default serial executor, whereas the download
        // below runs on the thread pool.
        new PdfLinksTask(httpClient, callback).execute();
    }

    @Override
    public final void downloadTerms(String url, PdfDownloadTask.DownloadListener listener) {
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(listener, "");

        try {
            PdfDownloadTask task = new PdfDownloadTask(context, url);
            task.showProgress = false;
            task.listener = listener;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (IllegalArgumentException e) {
            ErrorReporter.reportError();
        }
    }
}
