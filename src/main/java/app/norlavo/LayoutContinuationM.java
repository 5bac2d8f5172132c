/*
 * Resume frame for LayoutHelper.measureItem; the value passed on resume is stored in value, while
 * result is a separate slot typed RecyclerSnapshot.
 */
package app.norlavo;

import android.view.ViewGroup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutContinuationM extends ContinuationImpl {
    public LayoutHelper helper;
    public ViewGroup container;
    public final LayoutHelper owner;
    public RecyclerSnapshot result;
    public Object value;
    public int label;

    public LayoutContinuationM(LayoutHelper layoutHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = layoutHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit on, low bits kept: label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return owner.measureItem(null, this);
    }
}
