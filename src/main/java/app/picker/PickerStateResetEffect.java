/*
 * A coroutine body that, once started, calls a(9) on the captured k1.a_2 holder and finishes
 * without suspending. invoke makes a fresh copy through e for each run and starts it with Unit.
 */
package app.picker;

import app.ui2.TaskUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerStateResetEffect extends Ne.i_2 implements Function2<Object, Object, Object> {
    public final k1.a_2 $pickerState;

    public PickerStateResetEffect(k1.a_2 pickerStateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$pickerState = pickerStateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        return new PickerStateResetEffect(this.$pickerState, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result throws here, before the holder is touched.
        TaskUtils.throwIfFailure(obj);
        this.$pickerState.a(9);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((PickerStateResetEffect) e((kotlin.coroutines.Continuation) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}
