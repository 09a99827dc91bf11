/*
 * Click handler for the slide-menu offers entry: it closes the drawer, opens an empty
 * OfferActivity with a custom transition and, when the controller has offers and offerShown is
 * false, tracks the view, marks the offers seen and reports the first one to the drawer.
 * offerShown is set before that work and cleared by a Handler 2500 ms later, so taps within that
 * window still open the activity but do not track or mark offers again.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import au.com.dorvevik.android.ui.OfferActivity;
import au.com.dorvevik.android.util.OfferHelper;

public final class OfferClickListener implements View.OnClickListener {

    private SlideMenuController controller;

    @Override
    public final void onClick(final View view) {
        final SlideMenuController controller = this.controller;
        controller.drawer.onCloseMenu();
        OfferActivity.startEmpty(controller.activity);
        controller.activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);

        // With a null or empty offers list the tracking block is skipped and only the navigation
        // happens.
        if (!controller.offerShown && controller.offers != null && controller.offers.size() > 0) {
            controller.offerShown = true;
            final OfferHelper.OfferSource source = OfferHelper.OfferSource.SLIDE_MENU;
            OfferTracker.track(source, "");
            controller.presenter.offerHelper.markOffersSeen(source);
            if (controller.drawer != null) {
                // Only the first offer in the list is passed to the drawer.
                controller.drawer.onMenuOfferView(controller.offers.get(0));
            }

            // new Handler() binds to the Looper of the thread handling the click, so the reset
            // runs on that same thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Allow the offer to be picked again after the delay.
                    controller.offerShown = false;
                }
            }, 2500L);
        }
    }

    public OfferClickListener(SlideMenuController controller){
        this.controller = controller;
    }
}
