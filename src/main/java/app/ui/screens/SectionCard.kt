/*
 * Renders a section card as a column holding the title slot, then the content slot, then an
 * optional header-action box and an optional hint box with a background, an icon and the hint
 * text. renderSectionCard first folds each argument into a per-parameter bitmask. It skips the
 * body when that mask and composer.y() allow. On both the skip and the render paths it ends by
 * giving the object from composer.s() a lambda from sectionCardRestarter that calls it again.
 * parseErrorEventView turns JSON fields into an ErrorEventView and reports any read failure as a
 * JsonParseException.
 */
package app.ui.screens

import K0.*
import U9.a
import U9.i
import U9.r

import app.icons.AppIcons
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.bodyText
import app.ui2.ColorPairs

/**
 * Each argument owns three bits of changed and of the local mask: modifier 1–3 (0xe), hint 4–6
 * (0x70), title 7–9 (0x380), headerAction 10–12 (0x1c00) and content 13–15 (0xe000). Bit 2 of
 * default marks the hint as left out.
 */
fun renderSectionCard(
    modifier: W0.q_2?,
    hint: String?,
    title: S0.c_2,
    headerAction: ((K0.o, Int) -> Unit)?,
    content: S0.c_2,
    composer: K0.o,
    changed: Int,
    default: Int
) {
    composer.W(-1000479342)
    var localChanged = if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val hintDefault = default and 2
    var effectiveHint: String? = hint
    if (hintDefault != 0) {
        // A left-out hint gets 0x30 (48). The skip mask below keeps only its 16 bit, so a left-out
        // hint never prevents skipping.
        localChanged = localChanged or 0x30
    } else if ((changed and 0x70) == 0) {
        localChanged = localChanged or (if (composer.h(hint)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        localChanged = localChanged or (if (composer.j(title)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        localChanged = localChanged or (if (composer.j(headerAction)) 2048 else 1024)
    }
    val dirty = if ((0xe000 and changed) == 0) {
        localChanged or (if (composer.j(content)) 16384 else 8192)
    } else {
        localChanged
    }
    // 0xb6db keeps bit 0, bit 15 and the low two bits of every slot. 9362 is 2 + 16 + 128 + 1024 +
    // 8192, the value each slot gets when its composer.h or composer.j check is false, with bit 0
    // clear. The body is skipped only when all five slots hold exactly that and composer.y() is
    // true.
    if ((0xb6db and dirty) == 9362 && composer.y()) {
        composer.O()
    } else {
        // The hint is nulled only on the render path. On the skip path effectiveHint keeps the
        // passed hint, and that is what the restarter captures.
        if (hintDefault != 0) {
            effectiveHint = null
        }
        val baseModifier = W0.n.b
        val cardModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F).then(modifier ?: W0.n.b)
        val alignCenter = W0.d_2.n
        val columnPolicy = k0.y_2.a(k0.n.c, alignCenter, composer, 48)
        val columnKey = composer.P
        val columnLocals = composer.n()
        val columnModifier = W0.a_2.d(composer, cardModifier)
        val nodeFactory = u1.k_2.b
        // Every layout node in this function repeats this sequence: composer.Y(), then
        // composer.m(nodeFactory) or composer.i0(), then policy, locals, the key-hash step and the
        // modifier through K0.b_2.z. Each node is closed later by composer.q(true).
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = u1.k_2.f
        K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
        val setLocals = u1.k_2.e
        K0.b_2.z(composer, columnLocals, setLocals)
        val setKeyHash = u1.k_2.g
        if (composer.O || composer.I() != columnKey) {
            N6.O0_2.x(columnKey, composer, columnKey, setKeyHash)
        }
        val setModifier = u1.k_2.d
        K0.b_2.z(composer, columnModifier, setModifier)
        val columnScope = k0.A_2.a
        title.invoke(composer, (dirty shr 6) and 0xe)
        val shiftedDirty = dirty shr 9
        // shiftedDirty and 0x70 moves the content slot from bits 13–15 to bits 4–6, next to the
        // fixed 6. For example, 8192 shr 9 = 16, giving 22.
        content.invoke(columnScope, composer, 6 or (shiftedDirty and 0x70))
        // Each optional part sits in its own group with a fixed key that is closed by
        // composer.q(false) even when the part is absent. This keeps the group sequence the same
        // with or without a header action or hint.
        composer.U(338454313)
        val alignTopStart = W0.d_2.a
        if (headerAction != null) {
            val actionModifier =
                androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0F, Dimens.sectionSpacing, 0.0F, 0.0F, 13)
            val boxPolicy = k0.s_2.d(alignTopStart, false)
            val boxKey = composer.P
            val boxLocals = composer.n()
            val boxModifier = W0.a_2.d(composer, actionModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, boxPolicy, setMeasurePolicy)
            K0.b_2.z(composer, boxLocals, setLocals)
            if (composer.O || composer.I() != boxKey) {
                N6.O0_2.x(boxKey, composer, boxKey, setKeyHash)
            }
            K0.b_2.z(composer, boxModifier, setModifier)
            headerAction.invoke(composer, shiftedDirty and 0xe)
            composer.q(true)
        }
        composer.q(false)
        composer.U(338459921)
        if (effectiveHint != null) {
            val hintModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F),
                0.0F, Dimens.sectionSpacing, 0.0F, 0.0F, 13
            )
            val hintBackground = ColorToken.hintBackground
            val cardPadding = Dimens.cardPadding
            val backgroundModifier =
                androidx.compose.foundation.a_2.b(hintModifier, hintBackground, s0.f_2.a(cardPadding))
            val boxPolicy = k0.s_2.d(alignTopStart, false)
            val boxKey = composer.P
            val boxLocals = composer.n()
            val boxModifier = W0.a_2.d(composer, backgroundModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, boxPolicy, setMeasurePolicy)
            K0.b_2.z(composer, boxLocals, setLocals)
            if (composer.O || composer.I() != boxKey) {
                N6.O0_2.x(boxKey, composer, boxKey, setKeyHash)
            }
            K0.b_2.z(composer, boxModifier, setModifier)
            val itemSpacing = Dimens.itemSpacing
            val paddedRowModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.a_2.n(baseModifier, cardPadding, itemSpacing),
                1.0F
            )
            val alignCenterVertically = W0.d_2.k
            val rowPolicy = k0.v0_2.a(k0.n.g(itemSpacing), alignCenterVertically, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.n()
            val rowModifier = W0.a_2.d(composer, paddedRowModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            K0.b_2.z(composer, rowPolicy, setMeasurePolicy)
            K0.b_2.z(composer, rowLocals, setLocals)
            if (composer.O || composer.I() != rowKey) {
                N6.O0_2.x(rowKey, composer, rowKey, setKeyHash)
            }
            K0.b_2.z(composer, rowModifier, setModifier)
            D0.K0_2.a(
                AppIcons.hintIcon(), null, null,
                ColorPairs.resolve(CompleteColor(ColorToken.hintIconLight, ColorToken.hintIconDark)), composer, 48, 4
            )
            // (dirty shr 3) and 0xe hands the hint's own slot (bits 4–6) to bodyText. For example,
            // 16 becomes 2.
            bodyText(
                0, 0, 0, 0, (dirty shr 3) and 0xe, 508, null, composer,
                CompleteColor(ColorToken.hintTextLight, ColorToken.hintTextDark), null, effectiveHint, null
            )
            composer.q(true)
            composer.q(true)
        }
        composer.q(false)
        composer.q(true)
    }
    val endRestart = composer.s()
    if (endRestart != null) {
        endRestart.d = sectionCardRestarter(modifier, effectiveHint, title, headerAction, content, changed, default)
    }
}

// Re-runs the section card with the same arguments when its scope recomposes.
private fun sectionCardRestarter(
    modifier: W0.q_2?,
    hint: String?,
    title: S0.c_2,
    headerAction: ((K0.o, Int) -> Unit)?,
    content: S0.c_2,
    changed: Int,
    default: Int
): (Any?, Any?) -> Unit {
    // changed or 1 sets bit 0, which the 0xb6db mask keeps, so a restarted call always renders the
    // body.
    return { restartComposer: Any?, _: Any? ->
        renderSectionCard(modifier, hint, title, headerAction, content, restartComposer as K0.o, changed or 1, default)
    }
}

/** Reads an error event view from its JSON form. */
fun parseErrorEventView(jsonObject: U9.s_2): com.datadog.android.rum.model.ErrorEvent.ErrorEventView {
    // id and url are forced with !!, so a null from either read ends as a NullPointerException,
    // then a JsonParseException. referrer, name and in_foreground are read through ?. and may stay
    // null.
    try {
        val localId: String? = jsonObject.r("id").i()
        val localReferrer: String? = jsonObject.r("referrer")?.i()
        val localUrl: String? = jsonObject.r("url").i()
        val localName: String? = jsonObject.r("name")?.i()
        val localInForeground: Boolean? = jsonObject.r("in_foreground")?.a()
        val resolvedInForeground = localInForeground
        val resolvedName = localName
        val resolvedId = localId
        return com.datadog.android.rum.model.ErrorEvent.ErrorEventView(
            resolvedId!!,
            localReferrer,
            localUrl!!,
            resolvedName,
            resolvedInForeground
        )
    } catch (e: IllegalStateException) {
        // All three caught exception types are wrapped the same way, keeping the original
        // exception as the cause.
        throw com.google.gson.JsonParseException("Unable to parse json into type ErrorEventView", e)
    } catch (e: NumberFormatException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type ErrorEventView", e)
    } catch (e: NullPointerException) {
        throw com.google.gson.JsonParseException("Unable to parse json into type ErrorEventView", e)
    }
}
