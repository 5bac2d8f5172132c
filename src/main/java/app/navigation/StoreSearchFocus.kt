package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import deeplink.Granted
import deeplink.StoreListEmpty
import deeplink.StoreListState

/**
 * Run by the store search each time the location state changes. A granted fix closes the
 * keyboard and goes to onLocation (the stores near it are then listed); a refused permission
 * moves focus into the search field so the user types a city instead. NoLocation changes nothing.
 */
internal fun handleLocationStateChange(
    state: StoreListState,
    focusManager: FocusManager,
    onLocation: Function1<*, *>?,
    requester: FocusRequester,
    isSearchFocused: MutableState<Boolean>
) {
    when (state) {
        is Granted -> {
            focusManager.clearFocus()
            isSearchFocused.value = false
            @Suppress("UNCHECKED_CAST")
            (onLocation as ((Any?) -> Any?)?)?.invoke(state.location)
        }
        is StoreListEmpty -> {
            // The field may not be laid out yet on the first run; focus then stays where it is.
            if (runCatching { requester.requestFocus() }.isSuccess) isSearchFocused.value = true
        }
        else -> Unit
    }
}

/** While the search is switched off, a focused search field loses focus (and the keyboard). */
internal fun syncSearchFocus(searchEnabled: Boolean, focusManager: FocusManager, isSearchFocused: MutableState<Boolean>) {
    if (!searchEnabled && isSearchFocused.value) {
        focusManager.clearFocus()
        isSearchFocused.value = false
    }
}
