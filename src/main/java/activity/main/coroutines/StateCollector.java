/*
 * Copies every Result it receives into the main view model's sharedState, using one fresh
 * collector per event built by e and run through g.
 */
package activity.main.coroutines;

import app.ui2.TaskUtils;

import app.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.Result;

public final class StateCollector extends Ne.i_2 implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;
    /**
     * Holds the Result passed to e; g reads it once.
     */
    public Object event;

    public StateCollector(kotlin.coroutines.Continuation completion, MainViewModel viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation completion, Object value) {
        StateCollector stateCollector = new StateCollector(completion, this.viewModel);
        stateCollector.event = value;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((StateCollector) e((kotlin.coroutines.Continuation) p1, (Result) p0)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(outcome);
        // setValue replaces the previous value, so after results A then B only B remains in
        // sharedState. A failed outcome has already thrown above and leaves sharedState unchanged.
        this.viewModel.sharedState.setValue((Result) this.event);
        return Unit.INSTANCE;
    }
}
