/*
 * Resume frame for RecommendationItem.layoutItem, with container, layout and helper as slots for
 * that method's saved values.
 */
package app.norlavo;

import android.view.ViewGroup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutContinuation extends ContinuationImpl {
    public RecommendationItem helper;
    public ViewGroup container;
    public Object result;
    public ScrollView layout;
    public final RecommendationItem owner;
    public int label;

    public LayoutContinuation(RecommendationItem recommendationItem, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recommendationItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume and the low bits keep the state, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Re-enters layoutItem with null for its first argument and this frame; its return, which
        // may be a suspension marker, is returned unchanged.
        return owner.layoutItem(null, this);
    }
}
