/*
 * Gives GenericRes a concrete OverseasNotification payload type for use as a response class.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class CreditCardResponse extends GenericRes<OverseasNotification> { }
