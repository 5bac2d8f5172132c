/*
 * Maps a ProductEntity to a ProductLight, parses a View from json, and passes f0_2.ZERO to u_2.n.
 */
package app.ui2

import Q6.D_2
import U9.s_2
import U9.t_2
import U9.i
import U9.r
import app.model2.ProductEntity
import app.model2.ProductLight
import qf.f0_2
import qf.u_2
import qf.n

object ViewMappers {
    fun ProductEntity.toModel(): ProductLight {
        // Null flags become false and a missing review gives 0 comments.
        val isCustomizable = this.isCustomizable ?: false
        val colors = colorVariants.size
        val review = reviewInfo
        val comments = review?.reviewCount ?: 0
        // The template keeps a null rate as the text "null".
        val rating = "${review?.rate}"
        val isWebExcl = isWebExclusive ?: false
        return ProductLight(isCustomizable, id, code, codeRef, label, smallImages, colors, comments, null, rating, sellerName, isWebExcl, stickers, universeCode, analytics, url, urlWithoutBase)
    }

    fun u_2.resetToZero() {
        n(f0_2.ZERO)
    }

    fun parseView(jsonObject: s_2): D_2 {
        // Only these three exception types are rethrown as t_2; any other passes through
        // unchanged.
        return try {
            val id = jsonObject.r("id").i()
            D_2(id)
        } catch (ise: IllegalStateException) {
            throw t_2("Unable to parse json into type View", ise)
        } catch (e: NumberFormatException) {
            throw t_2("Unable to parse json into type View", e)
        } catch (npe: NullPointerException) {
            throw t_2("Unable to parse json into type View", npe)
        }
    }
}
