/*
 * Coroutine block that, when run, registers an activity result launcher on a web view model and
 * completes at once with Unit. Each invoke builds a fresh instance bound to the caller's
 * continuation and runs its body.
 */
package app.compose.screen;

import app.webview.WebViewViewModel;

import Y7.h6_2;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Suspend block that stores the upload handler on the view model.
public final class StoreSessionContinuation extends Ne.i_2 implements Function2<Object, Object, Object> {

    public final WebViewViewModel store;
    public final ActivityResultLauncher session;

    public StoreSessionContinuation(WebViewViewModel store, ActivityResultLauncher session, kotlin.coroutines.Continuation continuation3) {
        // Arity 2 matches the scope and continuation pair that invoke takes.
        super(2, continuation3);
        this.store = store;
        this.session = session;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        // Copies only the store and the launcher; no per-run state is carried over.
        return new StoreSessionContinuation(this.store, this.session, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        // The body has no suspension point, so it never returns the COROUTINE_SUSPENDED marker.
        this.store.setEnvironmentListener(this.session);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((StoreSessionContinuation) e((kotlin.coroutines.Continuation) obj2, scope)).g(Unit.INSTANCE);
    }
}
