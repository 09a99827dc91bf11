/*
 * Puts a Toolbar behind the ActionBar2 interface. Titles, display options, visibility, custom
 * views and the overflow menu go to a ToolbarWrapperImpl, while menu events go to the window's
 * callback, wrapped in WindowCallbackWrapper. ensureMenu sets the menu up lazily, and
 * updateMenuRunnable rebuilds it; postShowOverflowMenu queues that rebuild on the decor view and
 * cancelMenuUpdate removes it. The inner callbacks read windowCallback and toolbarWrapper from the
 * outer instance to report menu opening and closing to the window.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.menu.MenuBuilder;

final class WindowDelegate2 extends ActionBar2 {
    private ArrayList<ActionBar2.FocusListener> focusListeners = new ArrayList<>();
    /**
     * ensureMenu sets this once, after installing the menu callbacks, and nothing here clears it,
     * so the callbacks are installed only one time.
     */
    private boolean menuInitialized;
    /**
     * The first successful onPreparePanel sets this, so the toolbar menu is invalidated only that
     * once.
     */
    boolean panelPrepared;
    /**
     * Rebuilds the toolbar menu. It clears the menu, then asks the window callback to create and
     * prepare panel 0; if either call returns false, the menu is cleared again and stays empty.
     */
    private final Runnable updateMenuRunnable = new Runnable() {
        @Override
        public final void run() {
            WindowDelegate2 delegate = WindowDelegate2.this;
            Menu menu = delegate.ensureMenu();
            MenuBuilder menuBuilder = (MenuBuilder) (menu instanceof MenuBuilder ? menu : null);
            // Item-change dispatch is paused while the menu is refilled and restarted in the
            // finally block, so it resumes even if a callback throws.
            if (menuBuilder != null) {
                menuBuilder.stopDispatchingItemsChanged();
            }
            try {
                menu.clear();
                if (!delegate.windowCallback.onCreatePanelMenu(0, menu) || !delegate.windowCallback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
            } finally {
                if (menuBuilder != null) {
                    menuBuilder.startDispatchingItemsChanged();
                }
            }
        }
    };
    /**
     * Toolbar item clicks go to the wrapped window callback as selections on panel 0.
     */
    private final Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public final boolean onMenuItemClick(MenuItem menuItem) {
            return WindowDelegate2.this.windowCallback.onMenuItemSelected(0, menuItem);
        }
    };
    ToolbarWrapper toolbarWrapper;
    Window.Callback windowCallback;
    private boolean windowFocused;

    /**
     * The window callback is wrapped before it is handed to the toolbar wrapper, so the toolbar's
     * prepare and panel-view calls pass through WindowCallbackWrapper.
     */
    WindowDelegate2(Toolbar actionBarToolbar, CharSequence charSequence, Window.Callback callback) {
        this.toolbarWrapper = new ToolbarWrapperImpl(actionBarToolbar, false);
        this.windowCallback = new WindowCallbackWrapper(callback);
        this.toolbarWrapper.setCallback(this.windowCallback);
        actionBarToolbar.setOnMenuItemClickListener(this.menuItemClickListener);
        this.toolbarWrapper.setWindowTitle(charSequence);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onWindowFocusChanged(boolean focused) {
        if (focused != this.windowFocused) {
            this.windowFocused = focused;
            int size = this.focusListeners.size();
            for (int i = 0; i < size; i++) {
                ActionBar2.FocusListener focusListener = this.focusListeners.get(i);
            }
        }
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.getContext();
    }

    @Override
    public final void setTitle(int i) {
        // A resource id of 0 clears the title by passing null; any other id is resolved to text
        // through the toolbar's context.
        this.toolbarWrapper.setTitle(i != 0 ? this.toolbarWrapper.getContext().getText(i) : null);
    }

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        this.toolbarWrapper.setWindowTitle(charSequence);
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean enabled) {
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.toolbarWrapper.setTitle(charSequence);
    }

    @Override
    public final void setNavigationModeEnabled(boolean enabled) {
    }

    @Override
    public final void setNavigationMode(int i) {
        this.toolbarWrapper.setNavigationMode(i);
    }

    @Override
    public final void addContentView(View view, ActionBar2.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
        this.toolbarWrapper.addView(view);
    }

    @Override
    public final void setDisplayUseLogoEnabled() {
        // -9 is ~8, so bit 8 is cleared and then set again. The result always has bit 8 set and
        // keeps every other bit.
        this.toolbarWrapper.setDisplayOptions((this.toolbarWrapper.getDisplayOptions() & -9) | 8);
    }

    @Override
    public final void setDisplayFlags(int i) {
        // Masking with 0 discards the current options, so the new options are exactly i.
        this.toolbarWrapper.setDisplayOptions((this.toolbarWrapper.getDisplayOptions() & 0) | i);
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.getDisplayOptions();
    }

    @Override
    public final void show() {
        // 0 is View.VISIBLE; hide below passes 8, which is View.GONE.
        this.toolbarWrapper.setVisibility(0);
    }

    @Override
    public final void hide() {
        this.toolbarWrapper.setVisibility(8);
    }

    /**
     * Installs the panel and menu-mode callbacks on the first call only, then returns the
     * toolbar's menu. Both the menu rebuild and keyboard shortcuts go through here.
     */
    final Menu ensureMenu() {
        if (!this.menuInitialized) {
            this.toolbarWrapper.setMenuCallbacks(new PanelOpenCallback(), new MenuModeCallback());
            this.menuInitialized = true;
        }
        return this.toolbarWrapper.getMenu();
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.toolbarWrapper.showOverflowMenu();
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        return this.toolbarWrapper.isOverflowMenuShowing();
    }

    @Override
    public final boolean postShowOverflowMenu() {
        // Any queued rebuild is removed first, so at most one is pending. The new rebuild runs on
        // the decor view's next animation frame, and the method returns true without waiting for
        // it.
        this.toolbarWrapper.getDecorView().removeCallbacks(this.updateMenuRunnable);
        ViewUtils.postOnAnimation(this.toolbarWrapper.getDecorView(), this.updateMenuRunnable);
        return true;
    }

    @Override
    final void cancelMenuUpdate() {
        this.toolbarWrapper.getDecorView().removeCallbacks(this.updateMenuRunnable);
    }

    @Override
    public final boolean collapseActionView() {
        // Returns false when nothing is expanded, and true after collapsing an expanded action
        // view.
        if (!this.toolbarWrapper.hasExpandedActionView()) {
            return false;
        }
        this.toolbarWrapper.collapseActionView();
        return true;
    }

    @Override
    public final boolean onMenuKeyUp(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow opens when the key is released. The
        // event counts as handled either way.
        if (keyEvent.getAction() == 1) {
            this.toolbarWrapper.showOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        Menu ensureMenu = ensureMenu();
        if (ensureMenu == null) {
            return false;
        }
        // Qwerty mode is on unless the keyboard type is numeric, and a null event looks up device
        // id -1. The shortcut is then matched against this menu with no flags.
        ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
        return ensureMenu.performShortcut(i, keyEvent, 0);
    }

    final class MenuModeCallback implements MenuBuilder.Callback {
        @Override
        public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
            return false;
        }

        MenuModeCallback() {
        }

        @Override
        public final void onMenuModeChange(MenuBuilder menuBuilder) {
            if (WindowDelegate2.this.windowCallback == null) {
                return;
            }
            // When the overflow is showing, the window callback is told the panel closed.
            // Otherwise it is told the menu opened, but only if it agrees to prepare panel 0.
            if (WindowDelegate2.this.toolbarWrapper.isOverflowMenuVisible()) {
                WindowDelegate2.this.windowCallback.onPanelClosed(108, menuBuilder);
            } else if (WindowDelegate2.this.windowCallback.onPreparePanel(0, null, menuBuilder)) {
                WindowDelegate2.this.windowCallback.onMenuOpened(108, menuBuilder);
            }
        }
    }

    final class PanelOpenCallback implements PanelCallback.Callback {
        /**
         * Guards against re-entry: a close reported while popups are being dismissed returns at
         * once instead of dismissing and notifying again.
         */
        private boolean closing;

        PanelOpenCallback() {
        }

        @Override
        public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
            if (WindowDelegate2.this.windowCallback == null) {
                return false;
            }
            WindowDelegate2.this.windowCallback.onMenuOpened(108, menuBuilder);
            return true;
        }

        @Override
        public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
            if (!this.closing) {
                this.closing = true;
                WindowDelegate2.this.toolbarWrapper.dismissPopupMenus();
                if (WindowDelegate2.this.windowCallback != null) {
                    WindowDelegate2.this.windowCallback.onPanelClosed(108, menuBuilder);
                }
                this.closing = false;
            }
        }
    }

    final class WindowCallbackWrapper extends WindowCallbackDelegate {
        public WindowCallbackWrapper(Window.Callback callback) {
            super(callback);
        }

        @Override
        public final boolean onPreparePanel(int i, View view, Menu menu) {
            boolean onPreparePanel = super.onPreparePanel(i, view, menu);
            // Only the first successful prepare invalidates the toolbar menu, and the wrapped
            // callback's result is returned unchanged.
            if (onPreparePanel && !WindowDelegate2.this.panelPrepared) {
                WindowDelegate2.this.toolbarWrapper.invalidateMenu();
                WindowDelegate2.this.panelPrepared = true;
            }
            return onPreparePanel;
        }

        @Override
        public final View onCreatePanelView(int i) {
            // Panel 0 gets a blank View built on the toolbar's context; other panels keep the
            // wrapped callback's view.
            if (i == 0) {
                return new View(WindowDelegate2.this.toolbarWrapper.getContext());
            }
            return super.onCreatePanelView(i);
        }
    }

    @Override
    public final void setHomeAsUpEnabled(boolean enabled) {
        int displayOptions = this.toolbarWrapper.getDisplayOptions();
        // -5 is ~4, so bit 4 ends up set only when enabled and every other bit is kept.
        this.toolbarWrapper.setDisplayOptions((displayOptions & -5) | (enabled ? 4 : 0));
    }
}
