// Stands for R8-merged androidx.lifecycle ViewModelKt + LifecycleOwnerKt: j(viewModel) = viewModelScope,
// h(owner) = lifecycleScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object Z_2 {
    @JvmStatic fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic fun h(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
