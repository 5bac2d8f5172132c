/*
 * Resume frame for the h method of q_2, which takes six arguments plus this frame. The fields are
 * slots for that call's saved values, including a second q_2 reference alongside the owner.
 */
package app.norlavo;

import android.view.ViewGroup;

import app.instrumentation.ComponentHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.shop.ScreenContentLambda;
import norlavo.vars.CustomVar;

public final class MessagingContinuation extends ContinuationImpl {
    public CustomVar[] actions;
    public ScreenContentLambda callback;
    public String token;
    public ComponentHolder dispatcher;
    public Object result;
    public final com.google.firebase.messaging.q_2 owner;
    public int label;
    public ViewGroup container;
    public com.google.firebase.messaging.q_2 messaging;
    public String senderId;

    public MessagingContinuation(com.google.firebase.messaging.q_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume while the low bits keep the state, so label 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        // All six arguments are null here; whatever h returns, suspension marker or not, is
        // returned as is.
        return owner.h(null, null, null, null, null, null, this);
    }
}
