/*
 * Runs a captured Function0 as a two-argument suspend block. invoke ignores the scope apart from
 * passing it to e, which builds a fresh instance tied to the given continuation, and then starts
 * that instance with invokeSuspend. g rethrows a failed incoming result through
 * TaskUtils.throwOnFailure, then calls the action exactly once and returns Unit.
 */
package app.reviews2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Ne.i_2;

import app.ui2.TaskUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlockInvokeSuspend extends i_2 implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public BlockInvokeSuspend(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Continuation e(Continuation continuation, Object obj) {
        // Each call gets a new instance that shares the same action, so no run reuses another
        // run's state.
        return new BlockInvokeSuspend(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((BlockInvokeSuspend) e((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        // Nothing here suspends, so the action finishes before g returns.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
