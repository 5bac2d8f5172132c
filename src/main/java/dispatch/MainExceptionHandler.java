/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key, so a coroutine
 * context holding it routes uncaught exceptions to handleException, whose body takes no action.
 */
package dispatch;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class MainExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    public MainExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
