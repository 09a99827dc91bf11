/*
 * Callback that receives the SetCardPinResponse from a card PIN change.
 */
package app.ui;

import au.com.dorvevik.android.model.SetCardPinResponse;

public interface CardPinListener {
    void onFinishCardPinChange(SetCardPinResponse res);
}
