package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

/**
 * Encapsulate the response data received from Transaction History web service call.
 */
public class TransactionHistoryResponseStruct extends GenericRes<TransactionHistoryEntryResponse> {

}
