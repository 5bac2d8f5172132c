/*
 * One Function0 class covers two kinds of click handler, chosen by mode. In modes 0 to 2, it
 * passes a review to the callback and then appends a pair of that review and a fixed
 * FeedbackChoice to a MutableState list. Any other mode toggles a facet in a MutableState
 * selection list and sends the callback the values of every selected facet.
 */
package app.reviews2;

import androidx.compose.runtime.MutableState;

import app.model2.FacetValue;
import app.model2.FeedbackChoice;
import app.model2.ReviewEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import collections.D_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function0 {
    public final Function1 callback;
    public final Object state;
    public final MutableState stateVar$delegate;
    // 0-2 record a feedback choice for a review, 3 toggles a facet value.
    public final int mode;

    /**
     * The facet constructor always sets mode 3, so only the default branch uses state as a
     * FacetValue.
     */
    public StateUpdater(FacetValue facetValue, Function1 function1, MutableState mutableState) {
        this.mode = 3;
        this.state = facetValue;
        this.callback = function1;
        this.stateVar$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The callback runs before the list changes. Every invocation builds a new list
                // with one more pair, so tapping twice records the same review twice.
                this.callback.invoke((ReviewEntity) this.state);
                MutableState mutableState = this.stateVar$delegate;
                mutableState.setValue(CollectionsKt.plus((Collection) (List) mutableState.getValue(), new Pair((ReviewEntity) this.state, FeedbackChoice.HELPFULNESS)));
                return unit;
            case 1:
                this.callback.invoke((ReviewEntity) this.state);
                MutableState mutableState2 = this.stateVar$delegate;
                mutableState2.setValue(CollectionsKt.plus((Collection) (List) mutableState2.getValue(), new Pair((ReviewEntity) this.state, FeedbackChoice.UNHELPFULNESS)));
                return unit;
            case 2:
                this.callback.invoke((ReviewEntity) this.state);
                MutableState mutableState3 = this.stateVar$delegate;
                mutableState3.setValue(CollectionsKt.plus((Collection) (List) mutableState3.getValue(), new Pair((ReviewEntity) this.state, FeedbackChoice.INAPPROPRIATE)));
                return unit;
            default:
                MutableState mutableState4 = this.stateVar$delegate;
                // This is a toggle. With [A, B] selected, tapping B leaves [A], and tapping C
                // gives [A, B, C]. Each update replaces the list rather than changing it in place.
                if (((List) mutableState4.getValue()).contains(this.state)) {
                    mutableState4.setValue(CollectionsKt.minus((Iterable) (List) mutableState4.getValue(), this.state));
                } else {
                    mutableState4.setValue(CollectionsKt.plus((Collection) (List) mutableState4.getValue(), this.state));
                }
                // The list is read again after setValue, so the callback sees the selection after
                // the toggle.
                List list = (List) mutableState4.getValue();
                Iterable iterable = list;
                List arrayList = new ArrayList(D_2.p(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Values keep the selection order. An empty selection sends an empty list.
                    arrayList.add(((FacetValue) it.next()).getValue());
                }
                this.callback.invoke(arrayList);
                return unit;
        }
    }

    /**
     * The caller chooses mode here. A value of 0, 1 or 2 selects helpfulness, unhelpfulness or
     * inappropriate respectively.
     */
    public StateUpdater(Function1 function1, ReviewEntity reviewEntity, MutableState mutableState, int i) {
        this.mode = i;
        this.callback = function1;
        this.stateVar$delegate = mutableState;
        this.state = reviewEntity;
    }
}
