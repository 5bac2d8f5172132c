// Stands for androidx.compose.runtime.saveable under readable names: SaveableLocals =
// SaveableStateRegistryKt (LocalSaveableStateRegistry), SaveableStateRegistry (the real interface).
// SaveableStateHolderImpl and StateHolderFactory stand in for the library's internal holder class
// and its factory lambda (internal to runtime-saveable, so not nameable): the saved states, their
// Saver and the parent registry the lowered rememberSaveableStateHolder sets.
package app.saveable

import androidx.compose.runtime.saveable.Saver

typealias SaveableStateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

object SaveableLocals {
    @JvmField val LocalSaveableStateRegistry = androidx.compose.runtime.saveable.LocalSaveableStateRegistry
}

class SaveableStateHolderImpl(val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    var parentRegistry: SaveableStateRegistry? = null

    companion object {
        @JvmField
        val SAVER: Saver<SaveableStateHolderImpl, Any> = Saver(
            save = { it.savedStates.toMap() },
            restore = { @Suppress("UNCHECKED_CAST") SaveableStateHolderImpl((it as Map<Any, Map<String, List<Any?>>>).toMutableMap()) },
        )
    }
}

object StateHolderFactory : Function0<SaveableStateHolderImpl> {
    val INSTANCE: StateHolderFactory get() = this
    override fun invoke(): SaveableStateHolderImpl = SaveableStateHolderImpl()
}
