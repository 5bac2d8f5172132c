/*
 * Emits one of sixteen Compose UI bodies through a single three-argument function: `invoke`
 * switches on `branch` (0 to 14, plus a fallback), and branch 13 is handed to
 * `productCountHeader`. In each call, p1 is a scope or an item, p2 is the composer and p3 is the
 * changed-flags integer. The fields `first`, `second` and `third` are cast to whatever that branch
 * expects, so the constructor's values must match the branch chosen. Layout nodes are written by
 * hand in one fixed order: start a reusable node, create it or reuse it, then set measure policy,
 * composition locals, key hash and modifier. Children follow, and `end(true)` closes the node.
 * Callbacks that are passed down are kept in remembered slots and rebuilt only when the captured
 * callback changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.shop

import actions.ActivityAction
import adapters.FunctionAdapter
import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import auth.SessionManager
import buttons.ButtonColors
import app.ui.ButtonSize
import app.ui.ButtonStyle
import callback.Lambda3
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import components.AppButton
import components.CategoryList
import components.ColorResolver
import components.IconView
import components.LoginHost
import components.MethodSelector
import components.Plurals
import components.ResourceUtils
import components.ResultList
import app.ui2.StringResources
import components.VectorResources
import components.WarningIconCache
import data.Resource
import data.ResourceError
import debug.SegmentClickAction
import debug.SegmentLabel
import descriptions.TextDescription
import errors.ConnectionError
import graphics.Colors
import androidx.compose.ui.graphics.Shape
import graphics.Shapes
import androidx.compose.ui.graphics.SolidColor
import grids.LazyGridItemScope
import headings.SheetTexts
import helpers.KeyHashes
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.ColumnScope
import layout.Columns
import androidx.compose.foundation.layout.IntrinsicSize
import layout.PaddingValues
import layout.RowScope
import layout.RowScopeInstance
import layout.Rows
import layout.Spacers
import lists.LazyItemScope
import material.ColorScheme
import material.ColorSchemes
import material.IconButtons
import androidx.compose.material3.SegmentedButtonColors
import material.SegmentedButtons
import material.ShapeDefaults
import material.ShapeTokens
import material.SingleChoiceSegmentedButtonRowScope
import model.CaptureState
import model.PaymentIcon
import model.PaymentMethods
import model.PaymentVariant
import model.PickupStore
import model.SearchResult
import model.SheetInfo
import model.TabsState
import navactions.NavigatorAction
import navigation.AppNavigator
import node.UiNodeSetters
import pager.Pagers
import pager.PagesState
import pages.BoundAction
import pages.PageContent
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableStateValue
import runtime.StateValue
import runtime.end
import screens.LazyListView
import screens.MethodIcon
import screens.ScreenCaptureContent
import screens.TabPager
import screens.TopBarTitle
import sheet.SheetHandler
import state.SystemBarsState
import store.PhoneAction
import store.StoreAction
import store.StoreActionContents
import text.Texts
import theme.Palette
import theme.Spacing
import theme.ThemeMode
import theme.ThemedColor
import tokens.SegmentedButtonTokens
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifier
import ui.Modifier
import vector.ImageVector
import vector.ImageVectorBuilder
import vector.PathBuilder

/**
 * Composable content shared by several call sites; [branch] selects which content is emitted.
 */
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val branch: Int,
) : Lambda3 {

    /**
     * Body for branch 13: a row with a weighted box holding a product-count caption and, when
     * `first` is a non-empty list, a second weighted box holding a small ghost button. The row
     * also takes modifier values 44 and 0 through `a_2` and `c_2`. `second` must be a `Resource`
     * that may carry a `SearchResult`, and `third` is the button's click callback. The result is
     * always `Unit`.
     */
    private fun productCountHeader(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as LazyGridItemScope
        val composer = p2 as ComposerImpl
        // Bit flags from the caller saying which inputs changed since the last composition; only
        // the skip test below reads them.
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip: keep the previous content.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = BaseModifier.INSTANCE
            val headerModifier = a_2.m(c_2.d(modifier, 44), 0)
            val bottom = Alignments.bottom
            // The row places its children from the start and lines them up along its bottom edge,
            // so the caption and the button area share a baseline edge rather than a top edge.
            val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, bottom, composer, 48)
            // The key hash and the locals map are read before `startReusableNode`, so they
            // describe the position where the row is about to be placed, not a node inside it.
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifier.materialize(composer, headerModifier)
            val constructor = UiNodeSetters.constructor
            // A reusable node keeps its identity across recompositions. When inserting for the
            // first time a new node is built with `constructor`; otherwise the node already at
            // this slot is reused and only its properties are updated below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            ComposeHelpers.set(composer, rowPolicy, setMeasurePolicy)
            val setCompositionLocalMap = UiNodeSetters.setCompositionLocalMap
            ComposeHelpers.set(composer, rowLocals, setCompositionLocalMap)
            val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
            // The key hash is written only on first insertion or when the remembered hash no
            // longer matches, which avoids a redundant write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                KeyHashes.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeHelpers.set(composer, rowModifier, setModifier)
            val rowScope = RowScopeInstance.INSTANCE
            // Weight 1 with fill true makes this box take the row's free width. When the button
            // box below is also present, both have weight 1 and split that width evenly.
            val countBoxModifier = c_2.b(a_2.o(rowScope.weight(modifier, 1.0f, true), Spacing.medium, 0.0f, 2), 1.0f)
            // Content in the count box is centred vertically and starts at the leading edge;
            // `false` leaves the incoming minimum constraints off the children.
            val countBoxPolicy = Boxes.boxMeasurePolicy(Alignments.centerStart, false)
            val countBoxHash = composer.compoundKeyHash
            val countBoxLocals = composer.currentCompositionLocalMap
            val countBoxMaterialized = ComposedModifier.materialize(composer, countBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeHelpers.set(composer, countBoxPolicy, setMeasurePolicy)
            ComposeHelpers.set(composer, countBoxLocals, setCompositionLocalMap)
            if (composer.inserting || composer.rememberedValue() != countBoxHash) {
                KeyHashes.updateCompositeKeyHash(countBoxHash, composer, countBoxHash, setCompositeKeyHash)
            }
            ComposeHelpers.set(composer, countBoxMaterialized, setModifier)
            // `searchResult` is whatever `dataOrNull` extracts from `second`. A null result skips
            // the count entirely and leaves `countText` null.
            val searchResult = ResourceUtils.dataOrNull(second as Resource?) as SearchResult?
            composer.startReplaceGroup(-1065886536)
            var countText: String? = null
            if (searchResult != null) {
                composer.startReplaceGroup(-1065885628)
                // An empty item list leaves `countText` null even if the pagination total is above
                // zero, so no caption is shown for empty pages.
                if (!(searchResult.items as Collection<*>).isEmpty()) {
                    // The plural text uses the pagination total, not the size of `items`. With 20
                    // items loaded and a total of 125, the string is formatted for 125.
                    countText = Plurals.quantityString(2131755010, 2131886974, searchResult.pagination.total.toInt(), composer, 0)
                    // The inner group is closed in both branches of this if, so each path ends
                    // exactly the group it opened.
                    composer.end(false)
                } else {
                    composer.end(false)
                }
            }
            composer.end(false)
            composer.startReplaceGroup(-1065870038)
            // The caption is emitted only for a non-null, non-empty string; null and "" both
            // produce no text node.
            if (countText != null && countText.length != 0) {
                // The caption uses the secondary text colour pair, so it follows light or dark
                // theme through `ThemedColor`.
                Texts.captionText(
                    5, 0, 0, 0, 0, 500, null, composer,
                    ThemedColor(Palette.secondaryTextLight, Palette.secondaryTextDark), null, countText, null
                )
            }
            composer.end(false)
            // `end(true)` closes the count box node opened earlier; the row itself stays open for
            // the button area.
            composer.end(true)
            composer.startReplaceGroup(-1227036043)
            // The button area exists only while the `first` list has entries; with an empty list
            // the count box alone takes all of the row's free width.
            if (!(first as List<*>).isEmpty()) {
                // Weighted like the count box, so when both are shown each gets half of the
                // remaining row width.
                val buttonAreaModifier = c_2.b(rowScope.weight(modifier, 1.0f, true), 1.0f)
                val topEnd = Alignments.topEnd
                // Both the outer and the inner box anchor their content to the top end corner,
                // which keeps the button right-aligned at the top.
                val buttonAreaPolicy = Boxes.boxMeasurePolicy(topEnd, false)
                val buttonAreaHash = composer.compoundKeyHash
                val buttonAreaLocals = composer.currentCompositionLocalMap
                val buttonAreaMaterialized = ComposedModifier.materialize(composer, buttonAreaModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, buttonAreaPolicy, setMeasurePolicy)
                ComposeHelpers.set(composer, buttonAreaLocals, setCompositionLocalMap)
                if (composer.inserting || composer.rememberedValue() != buttonAreaHash) {
                    KeyHashes.updateCompositeKeyHash(buttonAreaHash, composer, buttonAreaHash, setCompositeKeyHash)
                }
                ComposeHelpers.set(composer, buttonAreaMaterialized, setModifier)
                // The inner box is sized with `IntrinsicSize.Max` through `a_2.s`, so its size
                // follows the button's own measured size instead of the whole area.
                val buttonBoxModifier = c_2.b(a_2.s(modifier, IntrinsicSize.Max), 1.0f)
                val buttonBoxPolicy = Boxes.boxMeasurePolicy(topEnd, false)
                val buttonBoxHash = composer.compoundKeyHash
                val buttonBoxLocals = composer.currentCompositionLocalMap
                val buttonBoxMaterialized = ComposedModifier.materialize(composer, buttonBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, buttonBoxPolicy, setMeasurePolicy)
                ComposeHelpers.set(composer, buttonBoxLocals, setCompositionLocalMap)
                if (composer.inserting || composer.rememberedValue() != buttonBoxHash) {
                    KeyHashes.updateCompositeKeyHash(buttonBoxHash, composer, buttonBoxHash, setCompositeKeyHash)
                }
                ComposeHelpers.set(composer, buttonBoxMaterialized, setModifier)
                // A ghost-style extra-small button whose label comes from a string resource;
                // `third` is passed as its click handler and may be null.
                AppButton.show(
                    StringResources.get(2131886426, composer), ButtonStyle.GHOST, ButtonSize.XS, null, null, null, null,
                    false, false, third as Function0<*>?, composer, 432, 504
                )
                // Two `end(true)` calls close the inner box, then the outer button area, in
                // reverse order of opening.
                composer.end(true)
                composer.end(true)
            }
            // Closes the replace group around the optional button area; `end(true)` after it
            // closes the row node.
            composer.end(false)
            composer.end(true)
        }
        // Every path, skipped or composed, returns `Unit`, as the `Lambda3` result is ignored
        // content-wise.
        return Unit
    }

    /**
     * Dispatches on `branch` to one composable body. Each case casts p1 to its scope or item type,
     * p2 to the composer and p3 to the changed flags. The three locals below are shared by several
     * cases.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // `rectangleShape` is used for middle segmented buttons and the background in branch 9;
        // `empty` marks a slot that has never been remembered.
        val rectangleShape = Shapes.rectangleShape
        val empty = Composer.Empty
        val modifier = BaseModifier.INSTANCE
        return when (branch) {
            // Branch 0: a result list. There is no skip check, so the list is re-emitted on every
            // call, and an empty `results` list emits nothing at all.
            0 -> {
                val results = p1 as List<*>
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                if (!results.isEmpty()) {
                    val clickLambda = second as ClickLambda?
                    val listContentLambda = third as ListContentLambda?
                    ResultList.show(
                        results, null, null, null, null, first as SelectionLambda?, clickLambda, listContentLambda,
                        composer, 8, 30
                    )
                }
                Unit
            }
            // Branch 1: a tab pager inside a lazy list item, driven by `TabsState` from `first`
            // and the list of pages from `second`.
            1 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tabsState = first as TabsState?
                    val pagerState = Pagers.rememberPagerState(0, ValueLambda(2, tabsState), composer, 0, 3)
                    val pagerModifier = a_2.o(modifier, 0.0f, 16, 1)
                    val contentPadding = a_2.a(24, 0.0f, 2)
                    val onPageAction = third as Function2<*, *, *>?
                    val pages = second as List<*>?
                    TabPager.show(
                        pagerState, pagerModifier, contentPadding, null, 0, 12, null, null, false, false, null, null,
                        null, null,
                        ComposableLambdas.rememberComposableLambda(-1766681135, PageContent(pages, onPageAction, 0), composer),
                        composer, 197040, 24576, 16344
                    )
                }
                Unit
            }
            // Branch 2: up to three icon buttons for a pickup store, namely call, phone and select
            // store. Each button has its own visibility rule, and p1 may be null.
            2 -> {
                val pickupStore = p1 as PickupStore?
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                // With a null store `isLoading` is false, so the first button is still shown when
                // no store is present.
                val isLoading = pickupStore != null && pickupStore.isLoading
                composer.startReplaceGroup(-1582989196)
                if (!isLoading) {
                    composer.startReplaceGroup(-1582986809)
                    val onCallThisStoreClicked = first as Function0<*>?
                    val actionChanged = composer.changed(onCallThisStoreClicked)
                    var remembered = composer.rememberedValue()
                    // The wrapper is rebuilt only when the callback's identity changed or the slot
                    // is still `Empty` on first composition. Otherwise the same `ActionLambda`
                    // instance is reused, so the icon button receives a stable callback.
                    if (actionChanged || remembered === empty) {
                        remembered = ActionLambda(9, onCallThisStoreClicked)
                        composer.updateRememberedValue(remembered)
                    }
                    val callAction = remembered as Function0<*>
                    composer.end(false)
                    IconButtons.iconButton(
                        callAction, null, false, null, null, null, StoreActionContents.primaryActionContent, composer,
                        1572864, 62
                    )
                }
                composer.end(false)
                // The phone button appears only when the store exists and has a phone value.
                val phone = pickupStore?.phone
                composer.startReplaceGroup(-1582966656)
                if (phone != null) {
                    composer.startReplaceGroup(-1238196207)
                    val onPhoneNumberClicked = second as Function1<*, *>?
                    val phoneChanged = composer.changed(onPhoneNumberClicked) or composer.changed(phone)
                    var remembered = composer.rememberedValue()
                    if (phoneChanged || remembered === empty) {
                        // The remembered action captures both the callback and the phone value,
                        // which is why a change to either one rebuilds it.
                        remembered = PhoneAction(onPhoneNumberClicked, phone, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val phoneAction = remembered as Function0<*>
                    composer.end(false)
                    IconButtons.iconButton(
                        phoneAction, null, false, null, null, null, StoreActionContents.phoneActionContent, composer,
                        1572864, 62
                    )
                }
                composer.end(false)
                // `disabled` is true when there is no store or when either coordinate is missing;
                // the null check on `pickupStore` short-circuits before `longitude` is read.
                val disabled = pickupStore?.latitude == null || pickupStore.longitude == null
                // `shouldShowButton` needs a store with non-empty address lines, a zip code and a
                // city.
                val shouldShowButton = !(pickupStore == null || pickupStore.addressLines.isNullOrEmpty() ||
                    pickupStore.zipCode == null || pickupStore.city == null)

                // The select button shows when both coordinates exist or the full address exists.
                // With coordinates but no city it shows; with a null store both tests fail and it
                // is hidden.
                if (!disabled || shouldShowButton) {
                    val onSelectStoreClicked = third as Function1<*, *>?
                    IconButtons.iconButton(
                        StoreAction(onSelectStoreClicked, pickupStore, 0), null, false, null, null, null,
                        StoreActionContents.storeActionContent, composer, 1572864, 62
                    )
                }
                Unit
            }
            // Branch 3: a category list padded by the `PaddingValues` in `first`, themed by
            // `second`, with the search callback from `third`.
            3 -> {
                val categories = p1 as List<*>
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                // The padding from `first` is applied first, and the `c_2.c` modifier is chained
                // after it.
                val contentModifier = a_2.l(modifier, first as PaddingValues?).then(c_2.c)
                composer.startReplaceGroup(1141149256)
                val onSearchClicked = third as Function1<*, *>?
                val callbackChanged = composer.changed(onSearchClicked)
                var remembered = composer.rememberedValue()
                // Like the other remembered callbacks, the `FunctionAdapter` is recreated only
                // when `onSearchClicked` changes or on first composition.
                if (callbackChanged || remembered === empty) {
                    remembered = FunctionAdapter(5, onSearchClicked)
                    composer.updateRememberedValue(remembered)
                }
                val searchAction = remembered as Function1<*, *>
                composer.end(false)
                CategoryList.show(categories, second as ThemeMode?, contentModifier, searchAction, composer, 8)
                Unit
            }
            // Branch 4: an error view that picks a text and an icon from the error cause in
            // `first`. The padding comes from `second` and the theme mode from `third`; p1 is the
            // key passed by the caller.
            4 -> {
                val key = p1 as String
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val resource = first as Resource?
                    val pair: Pair<String, ImageVector>
                    // `first` is cast to `ResourceError`, so this branch expects to be used only
                    // with an error resource. A `ConnectionError` cause selects the connection
                    // message and its vector resource, and any other cause selects the warning
                    // pair.
                    if ((resource as ResourceError).cause is ConnectionError) {
                        composer.startReplaceGroup(-581623930)
                        val text = StringResources.get(2131886401, composer)
                        val icon = VectorResources.load(2131231036, composer)
                        pair = Pair(text, icon)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-581488553)
                        val text = StringResources.get(2131886403, composer)
                        // The warning icon is built once and stored in `WarningIconCache`; later
                        // compositions reuse the stored `ImageVector` instead of rebuilding the
                        // path.
                        var icon = WarningIconCache.icon
                        if (icon == null) {
                            // The vector has a 24 by 24 default size and viewport, so the path
                            // coordinates below are in that 0–24 grid.
                            val builder = ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val black = Colors.black
                            val fill = SolidColor(black)
                            val path = PathBuilder(0)
                            // First subpath: a triangle from (1,21) across to (23,21), up to the
                            // apex (12,2) and back to the start.
                            path.moveTo(1.0f, 21.0f)
                            path.horizontalLineToRelative(22.0f)
                            path.lineTo(12.0f, 2.0f)
                            path.lineTo(1.0f, 21.0f)
                            path.close()
                            // Second subpath: a 2 by 2 square spanning x 11–13 and y 16–18.
                            path.moveTo(13.0f, 18.0f)
                            path.horizontalLineToRelative(-2.0f)
                            path.verticalLineToRelative(-2.0f)
                            path.horizontalLineToRelative(2.0f)
                            path.verticalLineToRelative(2.0f)
                            path.close()
                            // Third subpath: a 2 by 4 bar spanning x 11–13 and y 10–14, above the
                            // square.
                            path.moveTo(13.0f, 14.0f)
                            path.horizontalLineToRelative(-2.0f)
                            path.verticalLineToRelative(-4.0f)
                            path.horizontalLineToRelative(2.0f)
                            path.verticalLineToRelative(4.0f)
                            path.close()
                            // All three subpaths are added as one path with a solid black fill;
                            // the colour actually shown comes from the tint passed to `IconView`
                            // below.
                            ImageVectorBuilder.addPath(builder, path.nodes, fill)
                            icon = builder.build()
                            WarningIconCache.icon = icon
                        }
                        pair = Pair(text, icon)
                        composer.end(false)
                    }
                    // Both branches produce the same text and icon pair, so the layout below is
                    // shared whichever message was chosen.
                    val (text, icon) = pair
                    // The padding from `second` is applied inside the `c_2.c` modifier, and
                    // `Spacing.extraLarge` is applied last through `a_2.m`.
                    val boxModifier = a_2.m(a_2.l(c_2.c(modifier, 1.0f), second as PaddingValues?), Spacing.extraLarge)
                    val centerHorizontally = Alignments.centerHorizontally
                    // The column centres its children horizontally and puts an extra-small gap
                    // between the icon and the text.
                    val columnPolicy = Columns.columnMeasurePolicy(
                        Arrangements.spacedBy(Spacing.extraSmall), centerHorizontally, composer, 48
                    )
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifier.materialize(composer, boxModifier)
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeHelpers.set(composer, columnLocals, UiNodeSetters.setCompositionLocalMap)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        KeyHashes.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.set(composer, columnModifier, UiNodeSetters.setModifier)
                    val secondaryTextLight = Palette.secondaryTextLight
                    val secondaryTextDark = Palette.secondaryTextDark
                    val themeMode = third as ThemeMode?
                    IconView.show(icon, null, null, ThemedColor(secondaryTextLight, secondaryTextDark, themeMode), composer, 48, 4)
                    val textModifier = c_2.c(modifier, 1.0f)
                    val messageTextDark = Palette.messageTextDark
                    // The text uses the secondary colour in light theme but `messageTextDark` in
                    // dark theme, so the two elements differ only in dark mode.
                    Texts.captionText(
                        3, 0, 0, 0, 384, 496, null, composer, ThemedColor(secondaryTextLight, messageTextDark, themeMode),
                        textModifier, text, null
                    )
                    // Closes the column node opened for the error view.
                    composer.end(true)
                }
                Unit
            }
            // Branch 5: a top bar title read from two state holders, the title text in `second`
            // and the help callback in `third`, coloured by `first`.
            5 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both values are read at composition time, so each recomposition shows their
                    // current contents; a null title or null callback is passed through as is.
                    val title = (second as StateValue).value as String?
                    val helpDescription = (third as StateValue).value as Function0<*>?
                    TopBarTitle.show(title, null, first as ThemedColor?, helpDescription, null, composer, 0, 18)
                }
                Unit
            }
            // Branch 6: starts a job once this content enters composition and does not draw
            // anything itself.
            6 -> {
                val productKey = p1 as String
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The filters' load error: its message on the scaffold's snackbar, then the filters reset.
                    val onResetFilters = third as () -> Any?
                    val scaffold = first as activity.main.coroutines.MainScaffoldController
                    val context = second as Context
                    // The key passed is the constant `Unit` rather than any of the captured
                    // values, and the callback from `third` is invoked from inside the job.
                    ComposeHelpers.launchedEffect(composer, Unit, app.filters.ScreenLoadingJob(scaffold, context) { onResetFilters() })
                }
                Unit
            }
            // Branch 7: a debug row showing the selected environment label and value, followed by
            // two ghost buttons. Nothing is emitted while the selected environment in `first` is
            // null.
            7 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selectedEnvironment = (first as MutableStateValue).value as String?
                    if (selectedEnvironment != null) {
                        val spaceBetween = Arrangements.spaceBetween
                        val top = Alignments.top
                        // The outer row spreads its children with space between them and aligns
                        // them to the top.
                        val outerPolicy = Rows.rowMeasurePolicy(spaceBetween, top, composer, 6)
                        val outerHash = composer.compoundKeyHash
                        val outerLocals = composer.currentCompositionLocalMap
                        val outerModifier = ComposedModifier.materialize(composer, modifier)
                        val constructor = UiNodeSetters.constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                        ComposeHelpers.set(composer, outerPolicy, setMeasurePolicy)
                        val setCompositionLocalMap = UiNodeSetters.setCompositionLocalMap
                        ComposeHelpers.set(composer, outerLocals, setCompositionLocalMap)
                        val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != outerHash) {
                            KeyHashes.updateCompositeKeyHash(outerHash, composer, outerHash, setCompositeKeyHash)
                        }
                        val setModifier = UiNodeSetters.setModifier
                        ComposeHelpers.set(composer, outerModifier, setModifier)
                        // The inner environment row uses `Spacing.medium` through `a_2.o`; it
                        // spreads its label and value apart with the same space-between
                        // arrangement.
                        val environmentModifier = a_2.o(c_2.c(modifier, 1.0f), Spacing.medium, 0.0f, 2)
                        val environmentPolicy = Rows.rowMeasurePolicy(spaceBetween, top, composer, 6)
                        val environmentHash = composer.compoundKeyHash
                        val environmentLocals = composer.currentCompositionLocalMap
                        val environmentMaterialized = ComposedModifier.materialize(composer, environmentModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeHelpers.set(composer, environmentPolicy, setMeasurePolicy)
                        ComposeHelpers.set(composer, environmentLocals, setCompositionLocalMap)
                        if (composer.inserting || composer.rememberedValue() != environmentHash) {
                            KeyHashes.updateCompositeKeyHash(environmentHash, composer, environmentHash, setCompositeKeyHash)
                        }
                        ComposeHelpers.set(composer, environmentMaterialized, setModifier)
                        val activity = second as DebugActivity
                        // The label comes from the activity's own resources rather than through
                        // the composer.
                        val environmentLabel = activity.getString(2131886383)
                        val primaryTextLight = Palette.primaryTextLight
                        val primaryTextDark = Palette.primaryTextDark
                        // Label and value use the same body style and primary text colours; the
                        // second call shows the raw environment string.
                        Texts.bodyText(
                            0, 0, 0, 0, 0, 508, null, composer, ThemedColor(primaryTextLight, primaryTextDark), null,
                            environmentLabel, null
                        )
                        Texts.bodyText(
                            0, 0, 0, 0, 0, 508, null, composer, ThemedColor(primaryTextLight, primaryTextDark), null,
                            selectedEnvironment, null
                        )
                        // The first `end(true)` closes the environment row and the second closes
                        // the outer row, so the two buttons below are emitted after the outer row,
                        // not inside it.
                        composer.end(true)
                        composer.end(true)
                        val small = Spacing.small
                        val buttonModifier = a_2.o(modifier, small, 0.0f, 2)
                        val buttonText = StringResources.get(2131886374, composer)
                        val ghost = ButtonStyle.GHOST
                        // Both buttons share the ghost style and small horizontal spacing; the
                        // first one's action is `ActivityAction(activity, 3)`.
                        AppButton.show(
                            buttonText, ghost, null, buttonModifier, null, null, null, false, false,
                            ActivityAction(activity, 3), composer, 48, 500
                        )
                        val logoutModifier = a_2.o(modifier, small, 0.0f, 2)
                        val sessionManager = third as SessionManager?
                        AppButton.show(
                            "Log out of R5", ghost, null, logoutModifier, null, null, null, false, false,
                            BoundAction(23, sessionManager, activity), composer, 54, 500
                        )
                    }
                }
                Unit
            }
            // Branch 8: a single-choice segmented row with one button per label in `first`,
            // selection held in the boolean state in `second` and clicks tied to the activity in
            // `third`.
            8 -> {
                val rowScope = p1 as SingleChoiceSegmentedButtonRowScope
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                // When the caller gave no information about the scope (bits 1–3 clear), it is
                // checked here: 4 marks it changed, 2 marks it unchanged.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(rowScope)) 4 else 2
                }
                // With incoming flags 16 and an unchanged scope the flags become 18, which passes
                // and may skip. A changed scope gives 20, which fails the test and recomposes.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val labels = first as List<*>
                    // The label index drives both the button shape and its selection state.
                    labels.forEachIndexed { index, item ->
                        val label = item as String?
                        val colorScheme = composer.consume(ColorSchemes.localColorScheme) as ColorScheme
                        // The default segmented colours are cached on the colour scheme, so they
                        // are built once per scheme and reused by every later button and
                        // composition.
                        var defaults = colorScheme.defaultSegmentedButtonColorsCached
                        if (defaults == null) {
                            val selectedContainer = SegmentedButtonTokens.selectedContainerColor
                            // Every default is resolved from the segmented-button tokens against
                            // the current scheme, so defaults follow the active theme.
                            val activeContainer = ColorSchemes.fromToken(colorScheme, selectedContainer)
                            val activeContent = ColorSchemes.fromToken(colorScheme, SegmentedButtonTokens.selectedLabelTextColor)
                            val outline = SegmentedButtonTokens.outlineColor
                            val activeBorder = ColorSchemes.fromToken(colorScheme, outline)
                            val transparent = Colors.transparent
                            val inactiveContent = ColorSchemes.fromToken(colorScheme, SegmentedButtonTokens.unselectedLabelTextColor)
                            val inactiveBorder = ColorSchemes.fromToken(colorScheme, outline)
                            val disabledActiveContainer = ColorSchemes.fromToken(colorScheme, selectedContainer)
                            val disabledLabel = SegmentedButtonTokens.disabledLabelTextColor
                            val disabledLabelColor = ColorSchemes.fromToken(colorScheme, disabledLabel)
                            // Disabled colours reuse the enabled token colours with the token
                            // opacities applied through `copyWithAlpha`.
                            val disabledActiveContent = Colors.copyWithAlpha(
                                SegmentedButtonTokens.disabledLabelTextOpacity, disabledLabelColor
                            )
                            val outlineColor = ColorSchemes.fromToken(colorScheme, outline)
                            val disabledActiveBorder = Colors.copyWithAlpha(
                                SegmentedButtonTokens.disabledOutlineOpacity, outlineColor
                            )
                            val disabledInactiveContent = ColorSchemes.fromToken(colorScheme, disabledLabel)
                            val disabledInactiveBorder = ColorSchemes.fromToken(colorScheme, outline)
                            // In the defaults, the inactive container and the disabled inactive
                            // container are both transparent.
                            defaults = SegmentedButtonColors(
                                activeContainer, activeContent, activeBorder, transparent, inactiveContent, inactiveBorder,
                                disabledActiveContainer, disabledActiveContent, disabledActiveBorder, transparent,
                                disabledInactiveContent, disabledInactiveBorder
                            )
                            colorScheme.defaultSegmentedButtonColorsCached = defaults
                        }
                        val selectedLight = Palette.segmentSelectedLight
                        val selectedDark = Palette.segmentSelectedDark
                        // The active border, inactive border and active label all come from the
                        // same selected light/dark pair, so selected text and both borders share
                        // one colour.
                        val activeBorder = ColorResolver.resolve(ThemedColor(selectedLight, selectedDark))
                        val inactiveBorder = ButtonColors.pick(selectedLight, selectedDark)
                        var activeContent = ButtonColors.pick(selectedLight, selectedDark)
                        val activeLight = Palette.segmentActiveLight
                        val activeDark = Palette.segmentActiveDark
                        // Active and inactive containers have their own palette pairs, resolved
                        // through `ColorResolver` for the current theme.
                        var activeContainer = ColorResolver.resolve(ThemedColor(activeLight, activeDark))
                        val inactiveLight = Palette.segmentInactiveLight
                        val inactiveDark = Palette.segmentInactiveDark
                        var inactiveContainer = ColorResolver.resolve(ThemedColor(inactiveLight, inactiveDark))
                        // 16L is the value of an unspecified color; those fall back to the defaults.
                        if (activeContainer == androidx.compose.ui.graphics.Color.Unspecified) {
                            // Each resolved colour that is unspecified is replaced by the matching
                            // default, one field at a time.
                            activeContainer = defaults.activeContainerColor
                        }
                        if (activeContent == androidx.compose.ui.graphics.Color.Unspecified) {
                            activeContent = defaults.activeContentColor
                        }
                        val activeBorderColor = if (activeBorder != androidx.compose.ui.graphics.Color.Unspecified) activeBorder else defaults.activeBorderColor
                        if (inactiveContainer == androidx.compose.ui.graphics.Color.Unspecified) {
                            inactiveContainer = defaults.inactiveContainerColor
                        }
                        val inactiveBorderColor = if (inactiveBorder != androidx.compose.ui.graphics.Color.Unspecified) inactiveBorder else defaults.inactiveBorderColor
                        // Only containers, active content and borders are customised; the inactive
                        // content colour and every disabled colour come straight from the
                        // defaults.
                        val filterColors = SegmentedButtonColors(
                            activeContainer, activeContent, activeBorderColor, inactiveContainer,
                            defaults.inactiveContentColor, inactiveBorderColor, defaults.disabledActiveContainerColor,
                            defaults.disabledActiveContentColor, defaults.disabledActiveBorderColor,
                            defaults.disabledInactiveContainerColor, defaults.disabledInactiveContentColor,
                            defaults.disabledInactiveBorderColor
                        )
                        val size = labels.size
                        val baseShape = ShapeTokens.toShape(SegmentedButtonTokens.shape, composer) as CornerBasedShape
                        // With three labels, index 0 keeps rounded start corners, index 1 is a
                        // plain rectangle and index 2 keeps rounded end corners. A single label
                        // keeps the full base shape on all corners.
                        val shape: Shape = when {
                            size == 1 -> baseShape
                            index == 0 -> {
                                val zeroCorner = ShapeDefaults.zeroCornerSize
                                baseShape.copy(topEnd = zeroCorner, bottomEnd = zeroCorner)
                            }
                            index == size - 1 -> {
                                val zeroCorner = ShapeDefaults.zeroCornerSize
                                baseShape.copy(topStart = zeroCorner, bottomStart = zeroCorner)
                            }
                            else -> rectangleShape
                        }
                        val firstSelectedState = second as MutableStateValue
                        // A true state selects index 0 and a false state selects index 1; with
                        // more than two labels, indices 2 and above are never selected.
                        val selected = if (firstSelectedState.value as Boolean) index == 0 else index == 1
                        val activity = third as DebugActivity?
                        SegmentedButtons.segmentedButton(
                            rowScope, selected, SegmentClickAction(index, 1, activity), shape, null, false, filterColors,
                            null, null, null, null,
                            ComposableLambdas.rememberComposableLambda(
                                -422894237, SegmentLabel(index, firstSelectedState, label), composer
                            ),
                            composer, changed and 0xe, 48
                        )
                    }
                }
                Unit
            }
            // Branch 9: the main screen box, with a background colour and scaffold padding applied
            // only on the sides that `SystemBarsState` in `first` enables. It hosts the login
            // content.
            9 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // This is the same flag completion as in branch 8, applied to `contentPadding`, so
                // that a new padding value prevents skipping.
                val changedFlags = if ((changed and 0xe) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed
                if ((changedFlags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = c_2.c
                    val background = Palette.screenBackground
                    // The same `screenBackground` colour is given for light and dark, so the
                    // background does not change with theme.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        fill, ColorResolver.resolve(ThemedColor(background, background)), rectangleShape
                    )
                    val systemBarsState = first as SystemBarsState
                    val boxModifier = backgroundModifier.then(
                        if (systemBarsState.applyTopPadding.value as Boolean) {
                            a_2.q(modifier, 0.0f, contentPadding.calculateTopPadding(), 0.0f, 0.0f, 13)
                        } else {
                            modifier
                        }
                    ).then(
                        if (systemBarsState.applyBottomPadding.value as Boolean) {
                            a_2.q(modifier, 0.0f, 0.0f, 0.0f, contentPadding.calculateBottomPadding(), 7)
                        } else {
                            modifier
                        }
                    )
                    // Content is stacked from the top start corner of the box.
                    val boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifier.materialize(composer, boxModifier)
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeHelpers.set(composer, boxLocals, UiNodeSetters.setCompositionLocalMap)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        KeyHashes.updateCompositeKeyHash(boxHash, composer, boxHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.set(composer, boxMaterialized, UiNodeSetters.setModifier)
                    val activity = second as MainActivity
                    val jaltaLiaFactory = activity.jaltaLiaFactory
                    val contentState = third as MutableStateValue?
                    LoginHost.show(
                        systemBarsState, jaltaLiaFactory, null,
                        ComposableLambdas.rememberComposableLambda(-306350879, BlockLambda(16, activity, contentState), composer),
                        composer, 3144
                    )
                    composer.end(true)
                }
                Unit
            }
            // Branch 10: a bottom sheet body with a title followed by a lazy list built from the
            // `SheetInfo` in `first`.
            10 -> {
                val sheetScope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetInfo = first as SheetInfo
                    val titleRes = sheetInfo.titleRes
                    // The group wraps the string lookup, which runs only when `titleRes` is
                    // non-null, so the group structure stays the same either way.
                    composer.startReplaceGroup(-75723172)
                    val str = if (titleRes == null) null else StringResources.get(titleRes.toInt(), composer)
                    composer.end(false)
                    // A missing title resource yields an empty title rather than a null one.
                    val title = str ?: ""
                    val primaryTextLight = Palette.primaryTextLight
                    val primaryTextDark = Palette.primaryTextDark
                    val themeMode = second as ThemeMode?
                    val titleColor = ThemedColor(primaryTextLight, primaryTextDark, themeMode)
                    val medium = Spacing.medium
                    // The title uses the primary text colours for the theme mode in `second`, with
                    // `Spacing.medium` applied through `a_2.m`.
                    SheetTexts.sheetTitle(0, 0, 0, 24, composer, titleColor, a_2.m(modifier, medium), title)
                    // The list takes the `c_2.c` modifier, then `Spacing.small` through `a_2.o`,
                    // and puts a medium gap between items.
                    val listModifier = c_2.c.then(a_2.o(modifier, 0.0f, Spacing.small, 1))
                    val arrangement = Arrangements.spacedBy(medium)
                    val sheetHandler = third as SheetHandler?
                    val listThemeMode = second as ThemeMode?
                    LazyListView.show(
                        listModifier, null, null, false, arrangement, null, null, false, null,
                        ListContentLambda(sheetInfo, listThemeMode, sheetHandler, 10), composer, 0, 494
                    )
                }
                Unit
            }
            // Branch 11: screen capture content fed with the current capture state, the pager's
            // current page and the callback from `second`.
            11 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ScreenCaptureContent.show(
                        (third as MutableStateValue).value as CaptureState?, (first as PagesState).currentPage(),
                        second as Function0<*>?, composer, 8
                    )
                }
                Unit
            }
            // Branch 12: a column showing the icon for one payment variant, falling back to the
            // unknown icon when no icon is found. There is no skip check.
            12 -> {
                val variant = p1 as PaymentVariant
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                val columnPolicy = Columns.columnMeasurePolicy(
                    Arrangements.spacedBy(Spacing.small), Alignments.start, composer, 0
                )
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                // The column's modifier is the one held in `first`.
                val columnModifier = ComposedModifier.materialize(composer, first as Modifier?)
                val constructor = UiNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                ComposeHelpers.set(composer, columnLocals, UiNodeSetters.setCompositionLocalMap)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    KeyHashes.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                ComposeHelpers.set(composer, columnModifier, UiNodeSetters.setModifier)
                val iconsByType = (second as PaymentMethods).iconsByType
                // A null icon map, or a map with no entry for `variant.type`, gives a null icon.
                val paymentIcon = if (iconsByType != null) iconsByType[variant.type] as PaymentIcon? else null
                composer.startReplaceGroup(1303435603)
                val pickupStore = third as PickupStore?
                val shown: Unit? = if (paymentIcon == null) {
                    null
                } else {
                    val storeName = pickupStore?.name
                    // The store name from `third` becomes the icon's description and may be null
                    // when there is no store.
                    MethodIcon.show(paymentIcon, TextDescription(storeName), null, null, composer, 0, 12)
                    Unit
                }
                composer.end(false)
                composer.startReplaceGroup(1303435052)
                // Exactly one icon is drawn per call: the found icon, or `PaymentIcon.Unknown`
                // when none was found.
                if (shown == null) {
                    val unknownIcon = PaymentIcon.Unknown
                    val storeName = pickupStore?.name
                    MethodIcon.show(unknownIcon, TextDescription(storeName), null, null, composer, 6, 12)
                }
                composer.end(false)
                // Closes the column node opened for the payment icon.
                composer.end(true)
                Unit
            }
            // Branch 13 is written out in `productCountHeader` above.
            13 -> productCountHeader(p1, p2, p3)
            // Branch 14: a title, a payment method selector and a trailing spacer, with no skip
            // check.
            14 -> {
                val paymentMethods = p1 as PaymentMethods
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                // Only the top padding (`Spacing.large`) is set on the title.
                val titleModifier = a_2.q(modifier, 0.0f, Spacing.large, 0.0f, 0.0f, 13)
                val selectMethodTitle = StringResources.get(2131886174, composer)
                Texts.titleText(
                    0, 0, 0, 0, 0, 504, null, composer, ThemedColor(Palette.titleTextLight, Palette.titleTextDark),
                    titleModifier, selectMethodTitle, null
                )
                composer.startReplaceGroup(-1410427076)
                val onMethodChange = third as Function1<*, *>?
                val callbackChanged = composer.changed(onMethodChange)
                var remembered = composer.rememberedValue()
                // The method-change callback from `third` is wrapped once and rebuilt only when
                // that callback changes.
                if (callbackChanged || remembered === empty) {
                    remembered = FunctionAdapter(18, onMethodChange)
                    composer.updateRememberedValue(remembered)
                }
                val methodAction = remembered as Function1<*, *>
                composer.end(false)
                // The selector receives the context from `first`, the string from `second`, the
                // payment methods from p1 and the wrapped callback.
                MethodSelector.show(first as Context?, null, second as String?, paymentMethods, methodAction, composer, 4152)
                // The spacer comes after the selector, with value 16 passed through `c_2.d`.
                Spacers.spacer(composer, c_2.d(modifier, 16))
                Unit
            }
            else -> {
                // Fallback branch: a top bar title from `first`, coloured by `second`, whose click
                // goes through the navigator in `third`.
                val rowScope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var title = first as String
                    // Only the first character is upper-cased: "orders" becomes "Orders" and an
                    // empty title is left unchanged.
                    if (title.length > 0) {
                        // `uppercase()` on a `Char` returns a `String`, so a character whose upper
                        // form has more than one letter grows the title.
                        val firstLetter = title[0].uppercase()
                        title = firstLetter + title.substring(1)
                    }
                    composer.startReplaceGroup(-152654815)
                    val navigator = third as AppNavigator?
                    val navigatorChanged = composer.changed(navigator)
                    var remembered = composer.rememberedValue()
                    if (navigatorChanged || remembered === empty) {
                        // The navigator action is recreated only when the navigator instance
                        // changes, so `TopBarTitle` keeps receiving the same click handler
                        // otherwise.
                        remembered = NavigatorAction(navigator, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.end(false)
                    TopBarTitle.show(title, null, second as ThemedColor?, onClick, null, composer, 0, 18)
                }
                Unit
            }
        }
    }
}
