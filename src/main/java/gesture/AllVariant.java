/*
 * Single shared GestureMode instance, reached through Instance and holding no state.
 */
package gesture;

public final class AllVariant extends GestureMode {
    public static final AllVariant Instance = new AllVariant();
}
