package app.ui;

/**
 * Reordering these constants changes their ordinal() and values() order.
 */
public enum RewardsPeriod {
  CURRENT_MONTH, NEXT_MONTH, THIS_FINANCIAL_YEAR, PREV_FINANCIAL_YEAR, ERU_THIS_FINANCIAL_YEAR, ERU_PREV_FINANCIAL_YEAR;

  /* The month and year periods under the shorter names the account rewards view uses. */
  public static final RewardsPeriod CURRENT = CURRENT_MONTH;
  public static final RewardsPeriod NEXT = NEXT_MONTH;
  public static final RewardsPeriod CURRENT_YEAR = THIS_FINANCIAL_YEAR;
  public static final RewardsPeriod PREV_YEAR = PREV_FINANCIAL_YEAR;
}
