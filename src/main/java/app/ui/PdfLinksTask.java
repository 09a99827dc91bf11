/*
 * Background task that fetches the PDF links document and passes the parsed PDFFileModel to a
 * callback when it finishes. The stream is read and parsed by PdfXmlParser inside doInBackground,
 * and the callback gets null when reading or parsing fails.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.model.PDFFileModel;

import java.io.IOException;
import java.io.InputStream;

public final class PdfLinksTask extends AsyncTask {
    private final PdfReadyCallback callback;
    private final HttpClient httpClient;

    public PdfLinksTask(HttpClient httpClient, PdfReadyCallback pdfReadyCallback) {
        this.httpClient = httpClient;
        this.callback = pdfReadyCallback;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return downloadPdf();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        this.callback.onPdfReady((PDFFileModel) obj);
    }

    private PDFFileModel downloadPdf() {
        // Opens the connection with the five-second timeout variant and the session's current auth
        // flag. Try-with-resources closes the stream once parsing returns.
        try (InputStream inputStream = this.httpClient.openApiConnection(
                ApiURL.PDF_LINKS, HttpConfig.HTTPTimeOut.TIME_OUT_VAR_FIVE_SEC,
                INGApplication.getInstance().session.authFlag.get()).getInputStream()) {
            return new PdfXmlParser().parse(inputStream);
        } catch (IOException unused) {
            ErrorReporter.reportError();
            return null;
        }
    }
}
