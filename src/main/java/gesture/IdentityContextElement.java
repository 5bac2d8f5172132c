package gesture;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import modifier.DurationScale;

/**
 * Duration scale that is always 1, so durations are left unscaled. The other overrides only pass
 * this element and their arguments on.
 */
public final class IdentityContextElement implements DurationScale {
    @Override
    public final CoroutineContext A(kotlin.coroutines.g_2 key) {
        return kotlin.coroutines.f_2.c(this, key);
    }

    @Override
    public final CoroutineContext.Element i(kotlin.coroutines.g_2 key) {
        return kotlin.coroutines.f_2.b(this, key);
    }

    @Override
    public final CoroutineContext k(CoroutineContext coroutineContext) {
        return kotlin.coroutines.f_2.d(coroutineContext, this);
    }

    @Override
    public final Object u(Object obj, Function2 function2) {
        return kotlin.coroutines.f_2.a(this, obj, function2);
    }

    @Override
    public final float getAlpha() {
        return 1.0f;
    }
}
