/*
 * Reloads the view model's web view once, if it still has one, in a single step that never
 * suspends.
 */
package app.webview;

import app.ui2.TaskUtils;

import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadWebViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewViewModel presenter;

    public ReloadWebViewAction(WebViewViewModel webViewViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = webViewViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming scope is not stored; each run works only through the view model captured at
        // construction.
        return new ReloadWebViewAction(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Creates a fresh copy for every call and starts it with Unit, so two calls never share an
        // instance.
        return ((ReloadWebViewAction) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(obj);
        // A null here means there is no web view to reload, and the step ends quietly with Unit.
        KiabiWebview webView = (KiabiWebview) this.presenter.getWebViewRef().get();
        if (webView != null) {
            webView.reload();
        }

        return Unit.INSTANCE;
    }
}
