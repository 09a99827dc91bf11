/*
 * Three kinds of destination, told apart by subclass: home carries no data, one kind carries a
 * name and one carries a URL. Each subclass passes a zero byte that has no effect.
 */
package app.ui;

public abstract class Destination {
  private Destination() {
  }

  // Constructor used by the subclasses; the argument is ignored.
  public Destination(byte marker) {
    this();
  }

  public static final class HomeDestination extends Destination {
    public HomeDestination() {
      super((byte) 0);
    }
  }

  public static final class NamedDestination extends Destination {
    public final String name;

    public NamedDestination(String name) {
      super((byte) 0);
      this.name = name;
    }
  }

  public static final class UrlDestination extends Destination {
    public final String url;

    public UrlDestination(String url) {
      super((byte) 0);
      this.url = url;
    }
  }
}
