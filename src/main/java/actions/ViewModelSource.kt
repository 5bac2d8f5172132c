/*
 * Lazily supplies view-model plumbing from SuggestUpdateActivity: selector 0 gives the default
 * factory, 1 gives the store, and any other value gives the default creation extras.
 */
package actions

import com.lorvavo.kiabi.activity.presentation.activity.update.SuggestUpdateActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelSource(
    val activity: SuggestUpdateActivity,
    val selector: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (selector) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
