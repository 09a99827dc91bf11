package au.com.dorvevik.android.wallet.domain.model;

import app.ui.Preconditions;

public final class ClientDetails {
    private String firstName;
    private final String lastName;

    public ClientDetails(String firstName, String lastName) {
        Preconditions.checkNotNullParameter(firstName, "");
        Preconditions.checkNotNullParameter(lastName, "");
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        Preconditions.checkNotNullParameter(firstName, "");
        this.firstName = firstName;
    }

    public final String getLastName() {
        return lastName;
    }
}
