package app.ui;

/**
 * An item of the slide menu's list. The menu adapter picks each row's view from the item's class.
 */
public interface Bundleable {
}
