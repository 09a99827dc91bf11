/*
 * Wraps one span object so it can be passed to SpanUtils.applyStyles. Equality and hashCode follow
 * the wrapped object, and toString reports it. DEFAULT is a Sentinel that carries no state; the
 * byte given to its constructor is ignored.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SpanStyle {
    public static final Sentinel DEFAULT = new Sentinel((byte) 0);
    final Object what;

    public SpanStyle(Object spanObject) {
        Intrinsics.checkNotNullParameter(spanObject, "");
        this.what = spanObject;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpanStyle)) return false;
        SpanStyle spanStyle = (SpanStyle) other;
        if (!Intrinsics.areEqual(what, spanStyle.what)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Safe from null because the constructor rejects a null span object.
        return this.what.hashCode();
    }

    @Override
    public final String toString() {
        return "Style(what=" + ((Object) this.what) + ')';
    }

    public static final class Sentinel {
        private Sentinel() {}

        public Sentinel(byte b) {
            this();
        }
    }
}
