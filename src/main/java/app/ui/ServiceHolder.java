/*
 * Holds a single injected MessageHtmlHelper, rejecting null, for code in the package to read from
 * its field.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class ServiceHolder {
    final MessageHtmlHelper messageHtmlHelper;

    @Inject
    public ServiceHolder(MessageHtmlHelper messageHtmlHelper) {
        Intrinsics.checkNotNull(messageHtmlHelper, "");
        this.messageHtmlHelper = messageHtmlHelper;
    }
}
