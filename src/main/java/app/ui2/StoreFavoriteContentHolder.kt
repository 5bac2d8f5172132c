package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.StoreEntity
import app.store.hours.ConsentState

/**
 * StoreFavoriteContent.kt called through the file's class name with the caller's Composer and
 * changed flags (DrawItem's restart call): the composable runs in a body invoked with them.
 */
object StoreFavoriteContent {
    fun StoreFavoriteContent(
        modifier: Modifier,
        store: StoreEntity?,
        consentState: ConsentState?,
        onClickChangeFavoriteStore: () -> Unit,
        onClickStoreInfo: (StoreEntity) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            app.ui2.StoreFavoriteContent(modifier, store, consentState, onClickChangeFavoriteStore, onClickStoreInfo)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
