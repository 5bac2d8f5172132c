/*
 * Base type that exposes a title and a subtitle string.
 */
package app.model2;

public abstract class LabelledValue {
   public abstract String getSubtitle();

   public abstract String getTitle();
}
