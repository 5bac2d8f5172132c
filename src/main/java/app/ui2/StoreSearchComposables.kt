package app.ui2

import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import result.Result
import app.feature.store.SelectedStoreSheet
import app.ui.screens.rememberLocationEnabledState
import app.model2.StoreEntity
import androidx.compose.runtime.MutableState
import app.navigation.SearchFieldContent
import app.navigation.OnClickAction
import app.navigation.ResponseCallback
import app.navigation.handleLocationStateChange
import app.navigation.syncSearchFocus
import app.feature.store.SheetSlotLambda
import androidx.compose.runtime.currentComposer
import app.feature.store.StoreCallback
import app.shop.ActionHandler
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import deeplink.StoreListState
import app.ui.text.renderCaption
import app.ui.text.renderLabelSmall
import components.ColorResolver

object StoreSearchComposables {
    @Composable
    internal fun storeSearchBox(
        modifier: Modifier,
        searchLocation: Boolean,
        autocompleteResultsResource: Result<*>,
        storeListResource: Result<*>,
        input: String,
        colorTheme: ColorTheme,
        currentLocation: Location?,
        onStoreSelected: ActionHandler,
        openGoogleMapDirection: Function1<*, *>?,
        onSelectAutocompleteResult: Function1<*, *>,
        onInput: StoreCallback
    ) {

        // The location-enabled state is supplied here from rememberLocationEnabledState, so
        // callers of storeSearchBox never pass it.
        storeSearchContent(
            modifier,
            searchLocation,
            autocompleteResultsResource,
            rememberLocationEnabledState(),
            storeListResource,
            input,
            colorTheme,
            currentLocation,
            // ActionHandler implements the Java view of Function1, the same interface at run time.
            onStoreSelected as Any as Function1<*, *>,
            openGoogleMapDirection,
            onSelectAutocompleteResult,
            onInput
        )
    }

    @Composable
    fun storeSearchContent(
        modifier: Modifier = Modifier,
        searchLocation: Boolean,
        autocompleteResultsResource: Result<*>,
        locationEnabled: StoreListState,
        storeListResource: Result<*>,
        input: String,
        colorTheme: ColorTheme,
        currentLocation: Location?,
        onStoreSelected: Function1<*, *>,
        openGoogleMapDirection: Function1<*, *>?,
        onSelectAutocompleteResult: Function1<*, *>?,
        onInput: Function1<*, *>
    ) {
        // Work launched in this scope is cancelled when this composable leaves the composition. It
        // is handed to the sheet's content (SheetSlotLambda) below.
        val coroutineScope = rememberCoroutineScope()
        // Starts with no store selected. The same state object goes to the top bar, the bottom bar
        // and the sheet content, so a selection written by one is read by the others.
        val selectedStore = remember { mutableStateOf<StoreEntity?>(null) }
        val context = LocalContext.current  // Get Android context for accessing resources
        val focusManager = LocalFocusManager.current
        // Remembered so that the requester given to AutocompleteContent is the same one
        // handleLocationStateChange receives across recompositions.
        val requester = remember { FocusRequester() }     // Create a focus requester to manually control focus on elements
        val isSearchFocused = remember { mutableStateOf(false) }

        // Restarts each time locationEnabled changes, cancelling any call still running from the
        // previous value.
        LaunchedEffect(locationEnabled) {
            handleLocationStateChange(locationEnabled, focusManager, openGoogleMapDirection, requester, isSearchFocused)
        }
        // Also keyed on the focus flag, so this reruns whenever isSearchFocused.value changes, not
        // only when searchLocation does.
        LaunchedEffect(searchLocation, isSearchFocused.value) {
            syncSearchFocus(searchLocation, focusManager, isSearchFocused)
        }

        val containerColor =
            ColorResolver.resolve(
                CompleteColor(
                    ColorToken.surfaceLight,
                    ColorToken.surfaceDark,
                    colorTheme
                )
            )

        Scaffold(
            modifier = Modifier.wrapContentSize(),
            topBar = {
                @Suppress("UNCHECKED_CAST")
                SearchFieldContent(
                    modifier,
                    colorTheme,
                    requester,
                    input,
                    onInput as (String) -> Unit,
                    SelectionQueryState(selectedStore)
                )()
            },
            bottomBar = {
                SelectedStoreSheet(
                    selectedStore,
                    modifier,
                    colorTheme,
                    onStoreSelected
                )
            },
            containerColor = containerColor,
        ) { padding ->
            SheetSlotLambda(
                storeListResource,
                autocompleteResultsResource,
                searchLocation,
                locationEnabled,
                colorTheme,
                onSelectAutocompleteResult ?: {},
                currentLocation,
                context,
                selectedStore,
                coroutineScope
            ).invoke(padding, currentComposer, 0)
        }
    }

    // Compose function to display store details including address and pricing
    @Composable
    fun storeDetailsSection(
        store: StoreEntity,           // The store entity containing basic information
        selectedStore: StoreEntity?,   // Currently selected store, null while none is
        priceText: String?,            // Optional formatted price text to display (null if not available)
        colorTheme: ColorTheme,           // Color scheme for styling text components
        onStoreSelected: ResponseCallback  // Callback invoked when user selects/taps this store
    ) {
        // Tapping the whole column calls onStoreSelected for this store with third argument 0. The
        // indicator on the right builds its action with 1, so the two taps reach the same callback
        // with different values.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = Dimens.horizontalPadding)
                    .fillMaxWidth()
                    .clickable(onClick = OnClickAction(onStoreSelected, store, 0)),
            verticalArrangement = Arrangement.Center,
        ) {
            Row {
                Column(modifier = Modifier.weight(1f)) {
                    val name =
                        store.name
                            ?: store.locality     // Extract store name, falling back to locality if name not available
                    val locality = store.locality  // Store the locality for reference

                    // Display only the store name as the main heading
                    if (name != null) {
                        // The heading is left out only when both name and locality are null.
                        renderCaption(
                            modifier =
                                Modifier.padding(
                                    vertical = Dimens.textSpacing
                                ), // Add vertical padding around the name
                            text = name,            // Display the full name text
                            color = CompleteColor(
                                ColorToken.titleLight,
                                ColorToken.titleDark,
                                colorTheme
                            ),
                        )
                    }

                    // Display each address line in a separate text label for proper formatting
                    store.addressLines.forEach { self->
                        renderLabelSmall(
                            text = self,                  // Display individual address line
                            color = CompleteColor(
                                ColorToken.bodyLight,
                                ColorToken.bodyDark,
                                colorTheme                 // Current app color theme
                            ),
                        )
                    }

                    // Format and display the address with postal code and locality
                    val i2 = "${store.postalCode} ${locality}" // Concatenate postal code and locality with space separator
                    // A string template renders a null postalCode or locality as the text "null".
                    // E.g. postal code "1234" with no locality shows "1234 null".
                    renderLabelSmall(
                        text = i2,                          // Display formatted postal code and locality
                        color = CompleteColor(
                            ColorToken.bodyLight,
                            ColorToken.bodyDark,
                            colorTheme                 // Current app color theme
                        ),
                    )
                }

                // The store counts as selected by ==, that is, by StoreEntity's equals.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Selection indicator that also handles user selection interaction
                    storeSelectionIndicator(
                        isSelected = selectedStore == store, // true if this store is currently selected
                        colorTheme = colorTheme,                // Theme for styling
                        callback = OnClickAction(onStoreSelected, store, 1)
                    )

                    // Conditionally display price text when available
                    if (priceText != null)
                    {
                        // Display the price information as a separate text label
                        renderLabelSmall(
                            text = priceText,         // Display the formatted price string
                            color = CompleteColor(
                                ColorToken.priceLight,
                                ColorToken.priceDark,
                                colorTheme                 // Current app color theme
                            ),
                        )
                    }
                }
            }
        }
    }

    // Utility function that combines two strings by interleaving their characters
    // For example: "ABC" and "123" → "A1B2C3"
    // Allows string length difference of at most 1
    fun _interleaveStrings(
        text1: String,  // Primary string - its characters will be placed first in each pair
        text2: String   // Secondary string - its characters will be placed second in each pair
    ): String {
        // Validate that the length difference between strings is within acceptable range (0 or 1)
        if (text1.length - text2.length < 0 || text1.length - text2.length > 1)
            // Only a text1 of the same length as text2 or exactly one longer passes, and a longer
            // text2 throws. E.g. "ABC" and "12" give "A1B2C", "AB" and "123" throw, and two empty
            // strings give "".
            throw IllegalArgumentException("Invalid input received")

        // Create result string builder with capacity to hold both full strings
        val interleaved = StringBuilder(text1.length + text2.length)

        // Iterate through the indices of the first string
        for (i2 in 0..<text1.length) {
            // Add character from first string at current index
            interleaved.append(text1[i2])

            // If second string has a character at this index, add it
            if (text2.length > i2) {
                // This is false only on the last index, when text1 is one character longer.
                interleaved.append(text2[i2])
            }
        }

        // Convert the StringBuilder to a regular String and return the interleaved result
        return interleaved.toString()
    }
}

/** The selection mark beside a store: a radio button in the selected colour pair. */
@Composable
private fun storeSelectionIndicator(isSelected: Boolean, colorTheme: ColorTheme, callback: () -> Unit) {
    RadioButton(
        selected = isSelected,
        onClick = callback,
        colors = RadioButtonDefaults.colors(
            selectedColor = ColorResolver.resolve(CompleteColor(ColorToken.selectedLight, ColorToken.selectedDark, colorTheme)),
            unselectedColor = ColorResolver.resolve(CompleteColor(ColorToken.bodyLight, ColorToken.bodyDark, colorTheme))
        )
    )
}

/**
 * The search field's text state as the selection sees it: the field clears it with "" when the
 * user empties the search, which also clears the selected store.
 */
private class SelectionQueryState(private val selected: MutableState<StoreEntity?>) : MutableState<String> {
    override var value: String
        get() = selected.value?.name ?: ""
        set(value) { if (value.isEmpty()) selected.value = null }
    override fun component1(): String = value
    override fun component2(): (String) -> Unit = { value = it }
}
