/*
 * ViewBinding holder that stores a root container, a list, a panel and a private container exactly
 * as given, and exposes the root through getRoot.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

public final class BindingHolder implements ViewBinding {
    public final BindableContainer root;
    public final ListContainer list;
    public final ContentPanel panel;
    private BindableContainer container;

    public BindingHolder(BindableContainer root, ListContainer list, ContentPanel panel, BindableContainer container) {
        this.root = root;
        this.list = list;
        this.panel = panel;
        this.container = container;
    }

    @Override
    public BindableContainer getRoot() {
        return root;
    }
}
