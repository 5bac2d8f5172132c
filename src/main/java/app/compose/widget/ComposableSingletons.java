/*
 * Builds, once at class load, a shared composable lambda around PaddedContent.INSTANCE with a
 * fixed key and tracking disabled.
 */
package app.compose.widget;

public abstract class ComposableSingletons {
   public static final androidx.compose.runtime.internal.ComposableLambda composable;

   static {
      PaddedContent paddedContent = PaddedContent.INSTANCE;
      composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1332305358, false, paddedContent);
   }
}
