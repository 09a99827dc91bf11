package app.ui;

/**
 * The byte argument is discarded, so EmptyMarker passes 0 and carries no state.
 */
public abstract class Marker {
  private Marker() {
  }

  // Constructor used by the subclasses; the argument is ignored.
  public Marker(byte marker) {
    this();
  }

  public static final class EmptyMarker extends Marker {
    public EmptyMarker() {
      super((byte) 0);
    }
  }
}
