/*
 * Wraps a Function0 as a two-argument coroutine body. Each invoke creates a new instance through e
 * with the same function and runs g, which calls the function once and returns Unit.
 */
package app.sizing;

import Y7.h6_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeFunctionCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    /**
     * Typed as Object, so every use casts it back to Function0. The constructor accepts only a
     * Function0, which keeps those casts valid.
     */
    public final Object function;

    public InvokeFunctionCoroutine(Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.function = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        return new InvokeFunctionCoroutine((Function0) this.function, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        ((Function0) this.function).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope is cast but never used; e discards it, and a first argument that is not a
        // CoroutineScope throws ClassCastException.
        return ((InvokeFunctionCoroutine) e((kotlin.coroutines.Continuation) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}
