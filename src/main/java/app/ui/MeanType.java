/*
 * Mean kinds for a parked operation; the names are written to parcels and read back by name, so
 * renaming a constant breaks reading.
 */
package app.ui;

public enum MeanType {
    AccessCode,
    None
}
