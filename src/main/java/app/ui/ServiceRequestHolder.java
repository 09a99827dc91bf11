package app.ui;

import javax.inject.Inject;

/**
 * Both fields are public and start null, so they must be set before anything reads them.
 */
public class ServiceRequestHolder {
    public ResultListener resultListener;
    public PayIdSelection payIdSelection;

    @Inject
    public ServiceRequestHolder() {

    }
}
