// Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories: b = getActivityFactory(activity, delegate).
package Y7

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object K0_2 {
    @JvmStatic
    fun b(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)
}
