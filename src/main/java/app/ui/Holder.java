/*
 * An empty generic marker interface with one type parameter and no members.
 */
package app.ui;

public interface Holder<J> {
}
