/*
 * Sends the page its init message once a successful result arrives. invoke receives a
 * SuccessResult, create stores it in a fresh instance, and invokeSuspend reads its value as a
 * string. If the view model still yields a web view, the string is combined with the session
 * token, token kind and device language. The message is encoded to JSON with the Init serializer
 * and passed to notifyJavascript. The step never suspends.
 */
package app.webview;

import app.model2.AuthSession;

import app.ui2.TaskUtils;

import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.Json;

import result.SuccessResult;

public final class LoadWebPageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create from the incoming SuccessResult, and cast back in invokeSuspend, so it
     * must hold a SuccessResult when the body runs.
     */
    public Object tokenData;
    public final WebViewViewModel presenter;
    /**
     * May be null. It is passed unchanged into each copy made by create, so every run uses the
     * same session.
     */
    public final AuthSession notifyData;

    public LoadWebPageAction(WebViewViewModel webViewViewModel, Continuation continuation, AuthSession authSession) {
        super(2, continuation);
        this.presenter = webViewViewModel;
        this.notifyData = authSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadWebPageAction loadWebPageAction = new LoadWebPageAction(this.presenter, continuation, this.notifyData);
        loadWebPageAction.tokenData = obj;
        return loadWebPageAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuccessResult successResult = (SuccessResult) obj;
        return ((LoadWebPageAction) create(successResult, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(obj);
        // The result's value must be a String, or this cast throws ClassCastException.
        String str = (String) ((SuccessResult) this.tokenData).getValue();
        WebViewViewModel viewModel = this.presenter;
        // When there is no web view, the message is dropped and the step still ends with Unit.
        KiabiWebview webView = (KiabiWebview) viewModel.getWebViewRef().get();
        if (webView != null) {
            // Without a session, token and token kind are both null. The language comes from the
            // default Locale, for example "fr".
            NotifyMessageData.Init notifyInitData = new NotifyMessageData.Init(
                    "init",
                    this.notifyData != null ? this.notifyData.getAccessToken() : null,
                    this.notifyData != null ? Integer.valueOf(this.notifyData.getTokenKind()) : null,
                    Locale.getDefault().getLanguage(),
                    str
            );
            Json json = viewModel.getJson();
            // The JSON text comes from the view model's Json instance, so that instance's
            // configuration decides the exact output.
            webView.notifyJavascript(json.encodeToString(NotifyMessageData.Init.Companion.serializer(), notifyInitData));
        }
        return Unit.INSTANCE;
    }
}
