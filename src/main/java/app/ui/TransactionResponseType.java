/*
 * Gson TypeToken subclass that captures GenericRes<TransactionHistoryEntryResponse> as a full
 * generic type, so the history call can deserialize responses despite type erasure.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.TransactionHistoryEntryResponse;

import com.google.gson.reflect.TypeToken;

public final class TransactionResponseType extends TypeToken<GenericRes<TransactionHistoryEntryResponse>> {
	TransactionResponseType() {
	}
}
