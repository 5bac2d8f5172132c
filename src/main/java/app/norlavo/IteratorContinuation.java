/*
 * Resume frame for the static StickerType.iterate, which takes the owner explicitly; iterator, key
 * and helper are slots for that call's saved values.
 */
package app.norlavo;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public StickerType helper;
    public Iterator iterator;
    public String key;
    public Object result;
    public final StickerType owner;
    public int label;

    public IteratorContinuation(StickerType stickerType, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stickerType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume: label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return StickerType.iterate(owner, null, this);
    }
}
