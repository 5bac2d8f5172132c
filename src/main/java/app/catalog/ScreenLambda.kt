/*
 * ScreenLambda packs five untyped captured values and a variant number into one three-argument
 * function, and invoke uses the variant to emit one of six pieces of Compose UI. The six are a
 * category chip with its subcategory list, a scrolling store detail page, a bottom-sheet size
 * picker, a size variant section, list paging effects, and a navigation host. Each branch casts
 * the receiver and the captured fields to the types it expects, so the constructor arguments and
 * the variant number must match what that branch reads. Layout nodes are opened by hand with
 * startReusableNode and closed later with composer.end(true); replace groups are closed with
 * composer.end(false), and this pairing keeps the composer's group structure balanced. Values that
 * must survive recomposition are stored with rememberedValue and updateRememberedValue, and a slot
 * counts as unset when it still holds the composer's empty marker.
 */
package app.catalog

import K0.d
import K0.n
import K0.q
import runtime.canSkip
import runtime.currentLocals
import runtime.end
import actions.SheetAction
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import animation.SharedTransitionScope
import app.theme.Dimens
import app.theme.Palette
import app.theme.ThemedColor
import common.StateLambda
import components.AppIcons
import components.CategoryChip
import components.CategoryList
import components.IconButtons
import components.IconComposables
import components.ScrollModifiers
import components.StoreSections
import components.StringResources
import components.UiHelpers
import coroutines.CoroutineScope
import effects.LoadMoreEffect
import effects.ScrollEffect
import graph.RouteLambda
import handles.SheetHandle
import helpers.ComposeHelpers
import kit.ButtonStyle
import kit.ComposeGroups
import kotlin.coroutines.EmptyCoroutineContext
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ModifierFactories
import layout.RowLayout
import layout.Spacers
import main.MainViewModel
import material3.SheetState
import model.Category
import model.CategoryGroup
import model.ListController
import model.ListItem
import app.model2.SizeVariant
import model.Store
import navgraph.AppGraph
import navigation.NavController
import navigator.AppNavigator
import node.NodeOps
import platform.CompositionLocals
import platform.InspectorInfo
import routes.StartRoute
import routes.StoreLinkHandler
import runtime.Composer
import runtime.ComposerCompanion
import runtime.MutableIntState
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.State
import schedule.ScheduleState
import screens.NavHostComposables
import screens.SizePickerForm
import screens.VariantSelector
import sheet.ConfirmAction
import sheet.PickerSettings
import state.UiStateFlow
import storedetail.DetailComposables
import storedetail.IntStateUpdater
import storedetail.StoreDetailActions
import storeui.ContentLambda
import text.TextComposables
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier
import unit.Density
import variants.VariantSelectionLambda

/**
 * Composable content shared by several screens; [variant] selects which content is emitted.
 */
class ScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke: 0 through 4 each have their own branch, and every other value
     * falls through to the navigation host branch.
     */
    @JvmField
    val variant: Int

    /**
     * The five slots have no fixed meaning; each branch of invoke casts them to its own types, and
     * a mismatched type throws ClassCastException when that branch runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fifth: Any?

    constructor(
        sheetState: SheetState,
        sheetVisible: MutableState,
        settings: PickerSettings,
        onConfirm: Function1<*, *>,
        resultState: MutableState
    ) {
        // The picker sheet constructor always sets variant 2; settings goes into fourth and
        // onConfirm into third, which are the slots branch 2 casts to PickerSettings and
        // Function1.
        variant = 2
        this.first = sheetState
        second = sheetVisible
        this.fourth = settings
        third = onConfirm
        fifth = resultState
    }

    /**
     * Positional constructor: the caller picks the variant, and arguments map to first through
     * fifth in order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The parameter order differs from the positional constructor: fourth and fifth come before
     * third. Because the fifth parameter is typed Function1, Kotlin chooses this overload over the
     * all-Any? one when a function value is passed in that position.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, fifth: Any?, third: Function1<*, *>, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.third = third
    }

    /**
     * Called with a receiver, the Composer and the changed flags, in that order; every branch
     * returns Unit. The fields are copied into locals first, so each branch casts from the same
     * snapshot of values.
     */
    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        // Empty starting modifier that every chain in this method builds on.
        val modifier = EmptyModifier.instance
        // Sentinel that rememberedValue returns for a slot that has never been written;
        // comparisons use identity (===).
        val empty = ComposerCompanion.empty
        val fifthValue = fifth
        val firstValue = this.first
        val secondValue = second
        val thirdValue = third
        val fourthValue = this.fourth
        // The receiver is ignored by variants 0 and 2, which use only the composer and the changed
        // flags.
        when (variant) {
            0 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // The body runs unless the changed flags masked with 0x51 equal 16 and the
                // composer reports it can skip. Skipping calls skipToGroupEnd, which keeps the
                // earlier output instead of composing it again.
                if ((changed and 0x51) != 16 || !composer.canSkip()) {
                    val chipModifier = androidx.compose.foundation.layout.a_2.q(
                        EmptyModifier.instance, 0.0f, Dimens.spacingXl, 0.0f, Dimens.spacingM, 5
                    )
                    // Variant 0 slots: first holds the Category, second its CategoryGroup, third
                    // the back callback, fourth the select callback and fifth a two-argument click
                    // callback.
                    val onSelect = fourthValue as Function1<*, *>
                    val category = firstValue as Category
                    // ClickLambda captures both onSelect and the category, so the chip's click
                    // passes on this exact category.
                    CategoryChip.chip(category, chipModifier, ClickLambda(0, onSelect, category), composer, 8)
                    // Look up the group entry with the same id as the shown category
                    var found: Any? = null
                    // Linear scan that keeps the first entry whose id matches. With duplicate ids,
                    // later entries are ignored, and an empty group leaves found as null.
                    for (element in (secondValue as CategoryGroup).categories as Iterable<*>) {
                        val elementId = (element as Category).id
                        if (category.id == elementId) {
                            found = element
                            break
                        }
                    }
                    // The nullable cast lets the case with no match reach subcategories as null.
                    // For example, a category with id 7 in a group with ids [3, 7] yields the
                    // group's own entry with id 7, which need not be the same object as category.
                    val selected = found as Category?
                    val onCategoryClick = fifthValue as Function2<*, *, *>
                    // Binds the shown category into the click handler, so the two-argument
                    // callback gets it along with whatever the list passes in.
                    val categoryClick = CategoryClickLambda(onCategoryClick, category, 0)
                    val onBack = thirdValue as Function1<*, *>
                    // The list shows the category's own children and marks the matched group entry
                    // as selected.
                    CategoryList.subcategories(category.children, selected, categoryClick, onBack, composer, 72)
                } else {
                    // Nothing changed and skipping is allowed, so the previous chip and list stay
                    // as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Variant 1 has no skip check, so it composes fully on every call. Its slots are:
                // first, an optional entry list; second, the detail UiStateFlow; third,
                // StoreDetailActions; fourth, ScheduleState; fifth, StoreLinkHandler.
                val store = receiver as Store
                val composer = composerValue as Composer
                // The outermost column scrolls vertically; rememberScrollState keeps the scroll
                // position across recompositions.
                val scrollModifier = ScrollModifiers.verticalScroll(
                    ComposedModifiers.composed(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        InspectorInfo.none,
                        ModifierFactories(3, 4)
                    ),
                    ScrollModifiers.rememberScrollState(0, 1, composer)
                )
                val top = Arrangements.top
                val start = Alignments.start
                // Every column in this branch stacks its children from the top and aligns them to
                // the start edge.
                val outerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
                val outerHash = composer.compoundKeyHash
                val outerLocals = composer.currentLocals()
                val outerModifier = ComposedModifiers.materialize(composer, scrollModifier)
                val factory = NodeOps.factory
                // Node pattern used for every layout below: create a node on first insertion,
                // otherwise reuse the existing one, then update its measure policy, locals, key
                // hash and modifier in that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                RuntimeFunctions.updateNode(composer, outerPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                RuntimeFunctions.updateNode(composer, outerLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insertion or when the remembered hash differs,
                // so an unchanged node is not written again.
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    ComposeHelpers.applyKeyHash(outerHash, composer, outerHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                RuntimeFunctions.updateNode(composer, outerModifier, setModifier)
                // Inner content column nested inside the scrolling column; it holds every section
                // up to the links row.
                val contentModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    Dimens.spacingXl, 0.0f, 2
                )
                val contentPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
                val contentHash = composer.compoundKeyHash
                val contentLocals = composer.currentLocals()
                val contentMaterialized = ComposedModifiers.materialize(composer, contentModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(composer, contentPolicy, setMeasurePolicy)
                RuntimeFunctions.updateNode(composer, contentLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != contentHash) {
                    ComposeHelpers.applyKeyHash(contentHash, composer, contentHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(composer, contentMaterialized, setModifier)
                // A single 16f spacing is used for every vertical spacer in this branch.
                val sectionSpacing = 16f
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))
                // First section title, taking its text and icon from resource ids.
                StoreSections.sectionTitle(
                    StringResources.string(2131887096, composer),
                    UiHelpers.painter(2131231072, composer),
                    null, composer, 0
                )
                // Height of the header column, measured once it is laid out
                composer.startReplaceGroup(444250896)
                // The IntState is created once with 0 and kept afterwards. Until the header is
                // measured, anything sized from it sees 0.
                var rememberedHeight = composer.rememberedValue()
                if (rememberedHeight === empty) {
                    rememberedHeight = MutableIntState(0)
                    composer.updateRememberedValue(rememberedHeight)
                }
                val headerHeight = rememberedHeight as MutableIntState
                // Closes the replace group that holds only the remembered height slot.
                composer.end(false)
                val rowStart = Arrangements.start
                val rowTop = Alignments.top
                // This row places the header column and a box next to each other; the box takes
                // its height from the header.
                val headerRowPolicy = RowLayout.measurePolicy(rowStart, rowTop, composer, 0)
                val headerRowHash = composer.compoundKeyHash
                val headerRowLocals = composer.currentLocals()
                val headerRowModifier = ComposedModifiers.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(composer, headerRowPolicy, setMeasurePolicy)
                RuntimeFunctions.updateNode(composer, headerRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerRowHash) {
                    ComposeHelpers.applyKeyHash(headerRowHash, composer, headerRowHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(composer, headerRowModifier, setModifier)
                composer.startReplaceGroup(544789598)
                // The updater is remembered so the same callback instance, which captures
                // headerHeight, is passed on every recomposition.
                var rememberedCallback = composer.rememberedValue()
                if (rememberedCallback === empty) {
                    rememberedCallback = IntStateUpdater(headerHeight, 0)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val onPositioned = rememberedCallback as Function1<*, *>
                composer.end(false)
                val measuredModifier = androidx.compose.ui.layout.a_2.d(modifier, onPositioned)
                val headerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
                val headerHash = composer.compoundKeyHash
                val headerLocals = composer.currentLocals()
                val headerModifier = ComposedModifiers.materialize(composer, measuredModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(composer, headerPolicy, setMeasurePolicy)
                RuntimeFunctions.updateNode(composer, headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerHash) {
                    ComposeHelpers.applyKeyHash(headerHash, composer, headerHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(composer, headerModifier, setModifier)
                // Each optional text sits in its own replace group, so the group is opened and
                // closed whether or not text is shown.
                val name = store.name
                composer.startReplaceGroup(-175461644)
                if (name != null) {
                    val light = Palette.primaryTextLight
                    val dark = Palette.primaryTextDark
                    TextComposables.body(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(light, dark), null, name, null)
                }
                composer.end(false)
                // Each entry of store.lines becomes one body text; the cast to String throws if an
                // entry is not a String.
                composer.startReplaceGroup(-175456888)
                (store.lines as Iterable<*>).map { line ->
                    val light = Palette.primaryTextLight
                    val dark = Palette.primaryTextDark
                    TextComposables.body(
                        0, 0, 0, 0, 0, 508, null, composer, ThemedColor(light, dark), null, line as String, null
                    )
                }
                composer.end(false)
                // Address and city sit on one row, spaced by spacingXs; each is omitted when null.
                val infoRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(Dimens.spacingXs), rowTop, composer, 0)
                val infoRowHash = composer.compoundKeyHash
                val infoRowLocals = composer.currentLocals()
                val infoRowModifier = ComposedModifiers.materialize(composer, modifier)
                // The same node operations are read again under new names and used for every
                // remaining node in this branch.
                val nodeFactory = NodeOps.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val measurePolicySetter = NodeOps.setMeasurePolicy
                RuntimeFunctions.updateNode(composer, infoRowPolicy, measurePolicySetter)
                val localsSetter = NodeOps.setLocals
                RuntimeFunctions.updateNode(composer, infoRowLocals, localsSetter)
                val keyHashSetter = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != infoRowHash) {
                    ComposeHelpers.applyKeyHash(infoRowHash, composer, infoRowHash, keyHashSetter)
                }
                val modifierSetter = NodeOps.setModifier
                RuntimeFunctions.updateNode(composer, infoRowModifier, modifierSetter)
                composer.startReplaceGroup(-2040129485)
                val address = store.address
                if (address != null) {
                    val light = Palette.primaryTextLight
                    val dark = Palette.primaryTextDark
                    TextComposables.body(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(light, dark), null, address, null)
                }
                composer.end(false)
                composer.startReplaceGroup(-2040124749)
                val city = store.city
                if (city != null) {
                    val light = Palette.primaryTextLight
                    val dark = Palette.primaryTextDark
                    TextComposables.body(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(light, dark), null, city, null)
                }
                composer.end(false)
                // The first end closes the address row and the second closes the header column;
                // the box that follows is therefore a sibling of the header column inside the
                // header row.
                composer.end(true)
                composer.end(true)
                // The box height comes from headerHeight, converted with the current Density's
                // toDp, so the box tracks the measured header. While headerHeight is still 0, the
                // box is given a height of 0.
                val boxModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.d(
                        modifier,
                        (composer.consume(CompositionLocals.density) as Density).toDp(headerHeight.intValue())
                    ),
                    1.0f
                )
                // Content of the box is centered in it.
                val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(composer, boxPolicy, measurePolicySetter)
                RuntimeFunctions.updateNode(composer, boxLocals, localsSetter)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposeHelpers.applyKeyHash(boxHash, composer, boxHash, keyHashSetter)
                }
                RuntimeFunctions.updateNode(composer, boxMaterialized, modifierSetter)
                // The loading and success helpers both receive the same detailState. The success
                // content captures the actions and the store through ContentLambda.
                val loadingContent = ComposableLambdas.remember(-708786987, DetailComposables(3), composer)
                val detailState = secondValue as UiStateFlow
                UiHelpers.loadingContent(detailState, loadingContent, composer)
                val actions = thirdValue as StoreDetailActions
                UiHelpers.successContent(
                    detailState,
                    ComposableLambdas.remember(-1544907777, ContentLambda(2, actions, store), composer),
                    composer, 56
                )
                // Closes the box, then the header row.
                composer.end(true)
                composer.end(true)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))
                val scheduleRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val centerVertically = Alignments.centerVertically
                // Title and schedule sit at the two ends of a full-width row and are centered
                // vertically.
                val scheduleRowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
                val scheduleRowHash = composer.compoundKeyHash
                val scheduleRowLocals = composer.currentLocals()
                val scheduleRowMaterialized = ComposedModifiers.materialize(composer, scheduleRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(composer, scheduleRowPolicy, measurePolicySetter)
                RuntimeFunctions.updateNode(composer, scheduleRowLocals, localsSetter)
                if (composer.inserting || composer.rememberedValue() != scheduleRowHash) {
                    ComposeHelpers.applyKeyHash(scheduleRowHash, composer, scheduleRowHash, keyHashSetter)
                }
                RuntimeFunctions.updateNode(composer, scheduleRowMaterialized, modifierSetter)
                StoreSections.sectionTitle(
                    StringResources.string(2131887104, composer),
                    UiHelpers.painter(2131231071, composer),
                    null, composer, 0
                )
                // The schedule is drawn from the ScheduleState held in fourth.
                StoreSections.schedule(fourthValue as ScheduleState, null, composer, 8)
                composer.end(true)
                composer.startReplaceGroup(444348381)
                // A null entry list emits nothing, but the group is still opened and closed, so
                // the group structure stays the same.
                val entries = firstValue as List<*>?
                if (entries != null) {
                    StoreSections.list(entries, composer, 8)
                }
                composer.end(false)
                composer.startReplaceGroup(444352837)
                // Opening hours are shown only when non-null and non-empty. The two nested groups
                // keep the structure stable in both cases, and when there is nothing to show the
                // spacer and title are left out as well.
                val openingHours = store.openingHours
                if (openingHours != null) {
                    composer.startReplaceGroup(444354431)
                    if (!openingHours.isEmpty()) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))
                        StoreSections.sectionTitle(
                            StringResources.string(2131887102, composer),
                            UiHelpers.painter(2131231071, composer),
                            null, composer, 0
                        )
                        StoreSections.map(openingHours, composer, 8)
                    }
                    composer.end(false)
                }
                composer.end(false)
                composer.startReplaceGroup(444370437)
                // Same rule as opening hours: services need to be non-null and non-empty before
                // the spacer, title and items appear.
                val services = store.services
                if (services != null) {
                    composer.startReplaceGroup(444372031)
                    if (!services.isEmpty()) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))
                        StoreSections.sectionTitle(
                            StringResources.string(2131887100, composer),
                            UiHelpers.painter(2131231071, composer),
                            null, composer, 0
                        )
                        StoreSections.items(services, composer, 8)
                    }
                    composer.end(false)
                }
                composer.end(false)
                // Trailing spacer, then closes the content column; the links row below is a direct
                // child of the scrolling column.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))
                composer.end(true)
                // The links row appears only when links is non-null and non-empty.
                composer.startReplaceGroup(-465777085)
                val links = store.links
                if (links != null && !links.isEmpty()) {
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val linkHandler = fifthValue as StoreLinkHandler
                    // The whole padded row is clickable, and the click handler captures the link
                    // handler and the full links list.
                    val clickableRow = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.c_2.c(7, fullWidth, null, ClickLambda(8, linkHandler, links), false),
                        Dimens.spacingXl, 0.0f, 2
                    )
                    val gap = Dimens.spacingL
                    // The gap value is used both in the row modifier and as the spacing between
                    // the icon and the label.
                    val linkRowModifier = androidx.compose.foundation.layout.a_2.n(clickableRow, Dimens.spacingS, gap)
                    val linkRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(gap), rowTop, composer, 0)
                    val linkRowHash = composer.compoundKeyHash
                    val linkRowLocals = composer.currentLocals()
                    val linkRowMaterialized = ComposedModifiers.materialize(composer, linkRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.updateNode(composer, linkRowPolicy, measurePolicySetter)
                    RuntimeFunctions.updateNode(composer, linkRowLocals, localsSetter)
                    if (composer.inserting || composer.rememberedValue() != linkRowHash) {
                        ComposeHelpers.applyKeyHash(linkRowHash, composer, linkRowHash, keyHashSetter)
                    }
                    RuntimeFunctions.updateNode(composer, linkRowMaterialized, modifierSetter)
                    val linkIcon = UiHelpers.painter(2131231001, composer)
                    val iconLight = Palette.iconLight
                    val iconDark = Palette.iconDark
                    IconComposables.icon(linkIcon, null, null, ThemedColor(iconLight, iconDark), composer, 48, 4)
                    val linkText = StringResources.string(2131887118, composer)
                    val light = Palette.primaryTextLight
                    val dark = Palette.primaryTextDark
                    TextComposables.label(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(light, dark), null, linkText, null)
                    // This end closes the link row; it sits inside the if because the row node
                    // exists only in that case.
                    composer.end(true)
                }
                composer.end(false)
                // Closes the outer scrolling column opened at the start of the branch.
                composer.end(true)
                return Unit
            }
            2 -> {
                // Same skip rule as variant 0. Slots come from the sheet constructor: first
                // SheetState, second the visibility state, third onConfirm, fourth PickerSettings,
                // fifth the result state.
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // A box aligned at top start holds the drag handle followed by the content
                    // column.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocals()
                    val boxModifier = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    RuntimeFunctions.updateNode(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    RuntimeFunctions.updateNode(composer, boxLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeHelpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    RuntimeFunctions.updateNode(composer, boxModifier, setModifier)
                    SheetHandle.dragHandle(0, composer)
                    // The content column is padded horizontally by spacingXxl.
                    val contentModifier = androidx.compose.foundation.layout.a_2.o(modifier, Dimens.spacingXxl, 0.0f, 2)
                        .then(androidx.compose.foundation.layout.c_2.c)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ComposedModifiers.materialize(composer, contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.updateNode(composer, columnPolicy, setMeasurePolicy)
                    RuntimeFunctions.updateNode(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    RuntimeFunctions.updateNode(composer, columnModifier, setModifier)
                    // The coroutine scope is created once and remembered; the close action and the
                    // confirm action both receive this same scope.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === empty) {
                        rememberedScope = RuntimeFunctions.createScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val scope = rememberedScope as CoroutineScope
                    val centerHorizontally = Alignments.centerHorizontally
                    val closeModifier = androidx.compose.foundation.layout.a_2.o(
                        HorizontalAlignElement(centerHorizontally), 0.0f, Dimens.spacingXl, 1
                    )
                    // Close button centered horizontally; SheetAction gets the scope, the sheet
                    // state and the visibility state.
                    val closeIcon = AppIcons.close()
                    val style = ButtonStyle.SUBTLE
                    val sheetVisible = secondValue as MutableState
                    val sheetState = firstValue as SheetState
                    IconButtons.iconButton(
                        closeIcon, closeModifier, style, false, null, null,
                        SheetAction(scope, sheetState, sheetVisible, 10), composer, 3120, 112
                    )
                    // The three picker states are seeded from settings only when their slots are
                    // empty, so later changes to settings do not reset a pick the user has already
                    // made. The order of these remembered slots must not change between
                    // compositions.
                    composer.startReplaceGroup(82076563)
                    var rememberedFirst = composer.rememberedValue()
                    val settings = fourthValue as PickerSettings
                    if (rememberedFirst === empty) {
                        val initialFirst = settings.first
                        val firstState = MutableIntState(initialFirst)
                        composer.updateRememberedValue(firstState)
                        rememberedFirst = firstState
                    }
                    val firstPicker = rememberedFirst as MutableIntState
                    var rememberedSecond = ComposeGroups.nextRemembered(82081138, composer, false)
                    if (rememberedSecond === empty) {
                        val initialSecond = settings.second
                        val secondState = MutableIntState(initialSecond)
                        composer.updateRememberedValue(secondState)
                        rememberedSecond = secondState
                    }
                    val secondPicker = rememberedSecond as MutableIntState
                    var rememberedToggle = ComposeGroups.nextRemembered(82085778, composer, false)
                    if (rememberedToggle === empty) {
                        rememberedToggle = RuntimeFunctions.mutableStateOf(settings.enabled)
                        composer.updateRememberedValue(rememberedToggle)
                    }
                    val toggleState = rememberedToggle as MutableState
                    composer.end(false)
                    // The current values are read once and passed to the form; edits come back
                    // through the change callbacks below.
                    val firstSelection = firstPicker.intValue()
                    val secondSelection = secondPicker.intValue()
                    val toggled = toggleState.value as Boolean
                    // The change callbacks are remembered so the form receives the same instances
                    // each time; the two IntStateUpdater tags keep the first and second pickers
                    // apart.
                    composer.startReplaceGroup(82097090)
                    var rememberedOnFirst = composer.rememberedValue()
                    if (rememberedOnFirst === empty) {
                        rememberedOnFirst = IntStateUpdater(firstPicker, 1)
                        composer.updateRememberedValue(rememberedOnFirst)
                    }
                    val onFirstChange = rememberedOnFirst as Function1<*, *>
                    var rememberedOnSecond = ComposeGroups.nextRemembered(82101279, composer, false)
                    if (rememberedOnSecond === empty) {
                        rememberedOnSecond = IntStateUpdater(secondPicker, 2)
                        composer.updateRememberedValue(rememberedOnSecond)
                    }
                    val onSecondChange = rememberedOnSecond as Function1<*, *>
                    var rememberedOnToggle = ComposeGroups.nextRemembered(82105512, composer, false)
                    if (rememberedOnToggle === empty) {
                        // The toggle callback captures toggleState, the same state the form's
                        // toggled value is read from.
                        rememberedOnToggle = StateLambda(14, toggleState)
                        composer.updateRememberedValue(rememberedOnToggle)
                    }
                    val onToggle = rememberedOnToggle as Function1<*, *>
                    composer.end(false)
                    // ConfirmAction receives the scope, the sheet objects, settings, the result
                    // state and all three picker states, so confirmation sees the current picks
                    // rather than the initial settings.
                    val resultState = fifthValue as MutableState
                    val onConfirm = thirdValue as Function1<*, *>
                    SizePickerForm.form(
                        firstSelection, secondSelection, toggled, false, onFirstChange, onSecondChange, onToggle,
                        ConfirmAction(
                            scope, sheetState, onConfirm, settings, resultState, sheetVisible,
                            firstPicker, secondPicker, toggleState
                        ),
                        null, composer, 1794048, 264
                    )
                    // Closes the content column, then the outer box.
                    composer.end(true)
                    composer.end(true)
                }
                return Unit
            }
            3 -> {
                // Variant 3 has no skip check. Slots: first is the column Modifier, second and
                // fourth are UiStateFlows for the selector, third is the selection callback, and
                // fifth is the state for the success content.
                val sizeVariant = receiver as SizeVariant
                val composer = composerValue as Composer
                // Children are spaced by spacingL and aligned to the start edge.
                val columnPolicy = ColumnLayout.measurePolicy(
                    Arrangements.spacedBy(Dimens.spacingL), Alignments.start, composer, 0
                )
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnModifier = ComposedModifiers.materialize(composer, firstValue as Modifier)
                val factory = NodeOps.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(composer, columnPolicy, NodeOps.setMeasurePolicy)
                RuntimeFunctions.updateNode(composer, columnLocals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(composer, columnModifier, NodeOps.setModifier)
                // Title label drawn in the secondary text colours.
                val title = StringResources.string(2131886896, composer)
                val light = Palette.secondaryTextLight
                val dark = Palette.secondaryTextDark
                TextComposables.label(0, 0, 0, 0, 0, 508, null, composer, ThemedColor(light, dark), null, title, null)
                val onVariantSelected = thirdValue as Function1<*, *>
                // The selection lambda binds the receiver's SizeVariant alongside the callback.
                val selection = VariantSelectionLambda(onVariantSelected, sizeVariant, 1)
                VariantSelector.selector(secondValue as UiStateFlow, fourthValue as UiStateFlow, selection, composer, 72)
                val variantState = fifthValue as UiStateFlow
                // Success content is shown from fifth's state, and the content lambda also
                // captures the size variant.
                UiHelpers.successContent(
                    variantState,
                    ComposableLambdas.remember(1308052712, ContentLambda(22, variantState, sizeVariant), composer),
                    composer, 56
                )
                // Closes the single column of this branch.
                composer.end(true)
                return Unit
            }
            4 -> {
                // Variant 4 emits no layout, only effects. Slots: first is the load-more callback,
                // second a Boolean State gate, third an event callback, fourth a Boolean
                // visibility State, fifth a ListController.
                val item = receiver as ListItem
                val composer = composerValue as Composer
                composer.startReplaceGroup(-1918537101)
                // The load-more effect is composed only while the gate state is true, inside its
                // own replace group.
                if ((secondValue as State).value as Boolean) {
                    val effectKey = Unit
                    composer.startReplaceGroup(-1918535437)
                    val onLoadMore = firstValue as Function0<*>
                    // The effect block is rebuilt when onLoadMore changes, so it never keeps an
                    // outdated callback; otherwise the remembered block is reused.
                    val callbackChanged = composer.changed(onLoadMore)
                    var rememberedEffect = composer.rememberedValue()
                    if (callbackChanged || rememberedEffect === empty) {
                        rememberedEffect = LoadMoreEffect(onLoadMore, null)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    val loadMoreBlock = rememberedEffect as Function2<*, *, *>
                    composer.end(false)
                    // The effect is keyed on Unit, so the key itself never changes while the gate
                    // stays true.
                    RuntimeFunctions.launchedEffect(composer, effectKey, loadMoreBlock)
                }
                composer.end(false)
                // The visibility value is passed as the effect key below, and the same State is
                // also given to the effect.
                val visible = (fourthValue as State).value as Boolean
                val visibleState = fourthValue as State
                val controller = fifthValue as ListController
                val onEvent = thirdValue as Function1<*, *>
                // ScrollEffect receives the controller, the current item, the event callback and
                // the visibility state.
                RuntimeFunctions.launchedEffect(
                    composer, visible, ScrollEffect(controller, item, onEvent, visibleState, null)
                )
                return Unit
            }
            else -> {
                // The fallback branch covers every variant not handled above; its receiver must be
                // a SharedTransitionScope.
                val transitionScope = receiver as SharedTransitionScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // If the caller left the low bits unset, they are filled from composer.changed: 4
                // when the scope changed, 2 when it did not. With changed=16 and the same scope,
                // dirty=18; 18 masked with 0x5b is 18, so the branch skips when allowed. A changed
                // scope gives 20, which masks to 16, so it recomposes.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(transitionScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Navigation host of the main screen
                    val startRoute = StartRoute(null)
                    // Route lambda built with tag 24 and passed into the host alongside the start
                    // route.
                    val routeLambda = RouteLambda(24)
                    // Slots for this branch: first NavController, second MainViewModel, third
                    // AppNavigator, fourth a MutableState, fifth Context.
                    val navigator = thirdValue as AppNavigator
                    val mainViewModel = secondValue as MainViewModel
                    val navController = firstValue as NavController
                    val state = fourthValue as MutableState
                    val context = fifthValue as Context
                    // AppGraph captures the view model, controller, navigator, state, context and
                    // transition scope, and the host builds its routes from it.
                    NavHostComposables.navHost(
                        navController, startRoute, null, null, null, null, null, null, null, routeLambda, null,
                        AppGraph(mainViewModel, navController, navigator, state, context, transitionScope),
                        composer, 805306440, 0, 1532
                    )
                }
                return Unit
            }
        }
    }
}
