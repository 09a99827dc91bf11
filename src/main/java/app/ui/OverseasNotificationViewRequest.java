/*
 * A request body that carries only an EventType key. Both public constructors set it to
 * CrudAction.VIEW, so every instance built from outside the class asks to view.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OverseasNotificationViewRequest {
    @SerializedName("EventType")
    private final CrudAction eventType;

    // Defaults the event type to VIEW.
    public OverseasNotificationViewRequest(byte unused) {
        this(CrudAction.VIEW);
    }

    private OverseasNotificationViewRequest(CrudAction eventType) {
        // Because null is rejected here, hashCode can call eventType.hashCode without a null
        // check.
        Intrinsics.checkNotNull(eventType, "");
        this.eventType = eventType;
    }

    public OverseasNotificationViewRequest() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverseasNotificationViewRequest)) {
            return false;
        }
        // Two requests are equal exactly when they hold the same eventType reference.
        return this.eventType == ((OverseasNotificationViewRequest) obj).eventType;
    }

    @Override
    public final int hashCode() {
        return this.eventType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverseasNotificationViewRequest(");
        sb.append("eventType=");
        sb.append(this.eventType);
        sb.append(')');
        return sb.toString();
    }
}
