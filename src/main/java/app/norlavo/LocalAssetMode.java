/*
 * Two asset modes: NONE, or ONLY_LOCAL_ASSETS.
 */
package app.norlavo;

public enum LocalAssetMode {
    NONE,
    ONLY_LOCAL_ASSETS
}
