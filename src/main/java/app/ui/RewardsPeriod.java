package app.ui;

/**
 * Reordering these constants changes their ordinal() and values() order.
 */
public enum RewardsPeriod {
  CURRENT_MONTH, NEXT_MONTH, THIS_FINANCIAL_YEAR, PREV_FINANCIAL_YEAR, ERU_THIS_FINANCIAL_YEAR, ERU_PREV_FINANCIAL_YEAR;
}
