/*
 * Two delivery modes, REGULAR and FORCED; only their names are declared.
 */
package app.norlavo;

public enum DeliveryMode {
    REGULAR,
    FORCED
}
