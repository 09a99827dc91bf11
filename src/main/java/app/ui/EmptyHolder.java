/*
 * An empty final class with no fields, methods or behaviour.
 */
package app.ui;

final class EmptyHolder {
}
