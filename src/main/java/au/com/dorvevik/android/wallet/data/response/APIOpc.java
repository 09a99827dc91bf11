/*
 * Wraps the single "Opc" string of a response body, which may be null.
 */
package au.com.dorvevik.android.wallet.data.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class APIOpc {
    @SerializedName(value = "Opc")
    private final String opc;

    public APIOpc(String opc) {
        this.opc = opc;
    }

    /**
     * Bit 1 of i replaces opc with null, and the no-arg constructor passes 1.
     */
    public APIOpc(String opc, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : opc);
    }

    public final String getOpc() {
        return opc;
    }

    public APIOpc() {
        this(null, 1, null);
    }
}
