/*
 * Writes the header lines of the file part of a multipart upload. It runs as the body of
 * MultipartUpload.writeMultipart, after the boundary line and before the blank line that ends the
 * headers. Both lines end with the upload's CRLF and go to its shared, lazily opened stream.
 */
package app.ui;

import java.io.DataOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FormFilePart extends Lambda<Unit> implements Function0<Unit>
{
    private MultipartUploader.MultipartUpload upload;

    private String fieldName;

    private String fileName;

    FormFilePart(final MultipartUploader.MultipartUpload upload, final String fieldName, final String fileName) {
        super(0);
        this.upload = upload;
        this.fieldName = fieldName;
        this.fileName = fileName;
    }

    @Override
    public final Unit invoke() {
        try {
            final MultipartUploader.MultipartUpload boundary = upload;
            // Disposition and filename share one line; for field file and name scan.jpg it reads
            // Content-Disposition: form-data; name="file";filename="scan.jpg".
            final String disposition = String.format("Content-Disposition: form-data; name=\"%s\"", new Object[] { fieldName });
            final String part = disposition + String.format(";filename=\"%s\"", new Object[] { fileName });
            final String s$writeBytes = Intrinsics.stringPlus(part, boundary.lineSeparator);
            final DataOutputStream outputStream = (DataOutputStream) boundary.outputStream.getValue();
            outputStream.writeBytes(s$writeBytes);
            final MultipartUploader.MultipartUpload typeOwner = upload;
            // contentType is written exactly as set on the upload; at its empty default the line
            // is just the header name, a colon and a space.
            final String content = String.format("Content-Type: %s", new Object[] { typeOwner.contentType });
            final DataOutputStream outputStream2 = (DataOutputStream) typeOwner.outputStream.getValue();
            outputStream2.writeBytes(Intrinsics.stringPlus(content, typeOwner.lineSeparator));
            return Unit.INSTANCE;
        }
        catch (IOException e) {
            // invoke cannot declare IOException, so it is rethrown unchecked and reaches the
            // caller of writeMultipart unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception from code that cannot declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
