/*
 * Names four variants; the code here gives them no data or behavior.
 */
package app.ui;

public enum Variant {
    BIABOPERA,
    PERFECTO,
    PVT,
    PUBLIC
}
