package app.ui;

import au.com.dorvevik.android.model.EverydayRoundUpResponse;

/**
 * Three separate hooks, each handed the round-up response.
 */
public interface RoundUpCallback {
void onResult(EverydayRoundUpResponse result);
void onUpdate(EverydayRoundUpResponse result);
void onSuccess(EverydayRoundUpResponse result);
}
