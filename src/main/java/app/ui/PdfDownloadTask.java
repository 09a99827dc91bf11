/*
 * Downloads a PDF over HTTPS on a background thread, saves it under the app cache and opens it,
 * wrapping the outcome in a Try. onPreExecute may show a progress dialog and tells the listener
 * the download has started. doInBackground checks the extension, then fetches and writes the file.
 * onPostExecute dismisses the dialog, opens the file or shows a toast, and notifies the listener.
 * showProgress and listener must be set before execute so that onPreExecute sees them.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PdfDownloadTask extends AsyncTask<Void, Object, Try<File>> {

    private StatusDialog dialog;
    public boolean showProgress;
    public DownloadListener listener;

    private final Context context;
    private String url;

    public PdfDownloadTask(Context context, String url) {
        showProgress = true;
        listener = null;
        // Throws IllegalArgumentException before any field is assigned unless
        // StringUtils.getPrefix(url, 5) equals "https", ignoring case.
        if (!StringUtils.getPrefix(url, 5).equalsIgnoreCase("https")) {
            throw new IllegalArgumentException("FileDownloadTask only supports https connections");
        } else {
            this.context = context;
            this.url = url;
        }
    }

    @Override
    protected final void onPreExecute() {
        if (showProgress) {
            dialog = new StatusDialog(context);
            dialog.setMessage("Downloading");
            dialog.show();
        }
        if (listener != null) {
            listener.onDownloadStart();
        }
    }

    @Override
    protected final void onPostExecute(Try<File> result) {
        // Checks the dialog as well, because showProgress may have become true only after
        // onPreExecute ran, in which case no dialog exists.
        boolean show = showProgress && dialog != null;
        if (show) {
            dialog.dismiss();
        }
        if (result.isSuccess()) {
            DialogUtils.openFile(context, result.getValue(), "application/pdf");
        } else {
            Toast.makeText(context, "Error downloading file. Please try again", Toast.LENGTH_SHORT)
                    .show();
            if (listener != null) {
                listener.onDownloadError();
            }
        }
        // Runs after both success and failure, so on failure the listener gets onDownloadError
        // first and then onDownloadComplete.
        if (listener != null) {
            listener.onDownloadComplete();
        }
    }

    @Override
    protected final Try<File> doInBackground(Void... voidArr) {
        return download();
    }

    private Try<File> download() {
        Try<File> failure;
        String mimeType = "";
        // The type is decided only from the URL ending. A suffix other than "pdf", ignoring case
        // and surrounding spaces, fails with IllegalArgumentException without opening a
        // connection.
        if (StringUtils.getSuffix(url, 3).trim()
                .equalsIgnoreCase("pdf")) {
            mimeType = "application/pdf";
        }
        if (TextUtils.isEmpty(mimeType)) {
            IllegalArgumentException th = new IllegalArgumentException(
                    "The file to download is not PDF.");
            failure = new Try.Failure<>(th);
        } else {
            try {
                URLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
                conn.connect();
                InputStream inputStream = conn.getInputStream();
                FileStorage fileStorage = FileStorage.getInstance(context);
                // File name is the last path segment of the URL
                String fileName = "";
                if (url != null) {
                    List<String> segments = StringsKt.split(url, new String[]{"/"}, false, 0);
                    if (segments != null) {
                        String lastSegment = CollectionsKt.last(segments);
                        if (lastSegment != null) {
                            fileName = lastSegment;
                        }
                    }
                }
                File cacheDir = fileStorage.context.getCacheDir();
                File tempDir = new File(cacheDir, "temp");
                // The mkdirs result is ignored, so an existing temp directory is reused and the
                // file goes to cache/temp/statement.pdf.
                tempDir.mkdirs();
                failure = FileStorage.writeStreamToFile(inputStream, new File(tempDir, fileName));
            } catch (IOException
                    th) {
                // Only IOException is turned into a Failure; other exceptions leave doInBackground
                // uncaught.
                ErrorReporter.reportError();
                failure = new Try.Failure<>(th);
            }
        }
        return failure;
    }

    public interface DownloadListener {
        void onDownloadComplete();

        /**
         * An optional hook with an empty default; implementers must supply the other two
         * callbacks.
         */
        default void onDownloadStart() { }

        void onDownloadError();
    }
}
