/*
 * Callback that receives an activation response struct.
 */
package app.ui;

import au.com.dorvevik.android.model.AndroidPayActivationResponseStruct;

public interface AndroidPayListener {
    void onActivationResult(AndroidPayActivationResponseStruct activation);
}
