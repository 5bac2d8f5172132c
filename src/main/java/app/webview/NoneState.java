/*
 * Stateless CountryFilter shared through the single static INSTANCE field.
 */
package app.webview;

public final class NoneState extends CountryFilter {
    public static final NoneState INSTANCE = new NoneState();
}
