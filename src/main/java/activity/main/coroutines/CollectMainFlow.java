/*
 * Coroutine lambda that wires the main view model's account repository into a chain of wrapper
 * objects and passes the result to i0_2.s. invoke builds a fresh copy through e for the given
 * continuation and runs it with Unit. g does the wiring once, reading the view model through the
 * activity captured at construction, and then returns Unit with no suspension point of its own.
 */
package activity.main.coroutines;

import app.ui2.TaskUtils;

import app.viewmodel.MainViewModel;

import app.shop.SearchSuspendLambda;

import app.remote.AccountRepository;
import app.remote.EmitNoneState;
import app.remote.ReplaceSelectedProduct;
import app.remote.SwitchTask;

import app.sessions.repo.SessionErrorHandler;

import app.webview.ChannelFlowCollector;
import app.webview.FlowCollectorAdapter;

import hf.i0_2;

import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectMainFlow extends Ne.i_2 implements Function2<Object, Object, Object> {
  public final MainActivity activity;

  public CollectMainFlow(MainActivity activity, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation completion, Object value) {
    // The incoming value is ignored and only the activity is carried over, so each run starts from
    // a new object with its own coroutine state.
    return new CollectMainFlow(this.activity, completion);
  }

  @Override
  public final Object g(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    TaskUtils.throwIfFailure(result);

    MainViewModel viewModel = MainActivity.getMainViewModel(activity);
    AccountRepository repository = viewModel.accountUseCases.getAccountRepository();
    // Calling getClass on a null repository throws NullPointerException here, before any wrapper
    // is built.
    repository.getClass();
    // Each wrapper takes the one built just before it as its source, so these lines fix the order
    // of stages: product replacement, adapter, SwitchTask, none-state handling, session error
    // handling, then the channel collector. Reordering them changes the pipeline.
    ReplaceSelectedProduct replaceSelected = new ReplaceSelectedProduct(repository, null);
    FlowCollectorAdapter flowCollectorAdapter = new FlowCollectorAdapter(replaceSelected);
    SwitchTask combined = new SwitchTask(flowCollectorAdapter, 1);
    EmitNoneState onNone = new EmitNoneState(2, null);
    hf.v_2 errorMapped = new hf.v_2(combined, onNone);
    SessionErrorHandler throttled = new SessionErrorHandler(3, 4, null);
    hf.v_2 mapped = new hf.v_2(errorMapped, throttled);
    ChannelFlowCollector emitted = new ChannelFlowCollector(mapped, 22);
    // The same view model feeds both the repository at the start of the chain and this subscriber
    // at its end.
    LoadedStateCollector subscriber = new LoadedStateCollector(null, viewModel);
    // Collect the flow for as long as the view model lives
    i0_2.s(new SearchSuspendLambda(12, emitted, subscriber), androidx.lifecycle.Z_2.j(viewModel));
    // g never returns COROUTINE_SUSPENDED, so the caller carries on right after the hand-off.
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    CollectMainFlow runnable = (CollectMainFlow) this.e((kotlin.coroutines.Continuation) completion, value);
    return runnable.invokeSuspend(Unit.INSTANCE);
  }
}
