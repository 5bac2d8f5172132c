/*
 * Packs three suspend lambdas into one class selected by caseIndex, each a single suspension step
 * tracked by the label field. Cases 0 and 1 take a FlowCollector and a second value from invoke
 * and forward a whole flow into the collector with emitAll. Case 2 takes a state object and a
 * handler at construction and calls the handler with a value read from that state. invoke always
 * builds a new instance bound to the caller's continuation and runs invokeSuspend with a success
 * value. If the inner call suspends, COROUTINE_SUSPENDED is returned, and the later resume
 * re-enters invokeSuspend with label 1, which only rethrows a failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.product

import flows.SimpleFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import repository.FlowErrorLambda
import repository.FlowStartLambda
import repository.ListEmitLambda
import result.IdleState

class FlowCollectSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * 0 before the first step and 1 once the suspending call has started; any other value means
     * resume reached an instance that invoke never ran, and it throws.
     */
    var label = 0
    val caseIndex: Int
    /**
     * Holds the FlowCollector in cases 0 and 1, and the v0.s_2 state in case 2.
     */
    var flow: Any? = null
    /**
     * Holds the source flow in case 0, the nullable list in case 1, and the handler in case 2.
     */
    var value: Any? = null

    /**
     * arity is passed on to SuspendLambda; invoke always uses 3, matching Function3.
     */
    constructor(arity: Int, caseIndex: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.caseIndex = caseIndex
    }

    /**
     * Case 2 only: stores the state and handler directly, since invoke for this case reads them
     * from the instance, not from its arguments.
     */
    constructor(state: v0.s_2, handler: gesture.X_2, completion: Continuation<Any?>?) : super(3, completion) {
        caseIndex = 2
        flow = state
        value = handler
    }

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        @Suppress("UNCHECKED_CAST")
                        val collector = flow as FlowCollector<Any?>
                        val upstream = value as Flow<*>
                        // label is set before starting, so a resume after suspension takes the
                        // label 1 branch instead of running emitAll a second time.
                        label = 1
                        // Runs the suspending call with this lambda as its continuation
                        val emitting: suspend () -> Unit = { collector.emitAll(upstream) }
                        // This lambda is the completion: if emitAll suspends, its end resumes this
                        // lambda; if it finishes at once, control falls through to return Unit.
                        if (emitting.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        @Suppress("UNCHECKED_CAST")
                        val collector = flow as FlowCollector<Any?>
                        val ids = value as List<*>?
                        val source: Flow<*> =
                            if (ids == null) {
                                // A null list emits a SimpleFlow over IdleState rather than
                                // failing.
                                SimpleFlow(4, IdleState)
                            } else {
                                // A non-null list, even an empty one, is emitted through
                                // ListEmitLambda and then passed through hf.v_2 twice, first with
                                // FlowStartLambda and then with FlowErrorLambda.
                                val emitList = ListEmitLambda(null, ids)
                                val listFlow = SimpleFlow(emitList)
                                val started = hf.v_2(listFlow, FlowStartLambda(2, null))
                                hf.v_2(started, FlowErrorLambda(3, 23, null))
                            }
                        label = 1
                        // Runs the suspending call with this lambda as its continuation
                        val emitting: suspend () -> Unit = { collector.emitAll(source) }
                        if (emitting.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Reads field b of the state as G0.y_2; a different type throws
                        // ClassCastException before label changes.
                        val change = (flow as v0.s_2).b as G0.y_2
                        label = 1
                        // The handler receives this lambda as its continuation, so a suspended
                        // handler resumes here in the label 1 branch.
                        if ((value as gesture.X_2).invoke(change, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

        // Every completed path returns Unit, whatever emitAll or the handler produced.
        return Unit
    }

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = p3 as Continuation<Any?>
        when (caseIndex) {
            0 -> {
                val lambda = FlowCollectSuspendLambda(3, 0, completion)
                lambda.flow = p1
                lambda.value = p2
                return lambda.invokeSuspend(kotlin.Result.success(Unit))
            }

            1 -> {
                val lambda = FlowCollectSuspendLambda(3, 1, completion)
                lambda.flow = p1
                lambda.value = p2
                return lambda.invokeSuspend(kotlin.Result.success(Unit))
            }

            else -> {
                // p1 and p2 are ignored here; the new instance reuses this one's state and
                // handler.
                val handler = value as gesture.X_2
                return FlowCollectSuspendLambda(flow as v0.s_2, handler, completion)
                    .invokeSuspend(kotlin.Result.success(Unit))
            }
        }
    }
}
