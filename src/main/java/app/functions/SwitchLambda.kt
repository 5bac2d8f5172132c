/*
 * Packs many unrelated one-argument functions into one class. The kind given at construction picks
 * which branch of invoke runs on the untyped argument at each call. Each branch casts the argument
 * to the type it expects, so an argument of another type throws a ClassCastException. Some
 * branches map the value to a result. Others only check its type and return Unit.
 */
package app.functions

import app.editor.KeyboardActionScope
import app.maintenance.Maintenance
import app.maintenance.NoMaintenance
import app.model2.LabelledValue
import app.model2.Product
import app.model2.ProductLightListEntity
import app.model2.TaxonomyNode
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import json.JsonBuilder
import text.s_2
import listing.ListingItem
import text.TextLayoutResult
import java.net.URL

/**
 * kind is fixed for each instance, and any value outside 0 to 28 falls through to the last branch,
 * which expects a TextLayoutResult.
 */
class SwitchLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // Formats one byte as two lowercase hex digits. A negative byte such as -1 prints as
            // ff, because %x on a Byte uses its unsigned value.
            0 -> String.format("%02x", p1 as Byte)
            1 -> String.format("%02x", p1 as Byte)
            2 -> {
                // A full-width grid item: it spans every line slot of the grid.
                GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            }
            3 -> {
                // The cast is the only effect here: an argument that is not a String throws, and
                // any String yields Unit.
                p1 as String
                Unit
            }
            4 -> {
                p1 as String
                Unit
            }
            5 -> {
                // A null string selects NoMaintenance, and any non-null string, even an empty one,
                // is wrapped in Maintenance.
                val s = p1 as String?
                if (s != null) {
                    Maintenance(s)
                } else {
                    NoMaintenance
                }
            }
            6 -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            // toInt truncates toward zero, so 2.9f gives "2" and -2.9f gives "-2".
            7 -> (p1 as Float).toInt().toString()
            8 -> (p1 as Float).toInt()
            9 -> (p1 as Product).id
            10 -> {
                p1 as Double
                Unit
            }
            11 -> {
                p1 as KeyboardActionScope
                Unit
            }
            // Tells whether the text starts with a tracking parameter prefix
            12 -> s_2.o(p1 as String, "utm_", false)
            // The URL constructor throws MalformedURLException when the text is not a parseable
            // URL.
            13 -> URL(p1 as String)
            14 -> (p1 as ProductLightListEntity).entry.id
            // Negates the Int. Int.MIN_VALUE stays negative, because its negation overflows back
            // to itself.
            15 -> -(p1 as Int)
            16 -> -(p1 as Int)
            17 -> (p1 as app.model.Filter).title.toString()
            18 -> (p1 as ListingItem).label
            19 -> (p1 as TaxonomyNode).name
            20 -> {
                p1 as TextLayoutResult
                Unit
            }
            21 -> {
                p1 as TextLayoutResult
                Unit
            }
            22 -> {
                p1 as TextLayoutResult
                Unit
            }
            23 -> {
                p1 as TextLayoutResult
                Unit
            }
            24 -> {
                p1 as TextLayoutResult
                Unit
            }
            25 -> {
                p1 as TextLayoutResult
                Unit
            }
            26 -> {
                p1 as TextLayoutResult
                Unit
            }
            27 -> {
                p1 as TextLayoutResult
                Unit
            }
            28 -> {
                p1 as TextLayoutResult
                Unit
            }
            else -> {
                p1 as TextLayoutResult
                Unit
            }
        }
    }
}
