/*
 * Forwards one string to a MainScaffoldController. create keeps the string in a fresh instance,
 * and invokeSuspend passes it to ActionEventSessionParser.fetchWithDefaults, with two nulls and 14
 * as the remaining arguments.
 */
package app.webview;

import activity.main.coroutines.MainScaffoldController;

import app.ui2.ActionEventSessionParser;

import app.ui2.TaskUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the string given to invoke; each run has its own instance because create builds a new
     * one.
     */
    public Object message;
    public final MainScaffoldController channel;

    public SendMessageAction(MainScaffoldController actionChannel, Continuation continuation) {
        super(2, continuation);
        this.channel = actionChannel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendMessageAction messageAction = new SendMessageAction(this.channel, continuation);
        messageAction.message = value;
        return messageAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String; any other type fails here with ClassCastException.
        String str = (String) obj;
        return ((SendMessageAction) create(str, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(obj);
        String str = (String) this.message;
        ActionEventSessionParser.fetchWithDefaults(this.channel, str, null, null, 14);
        return Unit.INSTANCE;
    }
}
