/*
 * Page-change listener that keeps the page indicator in step with the pager and records
 * currentPage; only selection events do anything.
 */
package au.com.dorvevik.android.ui;

import androidx.viewpager.widget.ViewPager;

final class AccountActivity$18 implements ViewPager.OnPageChangeListener {
    private AccountActivity activity;

    AccountActivity$18(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        this.activity.pageIndicator.setCurrent(i);
        // The two helpers run only when the selection differs from the stored page, so reselecting
        // page 2 while on page 2 just updates the indicator.
        if (this.activity.currentPage != i) {
            AccountActivity.access$3900(this.activity, i);
            AccountActivity.access$3500(this.activity, i);
        }
        this.activity.currentPage = i;
    }
}
