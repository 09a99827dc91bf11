package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import au.com.dorvevik.android.infra.networklogger.INGLoggerService;

/**
 * The flavour UI manager of this build: it passes logger actions to INGLoggerService and has no
 * feature-toggle screen.
 */
public class DefaultFlavourUiManager implements FlavourUiManager {

    /** Starts INGLoggerService with the action (START_ING_LOG_SERVICE, ADD_ING_LOG). */
    public static void sendLog(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setClass(context, INGLoggerService.class);
        context.startService(intent);
    }

    @Override
    public void startService(Context context, String action) {
        sendLog(context, action);
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
