package app.ui;

/**
 * A view model that a ViewModelHolder screen hands to the code-entry base as its view model.
 */
public interface ViewModelRef {
}
