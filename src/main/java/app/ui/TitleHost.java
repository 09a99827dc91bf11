/*
 * Lets a hosted screen set the title text on the screen that hosts it.
 */
package app.ui;

public interface TitleHost {

    void setTitle(String text);
}
