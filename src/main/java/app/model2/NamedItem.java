/*
 * Base type that exposes a single name string.
 */
package app.model2;

public abstract class NamedItem {
   public abstract String getName();
}
