package app.sizing;

import Y7.h6_2;

import ef.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that hands the stored store to b1.r_2.b once and then completes.
 */
public final class RefreshCoroutine extends Ne.i_2 implements Function2 {
    public final b1.r_2 store;

    public RefreshCoroutine(b1.r_2 requester, Le.a_2 continuation) {
        super(2, continuation);
        this.store = requester;
    }

    @Override
    public final Le.a_2 e(Le.a_2 continuation, Object obj) {
        // Every copy keeps the same store reference, so each run acts on that one object.
        return new RefreshCoroutine(this.store, continuation);
    }

    @Override
    public final Object g(Object obj) {
        Me.a_2 coroutineSingletons = Me.a_2.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        b1.r_2.b(this.store);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        return ((RefreshCoroutine) e((Le.a_2) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}
