/*
 * Holds one SlideMenuController, fixed at construction, and calling run redraws that controller's
 * offers entry through updateOffers.
 */
package app.ui;

final class SlideMenuUpdateOffersRunnable
implements Runnable {
    private SlideMenuController controller;

    SlideMenuUpdateOffersRunnable(SlideMenuController slideMenuController) {
        controller = slideMenuController;
    }

    @Override
    public final void run() {
        controller.updateOffers();
    }
}
