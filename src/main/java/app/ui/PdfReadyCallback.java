/*
 * Single-method listener that is handed a PDFFileModel through onPdfReady.
 */
package app.ui;

import au.com.dorvevik.android.model.PDFFileModel;

public interface PdfReadyCallback {
void onPdfReady(PDFFileModel pdfFileModel);
}
