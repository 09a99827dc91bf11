package au.com.dorvevik.android.features.payanyone.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Imposes a standard of the request body when deleting a payee
 */
public class DeletePayeeRequest implements IBaseRequestInterface {

    /**
     * Gson writes this field as "Id". The constructor always replaces the 0 default.
     */
    @SerializedName("Id")
    private int id = 0;

    public DeletePayeeRequest(int id) {
        this.id = id;
    }
}
