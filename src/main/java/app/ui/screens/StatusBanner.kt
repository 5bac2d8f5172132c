/*
 * Renders a status banner as a row. The row holds an icon chosen by level, a column with a title
 * and an optional detail line, and an optional message. A details button and dialog appear only
 * when the level's ordinal is not 0, 1 or 2. renderBanner folds its arguments into a per-parameter
 * bitmask and may skip the body; on both paths it hands composer.s()'s result a restart lambda
 * from bannerRestarter. Titles depend on whether the status is a FavoriteStore or a FailedStatus,
 * and any other value throws. checkEntryNotNull and checkNonNegative are small argument checks
 * that throw on bad input.
 */
package app.ui.screens

import K0.*

import app.callbacks.StateCallbacks
import app.common.ComposeHelpers
import app.details.StatusDetailContent
import app.dialogs.DialogButtonContent
import app.model2.StatusLevel
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.shared.FailedStatus
import app.ui.shared.FavoriteStore
import app.ui.shared.StatusDialogContent
import app.ui.text.bodyText
import app.ui.text.detailText
import app.ui2.ColorPairs

/**
 * Slots in changed and dirty are level bits 1–3 (0xe), status 4–6 (0x70), modifier 7–9 and message
 * 10–12 (0x1c00). Bit 2 of default marks status as left out, and bit 8 marks message as left out.
 */
@Suppress("UNCHECKED_CAST")
fun renderBanner(
    level: StatusLevel,
    status: HashMixer?,
    modifier: W0.q_2?,
    message: String?,
    composer: K0.o,
    changed: Int,
    default: Int
) {
    composer.W(-3241358)
    var localChanged = if ((changed and 0xe) == 0) {
        (if (composer.h(level)) 4 else 2) or changed
    } else {
        changed
    }
    val statusDefault = default and 2
    var effectiveStatus: HashMixer? = status
    // A left-out status gets 0x30, which the skip mask reduces to 16, the same value the skip test
    // expects.
    if (statusDefault != 0) {
        localChanged = localChanged or 0x30
    } else if ((changed and 0x70) == 0) {
        localChanged = localChanged or (if (composer.h(status)) 32 else 16)
    }
    // the modifier slot is always reported as unchanged
    var dirty = localChanged or 0x180
    val messageDefault = default and 8
    var effectiveMessage: String? = message
    if (messageDefault != 0) {
        // A left-out message gives 0xd80, which also carries the 0x180 modifier bits. Under the
        // skip mask this counts as 1024 + 128.
        dirty = localChanged or 0xd80
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(message)) 2048 else 1024)
    }
    val restartModifier: W0.q_2?
    if ((dirty and 0x16db) == 1170 && composer.y()) {
        composer.O()
        // restartModifier is the caller's modifier on the skip path but W0.n.b after a full run.
        // That value is what the restarter passes back in.
        restartModifier = modifier
    } else {
        // A left-out status becomes FavoriteStore(null), so the title lookups below take their
        // FavoriteStore string.
        if (statusDefault != 0) {
            effectiveStatus = FavoriteStore(null)
        }
        val baseModifier = W0.n.b
        if (messageDefault != 0) {
            effectiveMessage = null
        }
        // The outer row is spaced by Dimens.itemSpacing. Every level branch places an icon and
        // then a column modified by rowScope.a(baseModifier, 1.0F, true) inside it.
        val rowPolicy = k0.v0_2.a(k0.n.g(Dimens.itemSpacing), W0.d_2.j, composer, 0)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val rowModifier = W0.a_2.d(composer, baseModifier)
        val nodeFactory = u1.k_2.b
        composer.Y()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = u1.k_2.f
        K0.b_2.z(composer, rowPolicy, setMeasurePolicy)
        val setLocals = u1.k_2.e
        K0.b_2.z(composer, rowLocals, setLocals)
        val setKeyHash = u1.k_2.g
        if (composer.O || composer.I() != rowKey) {
            N6.O0_2.x(rowKey, composer, rowKey, setKeyHash)
        }
        val setModifier = u1.k_2.d
        K0.b_2.z(composer, rowModifier, setModifier)
        val rowScope = k0.y0.a
        val primaryLight = ColorToken.textPrimaryLight
        val primaryDark = ColorToken.textPrimaryDark
        val textColor = CompleteColor(primaryLight, primaryDark)
        val alignStart = W0.d_2.m
        // Branches go by ordinal, so reordering StatusLevel changes which icon, tint and strings
        // each level gets. Each branch opens a group with its own fixed key and closes it with
        // composer.q(false) at its end.
        when (level.ordinal) {
            0 -> {
                composer.U(986865782)
                val iconModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0F, 1.0F, 0.0F, 0.0F, 13)
                D0.K0_2.b(
                    Y7.X_2.h(2131231047, composer), null, iconModifier,
                    ColorPairs.resolve(CompleteColor(ColorToken.bannerIconPrimaryLight, ColorToken.bannerIconPrimaryDark)),
                    composer, 432, 0
                )
                val textModifier = rowScope.a(baseModifier, 1.0F, true)
                val columnPolicy = k0.y_2.a(k0.n.c, alignStart, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnModifier = W0.a_2.d(composer, textModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
                K0.b_2.z(composer, columnLocals, setLocals)
                if (composer.O || composer.I() != columnKey) {
                    N6.O0_2.x(columnKey, composer, columnKey, setKeyHash)
                }
                K0.b_2.z(composer, columnModifier, setModifier)
                val title: String
                // A FavoriteStore picks one string id and a FailedStatus another. Any other value,
                // including an explicitly passed null, matches neither and throws what
                // ComposeHelpers.unexpectedBranch returns.
                if (effectiveStatus is FavoriteStore) {
                    title = Y7.M0_2.p(composer, 826944494, 2131886850, composer, false)
                } else {
                    if (effectiveStatus !is FailedStatus) {
                        throw ComposeHelpers.unexpectedBranch(826941952, composer, false)
                    }
                    title = Y7.M0_2.p(composer, 826948281, 2131886623, composer, false)
                }
                bodyText(0, 0, 0, 0, 0, 508, null, composer, textColor, null, title, null)
                composer.U(826954236)
                // The detail line appears only for a FailedStatus with a non-null message. It sits
                // in its own group so the group count is the same either way.
                if (effectiveStatus is FailedStatus) {
                    val details = effectiveStatus.message
                    if (details != null) {
                        detailText(0, 0, 0, 0, 0, 508, null, composer, textColor, null, details, null)
                    }
                }
                composer.q(false)
                // Closes the text column, so the optional message below is a sibling of the icon
                // and column in the outer row.
                composer.q(true)
                if (effectiveMessage != null) {
                    // (dirty shr 9) and 0xe hands the message's slot (bits 10–12) to bodyText. For
                    // example, 1024 becomes 2.
                    bodyText(
                        0, 0, 0, 0, (dirty shr 9) and 0xe, 508, null, composer,
                        CompleteColor(ColorToken.textSecondaryLight, ColorToken.textSecondaryDark), null, effectiveMessage,
                        null
                    )
                }
                composer.q(false)
            }
            // Same structure as level 0, with its own icon id, tint pair and string ids.
            1 -> {
                composer.U(988455803)
                val iconModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0F, 1.0F, 0.0F, 0.0F, 13)
                D0.K0_2.b(
                    Y7.X_2.h(2131231046, composer), null, iconModifier,
                    ColorPairs.resolve(CompleteColor(ColorToken.bannerIconSecondaryLight, ColorToken.bannerIconSecondaryDark)),
                    composer, 432, 0
                )
                val textModifier = rowScope.a(baseModifier, 1.0F, true)
                val columnPolicy = k0.y_2.a(k0.n.c, alignStart, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnModifier = W0.a_2.d(composer, textModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
                K0.b_2.z(composer, columnLocals, setLocals)
                if (composer.O || composer.I() != columnKey) {
                    N6.O0_2.x(columnKey, composer, columnKey, setKeyHash)
                }
                K0.b_2.z(composer, columnModifier, setModifier)
                val title: String
                if (effectiveStatus is FavoriteStore) {
                    title = Y7.M0_2.p(composer, 826995882, 2131886849, composer, false)
                } else {
                    if (effectiveStatus !is FailedStatus) {
                        throw ComposeHelpers.unexpectedBranch(826993336, composer, false)
                    }
                    title = Y7.M0_2.p(composer, 826999541, 2131886622, composer, false)
                }
                bodyText(0, 0, 0, 0, 0, 508, null, composer, textColor, null, title, null)
                composer.U(827005404)
                if (effectiveStatus is FailedStatus) {
                    val details = effectiveStatus.message
                    if (details != null) {
                        detailText(0, 0, 0, 0, 0, 508, null, composer, textColor, null, details, null)
                    }
                }
                composer.q(false)
                composer.q(true)
                if (effectiveMessage != null) {
                    bodyText(
                        0, 0, 0, 0, (dirty shr 9) and 0xe, 508, null, composer,
                        CompleteColor(ColorToken.textSecondaryLight, ColorToken.textSecondaryDark), null, effectiveMessage,
                        null
                    )
                }
                composer.q(false)
            }
            // Besides its own icon, tint and strings, this branch puts an inner row with no
            // children at the top of the text column before the title.
            2 -> {
                composer.U(985127333)
                val iconModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0F, 1.0F, 0.0F, 0.0F, 13)
                D0.K0_2.b(
                    Y7.X_2.h(2131231048, composer), null, iconModifier,
                    ColorPairs.resolve(CompleteColor(ColorToken.bannerIconTertiaryLight, ColorToken.bannerIconTertiaryDark)),
                    composer, 432, 0
                )
                val textModifier = rowScope.a(baseModifier, 1.0F, true)
                val columnPolicy = k0.y_2.a(k0.n.c, alignStart, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnModifier = W0.a_2.d(composer, textModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
                K0.b_2.z(composer, columnLocals, setLocals)
                if (composer.O || composer.I() != columnKey) {
                    N6.O0_2.x(columnKey, composer, columnKey, setKeyHash)
                }
                K0.b_2.z(composer, columnModifier, setModifier)
                val alignCenterVertically = W0.d_2.k
                val innerRowPolicy = k0.v0_2.a(k0.n.a, alignCenterVertically, composer, 48)
                val innerRowKey = composer.P
                val innerRowLocals = composer.n()
                val innerRowModifier = W0.a_2.d(composer, baseModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, innerRowPolicy, setMeasurePolicy)
                K0.b_2.z(composer, innerRowLocals, setLocals)
                if (composer.O || composer.I() != innerRowKey) {
                    N6.O0_2.x(innerRowKey, composer, innerRowKey, setKeyHash)
                }
                K0.b_2.z(composer, innerRowModifier, setModifier)
                composer.q(true)
                val title: String
                if (effectiveStatus is FavoriteStore) {
                    title = Y7.M0_2.p(composer, 826892910, 2131886854, composer, false)
                } else {
                    if (effectiveStatus !is FailedStatus) {
                        throw ComposeHelpers.unexpectedBranch(826890368, composer, false)
                    }
                    title = Y7.M0_2.p(composer, 826896697, 2131886624, composer, false)
                }
                bodyText(0, 0, 0, 0, 0, 508, null, composer, textColor, null, title, null)
                composer.U(826902652)
                if (effectiveStatus is FailedStatus) {
                    val details = effectiveStatus.message
                    if (details != null) {
                        detailText(0, 0, 0, 0, 0, 508, null, composer, textColor, null, details, null)
                    }
                }
                composer.q(false)
                composer.q(true)
                if (effectiveMessage != null) {
                    bodyText(
                        0, 0, 0, 0, (dirty shr 9) and 0xe, 508, null, composer,
                        CompleteColor(ColorToken.textSecondaryLight, ColorToken.textSecondaryDark), null, effectiveMessage,
                        null
                    )
                }
                composer.q(false)
            }
            else -> {
                // composer.I() is read, and a new value from K0.b_2.t(false) is created and stored
                // through composer.f0 only when the read equals empty. The result is used as
                // showDetails.
                composer.U(990053512)
                composer.U(31935549)
                var remembered = composer.I()
                val empty = K0.k_2.a
                if (remembered === empty) {
                    remembered = K0.b_2.t(false)
                    composer.f0(remembered)
                }
                val showDetails = remembered as K0.Z_2<Any?>
                composer.q(false)
                val iconModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0F, 1.0F, 0.0F, 0.0F, 13)
                // Unlike levels 0–2, the icon tint comes from ComposeHelpers.resolveColor with the
                // primary text colours.
                D0.K0_2.b(
                    Y7.X_2.h(2131231069, composer), null, iconModifier,
                    ComposeHelpers.resolveColor(primaryLight, primaryDark), composer, 432, 0
                )
                val textModifier = rowScope.a(baseModifier, 1.0F, true)
                val columnPolicy = k0.y_2.a(k0.n.c, alignStart, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnModifier = W0.a_2.d(composer, textModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                K0.b_2.z(composer, columnPolicy, setMeasurePolicy)
                K0.b_2.z(composer, columnLocals, setLocals)
                if (composer.O || composer.I() != columnKey) {
                    N6.O0_2.x(columnKey, composer, columnKey, setKeyHash)
                }
                K0.b_2.z(composer, columnModifier, setModifier)
                val title: String
                if (effectiveStatus is FavoriteStore) {
                    title = Y7.M0_2.p(composer, 827047821, 2131886894, composer, false)
                } else {
                    if (effectiveStatus !is FailedStatus) {
                        throw ComposeHelpers.unexpectedBranch(827045284, composer, false)
                    }
                    title = Y7.M0_2.p(composer, 827051582, 2131886625, composer, false)
                }
                bodyText(0, 0, 0, 0, 0, 508, null, composer, textColor, null, title, null)
                composer.U(827057692)
                if (effectiveStatus is FailedStatus) {
                    val details = effectiveStatus.message
                    if (details != null) {
                        detailText(0, 0, 0, 0, 0, 508, null, composer, textColor, null, details, null)
                    }
                }
                composer.q(false)
                composer.q(true)
                composer.U(31980508)
                // The button callback is cached the same way. StateCallbacks(3, showDetails) is
                // built only when the read equals empty, then given to the details button's
                // modifier.
                var openCallback = composer.I()
                if (openCallback === empty) {
                    openCallback = StateCallbacks(3, showDetails)
                    composer.f0(openCallback)
                }
                val onShowDetails = openCallback as Function0<Unit>
                composer.q(false)
                val detailsButtonModifier = androidx.compose.foundation.c_2.c(7, baseModifier, null, onShowDetails, false)
                Y7.Z4_2.e(Y7.X_2.h(2131231009, composer), null, detailsButtonModifier, null, composer, 48, 8)
                // The dialog is composed only while showDetails.value is true. Its dismiss
                // callback, StateCallbacks(4, showDetails), is cached like the others, and its two
                // content lambdas wrap showDetails and effectiveStatus.
                if (showDetails.value as Boolean) {
                    composer.U(31990833)
                    var dismissCallback = composer.I()
                    if (dismissCallback === empty) {
                        dismissCallback = StateCallbacks(4, showDetails)
                        composer.f0(dismissCallback)
                    }
                    val onDismiss = dismissCallback as Function0<Unit>
                    composer.q(false)
                    D0.Q2_2.a(
                        onDismiss, S0.i_2.e(-830039750, DialogButtonContent(5, showDetails), composer), null, null, null,
                        S0.i_2.e(-598110658, StatusDetailContent(6, effectiveStatus), composer), StatusDialogContent.text,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284
                    )
                }
                composer.q(false)
            }
        }
        // Closes the outer row that was opened before the level switch.
        composer.q(true)
        restartModifier = baseModifier
    }
    val endRestart = composer.s()
    if (endRestart != null) {
        // Captures effectiveStatus and effectiveMessage. After a full run, a left-out status comes
        // back as FavoriteStore(null) and a left-out message as null, and the default mask is
        // passed on unchanged.
        endRestart.d = bannerRestarter(level, effectiveStatus, restartModifier, effectiveMessage, changed, default)
    }
}

// Re-runs the banner with the same arguments when its scope recomposes.
private fun bannerRestarter(
    level: StatusLevel,
    status: HashMixer?,
    modifier: W0.q_2?,
    message: String?,
    changed: Int,
    default: Int
): (Any?, Any?) -> Unit {
    // changed or 1 sets bit 0, which the 0x16db mask keeps, so a restarted call never takes the
    // skip path.
    return { restartComposer: Any?, _: Any? ->
        renderBanner(level, status, modifier, message, restartComposer as K0.o, changed or 1, default)
    }
}

/** Throws a [NullPointerException] if the entry's key or value is null. */
fun checkEntryNotNull(key: Any?, value: Any?) {
    // The key is checked first, so when both are null the message names the key. For example, key
    // "a" with a null value gives "null value in entry: a=null".
    if (key == null) {
        throw NullPointerException("null key in entry: null=$value")
    }
    if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
    }
}

fun checkNonNegative(value: Int, paramName: String) {
    // Zero passes. A negative value makes require throw IllegalArgumentException; for example, -1
    // with paramName "count" gives "count cannot be negative but was: -1".
    require(value >= 0) { "$paramName cannot be negative but was: $value" }
}
