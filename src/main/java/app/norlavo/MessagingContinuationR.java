/*
 * Resume frame for the g method of q_2; messaging and token are saved-value slots, and the value
 * passed on resume is stored in value.
 */
package app.norlavo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessagingContinuationR extends ContinuationImpl {
    public com.google.firebase.messaging.q_2 messaging;
    public final com.google.firebase.messaging.q_2 owner;
    public ScreenshotView token;
    public Object value;
    public int label;

    public MessagingContinuationR(com.google.firebase.messaging.q_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit on, low bits kept, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(this);
    }
}
