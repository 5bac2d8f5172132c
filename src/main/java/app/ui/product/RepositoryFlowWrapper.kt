/*
 * Adapts a FlowCollector so that each value emitted into it becomes a new flow, taken from the
 * ProductDetailViewModel's productsUseCases, and that flow itself is emitted to the wrapped
 * collector. caseIndex picks the mapping: a product code gives the detail flow. A SuccessResult
 * holding a ProductEntity gives a universe flow in case 1, or a reference flow for any other
 * index, and both are built on observeEnvironments().
 */
package app.ui.product

import flowops.MappedFlow
import kotlinx.coroutines.flow.FlowCollector
import app.model2.ProductEntity
import referenceloading.ReferenceLoadLambda
import app.remote.CountryRepository as EnvironmentRepository
import result.SuccessResult
import universeloading.UniverseLoadLambda

class RepositoryFlowWrapper(
    val upstream: FlowCollector<Any?>,
    val repository: ProductDetailViewModel,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        // Inputs are cast without checks: case 0 needs a String and the others a SuccessResult
        // whose value is a ProductEntity, or ClassCastException ends the emit.
        when (caseIndex) {
            0 -> {
                val code = value as String
                val detailFlow =
                    repository.productsUseCases
                        .getProductDetailById(code)
                upstream.emit(detailFlow)
            }

            1 -> {
                val success = value as SuccessResult<*>
                val universeLoader = repository.productsUseCases.universeLoader
                val product = success.value as ProductEntity
                val refCo = product.codeRef
                val universeCode = product.universeCode
                // The loader's environmentRepository must be a CountryRepository, the class
                // imported under the EnvironmentRepository alias.
                val environments =
                    (universeLoader.environmentRepository as EnvironmentRepository).observeEnvironments()
                val universeFlow = hf.i0_2.w(
                    hf.i0_2.v(MappedFlow(environments, 14), 1),
                    UniverseLoadLambda(null, universeLoader, refCo, universeCode),
                )
                upstream.emit(universeFlow)
            }

            else -> {
                // Differs from case 1 in the loader, the MappedFlow number and the lambda, which
                // receives only the product's codeRef.
                val success = value as SuccessResult<*>
                val referenceLoader = repository.productsUseCases.referenceLoader
                val refCo = (success.value as ProductEntity).codeRef
                val environments =
                    (referenceLoader.environmentRepository as EnvironmentRepository).observeEnvironments()
                val referenceFlow = hf.i0_2.w(
                    hf.i0_2.v(MappedFlow(environments, 9), 1),
                    ReferenceLoadLambda(1, null, referenceLoader, refCo),
                )
                upstream.emit(referenceFlow)
            }
        }
    }
}
