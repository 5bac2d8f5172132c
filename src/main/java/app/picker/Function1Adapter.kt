/*
 * Packs many unrelated one-argument functions into one function object, chosen by the kind number
 * given at construction; each invoke switches on kind and casts its argument to the type that kind
 * expects, so a wrong type throws from the cast. Some kinds only check the type and return Unit.
 * Others format values as strings, negate or return integers, test a pair's value, or pick a
 * dispatcher. Kind 19 builds adapters of kinds 12, 13 and 14 itself, so those kinds must keep
 * their behaviour.
 */
package app.picker

import Bf.c
import app.error2.JaltaLiaError2
import app.model2.FacetFilterPriceEntity
import app.model2.FacetFilterValueEntity
import app.model2.NamedItem
import app.model2.StoreEntity
import app.navigation2.NavigationEvent
import app.sizing.MeasureStep
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import com.lorvavo.kiabi.activity.presentation.screens.home.model.HomePageVideoWrapper
import kotlin.coroutines.CoroutineContext
import kotlin.Pair

/**
 * kind is never checked, so any value other than 0 to 28, negatives included, runs the last
 * branch.
 */
class Function1Adapter(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> p1 as Char
        // Only the first element is read; an empty list throws IndexOutOfBoundsException.
        1 -> PageIndex((p1 as List<*>)[0] as Int)
        // The key is ignored; a value of 150000 gives true and 200000.5 gives false, after any
        // Number is converted with toFloat.
        2 -> (p1 as Pair<*, *>).let { (_, value) -> (value as Number).toFloat() <= 200000f }
        3 -> (p1 as Pair<*, *>).first as StoreEntity
        4 -> {
            (p1 as Bf.h_2).c = true
            Unit
        }
        // Kinds 5 to 9, 16 to 18, 21, 23 and 27 only check the argument's type and return Unit.
        5 -> {
            p1 as Boolean
            HomePageVideoWrapper.VideoTextureView.sharedState
            Unit
        }
        6 -> {
            p1 as Y3.h_2
            Unit
        }
        7 -> {
            p1 as Throwable
            Unit
        }
        8 -> {
            p1 as JaltaLiaError2
            Unit
        }
        9 -> {
            p1 as String
            Unit
        }
        // A price filter "p" with min 10 and max 50 gives "p:10-50", a value filter "s" with
        // values S and M gives "s:S,M", and any other NamedItem throws IllegalStateException.
        10 -> when (val it = p1 as NamedItem) {
            is FacetFilterPriceEntity -> "${it.name}:${it.min}-${it.max}"
            is FacetFilterValueEntity -> "${it.name}:${it.values.toList().joinToString(",")}"
            else -> error("Type not handled")
        }
        11 -> (p1 as Pair<*, *>).let { (name, value) -> "$name=$value" }
        // Kinds 12 and 13 are identical and kind 14 is the identity; Int.MIN_VALUE negates to
        // itself.
        12 -> -(p1 as Int)
        13 -> -(p1 as Int)
        14 -> p1 as Int
        15 -> (p1 as Pair<String, String>).let { (name, value) -> "$name=$value" }
        16 -> {
            p1 as Boolean
            Unit
        }
        17 -> {
            p1 as NavigationEvent
            Unit
        }
        18 -> {
            p1 as Boolean
            Unit
        }
        // An initial ordinal below the target uses kinds 14 then 12; anything else, equal ordinals
        // included, uses 13 then 14. For example, 1 to 3 takes the first branch and 3 to 1 the
        // second.
        19 -> with(p1 as AnimatedContentTransitionScope<*>) {
            val initial = (initialState as MeasureStep).ordinal
            val target = (targetState as MeasureStep).ordinal
            if (initial < target) {
                androidx.compose.animation.a_2.c(
                    animation.I_2.e(tween(500), Function1Adapter(14) as (Int) -> Int),
                    animation.I_2.g(tween(500), Function1Adapter(12) as (Int) -> Int)
                )
            } else {
                androidx.compose.animation.a_2.c(
                    animation.I_2.e(tween(500), Function1Adapter(13) as (Int) -> Int),
                    animation.I_2.g(tween(500), Function1Adapter(14) as (Int) -> Int)
                )
            }
        }
        20 -> {
            p1 as androidx.compose.material3.SheetValue
            false
        }
        21 -> {
            p1 as androidx.compose.ui.layout.Placeable.PlacementScope
            Unit
        }
        22 -> p1 as e4.j
        23 -> {
            p1 as androidx.compose.ui.layout.Placeable.PlacementScope
            Unit
        }
        24 -> p1 as List<*>
        // as? gives null for an element that is not that dispatcher type, rather than throwing.
        25 -> (p1 as CoroutineContext.Element) as? kotlinx.coroutines.CoroutineDispatcher
        26 -> (p1 as CoroutineContext.Element) as? kotlinx.coroutines.ExecutorCoroutineDispatcher
        27 -> {
            p1 as Boolean
            Unit
        }
        28 -> {
            print(p1 as androidx.compose.ui.focus.FocusState)
            Unit
        }
        else -> {
            println(p1 as androidx.compose.ui.focus.FocusState)
            Unit
        }
    }
}
