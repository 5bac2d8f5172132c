/*
 * Resume frame for the static RectResolver.resolveRect. bounds, name, recyclerView, view, x, y and
 * helper are slots for that call's saved values.
 */
package app.norlavo;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RectContinuation extends ContinuationImpl {
    public Rect bounds;
    public RectResolver helper;
    public String name;
    public final RectResolver owner;
    public RecyclerView recyclerView;
    public Object result;
    public int x;
    public int y;
    public ViewHolderBase view;
    public int label;

    public RectContinuation(RectResolver rectResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rectResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // The owner goes in as the explicit first argument, every object argument is null and both
        // ints are 0.
        return RectResolver.resolveRect(owner, null, null, null, null, 0, 0, this);
    }
}
