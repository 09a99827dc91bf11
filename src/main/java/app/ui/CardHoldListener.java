/*
 * Callback for a card hold or unhold response, flagged by operation.
 */
package app.ui;

import au.com.dorvevik.android.model.HoldUnholdCardResponseStruct;

public interface CardHoldListener
{
	void onHoldCardResult(HoldUnholdCardResponseStruct result, boolean isHold);
}
