package app.ui;

// Each status carries a string resource id and a color resource id.
public enum StatusStyle {
  /**
   * The first id is returned by getStatus() and the second by getColor(). Several statuses share a
   * color id.
   */
  YES(2131887346, 2131099774),
  NO(2131887341, 2131099897),
  IN_PROGRESS(2131887340, 2131099869),
  NOT_YET(2131887344, 2131099916),
  DONE(2131887339, 2131099916),
  NO_STATUS(2131887342, 2131099774),
  UPDATING(2131887345, 2131099897);

  private final int status;
  private final int color;

  StatusStyle(int status, int color) {
    this.status = status;
    this.color = color;
  }

  public int getColor() {
    return color;
  }

  public int getStatus() {
    return status;
  }
}
