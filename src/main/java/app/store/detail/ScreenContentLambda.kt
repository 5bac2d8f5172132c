/*
 * Provides composable content for four screen parts behind one Function3 type: a top bar, a
 * profile selection list, map preview state sections, and a title column with a status banner.
 * Each constructor fixes the kind, and invoke branches on it, casting the untyped fields back to
 * what that branch expects, so what each field holds differs per kind. Callback wrappers are kept
 * with rememberedValue/updateRememberedValue inside replace groups so they survive recomposition.
 * The last branch builds its column and box layout nodes directly on the composer.
 */
package app.store.detail

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.appbar.AppBarState
import app.callbacks.CallbackLambda
import app.components.StateSections
import app.components.TitleBars
import app.form.FormController
import app.form.FormState
import app.form.TaskStatus
import app.handlers.StateCallbackLambda
import app.lambdas.StateActionLambda
import app.lambdas.StateFlagLambda
import app.model2.Profile
import app.model2.ProfileOption
import app.outlines.ComposeOutlines
import androidx.compose.animation.AnimatedContentScope
import app.selection.SelectionList
import app.state.MapPreviewUiState
import app.theme.AppColors
import app.theme.ColorPair
import app.theme.Dimens
import app.ui2.BrushUtils
import app.ui2.CommonComposables
import app.ui2.StoreDetailBars
import app.ui2.StringResources
import app.ui2.ViewUtils

class ScreenContentLambda : Function3<Any, Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. The two typed constructors set 1 and 2. The general
     * constructor passes any value: 0 gives the top bar, and anything other than 0, 1 or 2 gives
     * the title column.
     */
    private val kind: Int
    /**
     * Holds a different value per kind: a ColorPair, the items ArrayList, a MapPreviewUiState or
     * the title callback. Each branch casts it, so a value of the wrong type throws
     * ClassCastException during composition.
     */
    private val primary: Any?
    private val state: MutableState<*>
    /**
     * Like primary, its type depends on kind: an AppBarState, a ProfileOption, a MapPreviewUiState
     * or the banner message String.
     */
    private val secondary: Any?
    private val related: Any?
    private val extra: Any?
    private val target: Any?

    constructor(
        primary: Any?,
        state: MutableState<*>,
        secondary: Any?,
        related: MutableState<*>,
        extra: Any?,
        target: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.state = state
        this.secondary = secondary
        this.related = related
        this.extra = extra
        this.target = target
    }

    /**
     * Builds a kind-1 instance for the selection list. The items become primary, the option
     * becomes secondary and the two callbacks become extra and target. The related state must hold
     * the currently chosen ProfileOption or null.
     */
    constructor(
        items: ArrayList<*>?,
        option: ProfileOption?,
        onFirst: Function1<*, *>?,
        onSecond: Function1<*, *>?,
        state: MutableState<*>,
        related: MutableState<*>,
    ) {
        this.kind = 1
        this.primary = items
        this.secondary = option
        this.extra = onFirst
        this.target = onSecond
        this.state = state
        this.related = related
    }

    /**
     * Builds a kind-2 instance for the state sections. The four MapPreviewUiState values pass
     * straight through, and target is the handler that invoke wraps together with state in a
     * StateCallbackLambda.
     */
    constructor(
        primary: MapPreviewUiState?,
        related: MapPreviewUiState?,
        secondary: MapPreviewUiState?,
        extra: MapPreviewUiState?,
        target: Function2<*, *, *>?,
        state: MutableState<*>,
    ) {
        this.kind = 2
        this.primary = primary
        this.related = related
        this.secondary = secondary
        this.extra = extra
        this.target = target
        this.state = state
    }

    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Skips the whole body when composer.skipping is true and the changed bits masked
                // with 0x51 equal 16. Every branch opens with the same check.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = state.value as MapPreviewUiState
                    composer.startReplaceGroup(1524855118)
                    // The StateFlagLambda over related is created only on the first composition at
                    // this group and reused afterwards, because no key is compared.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = StateFlagLambda(2, related as MutableState<*>)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val context = extra as Context
                    val screenScope = target as AnimatedContentScope
                    // These two action lambdas are not remembered, so new instances are made on
                    // every composition of this branch.
                    val onFirstAction = ScreenActionLambda(1, context, screenScope)
                    val onSecondAction = ScreenActionLambda(2, context, screenScope)
                    StoreDetailBars.topBar(
                        primary as ColorPair,
                        value,
                        secondary as AppBarState,
                        function,
                        onFirstAction,
                        onSecondAction,
                        composer,
                        3136,
                    )
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, Dimens.screenPadding, 0.0f, 2)
                    val profileState = state
                    // Both value and value1 read the same Profile from state, and label is null
                    // when state holds null.
                    val value = profileState.value as Profile?
                    val value1 = profileState.value as Profile?
                    val label = value1?.label
                    val value2 = (related as MutableState<*>).value as ProfileOption?
                    composer.startReplaceGroup(-1616123895)
                    val onFirst = extra as Function1<*, *>
                    // Unlike kind 0, the CallbackLambda wrapper is rebuilt whenever onFirst
                    // differs from the one seen last time, so the list never keeps a wrapper
                    // around an old callback. The same holds for onSecond below.
                    val firstChanged = composer.changed(onFirst)
                    var rememberedFirst = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (firstChanged || rememberedFirst === empty) {
                        rememberedFirst = CallbackLambda(13, onFirst)
                        composer.updateRememberedValue(rememberedFirst)
                    }
                    val function = rememberedFirst as Function1<*, *>
                    composer.endReplaceGroup()
                    // Each remembered wrapper has its own replace group, so the slots for the two
                    // callbacks stay separate and in a fixed order.
                    composer.startReplaceGroup(-1616129068)
                    val onSecond = target as Function1<*, *>
                    val secondChanged = composer.changed(onSecond)
                    var rememberedSecond = composer.rememberedValue()
                    if (secondChanged || rememberedSecond === empty) {
                        rememberedSecond = CallbackLambda(14, onSecond)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val function1 = rememberedSecond as Function1<*, *>
                    composer.endReplaceGroup()
                    val option = secondary as ProfileOption?
                    SelectionList.content(
                        primary as ArrayList<*>,
                        value,
                        label,
                        modifier,
                        value2,
                        option,
                        function,
                        function1,
                        composer,
                        294984,
                    )
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, Dimens.screenPadding, 0.0f, 2)
                    composer.startReplaceGroup(304089851)
                    val handler = target as Function2<*, *, *>
                    // The StateCallbackLambda combining state and handler is rebuilt when the
                    // handler changes and reused otherwise.
                    val handlerChanged = composer.changed(handler)
                    var remembered = composer.rememberedValue()
                    if (handlerChanged || remembered === Composer.Empty) {
                        remembered = StateCallbackLambda(state, handler, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<*, *>
                    composer.endReplaceGroup()
                    val relatedState = related as MapPreviewUiState?
                    StateSections.content(
                        primary as MapPreviewUiState?,
                        relatedState,
                        secondary as MapPreviewUiState?,
                        extra as MapPreviewUiState?,
                        modifier,
                        function,
                        composer,
                        4680,
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column filling the width: title row, then the status banner while the task is not done
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // This startReusableNode is matched by the final endNode after the banner
                    // group. A new node is created only while composer.inserting is true;
                    // otherwise the existing node is reused and its properties updated in the
                    // order below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the stored value differs
                    // from the current compoundKeyHash, so it is not rewritten on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    val titleColors = ColorPair(AppColors.appBarTitleLight, AppColors.appBarTitleDark)
                    // The title text comes from a string resource, and primary, cast to a
                    // no-argument function, is passed to the title row as its callback.
                    @Suppress("UNCHECKED_CAST")
                    TitleBars.titleRow(
                        StringResources.get(2131887031, composer),
                        null,
                        titleColors,
                        primary as () -> Unit,
                        null,
                        composer,
                        0,
                        18,
                    )
                    // The banner sits inside a replace group. When the status switches to or from
                    // DONE, its box node and children are added or removed as one unit without
                    // disturbing the title row.
                    composer.startReplaceGroup(702702557)
                    // The banner shows for every TaskStatus except DONE.
                    if (state.value as TaskStatus != TaskStatus.DONE) {
                        val bannerModifier = androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.a_2.b(
                                Modifier,
                                BrushUtils.toBrush(ColorPair(AppColors.bannerBackgroundLight, AppColors.bannerBackgroundDark)),
                                RectangleShape,
                            ),
                            1.0f,
                        )
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val boxHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = composer.materializeModifier(bannerModifier)
                        // The box node follows the same create-or-reuse steps and property order
                        // as the column. It is closed by the endNode just before the group ends.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != boxHash) {
                            ComposeOutlines.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                        // The profile is whatever ViewUtils.getValueOrNull returns for the
                        // MapPreviewUiState in related, cast to Profile?, so the banner accepts
                        // null.
                        val profile = ViewUtils.getValueOrNull(
                            (related as MutableState<*>).value as MapPreviewUiState,
                        ) as Profile?
                        @Suppress("UNCHECKED_CAST")
                        val formState = extra as MutableState<FormState>
                        val progress = formState.value.progress
                        // The progress passed in is read from formState at composition time. The
                        // action, built from the FormController and the same formState, is handed
                        // to the banner to run later.
                        val action = StateActionLambda(29, target as FormController, formState)
                        CommonComposables.statusBanner(secondary as String, profile, progress, action, composer, 64)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // Closes the column node opened at the start of this branch, whether or not
                    // the banner was shown.
                    composer.endNode()
                }
            }
        }
    }
}
