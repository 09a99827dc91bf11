/*
 * Immutable event that carries a registration result state, an optional start-registration
 * response and an optional error text. Only the state must be non-null. Each value is also stored
 * under a second field name, while equals, hashCode and toString consider only state, data and
 * error.
 */
package app.ui;

import au.com.dorvevik.android.model.StartRegistrationResponseStruct;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationViewEvent {

    public final StartRegistrationResponseStruct data;
    public final String error;
    public final RegistrationResult state;

    public RegistrationViewEvent(RegistrationResult registrationResult,
                                 StartRegistrationResponseStruct startRegistrationResponseStruct,
                                 String str) {
        // Only the state is checked; data and error may be null.
        Intrinsics.checkNotNullParameter(registrationResult, "");
        this.state = registrationResult;
        this.data = startRegistrationResponseStruct;
        this.error = str;
        // The aliases get the same references as state, data and error, and since all fields are
        // final the two sets always agree.
        this.type = registrationResult;
        this.struct = startRegistrationResponseStruct;
        this.message = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationViewEvent)) {
            return false;
        }
        RegistrationViewEvent registrationViewEvent = (RegistrationViewEvent) other;
        // state compares by reference, while data and error use null-aware equality.
        if (!(this.state == registrationViewEvent.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, registrationViewEvent.data)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.error, (Object) registrationViewEvent.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        StartRegistrationResponseStruct startRegistrationResponseStruct = this.data;
        // A null data or error counts as 0; a state hash of 5 with both null gives 5*31*31 = 4805.
        int hashCode2 = (hashCode + (startRegistrationResponseStruct == null ? 0 : startRegistrationResponseStruct.hashCode())) * 31;
        String str = this.error;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("RegistrationViewEvent(state=").append(this.state).append(", data=").append(this.data).append(", error=").append(this.error).append(')').toString();
    }

    /*
     * The same values under the names the screens read them by.
     */
    public final RegistrationResult type;
    public final StartRegistrationResponseStruct struct;
    public final String message;
}
