/*
 * Three failure categories: functional, technical and network.
 */
package app.ui;

public enum FailureType {
   FUNCTIONAL,
   TECHNICAL,
   NETWORK;
}
