/*
 * Four suspend lambdas of three arguments share one class, chosen by kind. invoke casts the first
 * two arguments to the types of that kind, then runs a fresh instance of the same kind. That
 * instance's body only rethrows a failed resumption and returns Unit, so every call finishes
 * without suspending.
 */
package gesture;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.geometry.Offset;

import items.ItemInfo;

import java.util.List;

import kotlin.Unit;

import app.ui2.TaskUtils;

public final class MultiStepCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Kind 0 takes a CoroutineScope and an Offset, 1 a CoroutineScope and a Number, and 2 a
     * ResettableState and an Offset; any other value takes a List and an ItemInfo.
     */
    public final int kind;

    public MultiStepCoroutine(int i, int i2, Continuation continuation) {
        // The first argument is the arity passed to SuspendLambda; invoke always passes 3.
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                TaskUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TaskUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TaskUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TaskUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) obj;
                // Unboxing a null Offset throws NullPointerException, and a wrong type throws
                // ClassCastException, before the body runs.
                long offset = ((Offset) obj2).getPackedValue();
                // A new instance per call keeps invocations independent; the third argument must
                // be the caller's Continuation.
                return new MultiStepCoroutine(3, 0, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
            case 1:
                CoroutineScope scope2 = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                return new MultiStepCoroutine(3, 1, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
            case 2:
                ResettableState state = (ResettableState) obj;
                long offset2 = ((Offset) obj2).getPackedValue();
                return new MultiStepCoroutine(3, 2, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
            default:
                List list = (List) obj;
                ItemInfo itemInfo = (ItemInfo) obj2;
                return new MultiStepCoroutine(3, 3, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
        }
    }
}
