/*
 * Coroutine context element that also acts as a DurationScale reporting 1.0f. A, i, k and u
 * delegate to the standard minusKey, get, plus and fold behaviour of a single context element.
 */
package gesture;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import modifier.DurationScale;

public final class IdentityContextElement implements DurationScale {
    @Override
    public final CoroutineContext A(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Element i(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext k(CoroutineContext coroutineContext) {
        return CoroutineContext.DefaultImpls.plus(coroutineContext, this);
    }

    @Override
    public final Object u(Object obj, Function2 function2) {
        return CoroutineContext.Element.DefaultImpls.fold(this, obj, function2);
    }

    @Override
    public final float getAlpha() {
        return 1.0f;
    }
}
