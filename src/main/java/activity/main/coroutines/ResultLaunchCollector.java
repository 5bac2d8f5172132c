/*
 * Starts the startup job when a Result carries no usable value. A success holding null, or any
 * ErrorResult, launches StartupInitJob in the view model's scope on lf.d_2.c; a success holding a
 * value does nothing. Each event gets its own collector from e before g runs.
 */
package activity.main.coroutines;

import app.ui2.TaskUtils;

import app.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.ErrorResult;
import result.Result;
import result.SuccessResult;

public final class ResultLaunchCollector extends Ne.i_2 implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;
    public Object event;

    public ResultLaunchCollector(kotlin.coroutines.Continuation completion, MainViewModel viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation completion, Object value) {
        ResultLaunchCollector launchCollector = new ResultLaunchCollector(completion, this.viewModel);
        launchCollector.event = value;
        return launchCollector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ResultLaunchCollector) e((kotlin.coroutines.Continuation) p1, (Result) p0)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(outcome);
        Result result = (Result) this.event;
        // A Result that is neither SuccessResult nor ErrorResult matches no branch and launches
        // nothing.
        boolean isSuccess = result instanceof SuccessResult;
        MainViewModel mainViewModel = this.viewModel;
        if (isSuccess) {
            // For example, SuccessResult(null) launches the job and SuccessResult(account) skips
            // it. Repeated null successes launch one job each, with no check for a job already
            // running.
            if (((SuccessResult) result).getValue() == null) {
                mainViewModel.getClass();
                kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.Z_2.j(mainViewModel);
                kotlinx.coroutines.CoroutineDispatcher errorDispatcher = ef.I_2.a;
                ef.A_2.x(viewModelScope, lf.d_2.c, null, new StartupInitJob(null, mainViewModel), 2);
            }
        } else if (result instanceof ErrorResult) {
            mainViewModel.getClass();
            kotlinx.coroutines.CoroutineScope viewModelScope2 = androidx.lifecycle.Z_2.j(mainViewModel);
            kotlinx.coroutines.CoroutineDispatcher errorDispatcher2 = ef.I_2.a;
            ef.A_2.x(viewModelScope2, lf.d_2.c, null, new StartupInitJob(null, mainViewModel), 2);
        }
        return Unit.INSTANCE;
    }
}
