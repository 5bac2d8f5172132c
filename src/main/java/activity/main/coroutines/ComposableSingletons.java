/*
 * Builds one shared composable lambda at class load from SnackbarContent.INSTANCE, with a fixed
 * key and tracking off.
 */
package activity.main.coroutines;

public abstract class ComposableSingletons {
   public static final androidx.compose.runtime.internal.ComposableLambda composable;

   static {
      SnackbarContent snackbarContent = SnackbarContent.INSTANCE;
      composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-594111551, false, snackbarContent);
   }
}
