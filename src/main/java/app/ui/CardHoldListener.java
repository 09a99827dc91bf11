package app.ui;

import au.com.dorvevik.android.model.HoldUnholdCardResponseStruct;

public interface CardHoldListener
{
	void onCardHoldResult(HoldUnholdCardResponseStruct result, boolean isHold);
}
