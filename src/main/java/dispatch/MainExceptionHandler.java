package dispatch;

import coroutinecore.ExceptionHandler;
import coroutinecore.ExceptionHandlerKey;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Registered under the exception handler key. Every exception it receives is dropped, neither
 * logged nor rethrown.
 */
public final class MainExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    private volatile Object _preHandler = this;

    public MainExceptionHandler() {
        super(ExceptionHandlerKey.KEY);
    }

    @Override
    public void handleException(Throwable th, CoroutineContext coroutineContext) {
    }
}
