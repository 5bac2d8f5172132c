/*
 * Composable bodies with different receivers and captured values are packed into one Template, and
 * invoke picks one by variant: cases 0 to 18 each have a body, and every other value falls to the
 * last branch. Each body casts p1 to the receiver or item it expects, p2 to the Composer and p3 to
 * the Int change mask, then casts captured to whatever that body needs, so a variant paired with
 * the wrong captured type fails with a ClassCastException. Most bodies first test the change mask
 * and skip when nothing changed. Some build a Box or Row node by hand through the composer, in the
 * same fixed sequence each time. Every branch yields Unit, except 12 and 14, which yield null when
 * their optional data is absent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.action

import K0.l
import K0.n
import K0.q
import runtime.canSkip
import runtime.currentLocalMap
import runtime.end
import runtime.provideLocal
import layout.aligned
import app.catalog.ActionLambda as BoundCallback
import app.shop.SwitchingAction as ActivityCallback
import app.handlers.CapturingLambda
import app.handlers.ComposableBlock
import app.handlers.ListActions
import androidx.compose.material3.SwipeToDismissBoxValue
import app.lambdas.NodeHolder
import app.lambdas.anchoredState
import app.lambdas.Scaffolds
import app.lambdas.Surfaces
import app.logging.LoggerLocal
import app.model2.ProductEntity
import app.model2.RatingEntity
import app.model2.ReviewInfo
import app.model2.SellerEntity
import app.model2.StoreEntity
import app.navigation2.MainTabNavigation
import app.navigation2.NavActionHandler
import app.navigation2.NavigationThunk
import app.scaffold.ScaffoldContent
import screens.BranchAction0 as SellerClickAction
import app.store.hours.ConsentState
import app.swipe.SwipeBackgrounds
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.ButtonIcon
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui.ComposeErrors
import app.ui.screens.AppBarComponents
import app.ui.screens.ContrastScreens
import app.ui.screens.ForceUpdateScreen
import app.ui.screens.SuggestUpdateScreen
import app.ui.state.CurrentColorImages
import app.ui.state.MainContent
import app.ui.state.OnboardingSlot
import app.action.ContentTexts as TextComponentsKt
import app.ui2.Buttons
import app.ui2.CertificationComposables
import app.ui2.ColorResolver
import app.ui2.ComposeUiHelpers
import app.ui2.ComposeUiHelpers2
import app.ui2.ComposeUtils
import app.ui2.FormatUtils
import app.ui2.IconComposables
import app.ui2.ImageResources
import app.action.RatingBars as RatingBar
import app.ui2.RatingDefaults
import app.ui2.ResultUtils
import app.action.SellerSections as SellerScreenKt
import app.action.ValueRows as ValueRowKt
import app.ui2.ViewUtils
import app.ui2.ViewUtils2
import brush.Brushes
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.activity.presentation.activity.update.ForceUpdateActivity
import com.lorvavo.kiabi.activity.presentation.activity.update.SuggestUpdateActivity
import composables.ComposableLambdas
import composehelpers.KeyHashHelper
import functions.Template
import graphics.ColorValue
import graphics.RectShape
import inspect.NoInspection
import androidx.compose.foundation.layout.RowScope
import layout.Arrangements
import layout.BoxPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.InsetsModifierFactory
import layout.RowContentScope
import layout.RowPolicies
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavHostController
import node.NodeOps
import result.Result
import runtime.ComposerDefaults
import runtime.MutableValueState
import runtime.RuntimeHelpers
import androidx.compose.runtime.Composer
import runtime.ValueState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import strings.Concat
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers

/**
 * Composable content lambdas merged into one class: [variant] selects the body and
 * [captured] holds the value that body works on.
 */
class ContentLambda(
    @JvmField val variant: Int,
    @JvmField val captured: Any?,
) : Template {
    /**
     * The unchecked suppression covers the casts to a function type, remembered in variant 9 and
     * captured in the last branch, which cannot be checked at run time beyond the Function0
     * interface.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot never written; variants 9 and 10
        // compare against it by identity to decide whether to create and store a new value.
        val empty = ComposerDefaults.empty
        // Every modifier chain built below starts from this empty instance, not from a modifier
        // passed by the caller.
        val modifier = EmptyModifier.instance
        // Read once into a local so each branch casts the same reference.
        val captured = this.captured
        // The when is the return value: each branch ends in Unit, or in a value that may be null.
        return when (variant) {
            0 -> {
                p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip test on the change mask: skipping needs bit 16 set and bits 1, 64 clear,
                // for example changed = 16 gives 16 and may skip, while changed = 17 gives 17 and
                // always runs the body; canSkip must also agree.
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = ComposeUiHelpers.stringResource(2131887062, composer)
                    // captured must be PaddingValues here, and the result is handed to
                    // headlineText as its modifier.
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, captured as PaddingValues)
                    TextComponentsKt.headlineText(
                        0, 0, 0, 0, 0, 504, null, composer,
                        ColorToken(CompleteColor.primaryTextLight, CompleteColor.primaryTextDark),
                        padded, text, null,
                    )
                }
                Unit
            }

            // Variant 1 has no skip test: the change mask is cast but its value is ignored, so the
            // body runs on every invocation.
            1 -> {
                val product = p1 as ProductEntity
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c,
                    ColorResolver.resolve(ColorToken(CompleteColor.surfaceLight, CompleteColor.surfaceDark)),
                    RectShape.instance,
                )
                // Emit a Box layout node around the content.
                val policy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                // Key hash, local map and materialized modifier are gathered before the node is
                // opened and written into it just after.
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val nodeModifier = Modifiers.materialize(composer, background)
                val factory = NodeOps.factory
                // startReusableNode must be matched by end(true) after the children are emitted,
                // or the composer's group nesting breaks.
                composer.startReusableNode()
                // While inserting for the first time a new node is built from the factory; on
                // recomposition the node already in place is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy and locals are set first, then the key hash, then the modifier;
                // each hand-built node in this class follows this same sequence.
                RuntimeHelpers.set(composer, policy, NodeOps.setMeasurePolicy)
                RuntimeHelpers.set(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insert or when the remembered one differs, so an
                // unchanged node is not updated again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.set(composer, nodeModifier, NodeOps.setModifier)
                val certifications = product.certifications
                val navigation = captured as NavigationThunk
                // The children of the Box are the certification list, fed from three product
                // fields and the NavigationThunk held in captured.
                CertificationComposables.certificationList(
                    certifications, product.certificationTitle, product.certificationText, navigation, composer, 520,
                )
                // Closes the node opened at startReusableNode; nothing after this line is a child
                // of the Box.
                composer.end(true)
                Unit
            }

            // Variant 2 passes no colour and the final argument 22, where variants 5, 11, 16 and
            // 17 pass the app bar colour token and 18.
            2 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBarComponents.title(
                        ComposeUiHelpers.stringResource(2131886819, composer), null, null,
                        captured as NavigationThunk, null, composer, 0, 22,
                    )
                }
                Unit
            }

            // Variant 3 only forwards captured, cast to MainTabNavigation, to the navigation
            // header inside a lazy list item.
            3 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    ViewUtils.navigationHeader(captured as MainTabNavigation, composer, 0)
                }
                Unit
            }

            4 -> {
                p1 as RowContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // captured must be a NodeHolder; its anchoredState offset picks the background
                    // drawn behind the swiped row.
                    val dragState = (captured as NodeHolder).anchoredState
                    // The swipe direction follows the sign of the current offset.
                    val direction = if (dragState.offset.floatValue() != 0.0f && !dragState.offset.floatValue().isNaN()) {
                        // A NaN offset counts as Settled, the same as zero. For example, an offset
                        // of -12.5 gives EndToStart and 3.0 gives StartToEnd.
                        if (dragState.offset.floatValue() > 0.0f) SwipeToDismissBoxValue.StartToEnd else SwipeToDismissBoxValue.EndToStart
                    } else {
                        SwipeToDismissBoxValue.Settled
                    }
                    // Only StartToEnd draws the start background; Settled and EndToStart both fall
                    // to the else and draw the end background.
                    if (direction == SwipeToDismissBoxValue.StartToEnd) {
                        // The two branches use different group keys, so a change of direction
                        // replaces the group instead of reusing the other branch's slots.
                        composer.startReplaceGroup(1926141347)
                        SwipeBackgrounds.startToEndBackground.invoke(composer, 6)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1926236486)
                        SwipeBackgrounds.endToStartBackground.invoke(composer, 6)
                        composer.end(false)
                    }
                }
                Unit
            }

            5 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val color = ColorToken(CompleteColor.appBarLight, CompleteColor.appBarDark)
                    AppBarComponents.title(
                        ComposeUiHelpers.stringResource(2131886127, composer), null, color,
                        captured as NavigationThunk, null, composer, 0, 18,
                    )
                }
                Unit
            }

            // Variant 6 expects Unit as p1 and a MainActivity as captured.
            6 -> {
                p1 as Unit
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val local = LoggerLocal.localLogger
                    val activity = captured as MainActivity
                    val logger = activity.logger
                    // The activity's logger is provided under LoggerLocal.localLogger, and
                    // MainContent is composed inside that scope so it reads this logger.
                    RuntimeHelpers.provideLocal(
                        local.provides(logger),
                        ComposableLambdas.remember(-1895999294, MainContent(activity, 0), composer),
                        composer,
                        56,
                    )
                }
                Unit
            }

            7 -> {
                val scope = p1 as CurrentColorImages
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller left the scope's three-bit field (mask 0xe) at zero,
                // composer.changed fills it: 4 if the scope changed, 2 if not. For example,
                // changed = 16 with an unchanged scope gives dirty = 18, which matches 0x12 and
                // may skip, while changed = 0 gives 2 and runs.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 0x12 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Two colour stops, at fractions 0 and 0.75 of the height, feed the vertical
                    // gradient drawn behind the Box.
                    val pairs = arrayOf(
                        Pair(0.0f, ColorValue(CompleteColor.gradientStart)),
                        Pair(0.75f, ColorValue(CompleteColor.gradientEnd)),
                    )
                    // The gradient background becomes the modifier of the Box emitted just below.
                    val background = androidx.compose.foundation.a_2.a(modifier, Brushes.verticalGradient(pairs), null, 6)
                    // Emit a Box layout node around the content.
                    val policy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val nodeModifier = Modifiers.materialize(composer, background)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, policy, NodeOps.setMeasurePolicy)
                    RuntimeHelpers.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, nodeModifier, NodeOps.setModifier)
                    // The surface is transparent, so the gradient behind it shows through; its
                    // content is ScaffoldContent built from the CurrentColorImages scope and the
                    // NavHostController in captured, remembered under a fixed key.
                    Surfaces.surface(
                        Modifiers.composed(modifier, NoInspection.instance, InsetsModifierFactory(3, 2))
                            .then(androidx.compose.foundation.layout.c_2.c),
                        null,
                        ColorValue.transparent,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableLambdas.remember(-560359123, ScaffoldContent(7, scope, captured as NavHostController), composer),
                        composer,
                        12583296,
                        122,
                    )
                    // Closes the Box node; the surface above is its only child.
                    composer.end(true)
                }
                Unit
            }

            // Variant 8 expects Unit as p1 and an OnboardingActivity as captured.
            8 -> {
                p1 as Unit
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The onboarding state is created once here and handed to both scaffold slots,
                    // OnboardingSlot and ComposableBlock, so both work on the same object.
                    val state = ComposeUtils.rememberOnboardingState(null, composer, 1)
                    // Both slot lambdas are remembered under fixed keys, so recomposition keeps
                    // the same lambda objects in the scaffold slots.
                    Scaffolds.scaffold(
                        androidx.compose.foundation.layout.c_2.c, null, null,
                        ComposableLambdas.remember(2035423190, OnboardingSlot(state, 2), composer),
                        null, 0, 0L, 0L, null,
                        ComposableLambdas.remember(864337453, ComposableBlock(17, captured as OnboardingActivity, state), composer),
                        composer, 805309446, 502,
                    )
                }
                Unit
            }

            // Variant 9 receives padding as p1 and tests it for change, in the same way as variant
            // 7.
            9 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 0x12 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, padding)
                    // The replace group wraps the remembered callback so its slot stays at a fixed
                    // position inside this body.
                    composer.startReplaceGroup(1492417381)
                    val activity = captured as ForceUpdateActivity
                    val activityChanged = composer.changed(activity)
                    var remembered = composer.rememberedValue()
                    // The callback is rebuilt only when the activity differs from the last
                    // composition or the slot is still empty; otherwise the stored instance is
                    // passed again.
                    if (activityChanged || remembered === empty) {
                        remembered = ActivityCallback(28, activity)
                        composer.updateRememberedValue(remembered)
                    }
                    val onUpdate = remembered as () -> Unit
                    // Closes the replace group before the screen is emitted, so the screen is not
                    // part of that group.
                    composer.end(false)
                    ForceUpdateScreen.screen(padded, onUpdate, composer, 0)
                }
                Unit
            }

            // Variant 10 also receives padding as p1 and tests it for change.
            10 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 0x12 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1523669678)
                    var remembered = composer.rememberedValue()
                    // The dialog flag is created once, starting at false, and the same state
                    // object is returned on every later composition.
                    if (remembered === empty) {
                        remembered = RuntimeHelpers.mutableStateOf(false)
                        composer.updateRememberedValue(remembered)
                    }
                    val dialogState: ValueState = remembered as MutableValueState
                    composer.end(false)
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, padding)
                    // The screen gets only the current Boolean, while BoundCallback receives the
                    // state object itself together with the activity.
                    val shown = dialogState.value as Boolean
                    val activity = captured as SuggestUpdateActivity
                    // Unlike variant 9, both callbacks here are new objects on every run of this
                    // body.
                    SuggestUpdateScreen.screen(
                        padded, shown, BoundCallback(27, activity, dialogState), ActivityCallback(29, activity),
                        composer, 0,
                    )
                }
                Unit
            }

            // Variant 11 differs from 5 only in the title resource and in expecting a
            // BoundCallback rather than a NavigationThunk in captured.
            11 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val color = ColorToken(CompleteColor.appBarLight, CompleteColor.appBarDark)
                    AppBarComponents.title(
                        ComposeUiHelpers.stringResource(2131886135, composer), null, color,
                        captured as BoundCallback, null, composer, 0, 18,
                    )
                }
                Unit
            }

            // Variant 12 runs without any skip test. It needs a StoreEntity as p1 and a Result as
            // captured.
            12 -> {
                val store = p1 as StoreEntity
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceGroup(-1040378434)
                // A store with a null name is shown as "~".
                val text = store.name ?: "~"
                TextComponentsKt.subtitleText(
                    0, 0, 0, 0, 0, 508, null, composer,
                    ColorToken(CompleteColor.primaryTextLight, CompleteColor.primaryTextDark), null, text, null,
                )
                // valueOrNull yields the stored value or null, and that value is cast to
                // ConsentState; on null the caption is left out.
                val hours = ResultUtils.valueOrNull(captured as Result<*>) as ConsentState?
                val unit = if (hours == null) {
                    null
                } else {
                    val formatted = FormatUtils.format(hours, composer)
                    TextComponentsKt.captionText(
                        0, 0, 0, 0, 0, 508, null, composer,
                        ColorToken(CompleteColor.secondaryTextLight, CompleteColor.secondaryTextDark), null, formatted, null,
                    )
                    Unit
                }
                // Runs on both paths, so the replace group opened above is closed whether or not
                // the caption was drawn.
                composer.end(false)
                unit
            }

            // Variant 13 draws a star rating and a count side by side in a row, using the scope's
            // aligned modifier for each.
            13 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 0x12 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.q(scope.aligned(modifier), 0.0f, 0.0f, Dimens.itemSpacing, 0.0f, 11)
                    // captured may be null; the rating then shows 0.0 and the caption shows "0".
                    val review = captured as ReviewInfo?
                    RatingBar.ratingBar(
                        padded, 16, review?.average ?: 0.0, 0, RatingDefaults.starIcon(),
                        ColorResolver.resolve(ColorToken(CompleteColor.secondaryTextLight, CompleteColor.secondaryTextDark)),
                        ColorResolver.resolve(ColorToken(CompleteColor.primaryTextLight, CompleteColor.primaryTextDark)),
                        false, null, composer, 12582960, 264,
                    )
                    val aligned = scope.aligned(modifier)
                    // The count is printed as a plain integer with no formatting, for example 42
                    // becomes "42".
                    val count = (review?.count ?: 0).toString()
                    TextComponentsKt.captionText(
                        0, 0, 0, 0, 0, 504, null, composer,
                        ColorToken(CompleteColor.secondaryTextLight, CompleteColor.secondaryTextDark), aligned, count, null,
                    )
                }
                Unit
            }

            // Variant 14 runs without any skip test. It emits a title, a clickable row and an
            // optional details section, all inside one replace group.
            14 -> {
                val seller = p1 as SellerEntity
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceGroup(-727378595)
                val title = ComposeUiHelpers.stringResource(2131886860, composer)
                val primaryLight = CompleteColor.primaryTextLight
                val primaryDark = CompleteColor.primaryTextDark
                TextComponentsKt.titleText(
                    0, 0, 0, 0, 0, 508, null, composer, ColorToken(primaryLight, primaryDark), null, title, null,
                )
                // The click action captures both the seller and the NavActionHandler from
                // captured, so a click on the row sends them on together.
                val clickable = androidx.compose.foundation.c_2.c(
                    7, modifier, null, SellerClickAction(12, seller, captured as NavActionHandler), false,
                )
                val centerVertically = Alignments.centerVertically
                // Emit a Row layout node for the clickable reviews link.
                val policy = RowPolicies.rowPolicy(Arrangements.spacedBy(Dimens.itemSpacing), centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val nodeModifier = Modifiers.materialize(composer, clickable)
                val factory = NodeOps.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.set(composer, policy, NodeOps.setMeasurePolicy)
                RuntimeHelpers.set(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.set(composer, nodeModifier, NodeOps.setModifier)
                IconComposables.tintedIcon(
                    ImageResources.painterResource(2131231002, composer), null, null,
                    ColorToken(CompleteColor.iconLight, CompleteColor.iconDark), composer, 48, 4,
                )
                val label = ComposeUiHelpers.stringResource(2131886861, composer)
                TextComponentsKt.titleText(
                    0, 0, 0, 0, 0, 508, null, composer,
                    ColorToken(CompleteColor.accentLight, CompleteColor.accentDark), null, label, null,
                )
                // Closes the Row, so the details section below is a sibling of the row and not
                // part of the clickable area.
                composer.end(true)
                val details = seller.details
                // Null details skip both the section label and the body text, and the branch then
                // returns null.
                val unit = if (details == null) {
                    null
                } else {
                    SellerScreenKt.sectionLabel(ComposeUiHelpers.stringResource(2131886876, composer), composer, 0)
                    TextComponentsKt.bodyText(
                        0, 0, 0, 0, 0, 508, null, composer, ColorToken(primaryLight, primaryDark), null, details, null,
                    )
                    Unit
                }
                // Closes the replace group on both paths, after the optional details.
                composer.end(false)
                unit
            }

            // Variant 15 runs without any skip test; the list from p1 and the ListActions from
            // captured go together into CapturingLambda, which becomes the content of
            // ContrastScreens.list.
            15 -> {
                val items = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                ContrastScreens.list(
                    null, null, null, false, null, null, null, false, null,
                    CapturingLambda(27, items, captured as ListActions), composer, 0, 511,
                )
                Unit
            }

            // Variant 16 is the same app bar title as 5 and 17, with only the string resource
            // differing.
            16 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val color = ColorToken(CompleteColor.appBarLight, CompleteColor.appBarDark)
                    AppBarComponents.title(
                        ComposeUiHelpers.stringResource(2131886161, composer), null, color,
                        captured as NavigationThunk, null, composer, 0, 18,
                    )
                }
                Unit
            }

            17 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBarComponents.title(
                        ComposeUiHelpers.stringResource(2131887057, composer), null,
                        ColorToken(CompleteColor.appBarLight, CompleteColor.appBarDark),
                        captured as NavigationThunk, null, composer, 0, 18,
                    )
                }
                Unit
            }

            // Variant 18 picks a layout from the ordinal of the rating type: 0 gives a value row,
            // 1 gives a summary box, and any other value throws.
            18 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val ratingSection = captured as RatingEntity
                    val ordinal = ratingSection.type.ordinal
                    // The key is appended to "review_statistics_" to look a string up by name; for
                    // key "size" the name is "review_statistics_size".
                    val key = ratingSection.key
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // This throw is reached only for an ordinal other than 0 or 1.
                            throw ComposeErrors.unexpectedBranch(394588173, composer, false)
                        }
                        composer.startReplaceGroup(-652002643)
                        // The outer Box gets vertical padding, and the summary inside gets
                        // horizontal padding.
                        val padded = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, Dimens.verticalPadding, 1)
                        // Emit a Box layout node around the summary.
                        val policy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentLocalMap()
                        val nodeModifier = Modifiers.materialize(composer, padded)
                        val factory = NodeOps.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.set(composer, policy, NodeOps.setMeasurePolicy)
                        RuntimeHelpers.set(composer, locals, NodeOps.setLocals)
                        val setKeyHash = NodeOps.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        RuntimeHelpers.set(composer, nodeModifier, NodeOps.setModifier)
                        val innerPadded = androidx.compose.foundation.layout.a_2.o(modifier, Dimens.horizontalPadding, 0.0f, 2)
                        val first = ComposeUiHelpers.stringResource(2131887004, composer)
                        val second = ComposeUiHelpers.stringResource(2131887006, composer)
                        val third = ComposeUiHelpers.stringResource(2131887008, composer)
                        val statistic = ComposeUiHelpers2.stringByName(
                            Concat.join("review_statistics_", key), emptyArray<String>(), composer,
                        )
                        // A name with no matching string yields null, which becomes an empty
                        // description.
                        val description = statistic ?: ""
                        ViewUtils2.ratingSummary(
                            ratingSection.score, innerPadded, null, description, first, third, second, composer, 384,
                        )
                        // The first end(true) closes the Box node and the second closes the
                        // replace group; they must run in this order to match how they were
                        // opened.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        // The ordinal 0 path uses a different group key from the ordinal 1 path,
                        // so changing type replaces the group.
                        composer.startReplaceGroup(-652599610)
                        val padded = androidx.compose.foundation.layout.a_2.o(modifier, Dimens.horizontalPadding, 0.0f, 2)
                        val statistic = ComposeUiHelpers2.stringByName(
                            Concat.join("review_statistics_", key), emptyArray<String>(), composer,
                        )
                        // The value row gets the looked-up label, or empty text when none is
                        // found, along with the section's score and count.
                        ValueRowKt.valueRow(statistic ?: "", ratingSection.score, ratingSection.count, padded, composer, 0)
                        composer.end(false)
                    }
                }
                Unit
            }

            else -> {
                // Every variant other than 0 through 18, negative values included, arrives here
                // and needs a LazyItemScope as p1.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = ComposeUiHelpers.stringResource(2131887031, composer)
                    val style = ButtonStyle.CONTRAST
                    val size = ButtonSize.M
                    val icon = ButtonIcon(ImageResources.painterResource(2131231053, composer))
                    // captured must be a () -> Unit; it is passed to the button as its click
                    // handler.
                    Buttons.button(
                        text, style, size,
                        androidx.compose.foundation.layout.a_2.n(modifier, Dimens.horizontalPadding, Dimens.verticalPadding),
                        icon, null, null, false, false, captured as () -> Unit, composer, 432, 480,
                    )
                }
                Unit
            }
        }
    }
}
