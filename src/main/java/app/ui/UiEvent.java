/*
 * A closed set of marker events for a screen. The private constructor allows only the nested
 * subclasses, which carry no data, so observers tell events apart by their type.
 */
package app.ui;

public abstract class  UiEvent {

    private UiEvent() {
    }

    public static final class Idle extends UiEvent {
    }

    public static final class Loading extends UiEvent {
    }

    public static final class Retry extends UiEvent {
    }

    public static final class Cancel extends UiEvent {
    }

    public static final class Error extends UiEvent {
    }

    public static final class Success extends UiEvent {
    }

    public static final class Reset extends UiEvent {
    }
}
