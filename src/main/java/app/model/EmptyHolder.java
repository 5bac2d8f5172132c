/*
 * Exposes one shared instance through INSTANCE and holds no instance state.
 */
package app.model;

// Stateless singleton.
public final class EmptyHolder {

    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
