/*
 * Acts as a zero-argument function, so each call reads the value from the activity at that moment.
 */
package activity.main.coroutines

import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity

// Supplies the activity's view-model factory, store or creation extras, chosen by kind.
class ViewModelSupplier(private val activity: MainActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 and 3 give the factory, 1 and 4 the store, and 2 or any other value the extras;
        // e.g. kind 7 yields the extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
