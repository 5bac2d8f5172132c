/*
 * Coroutine body that passes a captured FocusRequester to b1.r_2.b each time it runs. invoke
 * ignores its scope, creates a fresh instance through e holding the same requester, and runs g,
 * which returns Unit after the call.
 */
package app.sizing;

import Y7.h6_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    /**
     * Set once by the constructor and shared unchanged by every copy that e creates.
     */
    public final androidx.compose.ui.focus.FocusRequester store;

    public RefreshCoroutine(androidx.compose.ui.focus.FocusRequester requester, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = requester;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        return new RefreshCoroutine(this.store, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        b1.r_2.b(this.store);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RefreshCoroutine) e((kotlin.coroutines.Continuation) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}
