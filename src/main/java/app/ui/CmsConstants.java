package app.ui;

/**
 * The public interest-rate pages on the CMS site. CmsListFragment tracks the page a row opens by
 * its position, so the values keep the order of the list's rows and of the detail screen's arrays.
 */
public final class CmsConstants {
    private CmsConstants() {
    }

    public static final class CmsUrls {
        public static final String[] values = {"/rates/savings", "/rates/everyday", "/rates/term-deposits", "/rates/home-loans"};

        private CmsUrls() {
        }
    }
}
