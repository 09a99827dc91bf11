/*
 * Builds a request body as a plain key-to-object map; newInstance makes a one-entry map, and put
 * adds more entries.
 */
package au.com.dorvevik.android.data.service.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import java.util.HashMap;

public class GenericReq extends HashMap<String, Object> implements IBaseRequestInterface {

    public static GenericReq newInstance(String key, Object value) {
        GenericReq req = new GenericReq();
        req.put(key, value);
        return req;
    }
}
