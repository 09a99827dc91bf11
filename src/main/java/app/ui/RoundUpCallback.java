package app.ui;

import au.com.dorvevik.android.model.EverydayRoundUpResponse;

/**
 * Three separate hooks, each handed the round-up response.
 */
public interface RoundUpCallback {
void onRoundUpLoaded(EverydayRoundUpResponse result);
void onRoundUpSwitchedOn(EverydayRoundUpResponse result);
void onRoundUpSwitchedOff(EverydayRoundUpResponse result);

    // The round-up task reports the details, the switch on and the switch off under these names.
    default void onDetailsLoaded(EverydayRoundUpResponse result) {
        onRoundUpLoaded(result);
    }

    default void onTurnedOn(EverydayRoundUpResponse result) {
        onRoundUpSwitchedOn(result);
    }

    default void onTurnedOff(EverydayRoundUpResponse result) {
        onRoundUpSwitchedOff(result);
    }
}
