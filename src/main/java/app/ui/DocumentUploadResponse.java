/*
 * An immutable value holding the file name and body of an upload response, which Gson reads from
 * the JSON keys "FileName" and "Body". Equality, hashing and the text form all use both fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentUploadResponse {

    @SerializedName("FileName")
    private final String fileName;
    @SerializedName("Body")
    private final String body;

    public DocumentUploadResponse(String fileName, String body) {
        // Both fields must be non-null, which lets hashCode and equals call into them without null
        // checks.
        Intrinsics.checkNotNull(fileName, "");
        Intrinsics.checkNotNull(body, "");
        this.fileName = fileName;
        this.body = body;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("DocumentUploadResponse(fileName=").append(this.fileName).append(", body=").append(this.body).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * fileName hash + body hash, so two responses that are
        // equal under equals also share a hash.
        return this.fileName.hashCode() * 31 + this.body.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof DocumentUploadResponse)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.fileName, ((DocumentUploadResponse) other).fileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, ((DocumentUploadResponse) other).body)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
