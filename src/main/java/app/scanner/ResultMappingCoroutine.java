/*
 * Suspend lambda of two arguments that turns a Result into a FlowCollectorAdapter. invoke builds a
 * fresh instance through e, which stores the Result in value, and then runs g with Unit. g
 * rethrows any failure passed in as the resume value and then picks the adapter kind from the type
 * of the stored Result.
 */
package app.scanner;

import Ne.i_2;

import app.ui2.TaskUtils;
import app.webview.FlowCollectorAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import result.ErrorResult;
import result.Result;

public final class ResultMappingCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public Object value;

    public ResultMappingCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation e(Continuation continuation, Object obj) {
        ResultMappingCoroutine resultmappingcoroutine = new ResultMappingCoroutine(2, continuation);
        resultmappingcoroutine.value = obj;
        return resultmappingcoroutine;
    }

    @Override
    public final Object g(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwIfFailure(result);
        Result result2 = (Result) this.value;
        // An ErrorResult yields kind 5, wrapping a collector lambda that runs
        // DelayedStatusCoroutine with that result. Any other value, null included because
        // instanceof is false for null, is wrapped directly as kind 4.
        return result2 instanceof ErrorResult ? new FlowCollectorAdapter(5, (Function2<Object, Object, Object>) (collector, continuation) -> new DelayedStatusCoroutine(result2).invoke((FlowCollector) collector, (Continuation) continuation)) : new FlowCollectorAdapter(4, result2);
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((ResultMappingCoroutine) e((Continuation) continuation, (Result) result)).g(Unit.INSTANCE);
    }
}
