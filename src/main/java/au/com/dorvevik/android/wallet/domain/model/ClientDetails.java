/*
 * Holds a client's first and last names, which must both be non-null. The first name can be
 * replaced later through a setter that applies the same null check, while the last name is fixed
 * at construction.
 */
package au.com.dorvevik.android.wallet.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class ClientDetails {
    private String firstName;
    private final String lastName;

    public ClientDetails(String firstName, String lastName) {
        Intrinsics.checkNotNullParameter(firstName, "");
        Intrinsics.checkNotNullParameter(lastName, "");
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        Intrinsics.checkNotNullParameter(firstName, "");
        this.firstName = firstName;
    }

    public final String getLastName() {
        return lastName;
    }
}
