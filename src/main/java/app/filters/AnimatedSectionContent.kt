/*
 * Renders one state of a key-driven animated content switch. An empty key shows the search filter
 * bar over all sections, and any other key shows the detail view of the section whose subtitle
 * equals it. The bar's selection callback is built around keyHolder. A key with no matching
 * section is handled by writing the empty string back to keyHolder.
 */
package app.filters

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.model2.LabelledValue
import result.IdleState
import result.Result
import app.model2.FacetValueEntity
import app.ui.screens.SearchFilterContent
import app.shop.SearchAction
import app.compose.lambdas.StateUpdateLambda as StateSetterLambda

class AnimatedSectionContent(
    private val config: Result<*>,
    private val selectedKey: String,
    private val sections: List<Any?>,
    private val actions: FilterUpdateLambda,
    private val title: String?,
    private val details: SearchAction,
    private val keyHolder: MutableState<String>
) : Function4<AnimatedContentScope, String, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: AnimatedContentScope, p2: String, p3: Composer, p4: Int) {
        // The empty string means no section is open; any other value is matched against subtitles.
        if (p2 != "") {
            p3.startReplaceGroup(-1015762766)
            // Finds the section by name (the key set when it is opened), first match winning. Each item
            // is cast to LabelledValue, so other types throw.
            val pair = sections.firstOrNull { item -> (item as LabelledValue).subtitle == p2 }
            when (pair) {
                null -> {
                    // The opened section no longer exists, so close it
                    keyHolder.value = ""
                }
                else -> {
                    // The view is enabled for any config that is not IdleState, the same rule the
                    // bar uses below.
                    SearchFilterContent.FilterItemContent(
                        pair as LabelledValue,
                        config !is IdleState,
                        actions,
                        p3,
                        8
                    )
                }
            }
            p3.endReplaceGroup()
        } else {
            p3.startReplaceGroup(-1016363515)
            val enabled = config !is IdleState
            p3.startReplaceGroup(937049996)
            // The setter is created on first composition only, from the keyHolder seen then, and
            // reused on later recompositions of this group.
            var onSelect = p3.rememberedValue()
            if (onSelect === Composer.Empty) {
                onSelect = StateSetterLambda(8, keyHolder as MutableState<Any?>)
                p3.updateRememberedValue(onSelect)
            }
            p3.endReplaceGroup()
            // The bar highlights selectedKey from the constructor, not the animated key p2.
            SearchFilterContent.SearchFilterBar(
                selectedKey,
                sections as List<FacetValueEntity>,
                onSelect as (FacetValueEntity) -> Unit,
                enabled,
                actions,
                title,
                details,
                p3,
                448
            )
            p3.endReplaceGroup()
        }
    }
}
