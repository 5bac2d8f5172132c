package app.webview;

import app.model2.AuthSession;

import app.ui2.TaskUtils;

import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/**
 * Sends the session's access token and token kind to the page as a refresh_token message.
 */
public final class SendRefreshTokenAction extends SuspendLambda implements Function2 {
    public final WebViewViewModel presenter;
    public final AuthSession tokenData;

    public SendRefreshTokenAction(WebViewViewModel webViewViewModel, Continuation continuation, AuthSession authSession) {
        super(2, continuation);
        this.presenter = webViewViewModel;
        this.tokenData = authSession;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The coroutine scope passed to create is not stored; only the view model and session
        // carry over.
        return new SendRefreshTokenAction(this.presenter, continuation, this.tokenData);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SendRefreshTokenAction) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(obj);
        WebViewViewModel viewModel = this.presenter;
        // If the web view reference has been cleared, the message is skipped.
        KiabiWebview webView = (KiabiWebview)viewModel.webViewRef.get();
        if (webView != null) {
            Object companion = NotifyRefreshData.Companion;
            Integer code = null;
            AuthSession session = this.tokenData;
            String token = session != null ? session.accessToken : null;
            // Without a session, code stays null alongside the null token, and the page still
            // receives the message.
            if (session != null) {
                int kind = session.tokenKind;
                code = new Integer(kind);
            }
            NotifyRefreshData notifyRefreshData = new NotifyRefreshData(code, token);
            Json json = viewModel.json;
            // Calling getClass() throws NullPointerException if json is null, before encoding
            // starts.
            json.getClass();
            webView.notifyJavascript(json.encodeToString(NotifyRefreshData.Companion.serializer(), notifyRefreshData));
        }

        return Unit.INSTANCE;
    }
}
