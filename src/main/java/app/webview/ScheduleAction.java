/*
 * Starts the login redirect for a web page message. It takes the redirect URL from the MessageData
 * and the context and result launcher from the view model, then calls
 * AuthNavigationKtKt.launchLoginRedirect. Without a launcher nothing happens and the step still
 * returns Unit.
 */
package app.webview;

import app.ui.screens.AuthNavigationKtKt;

import app.ui2.TaskUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScheduleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewViewModel presenter;
    public final MessageData options;

    public ScheduleAction(MessageData messageData, WebViewViewModel webViewViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = webViewViewModel;
        this.options = messageData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Keeps the constructor's argument order, message first and then view model; the scope
        // value is dropped.
        return new ScheduleAction(this.options, this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ScheduleAction) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(obj);
        WebViewViewModel viewModel = this.presenter;
        // Read from the view model on each run rather than captured at construction, so the
        // launcher current at run time is used.
        androidx.activity.result.ActivityResultLauncher listener = viewModel.getEnvironmentListener();
        if (listener != null) {
            // The redirect URL is read from the message at this point, after the null check on the
            // launcher.
            AuthNavigationKtKt.launchLoginRedirect(listener, viewModel.getContext(), options.getRedirectUrl());
        }

        return Unit.INSTANCE;
    }
}
