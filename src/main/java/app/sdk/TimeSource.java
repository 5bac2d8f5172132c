/*
 * Declares two long-valued time readings, currentMillis and elapsedMillis, for implementations to
 * supply.
 */
package app.sdk;

public interface TimeSource {
    long currentMillis();
    long elapsedMillis();
}
