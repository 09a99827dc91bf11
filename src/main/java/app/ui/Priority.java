/*
 * Declares four priority levels in the order IMMEDIATE, HIGH, NORMAL, LOW; ordinal() follows that
 * order.
 */
package app.ui;

public enum Priority {
  IMMEDIATE,
  HIGH,
  NORMAL,
  LOW
}
