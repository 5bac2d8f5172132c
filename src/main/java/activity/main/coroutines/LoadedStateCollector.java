/*
 * Reacts to each successful account result by handing the main view model's cart flow and
 * wish-list flow to i0_2.s, together with the scope from androidx.lifecycle.Z_2.j. For each event,
 * invoke makes a fresh collector with e, and g then does the work.
 */
package activity.main.coroutines;

import app.model2.AccountEntity;

import app.ui2.TaskUtils;

import app.viewmodel.MainViewModel;

import hf.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.SuccessResult;

public final class LoadedStateCollector extends Ne.i_2 implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;
    /**
     * Set only by e; g expects a SuccessResult whose value is an AccountEntity and throws
     * ClassCastException otherwise.
     */
    public Object event;

    public LoadedStateCollector(kotlin.coroutines.Continuation completion, MainViewModel viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation completion, Object value) {
        LoadedStateCollector collector = new LoadedStateCollector(completion, this.viewModel);
        collector.event = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LoadedStateCollector) e((kotlin.coroutines.Continuation) p1, (SuccessResult) p0)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed outcome is rethrown here, before the event is read.
        TaskUtils.throwIfFailure(outcome);
        SuccessResult successResult = (SuccessResult) this.event;
        AccountEntity account = (AccountEntity) successResult.getValue();
        MainViewModel mainViewModel = this.viewModel;
        // Both calls run again for every event, so three successful results hand each flow to
        // i0_2.s three times.
        i0_2.s(mainViewModel.getCartUseCases().getGetCart().cartFlow(), androidx.lifecycle.Z_2.j(mainViewModel));
        i0_2.s(mainViewModel.getWishListUseCase().getGetWishList().invoke(), androidx.lifecycle.Z_2.j(mainViewModel));
        return Unit.INSTANCE;
    }
}
