/*
 * Toggles products in the wish list, adds size variants to the cart, fetches product details,
 * refreshes scoring settings and records viewed products through the injected use cases. Each
 * action collects its flow or runs its coroutine in viewModelScope, or in a caller-supplied scope
 * for wish list toggles, and reports through the callbacks passed in. The wish list and cart paths
 * both write isAddingToCart.
 */
package app.shopping

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dto.AddToCartRequestDto
import app.error2.UserNotLoggedInError
import app.model2.ProductLight
import app.model2.SizeVariant
import app.model2.UserType
import app.ui2.ErrorMessages
import app.usecases.CartUseCases
import app.usecases.ProductsUseCases
import app.usecases.ScoringUseCases
import app.usecases.WishListUseCases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import result.ErrorResult
import result.IdleState
import result.SuccessResult
import result.errorResult
import result.getValueOrNull
import scoring.ViewedProductEntity

class ProductViewModel(
    val context: Context,
    val wishListUseCases: WishListUseCases,
    private val productsUseCases: ProductsUseCases,
    private val scoringUseCases: ScoringUseCases,
    private val cartUseCases: CartUseCases
) : ViewModel() {

    /**
     * The wish list path sets this to false on each result. The cart path sets it true only while
     * the result is IdleState.
     */
    private val _isAddingToCart = MutableStateFlow(false)

    /** True while an add to cart is pending. */
    val isAddingToCart = _isAddingToCart.asStateFlow()

    /** Read after a toggle succeeded: true when the product is now in the wish list (it was added). */
    private val ProductLight.visible: Boolean
        get() = wishListUseCases.isInWishList.isInWishList(this)

    // Returns the observed flow after launching it in the given scope
    fun addToWishList(
        product: ProductLight,

        launchScope: CoroutineScope? = viewModelScope,
        wishListId: Long? = null,
        productCodesOnly: Boolean = false,
        onAddedToWishList: () -> Unit,
        onRemovedFromWishList: () -> Unit,
        onError: (Throwable?) -> Unit,
        onUserLoggedOut: () -> Unit = {},
    ) = with(wishListUseCases.addToOrRemoveFromWishList) {
        // With no current user, a single error result carrying UserNotLoggedInError is emitted,
        // and the collector below routes it to onUserLoggedOut.
        userRepository.currentUser?.let {
            if (wishListChecker.isInWishList(product)) {
                // When productCodesOnly is true and the product is already listed, the repository
                // is skipped and a success is emitted, so the visible check below picks the
                // callback.
                if (!productCodesOnly) {
                    wishListRepository.removeFromWishList(product.code, wishListId)
                } else {
                    flowOf(SuccessResult(Unit))
                }
            } else {
                wishListRepository.addToWishList(product)
            }
        } ?: flowOf(errorResult("User not logged in", UserNotLoggedInError()))
    }.let { response ->
        response.onEach { result ->
            _isAddingToCart.value = false
            // Every result reaches this when, and a caller collecting the returned flow again runs
            // these callbacks again.
            when (result) {
                is ErrorResult -> {
                    if (result.error is UserNotLoggedInError) {
                        onUserLoggedOut()
                    } else {
                        onError(result.error)
                    }
                }

                is IdleState -> {}

                is SuccessResult<*> -> if (product.visible) {
                    onAddedToWishList()
                } else {
                    onRemovedFromWishList()
                }

                else -> {}
            }
        }.also { it.launchIn(launchScope ?: viewModelScope) }
    }


    /**
     * Fire-and-forget: the refresh runs in viewModelScope and stops if the view model is cleared.
     */
    fun syncUserType(type: UserType) {
        viewModelScope.launch {
            scoringUseCases.addScoringUseCase.refreshSettings(type)
        }
    }

    fun loadSku(
        sku: SizeVariant,
        onSuccess: suspend () -> Unit,
        onError: suspend (String?) -> Unit,
    ) {
        // A quantity of 0 sends idCusto as null, while a quantity of 3 sends "3".
        cartUseCases.addToCart.cartRepository.addToCart(
            AddToCartRequestDto(skuCode = sku.code, idCusto = sku.quantity.takeIf { it != 0 }?.toString())
        ).onEach {
            // True while the request is idle, and false for any other result, including errors.
            _isAddingToCart.value = it is IdleState
            when (it) {
                is SuccessResult -> onSuccess()
                is ErrorResult -> onError(ErrorMessages.getErrorMessage(it.error, context))
                else -> {}
            }

        }.launchIn(viewModelScope)
    }

    /**
     * Suspends past IdleState emissions and returns the value taken from the first other result.
     * first throws NoSuchElementException if the flow completes with only idle emissions.
     */
    suspend fun fetchScore(productId: String?) =
        productsUseCases.getProductDetailById(productId).first { it !is IdleState }.getValueOrNull()

    fun trackWishListChange(product: ProductLight) {
        viewModelScope.launch {
            // Missing counts are stored as 0 and a missing rating as an empty string. Stickers are
            // joined with commas, and null stickers stay null. The timestamp is the insert time in
            // milliseconds.
            productsUseCases.addViewedProductUseCase.viewedProductRepository.viewedProductDao.insert(
                ViewedProductEntity(
                    id = product.id,
                    code = product.code,
                    codeRef = product.codeRef,
                    customizable = product.customizable,
                    label = product.label,
                    mainColorImageUrls = product.mainColorImageUrls,
                    numberOfColors = product.numberOfColors ?: 0,
                    numberOfReviews = product.numberOfReviews ?: 0,
                    rating = product.rating ?: "",
                    sellerName = product.sellerName,
                    webExclusive = product.webExclusive,
                    stickers = product.stickers?.joinToString(","),
                    universeCode = product.universeCode,
                    url = product.url,
                    urlWithoutBase = product.urlWithoutBase,
                    timestamp = System.currentTimeMillis(),
                    price = product.price?.price,
                    discountPrice = product.price?.discountPrice,
                )
            )
        }
    }
}
