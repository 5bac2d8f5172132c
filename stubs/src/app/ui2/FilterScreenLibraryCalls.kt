// Library calls of the filters screen (app.ui.screens.SearchFilterContent) under the names it gives them, each
// handed on with the caller's explicit Composer:
// BackHandlers.handleBack = androidx.activity.compose.BackHandler (enabled, onBack; bit 0 of defaults = enabled left true),
// ResourceStrings.get = androidx.compose.ui.res.stringResource, ViewModelFactories.create / ViewModels.get =
// androidx.lifecycle.viewmodel.compose's default factory and viewModel(modelClass, owner, factory, extras).
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object BackHandlers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun handleBack(enabled: Boolean, onBack: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
        val on = if (defaults and 1 != 0) true else enabled
        val body: @Composable () -> Unit = { BackHandler(on, onBack) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

object ResourceStrings {
    @JvmStatic
    fun get(id: Int, composer: Composer): String = Y7.W_2.e(id, composer)
}

object ViewModelFactories {
    @JvmStatic
    fun create(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory = Y7.c5_2.b(owner, composer)
}

object ViewModels {
    @JvmStatic
    fun <VM : ViewModel> get(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer,
    ): VM = Y7.T5.h(modelClass, owner, factory, extras, composer)
}
