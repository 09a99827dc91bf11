package app.ui;

/**
 * Names the request an API result belongs to, so one observer can tell the results of several
 * requests apart. Each screen's enum of requests implements it.
 */
public interface ActionType {
}
