/*
 * Holds six two-argument suspend lambdas in one class, picked by caseIndex, that combine two
 * upstream values into a result for product, store and environment screens. invoke(p1, p2,
 * continuation) builds a fresh instance with the same caseIndex and captured object, copies the
 * two arguments into result and selectedState, and runs invokeSuspend once with a success value.
 * No case ever suspends, so each returns its value directly. Cases 0 to 2 read a
 * ProductDetailViewModel from captured, case 3 an EnvironmentRepository and the else case a
 * StorePickerViewModel, while case 4 has its own constructor holding a PendingItemsRepository and
 * a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.product

import android.util.Log
import extensions.dataOrNull
import extensions.isSuccess
import flows.SimpleFlow
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import model.Environment
import model.EnvironmentGroup
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.model2.StoreEntity
import repository.EnvironmentRepository
import repository.PendingItemsRepository
import selection.EnvironmentSelection
import result.DataEmpty
import result.Result
import result.SuccessResult
import storepicker.StorePickerViewModel

class CustomDataSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the first argument of invoke (p1) for most cases; case 4 stores p2 here instead and
     * reads it as a Throwable.
     */
    var result: Any? = null

    /**
     * Selects the branch that both invoke and invokeSuspend run; it is fixed at construction, and
     * invoke copies it into every new instance.
     */
    val caseIndex: Int

    /**
     * Object the branch works with: a view model or an EnvironmentRepository, or for case 4 the
     * list to restore.
     */
    val captured: Any?

    var selectedState: Any? = null

    /**
     * Arity 3 matches Function3: two values plus the continuation passed as the third argument of
     * invoke.
     */
    constructor(caseIndex: Int, completion: Continuation<Any?>?, captured: Any?) : super(3, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Case 4 only: the repository goes into selectedState and the list into captured, so
     * invokeSuspend can restore that list into the repository's store.
     */
    constructor(repository: PendingItemsRepository, list: List<*>, completion: Continuation<Any?>?) : super(3, completion) {
        caseIndex = 4
        selectedState = repository
        captured = list
    }

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Starts as DataEmpty and is the fallback result; case 1 may replace it, and case 2 and
        // the else case return it wrapped in SimpleFlow when an input is not a success.
        var empty: Result<*> = DataEmpty
        when (caseIndex) {
            0 -> {
                // Rethrows if the continuation was resumed with a failure; invoke always passes
                // success(Unit), so on that path this passes.
                result.throwOnFailure()
                // Both inputs must be SuccessResult, or these casts throw ClassCastException; size
                // details are loaded for the product and the id of the selected SizeVariant.
                val product = this.result as SuccessResult<*>
                val size = selectedState as SuccessResult<*>
                return (captured as ProductDetailViewModel).productsUseCases.sizeDetails.load(
                    product.data as ProductEntity,
                    (size.data as SizeVariant).id,
                )
            }

            1 -> {
                result.throwOnFailure()
                val product = this.result as SuccessResult<*>
                val selected = selectedState as Result<*>
                // Looks for the product's size with the same code as the selected one; a selection
                // that is not a success gives a null code to compare against.
                val sizeVariants: Iterable<SizeVariant>? = (product.data as ProductEntity).sizeVariants
                val matched: Result<*> =
                    if (sizeVariants != null) {
                        val sizeVariant = sizeVariants.firstOrNull { sizeVariant2 ->
                            sizeVariant2.code == (selected.dataOrNull() as SizeVariant?)?.code
                        }
                        if (sizeVariant != null) SuccessResult(sizeVariant) else empty
                    } else {
                        empty
                    }

                // Example: sizes S, M, L with M selected give SuccessResult(M); with XL selected,
                // the product's defaultSize is used if set, else SuccessResult(S); with no sizes
                // at all the result stays DataEmpty.
                if (matched is DataEmpty) {
                    // No matching size: fall back to the default size, then to the first size
                    val entity = product.data as ProductEntity
                    val defaultSize = entity.defaultSize
                    if (defaultSize != null) {
                        empty = SuccessResult(defaultSize)
                    } else {
                        val sizeVariants2 = entity.sizeVariants
                        if (sizeVariants2 != null && !sizeVariants2.isEmpty()) {
                            empty = SuccessResult(sizeVariants2.first())
                        }
                    }
                } else {
                    empty = matched
                }
                (captured as ProductDetailViewModel).defaultState.value = empty
                return empty
            }

            2 -> {
                result.throwOnFailure()
                // Here p1 is the store and p2 the product, the reverse of the else case;
                // availability is only requested when both are SuccessResult, and the !! calls
                // below rely on that check.
                val store = this.result as Result<*>
                val product = selectedState as Result<*>
                return if (product is SuccessResult<*> && store is SuccessResult<*>) {
                    val availability = (captured as ProductDetailViewModel).productsUseCases.storeAvailability
                    val productEntity = product.dataOrNull()!! as ProductEntity
                    val storeEntity = store.dataOrNull()!! as StoreEntity
                    availability.getAvailability(productEntity, storeEntity)
                } else {
                    // An input that is not yet a success yields a SimpleFlow built from DataEmpty
                    // instead of an availability flow.
                    SimpleFlow(4, empty)
                }
            }

            3 -> {
                result.throwOnFailure()
                val selections = this.result as List<*>
                val groupsResult = selectedState as Result<*>
                // Only the first saved selection is used; an empty list leaves selection null, and
                // groups are then matched against a null key.
                val selection = selections.firstOrNull() as EnvironmentSelection?
                var environment: Environment? = null
                var chosen: Any? = null
                val groups = groupsResult.dataOrNull() as List<*>?
                if (groups != null) {
                    val group = groups.firstOrNull {
                        (it as EnvironmentGroup).key == selection?.groupKey
                    } as EnvironmentGroup?
                    if (group != null) {
                        val environments = group.environments
                        // A group with a single environment is taken whatever the selection's
                        // environmentKey is; with several, the key must match, and no match leaves
                        // both variables null.
                        if (environments.size == 1) {
                            environment = environments.firstOrNull()
                            chosen = environment
                        } else {
                            // Several environments in the group: take the one matching the selection
                            chosen = environments.firstOrNull { it.key == selection?.environmentKey }
                            environment = chosen
                        }
                    }
                }
                val repository = captured as EnvironmentRepository
                // environment and chosen are always assigned together, so the !! below holds
                // whenever chosen is non-null.
                if (chosen != null) {
                    val logger = repository.customDataLogger
                    val site = environment!!.site().code
                    val value = environment.name + "-" + site
                    // Logger type 0 writes the value, the environment name and site code joined by
                    // a dash, to Logcat under CUSTOM_DATA; every other type takes the else branch.
                    when (logger.type) {
                        0 -> {
                            Log.d("CUSTOM_DATA", "environment: $value")
                        }

                        else -> {
                            val core = Z7.i_2.b().a
                            core.o.a.a(Y5.g_2(24, core, value))
                        }
                    }
                }
                // Written even when nothing matched, which sets selectedEnvironment to null; the
                // returned value is the same object that was stored.
                repository.selectedEnvironment = environment
                return chosen
            }

            4 -> {
                result.throwOnFailure()
                // The Throwable from invoke's second argument decides the action: only a
                // java.util.concurrent CancellationException restores the captured list into the
                // repository's store, while null or any other throwable does nothing.
                if ((this.result as Throwable?) is CancellationException) {
                    (selectedState as PendingItemsRepository).store.restore(captured as List<*>)
                }
                return Unit
            }

            else -> {
                result.throwOnFailure()
                // Here p1 is the product and p2 the store; success is tested with isSuccess()
                // rather than a SuccessResult type check.
                val product = this.result as Result<*>
                val store = selectedState as Result<*>
                return if (product.isSuccess() && store.isSuccess()) {
                    val availability = (captured as StorePickerViewModel).storeAvailability
                    val productEntity = product.dataOrNull()!! as ProductEntity
                    val storeEntity = store.dataOrNull()!! as StoreEntity
                    availability.getAvailability(productEntity, storeEntity)
                } else {
                    SimpleFlow(4, empty)
                }
            }
        }
    }

    /**
     * Each call builds a new instance bound to the caller's continuation, so per-call fields are
     * never written on this shared instance, then runs it at once and returns its result.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = p3 as Continuation<Any?>
        when (caseIndex) {
            0 -> {
                val lambda = CustomDataSuspendLambda(0, completion, captured)
                lambda.result = p1
                lambda.selectedState = p2
                return lambda.invokeSuspend(kotlin.Result.success(Unit))
            }

            1 -> {
                val lambda = CustomDataSuspendLambda(1, completion, captured)
                lambda.result = p1
                lambda.selectedState = p2
                return lambda.invokeSuspend(kotlin.Result.success(Unit))
            }

            2 -> {
                val lambda = CustomDataSuspendLambda(2, completion, captured)
                lambda.result = p1
                lambda.selectedState = p2
                return lambda.invokeSuspend(kotlin.Result.success(Unit))
            }

            3 -> {
                val lambda = CustomDataSuspendLambda(3, completion, captured)
                lambda.result = p1
                lambda.selectedState = p2
                return lambda.invokeSuspend(kotlin.Result.success(Unit))
            }

            4 -> {
                val lambda = CustomDataSuspendLambda(
                    selectedState as PendingItemsRepository,
                    captured as List<*>,
                    completion,
                )
                // Case 4 takes its repository and list from this instance rather than from the
                // arguments; p1 is ignored and p2, the throwable, goes into result.
                lambda.result = p2
                return lambda.invokeSuspend(kotlin.Result.success(Unit))
            }

            else -> {
                // Any index other than 0 to 4 is rebuilt as 5, which still lands in
                // invokeSuspend's else branch.
                val lambda = CustomDataSuspendLambda(5, completion, captured)
                lambda.result = p1
                lambda.selectedState = p2
                return lambda.invokeSuspend(kotlin.Result.success(Unit))
            }
        }
    }
}
