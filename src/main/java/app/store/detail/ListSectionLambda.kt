/*
 * Wraps one of five list renderers behind a (Composer?, Int) function type. The kind chosen at
 * construction picks the renderer, and every renderer gets the same items list and the change
 * flags stored at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store.detail

import K0.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.datastore.preferences.protobuf.m0_2
import app.ui2.ScheduleScreens
import app.ui2.SerializerAndErrorUtils

class ListSectionLambda(
    private val changedFlags: Int,
    private val kind: Int,
    private val items: List<Any?>,
) : Function2<Composer?, Int, Unit> {
    /**
     * Each branch derives its flags from the stored changedFlags, sets the lowest bit and passes
     * the result through updateChangedFlags. For example, changedFlags 6 becomes 6 or 1 = 7 before
     * that call, and an odd value is unchanged by the or.
     */
    override fun invoke(composer: Composer?, value: Int) {
        when (kind) {
            0 -> {
                ScheduleScreens.renderDaySchedules(
                    items = items,
                    composer = composer,
                    changed = updateChangedFlags(changedFlags or 1),
                )
            }
            1 -> {
                ScheduleScreens.renderDateHeaders(
                    items = items,
                    composer = composer,
                    changed = updateChangedFlags(changedFlags or 1),
                )
            }
            2 -> {
                SerializerAndErrorUtils.ServiceBulletList(
                    items = items,
                    composer = composer,
                    changed = updateChangedFlags(changedFlags or 1),
                )
            }
            3 -> {
                m0_2.f(
                    items,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            else -> {
                // Any kind above 3, and any negative kind, falls through to this last renderer.
                m0_2.c(
                    items,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }
}
