/*
 * Injectable holder with two public mutable fields, both null until something assigns them.
 */
package app.ui;

import app.PayIdRegistrationCompleteView;

import javax.inject.Inject;

public class ServiceRequestHolder {
    public PayIdRegistrationCompleteView view;
    public PayIdSelection payId;

    @Inject
    public ServiceRequestHolder() {

    }
}
