/*
 * Fixed set of three repayment options, with NONE as one of the values.
 */
package app.ui;

/**
 * Repayment Options
 *
 */

public enum RepaymentOption {
    PAYMENT_PAUSE, REDUCED_REPAYMENT, NONE
}
