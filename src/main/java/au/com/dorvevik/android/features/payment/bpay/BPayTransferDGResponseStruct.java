/*
 * Fixes the GenericRes payload type to BPayTransferResponse and adds no members.
 */
package au.com.dorvevik.android.features.payment.bpay;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class BPayTransferDGResponseStruct extends GenericRes<BPayTransferResponse> {
}
