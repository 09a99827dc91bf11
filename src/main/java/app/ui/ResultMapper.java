/*
 * Generic one-method conversion from DATA to DOMAIN that may throw any Throwable.
 */
package app.ui;

public interface ResultMapper<DATA, DOMAIN> {

    DOMAIN map(DATA data) throws Throwable;

}
