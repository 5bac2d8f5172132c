/*
 * A single function class whose behavior is picked by product: each case casts p1 to the type it
 * expects and returns a value or Unit. Cases cover index-to-label mapping for wheel pickers, grid
 * span rules, list keys, remote config parsing and builder setup. A wrong p1 type throws
 * ClassCastException from the cast before any other work is done.
 */
package app.ui.screens2

import com.lorvavo.kiabi.activity.presentation.activity.legacy.KiabiWebview
import java.util.Locale
import Bf.c
import Bf.e
import u1.a
import yf.a

/**
 * An unmatched product, such as 99, negates an Int argument, so 5 gives -5.
 */
class SwitchLambda(
    val product: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (product) {
            24 -> {
                p1 as c0.p_2
                animation.I_2.d(d0.e_2.k(0, 0, null, 6), W0.d_2.a, 12)
            }

            11 -> {
                p1 as String
                Unit
            }

            17 -> {
                p1 as app.model2.ProductLight
                p1.id
            }

            19 -> {
                // The key is the ordinal and label joined by a colon; ordinal 1 with label "X" gives
                // "1:X". Reordering the enum changes every key.
                p1 as app.model2.StickerEntity
                "${p1.type.ordinal}:${p1.label}"
            }

            23 -> {
                p1 as app.model2.ProductLightListEntity
                // Throws NoSuchElementException when products is empty, since first() has no
                // element to return.
                p1.products.first().id
            }

            25 -> {
                p1 as app.remoteconfig2.AppRulesFirebaseModel
                var currentLang: String? = null
                // When appDisabled is null the result stays null.
                if (p1.appDisabled != null) {
                    val lang = Locale.getDefault().language
                    // The fallback value is computed only when the language is missing, and an
                    // empty map yields null. A null map yields null.
                    val translations = p1.appDisabled
                    // Falls back to the first configured value
                    currentLang = (
                        if (translations.containsKey(lang)) translations[lang]
                        else translations.entries.firstOrNull()?.value
                    ) as String?
                }
                currentLang
            }

            26 -> {
                @Suppress("UNCHECKED_CAST")
                val locales = p1 as List<app.remoteconfig2.LocaleFirebaseModel>
                val currentCountry = Locale.getDefault().country
                val availableCountries = locales.map { it.country }
                val selector = sorting.LocaleSelector(2, currentCountry, availableCountries)
                locales.sortedWith(comparators.SelectorComparator(3, selector))
                    .map { with(app.ui.screens.NetworkMappers) { it.toDomain() } }
            }

            3 -> {
                p1 as androidx.compose.ui.graphics.drawscope.DrawScope
                Unit
            }

            9 -> {
                p1 as String
                Unit
            }

            12 -> {
                // Always returns false, whatever the product value is, null included.
                p1 as app.model2.ProductLight?
                false
            }

            13 -> {
                p1 as String?
                Unit
            }

            14 -> {
                p1 as Int
                Unit
            }

            0 -> {
                p1 as u1.O
                p1.a()
                f1.d_2.Z(
                    p1,
                    O6.a_2.j(
                        listOf(
                            d1.r_2(d1.r_2.c),
                            d1.r_2(d1.r_2.f),
                            d1.r_2(d1.r_2.c),
                        )
                    ),
                    0L, 0L, 0.0f, null, 0, 126
                )
                Unit
            }

            7 -> {
                p1 as u1.O
                // Pairs 0.9 and 1.0 with two d1.r_2 values and passes them to f1.d_2.Z after
                // p1.a(), like case 0 but with different trailing ints.
                val color = O6.a_2.k(
                    Pair(0.9f, d1.r_2(d1.r_2.d)),
                    Pair(1.0f, d1.r_2(d1.r_2.f))
                )
                p1.a()
                f1.d_2.Z(p1, color, 0L, 0L, 0.0f, null, 6, 62)
                Unit
            }

            // These three products share one result: a grid item spanning the whole line.
            15, 16, 18 -> {
                p1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
                androidx.compose.foundation.lazy.grid.GridItemSpan(p1.maxLineSpan)
            }

            // Inverse of the stepper's index: index 3 gives 3 * 5 + 80 = 95, shown as "95".
            1 -> {
                ((p1 as Int) * 5 + 80).toString()
            }

            27 -> {
                p1 as yf.a_2
                val serializer = Af.t0_2.b
                // Registers "first" and "second" with the same serializer, in that order.
                p1.a("first", serializer, emptyList<Annotation>(), false)
                p1.a("second", serializer, emptyList<Annotation>(), false)
                Unit
            }

            // Minimum remote config fetch interval: one hour
            5 -> {
                p1 as L9.i_2
                val interval = df.b_2.h(Y7.I7_2.g(1, kotlin.time.DurationUnit.HOURS), kotlin.time.DurationUnit.SECONDS)
                // A negative interval throws before p1.a is assigned, so the target keeps its
                // earlier value.
                if (interval < 0L) {
                    throw IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. " +
                            interval + " is an invalid argument"
                    )
                }
                p1.a = interval
                Unit
            }

            // Index 0 gives 'A' (code 65), and index 2 gives 'C'; indexes past 25 run into the
            // characters after 'Z'.
            2 -> {
                ((p1 as Int) + 65).toChar().toString()
            }

            // Ignores p1 and always returns 100L.
            6 -> {
                100L
            }

            // Cases 21 and 22 both set p1.e to true, while case 4 sets p1.c instead.
            21 -> {
                p1 as Bf.h_2
                p1.e = true
                Unit
            }

            22 -> {
                p1 as Bf.h_2
                p1.e = true
                Unit
            }

            4 -> {
                p1 as Bf.h_2
                p1.c = true
                Unit
            }

            8 -> {
                p1 as Boolean
                Unit
            }

            10 -> {
                p1 as KiabiWebview
                Unit
            }

            // Returns the same list it was given, unchanged; the cast only checks its type.
            20 -> {
                p1 as List<*>
            }

            else -> -(p1 as Int)
        }
    }
}
