/*
 * Names two image formats, JPEG and PNG, as enum constants.
 */
package app.ui;

public enum ImageFormat {
    JPEG,
    PNG
}
