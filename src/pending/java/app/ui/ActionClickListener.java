/*
 * On each click, passes the captured activity, link URL and title to the static
 * OffsetLinkConfirmActivity.handleClick.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private OffsetLinkConfirmActivity activity;
    private String linkUrl;
    private String linkTitle;

    /**
     * The values are fixed at construction, so a given listener always forwards the same link.
     */
    public ActionClickListener(OffsetLinkConfirmActivity offsetLinkConfirmActivity, String linkUrl, String linkTitle) {
        this.activity = offsetLinkConfirmActivity;
        this.linkUrl = linkUrl;
        this.linkTitle = linkTitle;
    }

    @Override
    public final void onClick(View view) {
        OffsetLinkConfirmActivity.handleClick(this.activity, this.linkUrl, this.linkTitle);
    }
}
