/*
 * Mapper that pulls the OPC string out of an APIOpc response and returns an empty string instead
 * of null; the headers are ignored.
 */
package app.ui;

import au.com.dorvevik.android.wallet.data.response.APIOpc;

public final class OpcResponseMapper extends ApiResultMapper {
    @Override
    public final Object map(Object response, ResponseHeaders offersCallback) {
        APIOpc apiOpc = (APIOpc) response;
        String opc = apiOpc.getOpc();
        if (opc != null) {
            return opc;
        }
        return "";
    }
}
