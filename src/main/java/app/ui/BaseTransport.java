/*
 * Abstract HttpClient with no members of its own; subclasses supply the implementation.
 */
package app.ui;

public abstract class BaseTransport implements HttpClient
{
}
