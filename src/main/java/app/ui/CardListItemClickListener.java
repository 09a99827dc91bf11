/*
 * Handles a tap on a card row by opening ManageCardActivity for the tapped position. It marks that
 * screen as opened from the card list and starts it for a result with request code 10018, so
 * CardListActivity reloads when it returns.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CardListItemClickListener implements OnListItemClickListener {
    private CardListActivity activity;

    CardListItemClickListener(CardListActivity cardListActivity) {
        this.activity = cardListActivity;
    }

    @Override
    public final void onListItemClicked(View view, ListItem listItem, int i) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(listItem, "");
        ManageCardActivity.Companion companion = ManageCardActivity.Companion;
        CardListActivity cardListActivity = this.activity;
        Intrinsics.checkNotNullParameter(cardListActivity, "");
        Intent intent = new Intent(cardListActivity, (Class<?>) ManageCardActivity.class);
        // The adapter position is passed unchanged under the EXTRA_CARD_POSITION key.
        intent.putExtra("EXTRA_CARD_POSITION", i);
        // The flag is set on the class before the activity starts, so it has to come before
        // startActivityForResult for the new screen to see it.
        ManageCardActivity.setFromCardList(true);
        cardListActivity.startActivityForResult(intent, 10018);
        cardListActivity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }
}
