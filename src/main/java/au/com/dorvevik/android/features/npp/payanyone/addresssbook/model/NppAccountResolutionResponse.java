/*
 * Status response whose payload is created eagerly with empty-string ids, so it is non-null until
 * replaced.
 */
package au.com.dorvevik.android.features.npp.payanyone.addresssbook.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

public class NppAccountResolutionResponse extends BaseStatusDataContract {

    public NppAccountResolution response;

    public NppAccountResolutionResponse() {
        response = new NppAccountResolution();
    }

    /**
     * A non-static inner class, so each instance needs an enclosing response object.
     */
    public class NppAccountResolution {
        public String boServiceId;
        public String resolutionID;

        public NppAccountResolution() {
            boServiceId = "";
            resolutionID = "";
        }
    }
}
