/*
 * Typed response for a contact-details call: a GenericRes whose payload is ContactDetails.
 */
package au.com.dorvevik.android.features.contact.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class ApiGetContactDetails extends GenericRes<ContactDetails> {}
