/*
 * Compose content lambda whose output depends on kind. Kind 0 runs whatever app-bar content the
 * owner holds, and every other kind calls Q2_2.i with the owner's snackbar host state. Kind 1
 * passes the shared ComposableSingletons lambda to that call, and the default branch passes
 * CollectorHolder.collector instead. Every branch first checks the changed bits and may skip the
 * whole group.
 */
package activity.main.coroutines;

import app.onboarding.CollectorHolder;

import D0.Q2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {

   /**
    * Only 0 and 1 have their own branches; any other value, for example 2 or -1, takes the default
    * branch.
    */
   public final int kind;
   public final MainScaffoldState owner;

   public ComposableContentLambda(MainScaffoldState owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      switch (this.kind) {
         // The app-bar content is read through getValue on every call rather than captured once,
         // so the lambda always runs what the owner holds at that moment, with changed flags 0.
         case 0: {
            Composer composer = (Composer)$composer;
            int changed = ((Number)$changed).intValue();
            // Skip the group when the inputs are unchanged
            if ((changed & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ((Function2)this.owner.getAppBarContent().getValue()).invoke((Object)composer, 0);
            }

            return Unit.INSTANCE;
         }

         case 1: {
            Composer composer = (Composer)$composer;
            int changed = ((Number)$changed).intValue();
            // The mask 11 keeps bits 0, 1 and 3. For changed 2 or 6 the result is 2, so the group
            // is skipped when the composer allows it; changed 3 gives 3 and forces rendering.
            if ((changed & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               MainScaffoldState transition = this.owner;
               ComposableLambda content = ComposableSingletons.composable;

               Q2_2.i(
                     transition.getSnackbarHostState(),
                     null,
                     content,
                     composer,
                     384,
                     2
               );
            }

            return Unit.INSTANCE;
         }

         // This branch differs from kind 1 only in the content lambda it passes.
         default: {
            Composer composer = (Composer)$composer;
            int changed = ((Number)$changed).intValue();
            if ((changed & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Q2_2.i(
                     this.owner.getSnackbarHostState(),
                     null,
                     CollectorHolder.collector,
                     composer,
                     384,
                     2
               );
            }

            return Unit.INSTANCE;
         }
      }
   }
}
