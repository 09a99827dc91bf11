/*
 * Three speed levels, each with a fixed multiplier: LOW 0.5, NORMAL 1, HIGH 1.5.
 */
package app.ui;

public enum Speed {
  LOW(0.5f),

  NORMAL(1f),

  HIGH(1.5f);

  private final float multiplier;

  Speed(float multiplier) {
    this.multiplier = multiplier;
  }

  public float getMultiplier() {
    return multiplier;
  }
}
