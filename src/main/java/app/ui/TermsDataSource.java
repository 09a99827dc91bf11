/*
 * Loads the terms file model and downloads a terms file by URL.
 */
package app.ui;

public interface TermsDataSource {

    void loadTerms(PdfReadyCallback pdfReadyCallback);

    void downloadTerms(String url, PdfDownloadTask.DownloadListener listener);
}
