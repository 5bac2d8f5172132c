/*
 * Builds two shared composable lambdas once at class load, each with its own fixed key and
 * tracking off. logoIcon wraps EmptyComposableLambda.SIMPLE and logo wraps ALTERNATE, so both draw
 * nothing.
 */
package activity.main.coroutines;

public abstract class ComposableSingletonsB {
   public static final androidx.compose.runtime.internal.ComposableLambda logoIcon;
   public static final androidx.compose.runtime.internal.ComposableLambda logo;

   static {
      EmptyComposableLambda simple = EmptyComposableLambda.SIMPLE;
      logoIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(734161352, false, simple);
      EmptyComposableLambda alternate = EmptyComposableLambda.ALTERNATE;
      logo = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1223767309, false, alternate);
   }
}
