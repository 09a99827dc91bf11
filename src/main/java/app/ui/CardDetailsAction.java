/*
 * Defines actions for the card-details screen as subclasses of one abstract type. LaunchIntent
 * carries an Intent to start, and SecurityCodeInput carries security-code input data. Both reach
 * the private constructor through the byte-taking constructor, which ignores its argument.
 */
package app.ui;

import android.content.Intent;

import au.com.dorvevik.android.features.digitalcardissuance.model.CardDetailsSecurityCodeInputData;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardDetailsAction {

    public static final class LaunchIntent extends CardDetailsAction {
        public final Intent intent;

        public LaunchIntent(Intent intent) {
            super((byte) 0);
            // A null intent is rejected here with a NullPointerException, so consumers can read
            // the public field without their own null check.
            Intrinsics.checkNotNullParameter(intent, "");
            this.intent = intent;
        }
    }

    private CardDetailsAction() {
    }

    public CardDetailsAction(byte b) {
        this();
    }

    public static final class SecurityCodeInput extends CardDetailsAction {
        public final CardDetailsSecurityCodeInputData input;

        public SecurityCodeInput(CardDetailsSecurityCodeInputData cardDetailsSecurityCodeInputData) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(cardDetailsSecurityCodeInputData, "");
            this.input = cardDetailsSecurityCodeInputData;
        }

        /** The manage-card screen's name for the input. */
        public final CardDetailsSecurityCodeInputData getData() {
            return this.input;
        }
    }
}
