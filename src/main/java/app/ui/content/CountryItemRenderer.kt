/*
 * Holds every argument of one CountryPickerUi country composable so the same call can be replayed
 * later through invoke with a new composer. Each replay reuses the captured changed value. kind
 * picks the target: 0 calls CountryRow, 1 calls CountryEntry, and any other value calls
 * CountryOption.
 */
package app.ui.content

import K0.o
import W0.q_2
import app.countrypicker.CountryPickerUi
import app.model2.CountryEntity
import app.model.EnvironmentEntity

/**
 * Re-runs one of the country item composables when it is recomposed; [kind] selects which one.
 */
class CountryItemRenderer(
    @JvmField val modifier: q_2?,
    @JvmField val country: CountryEntity,
    @JvmField val isFirst: Boolean,
    @JvmField val environment: EnvironmentEntity?,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Function2<o, Int, Unit> {

    override fun invoke(composer: o, changedArg: Int) {
        // changedArg is never read; each branch derives its flags from the captured changed field
        // instead.
        when (kind) {
            0 -> {
                // Every branch sets bit 1 before K0.b_2.E; for example, a captured 6 becomes 7.
                val updatedChanged = K0.b_2.E(changed or 1)
                val isFirst = this.isFirst
                val environment = this.environment
                CountryPickerUi.CountryRow(modifier, country, isFirst, environment, onClick, composer, updatedChanged)
            }
            1 -> {
                val updatedChanged = K0.b_2.E(changed or 1)
                val isFirst = this.isFirst
                val environment = this.environment
                CountryPickerUi.CountryEntry(modifier, country, isFirst, environment, onClick, composer, updatedChanged)
            }
            else -> {
                val updatedChanged = K0.b_2.E(changed or 1)
                val isFirst = this.isFirst
                val environment = this.environment
                CountryPickerUi.CountryOption(modifier, country, isFirst, environment, onClick, composer, updatedChanged)
            }
        }
    }
}
