/*
 * Implements by hand a suspend lambda that takes a flow collector and a throwable. invoke builds a
 * fresh instance that keeps caseIndex, stores both arguments in its fields and runs invokeSuspend
 * at once. invokeSuspend is a two-state machine: state 0 logs the error and starts emit, and a
 * resume after a suspended emit enters state 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.remote

import android.util.Log
import app.model2.ProductLight
import app.model2.ProductEntity
import app.model2.ProductLightListEntity
import app.model2.ProductStockEntity
import app.model2.ReviewListEntity
import app.model2.SellerEntity
import app.model2.UserAction
import com.google.android.gms.internal.measurement.H2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import result.ErrorResult

// Catch handler of a flow: logs the throwable and emits it as an ErrorResult.
class CatchFlowErrors(arity: Int, val caseIndex: Int, completion: Continuation<Any?>?)
    : SuspendLambda(arity,completion),
    Function3<FlowCollector<Any?>,Throwable,Continuation<Any?>,Any?>
{

    /**
     * Machine state: 0 before emit starts, 1 after; any other value throws IllegalStateException.
     */
    var label = 0
    var collector : FlowCollector<Any?>? = null
    var throwable : Throwable? = null

    override fun invoke(flowCollector: FlowCollector<Any?>, error: Throwable, continuation: Continuation<Any?>): Any? {
        // A new instance per call gives each caught error its own label and fields, so one handler
        // object can serve many catches.
        val lambda = CatchFlowErrors(3, caseIndex ,continuation)
        lambda.collector = flowCollector
        lambda.throwable = error
        // Starting with a successful Unit result lets the getOrThrow in state 0 pass.
        return lambda.invokeSuspend(Result.success(Unit))
    }


    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when(label) {
            0 -> {
                result.getOrThrow()
                val flowCollector = collector
                // This is non-null only because invoke set it, so an instance not built by invoke
                // fails here with NullPointerException.
                val error = throwable!!
                // caseIndex tells which flow this handler belongs to, and so the log tag
                val tag =
                when(caseIndex) {
                   in 0..1
                   -> H2.i(ProductEntity::class.java,"Error catch in Flow :")

                   3
                   -> H2.i(ProductStockEntity::class.java,"Error catch in Flow :")

                   in 4..6
                   -> H2.i(ProductLightListEntity::class.java,"Error catch in Flow :")

                   7
                   -> H2.i(SellerEntity::class.java,"Error catch in Flow :")

                   // Indexes 12, 13, 14, 20, 22, anything above 23 and negatives reach the else
                   // branch and log under the tag "Unit".
                   11
                   -> H2.i(ReviewListEntity::class.java,"Error catch in Flow :")

                   16
                   -> H2.i(ProductLight::class.java,"Error catch in Flow :")

                   // 18 catches the user flow of UserRepository.observeUser.
                   18
                   -> H2.i(UserAction::class.java,"Error catch in Flow :")

                   in listOf(2,8,9,10,15,17,19,21,23)
                   ->"List".also { Log.e(it,"Error catch in Flow :") }

                   else
                   ->"Unit".also { Log.e(it,"Error catch in Flow :") }
                }
                // When the throwable has no message, the log and the ErrorResult both use "Unknown
                // Error".
                Log.e(tag,error.message?:"Unknown Error",error)
                val errorResult = ErrorResult(error, error.message?:"Unknown Error")
                // The field is cleared, but the local flowCollector still holds the collector for
                // emit.
                collector = null
                // Set before emit so a resume goes to state 1 instead of repeating the logging.
                label = 1
                // calls the suspending emit with this lambda as its continuation
                @Suppress("UNCHECKED_CAST")
                val emit = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?>
                // If emit finishes at once, control falls through to return Unit. Otherwise the
                // caller gets COROUTINE_SUSPENDED and waits.
                if (emit(flowCollector!!,errorResult,this)===suspended) return suspended
            }
            // Rethrows a failure from the resumed emit; otherwise the lambda completes with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
