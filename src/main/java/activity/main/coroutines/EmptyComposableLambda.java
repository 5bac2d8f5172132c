/*
 * Composable body that emits no UI in either variant. SIMPLE and ALTERNATE are two distinct
 * instances that ComposableSingletonsB wraps separately. Each variant only calls skipToGroupEnd
 * when the changed bits allow it.
 */
package activity.main.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposableLambda implements Function2 {

   public static final EmptyComposableLambda SIMPLE = new EmptyComposableLambda(0);
   public static final EmptyComposableLambda ALTERNATE = new EmptyComposableLambda(1);

   /**
    * 0 selects the first branch; any other value takes the default branch, which behaves the same.
    */
   public final int kind;

   public EmptyComposableLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      switch (this.kind) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)$composer;
            int changed = ((Number)$changed).intValue();
            // Nothing to emit: only skip the group when the inputs are unchanged
            if ((changed & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)$composer;
            int changed = ((Number)$changed).intValue();
            // changed 2 or 6 gives 2 after masking with 11 and skips if the composer is skipping;
            // changed 3 gives 3 and falls through to the return without emitting anything.
            if ((changed & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
