package app.ui;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The three-argument constructor rejects nulls, but the Gson adapter can still assign null to any
 * field.
 */
public final class IngError {

    public String code;

    String description;

    public ErrorType type;

    public IngError() {
        // Mask 7 sets all three bits, giving code "E80", description "" and type API.
        this(null, null, null, 7);
    }

    // each set bit of the mask replaces the matching argument with its default
    public IngError(String code, String description, ErrorType type, int $mask) {
        this((($mask & 1) != 0) ? "E80" : code,
             (($mask & 2) != 0) ? ""    : description,
             (($mask & 4) != 0) ? ErrorType.API : type);
    }

    public IngError(String code, String description, ErrorType type) {
        Intrinsics.checkNotNullParameter(code, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(type, "");
        this.code = code;
        this.description = description;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IngError)) {
            return false;
        } else {
            IngError that = (IngError) other;
            if (!Intrinsics.areEqual((Object) this.code, (Object) that.code)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.description, (Object) that.description)) {
                return false;
            } else {
                return this.type == that.type;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A field may be null after reading JSON null; such a field hashes as 0, matching the
        // null-safe comparison in equals.
        return ((Objects.hashCode(this.code) * 31 + Objects.hashCode(this.description)) * 31) + Objects.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return "INGError(code=" + this.code + ", description=" + this.description + ", type=" + this.type + ')';
    }

    /** The forms the Kotlin callers use: description "" and type API when left out. */
    public IngError(String code) {
        this(code, null, null, 6);
    }

    public IngError(String code, String description) {
        this(code, description, null, 4);
    }

}
