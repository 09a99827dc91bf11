/*
 * Listener whose three methods each receive an EverydayRoundUpResponse, for the load, switch-on
 * and switch-off outcomes.
 */
package app.ui;

import au.com.dorvevik.android.model.EverydayRoundUpResponse;

public interface RoundUpCallback {
void onRoundUpLoaded(EverydayRoundUpResponse result);
void onRoundUpSwitchedOn(EverydayRoundUpResponse result);
void onRoundUpSwitchedOff(EverydayRoundUpResponse result);
}
