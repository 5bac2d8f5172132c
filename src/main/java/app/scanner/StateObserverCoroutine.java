/*
 * Coroutine body that checks a Compose MutableState. When the state holds a SuccessResult, it
 * passes that Result to ViewUtils.mapValueOrNull together with a CallbackAction of kind 5 that
 * wraps the navigation callback. invoke casts the scope, builds a fresh instance through e and
 * runs g with Unit, so each call starts from a new coroutine that holds the same state and
 * callback.
 */
package app.scanner;

import androidx.compose.runtime.MutableState;

import Ne.i_2;

import app.dispatch.CallbackAction;
import app.navigation2.NavigationActionLambda;
import app.ui2.TaskUtils;
import app.ui2.ViewUtils;
import result.Result;
import result.SuccessResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class StateObserverCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final MutableState $state;
    public final NavigationActionLambda $callback;

    public StateObserverCoroutine(MutableState mutableState, NavigationActionLambda callback, Continuation continuation) {
        super(2, continuation);
        this.$state = mutableState;
        this.$callback = callback;
    }

    @Override
    public final Continuation e(Continuation continuation, Object obj) {
        // The copy shares the same state and callback. The obj argument is dropped because the
        // body never uses its scope.
        return new StateObserverCoroutine(this.$state, this.$callback, continuation);
    }

    @Override
    public final Object g(Object $result) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume value before the state is touched.
        TaskUtils.throwIfFailure($result);
        result = $state.getValue();
        if (result instanceof SuccessResult) {
            // The state is read a second time here, so the value that is mapped is whatever the
            // state holds at this point.
            Object value = $state.getValue();
            ViewUtils.mapValueOrNull((Result) value, new CallbackAction(5, $callback));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StateObserverCoroutine) e((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) coroutineScope)).g(Unit.INSTANCE);
    }
}
