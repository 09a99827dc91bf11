/*
 * Holds one int id that Gson writes under the JSON key "Id". The id cannot change after
 * construction.
 */
package au.com.dorvevik.android.features.bpay.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class DeleteBillerRequest implements IBaseRequestInterface {
    @SerializedName("Id")
    private int id;

    public DeleteBillerRequest(int id) {
        this.id = id;
    }
}
