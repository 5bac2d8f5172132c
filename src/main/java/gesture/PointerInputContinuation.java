/*
 * Resumption state for b_2.b. Besides the scope and label it keeps the channel iterator, a
 * callback, a PointerEvent, a boolean flag, three floats, a long and three ints, so the routine
 * can continue mid-gesture after each suspension.
 */
package gesture;

import kotlinx.coroutines.channels.ChannelIterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import pointer.PointerEvent;

public final class PointerInputContinuation extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public ChannelIterator iterator;
    public Function1 block;
    public PointerEvent down;
    public boolean pastTouchSlop;
    public float zoom;
    public float rotation;
    public float touchSlop;
    public long consumed;
    public int index;
    public int count;
    public int mode;
    public Object result;
    public int label;

    public PointerInputContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume bit makes b_2.b read these fields instead of its null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.b_2.b(null, false, null, null, this);
    }
}
