package app.ui.product

import Db.EnvironmentUseCases
import Db.ProductsUseCases
import Db.ScoringUseCases
import Db.StoreUseCases
import Db.WishListUseCases
import hf.i0_2
import hf.l0_2
import hf.s0_2
import app.remote.OptimalSizeRepository
import app.model2.o1_2

class ProductDetailViewModel(
    savedStateHandle: androidx.lifecycle.W_2,
    storeUseCases: StoreUseCases,
    environmentUseCases: EnvironmentUseCases,
    optimalSizeRepository: OptimalSizeRepository,
    val productsUseCases: ProductsUseCases,
    val scoringUseCases: ScoringUseCases,
    wishListUseCases: WishListUseCases
) : androidx.lifecycle.f0_2() {

    val productIdFlow: s0_2

    val environment: hf.v_2

    val wishList: E0.c_2

    val productFlow: if_.o

    val productStateFlow: hf.d0_2

    val productSummary: Gd.k_2

    val optimalSizeEnabled: Boolean

    val optimalSizeFlow: if_.o

    val sizeFlowState: E0.c_2

    val scoreState: E0.c_2

    val stateSource: s0_2

    val combinedState: hf.Z_2

    val mergedState: E0.c_2

    val mappedState: hf.d0_2

    val storeFlow: hf.d0_2

    val storeState: Ad.J_2

    val uiState: hf.d0_2

    init {
        // Product id taken from the navigation route
        val navTypes = kotlin.collections.X_2.d()
        // The route must decode to app.navigation2.Z_2 or the cast throws. The id is read once, so
        // every flow below is tied to that product.
        val productId = (Z7.h_2.b(savedStateHandle, app.navigation2.Z_2::class, navTypes) as app.navigation2.Z_2).e
        productIdFlow = i0_2.c(productId)

        environment = environmentUseCases.f.a.a()

        wishList = wishListUseCases.f.i()

        productFlow = productsUseCases.m.a(productId)

        // productStateFlow, mappedState, storeFlow and uiState all share the scope from
        // androidx.lifecycle.Z_2.j(this) and the same l0_2.a(2, 5000L) argument.
        productStateFlow = i0_2.u(
            i0_2.p(Ad.J_2(15, productIdFlow, this)),
            androidx.lifecycle.Z_2.j(this),
            l0_2.a(2, 5000L),
            xb.b_2.a
        )

        productSummary = Gd.k_2(productStateFlow, 3)

        // Enabled when the environment's feature list contains "optimalSize"
        optimalSizeEnabled = environmentUseCases.h.a.d
            ?.f
            ?.contains("optimalSize")
            ?: false

        optimalSizeFlow = i0_2.w(
            i0_2.v(Gd.k_2(productStateFlow, 2), 1),
            Eb.b_2(5, null, this, optimalSizeRepository)
        )

        sizeFlowState = i0_2.p(Ad.J_2(16, Gd.k_2(productStateFlow, 4), this))

        scoreState = i0_2.p(Ad.J_2(17, Gd.k_2(productStateFlow, 5), this))

        // One initial value seeds stateSource and storeSource, and is also the starting value of
        // mappedState, storeFlow and uiState.
        val initialState = xb.d_2.a
        stateSource = i0_2.c(initialState)

        // This must stay above mergedState and mappedState, because both read combinedState
        // through StateMappingFlow with selectors 1 and 0.
        combinedState = hf.Z_2(
            Gd.k_2(productStateFlow, 6),
            stateSource,
            ProductFlowCombiner(1, null, this)
        )

        mergedState = i0_2.p(
            hf.Z_2(
                Gd.k_2(productStateFlow, 7),
                StateMappingFlow(combinedState, 1),
                ProductFlowCombiner(0, null, this)
            )
        )

        mappedState = i0_2.u(
            StateMappingFlow(combinedState, 0),
            androidx.lifecycle.Z_2.j(this),
            l0_2.a(2, 5000L),
            initialState
        )

        val storeSource = i0_2.c(initialState)
        storeFlow = i0_2.u(
            hf.Z_2(storeSource, storeUseCases.k.a(), Ld.h_2(3, 2, null)),
            androidx.lifecycle.Z_2.j(this),
            l0_2.a(2, 5000L),
            initialState
        )

        // This must follow storeFlow, which it wraps.
        storeState = Ad.J_2(18, storeFlow, storeUseCases)

        uiState = i0_2.u(
            i0_2.w(
                hf.Z_2(storeFlow, productStateFlow, ProductFlowCombiner(2, null, this)),
                LatestStateTransform(3, 0, null)
            ),
            androidx.lifecycle.Z_2.j(this),
            l0_2.a(2, 5000L),
            initialState
        )
    }

    /**
     * Each call returns at once and starts its own ProductActionCoroutine in the scope used by the
     * flows above.
     */
    fun handleEvent(type: o1_2) {
        ef.A_2.x(
            androidx.lifecycle.Z_2.j(this),
            null,
            null,
            ProductActionCoroutine(this, type, null),
            3
        )
    }
}
