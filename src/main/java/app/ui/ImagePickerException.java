/*
 * A Throwable that carries a non-null message. It is not an Exception, so catch (Exception) blocks
 * do not catch it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerException extends Throwable {

    private final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public ImagePickerException(String message) {
        Intrinsics.checkNotNullParameter(message, "");
        this.message = message;
    }
}
