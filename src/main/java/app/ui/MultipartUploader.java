/*
 * Sends a file as a multipart/form-data body over an HttpsURLConnection and returns the server's
 * reply. MultipartUploader only holds an injected HttpClient; the work is done by MultipartUpload,
 * which wraps one connection. Callers set applicationId, fileName, filePath and contentType, then
 * call upload: it writes two text fields and the file part, closes the stream, then reads the
 * status and body. writeMultipart frames each part, and PartWriter and FormFilePart write the
 * headers inside that frame, all on the one stream held by the outputStream Lazy.
 */
package app.ui;

import au.com.dorvevik.android.data.base.service.model.ApiError;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import javax.net.ssl.HttpsURLConnection;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.io.CloseableKt;
import androidx.annotation.Keep;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

@Keep
public final class MultipartUploader
{
    public final HttpClient httpClient;

    @Inject
    public MultipartUploader(final HttpClient httpClient) {
        Intrinsics.checkNotNull(httpClient, "");
        this.httpClient = httpClient;
    }

    static {
        new UtilityHolder((byte) 0);
    }

    /**
     * One instance serves one request: upload closes the output stream and disconnects the
     * connection, so each upload needs a new connection and instance.
     */
    public static final class MultipartUpload
    {
        final HttpsURLConnection HttpsURlConnection;

        /**
         * Set to CRLF, so every header and boundary line ends with the line ending that
         * multipart/form-data requires.
         */
        final String lineSeparator;

        /**
         * Opened on the first getValue through DataOutputSupplier and reused afterwards, so every
         * writer below appends to the same stream in call order. An IOException from opening the
         * connection's output stream surfaces from getValue.
         */
        final Lazy outputStream;

        /**
         * These start as empty strings, so any left unset are sent as empty values, and an empty
         * filePath makes reading the file fail.
         */
        public String applicationId;
        public String fileName;
        public String filePath;
        private String summary;
        private String title;
        public String contentType;
        private String label;

        // Writes one boundary-delimited part whose headers are produced by the given body
        private MultipartUpload writeMultipart(final Function0<Unit> body) throws IOException
        {
            final MultipartUpload upload = this;
            final DataOutputStream outputStream = (DataOutputStream) upload.outputStream.getValue();
            final String boundaryTagBytes = Intrinsics.stringPlus("------AndroidMobileBoundary", upload.lineSeparator);
            outputStream.writeBytes(boundaryTagBytes);
            body.invoke();
            final DataOutputStream outputStream2 = (DataOutputStream) upload.outputStream.getValue();
            // This bare CRLF is the blank line that ends a part's headers, so whatever the caller
            // writes next is read as the part's content.
            final String end = Intrinsics.stringPlus("", upload.lineSeparator);
            outputStream2.writeBytes(end);
            return upload;
        }

        /**
         * Status 200 gives Outcome.Value with the response text; any other status reads the error
         * stream and raises ApiError carrying that text. Exceptions caught below are reported
         * through ErrorReporter, the connection is disconnected, and Outcome.Error E80 is
         * returned.
         */
        public final Outcome<String, String> upload() throws ApiError {
            try {
                // Held as a Closeable so closeFinally closes the stream on both the normal and the
                // failing path, before the response is read.
                final Closeable c = (DataOutputStream) outputStream.getValue();
                try {
                    writeFormField("x-ing-meta-filename", fileName);
                    final StringBuilder append = new StringBuilder();
                    final StringBuilder sb = append.append(applicationId);
                    final StringBuilder append2 = sb.append('|');
                    // For applicationId A1 and fileName doc.pdf the value is A1|doc.pdf||REIDV.
                    final String format = append2.append(fileName).append("||REIDV").toString();
                    writeFormField("x-ing-meta-applicationId", format);
                    final File singleFile = new File(filePath);
                    final String key = "file";
                    Intrinsics.checkNotNull(key, "");
                    Intrinsics.checkNotNull(singleFile, "");
                    final String name = singleFile.getName();
                    // The filename in the part header comes from the file on disk, not from the
                    // fileName field sent above.
                    final String filename = lastPathSegment(name);
                    writeMultipart(new FormFilePart(this, key, filename));

                    final DataOutputStream outputStream2 = (DataOutputStream) outputStream.getValue();
                    // The whole file is read into memory before writing, so memory use grows with
                    // file size.
                    final byte[] readBytes = FilesKt.readBytes(singleFile);
                    outputStream2.write(readBytes);

                    final DataOutputStream outputStream3 = (DataOutputStream) outputStream.getValue();
                    // CRLF ends the file content so the closing boundary starts on its own line.
                    outputStream3.writeBytes(Intrinsics.stringPlus("", lineSeparator));

                    final DataOutputStream outputStreamFinal = (DataOutputStream) outputStream.getValue();
                    final String boundaryTagFinal = "------AndroidMobileBoundary--";
                    outputStreamFinal.writeBytes(Intrinsics.stringPlus(boundaryTagFinal, lineSeparator));

                    final DataOutputStream outputStream3Final = (DataOutputStream) outputStream.getValue();
                    outputStream3Final.flush();
                }
                catch (Throwable t) {
                    CloseableKt.closeFinally(c, t);
                    // closeFinally closes the stream, attaching any failure from closing to t as
                    // suppressed, and t is then rethrown.
                    throw t;
                }
                CloseableKt.closeFinally(c, null);

                final int resCode = HttpsURlConnection.getResponseCode();
                // Only exactly 200 counts as success; 201 or 204 take the error-stream path.
                if (resCode == 200) {
                    final InputStream resIs = HttpsURlConnection.getInputStream();
                    final String resStr = readStream(resIs);
                    HttpsURlConnection.disconnect();
                    return (Outcome) new Outcome.Value<>(resStr);
                }
                final InputStream errorIs = HttpsURlConnection.getErrorStream();
                final String errorStr = readStream(errorIs);
                HttpsURlConnection.disconnect();
                throw new ApiError(errorStr, false);
            }
            catch (Exception e) {
                ErrorReporter.reportError();
                HttpsURlConnection.disconnect();
                return (Outcome) new Outcome.Error<>("E80");
            }
        }

        /**
         * Writes a text part: headers from PartWriter inside the boundary frame, then the value
         * and CRLF, then a flush. A null name or value fails before any byte of this part is
         * written.
         */
        private void writeFormField(final String name, final String value) throws IOException {
            Intrinsics.checkNotNull(name, "");
            Intrinsics.checkNotNull(value, "");
            writeMultipart(new PartWriter(this, name));
            final DataOutputStream outputStream = (DataOutputStream) this.outputStream.getValue();
            final String valueLine = Intrinsics.stringPlus(value, this.lineSeparator);
            outputStream.writeBytes(valueLine);
            final DataOutputStream outputStream2 = (DataOutputStream) this.outputStream.getValue();
            outputStream2.flush();
        }

        /**
         * Reads the stream to its end as text in 8192-char chunks, stopping when read returns -1,
         * and closes the reader even when reading fails. InputStreamReader decodes with the
         * platform default charset.
         */
        private static String readStream(final InputStream stream) throws IOException {
            final Closeable closeable = new BufferedReader(new InputStreamReader(new BufferedInputStream(stream)));
            final String text;
            try {
                final Reader reader = (Reader) closeable;
                final StringWriter writer = new StringWriter();
                final char[] buffer = new char[8192];
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                text = writer.toString();
            }
            catch (Throwable t) {
                CloseableKt.closeFinally(closeable, t);
                throw t;
            }
            CloseableKt.closeFinally(closeable, null);
            return text;
        }

        /**
         * Returns the text after the last File.separator: with / as separator, dir/scan.jpg gives
         * scan.jpg, and a name with no separator comes back unchanged.
         */
        public static String lastPathSegment(final String path) {
            return CollectionsKt.last(StringsKt.split(path, new String[] { File.separator }, false, 0));
        }

        public MultipartUpload(final HttpsURLConnection HttpsURlConnection) {
            Intrinsics.checkNotNull(HttpsURlConnection, "");
            this.HttpsURlConnection = HttpsURlConnection;
            this.lineSeparator = "\r\n";
            final Function0<DataOutputStream> supplier = new DataOutputSupplier(this);
            Intrinsics.checkNotNull(supplier, "");
            // Deferred so the connection's output stream is opened only when the first part is
            // written, not at construction.
            this.outputStream = LazyKt.lazy(supplier);
            this.title = "";
            this.filePath = "";
            this.label = "";
            this.summary = "";
            this.fileName = "";
            this.applicationId = "";
            this.contentType = "";
        }

        // Rethrows a checked exception from code that cannot declare it
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Supplier behind the outputStream Lazy; it wraps the connection's output stream once, and
         * rethrows an IOException from opening it unchecked.
         */
        final class DataOutputSupplier extends Lambda<DataOutputStream> implements Function0<DataOutputStream>
        {
            private MultipartUpload upload;

            DataOutputSupplier(final MultipartUpload upload) {
                super(0);
                this.upload = upload;
            }

            @Override
            public final DataOutputStream invoke() {
                try {
                    final DataOutputStream wr = new DataOutputStream(upload.HttpsURlConnection.getOutputStream());
                    return wr;
                }
                catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }

        /**
         * Writes the one Content-Disposition line for a text field: the name x-ing-meta-filename
         * gives Content-Disposition: form-data; name="x-ing-meta-filename" and CRLF.
         */
        final class PartWriter extends Lambda<Unit> implements Function0<Unit>
        {
            private MultipartUpload upload;

            private String name;

            PartWriter(final MultipartUpload upload, final String name) {
                super(0);
                this.upload = upload;
                this.name = name;
            }

            @Override
            public final Unit invoke() {
                try {
                    final MultipartUpload multipartUpload = this.upload;
                    final String fmt = "Content-Disposition: form-data; name=\"%s\"";
                    final String content = String.format(fmt, new Object[] { name });
                    final String s$writeBytes = Intrinsics.stringPlus(content, multipartUpload.lineSeparator);
                    final DataOutputStream outputStream = (DataOutputStream) multipartUpload.outputStream.getValue();
                    outputStream.writeBytes(s$writeBytes);
                    return Unit.INSTANCE;
                }
                catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }

    }

    public static final class UtilityHolder
    {
        private UtilityHolder() {
        }

        public UtilityHolder(final byte marker) {
            this();
        }
    }
}
