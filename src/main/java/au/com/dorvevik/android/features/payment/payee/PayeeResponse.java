/*
 * Response wrapper whose GenericRes payload is typed as a Payee.
 */
package au.com.dorvevik.android.features.payment.payee;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class PayeeResponse extends GenericRes<Payee> {
}
