package app.remote;

import app.ui2.TaskUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * e always passes 2 to the constructor, ignoring the i this instance was built with.
 */
public final class HandleSessionCoroutine2 extends Ne.i_2 implements Function2 {
    public Object session;

    public HandleSessionCoroutine2(int i, Le.a_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Le.a_2 e(Le.a_2 continuation, Object obj) {
        HandleSessionCoroutine2 coroutine = new HandleSessionCoroutine2(2, continuation);
        // The collector is stored untyped and cast back to hf.j in g.
        coroutine.session = obj;
        return coroutine;
    }

    @Override
    public final Object g(Object result) {
        Me.a_2 coroutineSingletons = Me.a_2.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(result);
        hf.j flowCollector = (hf.j) this.session;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        hf.j flowCollector = (hf.j) obj;
        Le.a_2 continuation = (Le.a_2) obj2;
        HandleSessionCoroutine2 coroutine = (HandleSessionCoroutine2) e(continuation, flowCollector);
        Unit unit = Unit.INSTANCE;
        // invoke drops the value g returns and always returns Unit.
        coroutine.g(unit);
        return unit;
    }
}
