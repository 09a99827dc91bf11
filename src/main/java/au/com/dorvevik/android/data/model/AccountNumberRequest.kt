package au.com.dorvevik.android.data.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

/**
 * A request carrying an account number.
 */
data class AccountNumberRequest(
    @SerializedName("AccountNumber")
    var accountNumber: String
) : IBaseRequestInterface
