package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.ProductEntity
import app.screens2.AppBarStatus
import screens.BranchAction0

/**
 * ProductAppBar and ProductImagePager as the lowered callers reach them (ProductScreenKt.* with an
 * explicit Composer), the arguments in the composables' order.
 */
object ProductScreenKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ProductImagePager(
        modifier: Modifier, product: ProductEntity?, pagerState: PagerState, showThumbnails: Boolean,
        animatedVisibilityScope: AnimatedVisibilityScope?, sharedTransitionScope: SharedTransitionScope?,
        onProductImageClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            app.ui.screens.ProductImagePager(modifier, product, pagerState, showThumbnails, animatedVisibilityScope, sharedTransitionScope, onProductImageClick as (Int) -> Unit)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ProductAppBar(
        modifier: Modifier, appBarStatus: AppBarStatus, productTitle: String?, onClickBack: Function0<*>,
        onClickAddToWishList: BranchAction0, isInWishList: Function0<*>, onClickShare: Function0<*>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            app.ui.screens.ProductAppBar(modifier, appBarStatus, productTitle, { onClickBack() }, onClickAddToWishList, { isInWishList() == true }, { onClickShare() })
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
