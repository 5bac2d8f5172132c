/*
 * Captures the arguments of one of four composable calls and replays that call when invoked with a
 * Composer. Each public constructor fixes the kind and maps its parameters onto shared slots.
 * Kinds 0, 2 and 3 keep changed flags in changedOrValue and defaults in defaultsOrChanged. Kind 1
 * keeps a plain int value first and its changed flags last. The changed parameter of invoke is
 * ignored, and the captured flags are passed instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package app.screen

import S0.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import common.AppIcon
import components.LevelBadge
import components.LevelBadgeStyle
import components.ScreenHost
import components.SheetContainer
import androidx.compose.foundation.interaction.MutableInteractionSource
import model.Level
import navigation.Screen
import theme.CompleteColorAlias

/**
 * Restart callback that calls one of several composables again with the arguments it captured.
 * [kind] selects the composable; the meaning of the two int fields depends on it.
 */
class ScreenInvoker private constructor(
    private val kind: Int,
    private val modifier: Modifier?,
    private val changedOrValue: Int,
    private val primaryArg: Any?,
    private val secondaryArg: Any?,
    private val tertiaryArg: Any?,
    private val defaultsOrChanged: Int
) : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier?,
        value: Int,
        currentScreen: Screen,
        setCurrentScreen: (Screen) -> Unit,
        onClose: () -> Unit,
        changed: Int
    ) : this(1, modifier, value, currentScreen, setCurrentScreen, onClose, changed)

    /**
     * The content slot is cast back to c_2 in invoke, and the interaction source and dismiss
     * callback may be null.
     */
    constructor(
        modifier: Modifier?,
        state: MutableInteractionSource?,
        onDismiss: (() -> Unit)?,
        content: c_2,
        changed: Int,
        defaults: Int
    ) : this(2, modifier, changed, state, onDismiss, content, defaults)

    constructor(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        color: CompleteColorAlias?,
        changed: Int,
        defaults: Int
    ) : this(0, modifier, changed, imageVector, contentDescription, color, defaults)

    /**
     * Text is stored in the secondary slot and style in the tertiary one, the reverse of parameter
     * order; invoke swaps them back for LevelBadge.
     */
    constructor(
        level: Level,
        style: LevelBadgeStyle?,
        modifier: Modifier?,
        text: String?,
        changed: Int,
        defaults: Int
    ) : this(3, modifier, changed, level, text, style, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Or-ing 1 sets the lowest bit of the captured flags before updateChangedFlags, so
            // captured flags 6 become 7.
            0 -> AppIcon(
                primaryArg as ImageVector,
                secondaryArg as String?,
                modifier,
                tertiaryArg as CompleteColorAlias?,
                composer,
                updateChangedFlags(changedOrValue or 1),
                defaultsOrChanged
            )
            // ScreenHost gets no defaults mask; changedOrValue is passed unchanged as its int
            // argument, and the changed flags come from the last slot.
            1 -> ScreenHost(
                modifier,
                changedOrValue,
                primaryArg as Screen,
                secondaryArg as (Screen) -> Unit,
                tertiaryArg as () -> Unit,
                composer,
                updateChangedFlags(defaultsOrChanged or 1)
            )
            2 -> SheetContainer(
                modifier,
                primaryArg as MutableInteractionSource?,
                secondaryArg as (() -> Unit)?,
                tertiaryArg as c_2,
                composer,
                updateChangedFlags(changedOrValue or 1),
                defaultsOrChanged
            )
            else -> LevelBadge(
                primaryArg as Level,
                tertiaryArg as LevelBadgeStyle?,
                modifier,
                secondaryArg as String?,
                composer,
                updateChangedFlags(changedOrValue or 1),
                defaultsOrChanged
            )
        }
    }
}
