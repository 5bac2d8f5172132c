/*
 * Runs one coroutine step for a WebViewViewModel. It checks the resume value with
 * TaskUtils.throwIfFailure, then hands ef.A_2.B a new RefreshTokenCoroutine for the same view
 * model, finishing without suspending.
 */
package app.webview;

import app.ui2.TaskUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewViewModel presenter;

    public ClearCacheAction(WebViewViewModel webViewViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = webViewViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; only the view model is carried into the fresh copy bound to
        // the new continuation.
        return new ClearCacheAction(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh instance for each call and starts it with Unit, so instances are not
        // reused between runs.
        return ((ClearCacheAction) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(obj);
        ef.A_2.B(new RefreshTokenCoroutine(this.presenter, null));
        return Unit.INSTANCE;
    }
}
