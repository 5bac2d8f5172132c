/*
 * Pushes a refresh_token message into the view model's web view. invokeSuspend builds the message
 * from the captured session, encodes it with the Refresh serializer using the view model's Json,
 * and passes the text to notifyJavascript. The session is fixed at construction and carried
 * unchanged into every instance made by create. If no web view is available the step sends
 * nothing, and it always ends with Unit without suspending.
 */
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

public final class SendRefreshTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewViewModel presenter;
    /**
     * Captured once and reused by every copy; its token and kind are read when the message is
     * built, not at construction.
     */
    public final AuthSession tokenData;

    public SendRefreshTokenAction(WebViewViewModel webViewViewModel, Continuation continuation, AuthSession authSession) {
        super(2, continuation);
        this.presenter = webViewViewModel;
        this.tokenData = authSession;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendRefreshTokenAction(this.presenter, continuation, this.tokenData);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SendRefreshTokenAction) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(obj);
        WebViewViewModel viewModel = this.presenter;
        // The web view is looked up on each run, so one that becomes available after this action
        // was built is still reached.
        KiabiWebview webView = (KiabiWebview) viewModel.getWebViewRef().get();
        if (webView != null) {
            AuthSession session = this.tokenData;
            // Without a session, the token kind stays null alongside the null token, and the page
            // still receives the message.
            NotifyMessageData.Refresh notifyRefreshData = new NotifyMessageData.Refresh(
                    "refresh_token",
                    session != null ? session.getAccessToken() : null,
                    session != null ? Integer.valueOf(session.getTokenKind()) : null
            );
            // Encoding happens only after the web view check, so no JSON is built when there is no
            // view.
            Json json = viewModel.getJson();
            webView.notifyJavascript(json.encodeToString(NotifyMessageData.Refresh.Companion.serializer(), notifyRefreshData));
        }
        return Unit.INSTANCE;
    }
}
