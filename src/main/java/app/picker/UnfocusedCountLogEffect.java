/*
 * A coroutine body that writes one info line under tag FWheelPicker, recording the unfocused count
 * going from $from to $to, then ends without suspending. PickerLayoutLambda builds it when
 * wrapping is on and the count differs from the current value.
 */
package app.picker;

import app.ui2.TaskUtils;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnfocusedCountLogEffect extends Ne.i_2 implements Function2<Object, Object, Object> {
    public final int $from;
    public final int $to;

    public UnfocusedCountLogEffect(int i8, int i9, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$from = i8;
        this.$to = i9;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each run gets a fresh instance carrying the same two numbers; the scope argument is not
        // used.
        return new UnfocusedCountLogEffect(this.$from, this.$to, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(obj);
        // Logs without checking any logEnabled flag; from 3 and to 5 give "unfocusedCount 3 -> 5".
        Log.i("FWheelPicker", "unfocusedCount " + this.$from + " -> " + this.$to);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((UnfocusedCountLogEffect) e((kotlin.coroutines.Continuation) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}
