/*
 * A suspend lambda that takes a Boolean and logs it through the owning NetworkMonitor's logger.
 * invoke copies the Boolean into a fresh instance's hasInternet and runs the body at once, which
 * writes a line such as "Has internet : true".
 */
package app.remote;

import app.ui2.TaskUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogInternetCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    public boolean hasInternet;
    public final NetworkMonitor owner;

    public LogInternetCoroutine(NetworkMonitor networkMonitor, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = networkMonitor;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        // A new instance keeps the same owner and takes the unboxed flag, so the receiver's
        // hasInternet is never changed.
        LogInternetCoroutine logInternetCoroutine = new LogInternetCoroutine(this.owner, continuation);
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean.
        logInternetCoroutine.hasInternet = ((Boolean) obj).booleanValue();
        return logInternetCoroutine;
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(result);
        Boolean valueOf = Boolean.valueOf(this.hasInternet);
        // Boolean.TRUE gives "Has internet : true"; the second argument to log is always null.
        this.owner.logger.log("Has internet : ".concat(String.valueOf(valueOf)), null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing here makes a null argument fail before any instance is built.
        bool.booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        LogInternetCoroutine logInternetCoroutine = (LogInternetCoroutine) e(continuation, bool);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously; invoke always returns Unit.
        logInternetCoroutine.g(unit);
        return unit;
    }
}
