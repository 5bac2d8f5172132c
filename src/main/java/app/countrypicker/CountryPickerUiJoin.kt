@file:Suppress("UNCHECKED_CAST")

package app.countrypicker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.CountryEntity
import app.model2.EnvironmentEntity
import app.ui.text.LoweredArgs.run

/**
 * The country rows as the lowered item renderers call them (arguments, then the Composer and the changed
 * flags): CountryRow = CountryItem (one environment selected directly, several expand),
 * CountryEntry = SingleEnvironmentCountry, CountryOption = CountryGroup. The Boolean is the row's darkMode.
 */
object CountryPickerUi {
    @JvmStatic
    fun CountryRow(modifier: Modifier?, country: CountryEntity, darkMode: Boolean, selected: EnvironmentEntity?, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        run(composer, changed) { CountryItem(modifier ?: Modifier, country, darkMode, selected, onClick as (EnvironmentEntity) -> Unit) }

    @JvmStatic
    fun CountryEntry(modifier: Modifier?, country: CountryEntity, darkMode: Boolean, selected: EnvironmentEntity?, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        run(composer, changed) { SingleEnvironmentCountry(modifier ?: Modifier, country, darkMode, selected, onClick as (EnvironmentEntity) -> Unit) }

    @JvmStatic
    fun CountryOption(modifier: Modifier?, country: CountryEntity, darkMode: Boolean, selected: EnvironmentEntity?, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        run(composer, changed) { CountryGroup(modifier ?: Modifier, country, darkMode, selected, onClick as (EnvironmentEntity) -> Unit) }
}
