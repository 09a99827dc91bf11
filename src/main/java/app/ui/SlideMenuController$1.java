package app.ui;

/**
 * Runnable that calls updateOffers on the controller passed to its constructor.
 */
final class SlideMenuController$1
implements Runnable {
    private SlideMenuController controller;

    SlideMenuController$1(SlideMenuController slideMenuController) {
        controller = slideMenuController;
    }

    @Override
    public final void run() {
        controller.updateOffers();
    }
}
