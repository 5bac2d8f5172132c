/*
 * Holds seven composable bodies in one Function3 object and picks one by operationIndex. Index 0
 * shows an environment list state, 1 a store list, 2 a product header with an order total, 3
 * result messages and a button, 4 a zoomable image and 5 sort options; any other index shows one
 * section. Each branch casts the four Any? fields to the types it needs, so an index must come
 * with values of matching types, or the casts throw ClassCastException. Values kept across calls
 * are read with composer.I() and rebuilt and stored with composer.f0 only when the read value is
 * K0.k_2.a or a key has changed.
 */
package app.ui.content

import K0.*

import D0.Z4_2
import D0.t4_2
import K0.Z_2
import K0.f0_2
import K0.o
import N6.O0_2
import W0.n
import W0.q_2
import W0.f
import Y7.W_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.a
import app.catalog.ClickForwarder
import app.gallery.ZoomableContentLambda
import app.home.SectionClickLambda
import app.layout.SectionLayout
import app.links.ContextLambda
import app.list.StoreController
import app.model2.EnvironmentEntity
import app.model2.OrderEntity
import app.model2.lines
import app.model2.PriceEntity
import app.model2.ProductEntity
import app.model2.ProductSort
import app.model2.SectionEntity
import app.model2.StoreListState
import app.navigation.Navigator
import app.order.OrderActionLambda
import app.order.OrderEffectLambda
import app.order.ZoomGestureLambda
import app.product.ProductHeaderViews
import app.selection.SelectionState
import app.shop.ActionHandler
import app.ui.product.ScaleLambda
import app.shop.SwitchingAction
import app.sort.SortLabel
import app.store.detail.ErrorSnackbarLambda
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.ButtonIcon
import app.ui.ButtonStyle
import app.ui.ButtonVariant
import app.ui.WhenErrors
import app.ui.text.TextComponents
import app.ui2.CommonViews
import app.ui2.IconButtons
import app.ui2.RemoteImageViews
import app.ui2.ResultExtensions
import app.ui2.SectionViews
import app.ui2.StoreListViews
import app.ui2.TextButtons
import d1.H_2
import d1.r_2
import format.money.CurrencyFormatter
import k0.A_2
import k0.s_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import k0.y_2
import result.DataEmpty
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * Several composable lambdas merged into one class.
 *
 * [operationIndex] selects which of them [invoke] runs; the four values are used differently by each of them.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val operationIndex: Int,
    val messageEmpty: Any?,
    val message: Any?,
    val onItemClick: Any?,
    val onActionClick: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /** Creates the content that shows the environment list state. */
    constructor(
        messageEmpty: Result<*>, onItemClick: SwitchingAction, message: Result<*>, onActionClick: NavigateNextHandler
    ) : this(0, messageEmpty, message, onItemClick, onActionClick)

    /**
     * p2 is cast to o in every branch, and every path reaches the single return Unit, so the
     * result never carries data; p3 is read as a flags Int in all branches except 1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (operationIndex) {
            0 -> {
                // Column with the list state: error, loading, list of environments or nothing.
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as o
                // A caller can pass any Number here; it is narrowed with toInt before its bits are
                // tested.
                val changed = (p3 as Number).toInt()
                // If the low bits (0xe) of changed are empty, the padding bit is filled from
                // composer.h(padding): 4 when it returns true, 2 otherwise. For example, changed 0
                // with h true gives dirty 4; changed 6 is kept as 6.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.h(padding)) 4 else 2) else changed
                // 0x5b keeps bits 1, 3, 4 and 6, and the else branch runs unless exactly bits 1
                // and 4 (2 + 16 = 18) are set and composer.y() is true. For example, dirty 4 gives
                // 4 and 0x5b = 0, so the column is built; dirty 18 gives 18 and then depends on
                // y().
                if ((dirty and 0x5b) == 18 && composer.y()) {
                    composer.O()
                } else {
                    // The padding received as p1 is applied to the column modifier, so the header
                    // and state views sit inside it.
                    val modifier = androidx.compose.foundation.layout.a_2.l(n.b, padding)
                    val measurePolicy = y_2.a(k0.n.e, W0.d_2.m, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = W0.a_2.d(composer, modifier)
                    val nodeFactory = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, measurePolicy, u1.k_2.f)
                    K0.b_2.z(composer, localMap, u1.k_2.e)
                    val setKeyHash = u1.k_2.g
                    // O0_2.x runs when composer.O is true or when the value read by composer.I()
                    // differs from the keyHash taken at the start of this node.
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, materialized, u1.k_2.d)
                    // The header comes first and a screenPadding-high element follows it, so the
                    // state content always sits below both.
                    CommonViews.Header(0, composer)
                    k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(n.b, Dimens.screenPadding))
                    // Each composer.U call here is matched by a composer.q(false) on every path of
                    // the when below, and the outer one is closed at the end of the column. Keep
                    // this pairing if branches are added.
                    composer.U(1230730932)
                    // The four known states are ErrorResult, IdleState, SuccessResult and
                    // DataEmpty. Any other Result subtype throws.
                    val state = messageEmpty as Result<*>
                    if (state is ErrorResult) {
                        composer.U(-1644932976)
                        // The error text comes from a string resource, and onItemClick, cast to
                        // SwitchingAction, is handed to the error view.
                        CommonViews.ErrorView(W_2.e(2131886457, composer), onItemClick as SwitchingAction, composer, 0)
                        composer.q(false)
                    } else if (state == IdleState) {
                        composer.U(-1644928133)
                        CommonViews.LoadingView(0, composer)
                        composer.q(false)
                    } else if (state is SuccessResult<*>) {
                        composer.U(546917550)
                        val items = state.data as List<*>
                        // dataOrNull gives null when message holds no data, so the list is drawn
                        // with no selected environment.
                        val selected = ResultExtensions.dataOrNull(message as Result<*>) as EnvironmentEntity?
                        composer.U(-1644917880)
                        val handler = onActionClick as NavigateNextHandler
                        val handlerChanged = composer.h(handler)
                        var onSelect = composer.I()
                        // The ActionHandler wrapping the NavigateNextHandler is rebuilt only when
                        // composer.h reports a changed handler or nothing has been stored yet.
                        // Otherwise the stored instance is reused.
                        if (handlerChanged || onSelect === K0.k_2.a) {
                            onSelect = ActionHandler(7, handler)
                            composer.f0(onSelect)
                        }
                        val onSelectFunction = onSelect as Function1<Any?, Any?>
                        composer.q(false)
                        // state.data is cast to a plain List<*> with no element check, so the list
                        // view receives whatever the SuccessResult carries.
                        CommonViews.EnvironmentList(items, selected, onSelectFunction, composer, 72)
                        composer.q(false)
                    } else {
                        // DataEmpty opens and closes an empty group and draws nothing under the
                        // header.
                        if (state != DataEmpty) {
                            throw WhenErrors.noBranch(-1644934104, composer, false)
                        }
                        composer.U(547315745)
                        composer.q(false)
                    }
                    // The first q(false) closes the group opened before the state when. The
                    // q(true) after it closes the column node started with composer.Y().
                    composer.q(false)
                    composer.q(true)
                }
            }

            // p3 is not read here, so this branch has no early-exit check and builds its content
            // on every call.
            1 -> {
                // Full-size background box followed by the store list.
                val listState = p1 as StoreListState
                val composer = p2 as o
                // The background box is emitted before the list and sized by c_2.c with r_2.b and
                // H_2.a, so the list draws over it.
                s_2.a(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, r_2.b, H_2.a),
                    composer,
                    6
                )
                val items = listState.items
                val controller = message as StoreController
                // ActionHandler, ErrorSnackbarLambda and ContextLambda are created anew on each
                // call; nothing here is stored through composer.f0.
                val onOpen = ActionHandler(13, controller)
                val onError = ErrorSnackbarLambda(0, controller)
                val navigator = onItemClick as Navigator
                val context = onActionClick as Context
                val onNavigate = ContextLambda(2, context, navigator)
                // messageEmpty is cast to SelectionState here, unlike index 0, where it holds a
                // Result.
                StoreListViews.StoreList(items, onOpen, onError, messageEmpty as SelectionState, onNavigate, composer, 8)
            }

            2 -> {
                // Product header and, when the order has lines, their total with an action button.
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as o
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6, and the else branch runs unless the result is
                // exactly 16 and composer.y() is true. For example, changed 16 may end here;
                // changed 17 always builds.
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // The column is padded horizontally by screenPadding, and its children are
                    // spaced by spacingMedium through the measure policy.
                    val modifier = androidx.compose.foundation.layout.a_2.o(n.b, Dimens.screenPadding, 0f, 2)
                    val measurePolicy = y_2.a(k0.n.g(Dimens.spacingMedium), W0.d_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = W0.a_2.d(composer, modifier)
                    val nodeFactory = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = u1.k_2.f
                    K0.b_2.z(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = u1.k_2.e
                    K0.b_2.z(composer, localMap, setLocalMap)
                    val setKeyHash = u1.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = u1.k_2.d
                    K0.b_2.z(composer, materialized, setModifier)
                    // productState.value is read three times, for the title, the subtitle and the
                    // details. A null value gives null for all three.
                    val productState = messageEmpty as Z_2<*>
                    val product = productState.value as ProductEntity?
                    val title = product?.title
                    val product1 = productState.value as ProductEntity?
                    val subtitle = product1?.subtitle
                    val price = (message as Z_2<*>).value as PriceEntity?
                    val product2 = productState.value as ProductEntity?
                    ProductHeaderViews.ProductHeader(title, n.b, subtitle, price, product2?.details, composer, 36912)
                    // onItemClick must hold an OrderEntity or null. When it is null, the header is
                    // the only content.
                    val order = (onItemClick as Z_2<*>).value as OrderEntity?
                    composer.U(-1616217479)
                    if (order != null) {
                        composer.U(-1616214905)
                        val lines = order.lines
                        // If the order exists but lines is null, no row is drawn, while q(false)
                        // still closes the group opened for the order.
                        if (lines != null) {
                            // The row reuses the nodeFactory and the setters taken for the column,
                            // only with its own row policy, local map and modifier.
                            val rowPolicy = k0.v0_2.a(k0.n.g(Dimens.spacingSmall), W0.d_2.k, composer, 48)
                            val rowKeyHash = composer.P
                            val rowLocalMap = composer.n()
                            val rowModifier = W0.a_2.d(composer, n.b)
                            composer.Y()
                            if (composer.O) {
                                composer.m(nodeFactory)
                            } else {
                                composer.i0()
                            }
                            K0.b_2.z(composer, rowPolicy, setMeasurePolicy)
                            K0.b_2.z(composer, rowLocalMap, setLocalMap)
                            if (composer.O || composer.I() != rowKeyHash) {
                                O0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                            }
                            K0.b_2.z(composer, rowModifier, setModifier)
                            val totalLabel = W_2.e(2131886832, composer)
                            var total = 0.0
                            // Amounts are summed as Double: lines of 2.5 and 4.0 give 6.5, and an
                            // empty list gives 0.0.
                            for (line in lines) {
                                total += line.amount
                            }
                            val formattedTotal = CurrencyFormatter.priceFormat.format(total)
                            // The label and the formatted total are joined by a space, and a euro
                            // sign is appended after the formatted value.
                            val totalText = "$totalLabel $formattedTotal\u20ac"
                            TextComponents.LabelText(
                                0, 0, 0, 0, 0, 508, null, composer,
                                CompleteColor(ColorToken.accentTextLight, ColorToken.accentTextDark),
                                null, totalText, null
                            )
                            val buttonModifier = androidx.compose.foundation.layout.c_2.j(n.b, 16f)
                            val icon = R8.b_2.b()
                            val onOrder = onActionClick as Function1<Any?, Any?>
                            // The icon button gets an OrderActionLambda that holds onActionClick,
                            // cast to Function1, and the current order.
                            IconButtons.IconButton(
                                icon, buttonModifier, ButtonVariant.FLAT, false, null,
                                CompleteColor(ColorToken.primaryLight, ColorToken.primaryDark),
                                OrderActionLambda(onOrder, order, 0), composer, 3504, 48
                            )
                            // q(true) closes the row node. The q(false) calls after it close the
                            // lines group and the order group, and the last q(true) closes the
                            // column.
                            composer.q(true)
                        }
                        composer.q(false)
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }

            3 -> {
                // Result messages followed by a subtle button with an icon.
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as o
                val changed = (p3 as Number).toInt()
                // Same bit test as index 2: bits 0x51 equal to 16 with composer.y() true take the
                // composer.O() path.
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val spacing = Dimens.spacingMedium
                    k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(n.b, spacing))
                    val state = messageEmpty as Result<*>
                    // The data is expected to be a String. Any other type fails the cast.
                    val data = ResultExtensions.dataOrNull(state) as String?
                    composer.U(-1616110153)
                    if (data != null) {
                        composer.U(-1616108422)
                        val order = message as OrderEntity?
                        if (order != null) {
                            val onOrder = onItemClick as Function1<Any?, Any?>
                            // The effect is keyed on Unit and gets onItemClick, cast to Function1,
                            // together with the order. It is set up only while data is present and
                            // message holds a non-null order.
                            K0.b_2.f(composer, Unit, OrderEffectLambda(onOrder, order, null))
                        }
                        composer.q(false)
                        // The data string is passed as the one format argument of the string
                        // resource read through W_2.f.
                        val text = W_2.f(2131886845, arrayOf<Any?>(data), composer)
                        val modifier = androidx.compose.foundation.layout.a_2.o(n.b, Dimens.screenPadding, 0f, 2)
                        TextComponents.MessageText(
                            0, 0, 0, 0, 0, 504, null, composer,
                            CompleteColor(ColorToken.primaryLight, ColorToken.primaryDark), modifier, text, null
                        )
                    }
                    composer.q(false)
                    // The error check does not depend on the data check, so both messages appear
                    // if the Result gives data and an error.
                    val error = ResultExtensions.errorOrNull(state)
                    composer.U(-1616079354)
                    if (error != null) {
                        val text = W_2.e(2131886843, composer)
                        val modifier = androidx.compose.foundation.layout.a_2.o(n.b, Dimens.screenPadding, 0f, 2)
                        TextComponents.MessageText(
                            0, 0, 0, 0, 0, 504, null, composer,
                            CompleteColor(ColorToken.primaryLight, ColorToken.primaryDark), modifier, text, null
                        )
                    }
                    composer.q(false)
                    k0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(n.b, spacing))
                    val modifier = androidx.compose.foundation.layout.a_2.o(n.b, Dimens.screenPadding, 0f, 2)
                    // The box holds only the text button. Its modifier repeats the horizontal
                    // screenPadding used by the messages above it.
                    val measurePolicy = s_2.d(W0.d_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = W0.a_2.d(composer, modifier)
                    val nodeFactory = u1.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    K0.b_2.z(composer, measurePolicy, u1.k_2.f)
                    K0.b_2.z(composer, localMap, u1.k_2.e)
                    val setKeyHash = u1.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        O0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    K0.b_2.z(composer, materialized, u1.k_2.d)
                    val painter = Vf.b_2.c(2131231037, 0, composer)
                    val icon = ButtonIcon(painter, CompleteColor(ColorToken.iconLight, ColorToken.iconDark))
                    // onActionClick must be a Function0 here. The button label and its icon
                    // painter come from resources.
                    TextButtons.TextButton(
                        W_2.e(2131886842, composer), ButtonStyle.SUBTLE, null, null, icon, null, null, false, false,
                        onActionClick as Function0<Any?>, composer, 32816, 492
                    )
                    composer.q(true)
                }
            }

            4 -> {
                // Zoomable image inside BoxWithConstraints.
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as o
                var dirty = (p3 as Number).toInt()
                // As at index 0, the scope bit is filled from composer.h(scope) only when the
                // caller left bits 0xe empty.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.h(scope)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && composer.y()) {
                    composer.O()
                } else {
                    composer.U(-305687977)
                    // A value of 4 in bits 0xe means a changed scope, which forces a new
                    // ZoomableContentLambda. With 2, the stored one is kept.
                    val scopeChanged = (dirty and 0xe) == 4
                    var content = composer.I()
                    val sizeState = onActionClick as Z_2<*>
                    val scale = onItemClick as f0_2
                    if (scopeChanged || content === K0.k_2.a) {
                        content = ZoomableContentLambda(scope, scale, sizeState, 1)
                        composer.f0(content)
                    }
                    val contentFunction = content as Function3<Any?, Any?, Any?, Any?>
                    composer.q(false)
                    // The content passes through K0.b_2.y before it is captured, and the transform
                    // state built below holds that result.
                    val updatedContent = K0.b_2.y(contentFunction, composer)
                    var transformState = composer.I()
                    // The transform state is built only on the first pass, when composer.I() gives
                    // K0.k_2.a, and is then read back on later calls.
                    if (transformState === K0.k_2.a) {
                        val newState = g0.u_2(t4_2(6, updatedContent))
                        composer.f0(newState)
                        transformState = newState
                    }
                    val state = transformState as g0.u_2
                    // The image modifier is made from n.b with c_2.b and 1.0f, then a_2.d with
                    // 0.75f.
                    val modifier = androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.b(n.b, 1.0f), 0.75f
                    )
                    composer.U(-305666900)
                    var layerBlock = composer.I()
                    if (layerBlock === K0.k_2.a) {
                        // The layer block and the gesture block are stored once with no key. A
                        // later call with a different scale or sizeState keeps the ones captured
                        // first.
                        layerBlock = ScaleLambda(17, scale, sizeState)
                        composer.f0(layerBlock)
                    }
                    val layerFunction = layerBlock as Function1<Any?, Any?>
                    composer.q(false)
                    val layeredModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerFunction)
                    composer.U(-305658090)
                    var gestureBlock = composer.I()
                    if (gestureBlock === K0.k_2.a) {
                        gestureBlock = ZoomGestureLambda(scale, 0)
                        composer.f0(gestureBlock)
                    }
                    val gestureFunction = gestureBlock as Function1<Any?, Any?>
                    composer.q(false)
                    // The layer modifier is chained with the transform state and the gesture
                    // block, then .f with messageEmpty cast to q_2.
                    val imageModifier = androidx.compose.foundation.gestures.b_2
                        .d(layeredModifier, state, gestureFunction)
                        .f(messageEmpty as q_2)
                    // message is passed uncast as the image source.
                    RemoteImageViews.RemoteImage(
                        message, imageModifier, null, null, null, s1.p_2.b, false, null, null, null,
                        composer, 221576, 968
                    )
                }
            }

            5 -> {
                // Card content: one selectable row per sort option.
                val scope = p1 as A_2
                val composer = p2 as o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Each option gets its own U/q group and its own row node, so the number of
                    // rows follows the list size, and an empty list draws nothing.
                    for (option in messageEmpty as List<ProductSort>) {
                        composer.U(739980373)
                        // Only the option equal to message gets the selected color. With a null
                        // message, every row uses r_2.f.
                        val background = if (option == message as ProductSort?) {
                            CommonViews.resolveColor(CompleteColor(ColorToken.selectedLight, ColorToken.selectedDark))
                        } else {
                            r_2.f
                        }
                        composer.q(false)
                        val selection = onActionClick as Z_2<*>
                        val onSelect = onItemClick as Function1<Any?, Any?>
                        // ClickForwarder gets onItemClick as the callback together with this
                        // option and onActionClick.
                        val modifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.q(
                                androidx.compose.foundation.c_2.c(
                                    7, n.b, null, ClickForwarder(onSelect, option, selection, 18), false
                                ),
                                null,
                                3
                            ),
                            background,
                            H_2.a
                        )
                        val rowPolicy = k0.v0_2.a(k0.n.a, W0.d_2.j, composer, 0)
                        val keyHash = composer.P
                        val localMap = composer.n()
                        val materialized = W0.a_2.d(composer, modifier)
                        val nodeFactory = u1.k_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.i0()
                        }
                        K0.b_2.z(composer, rowPolicy, u1.k_2.f)
                        K0.b_2.z(composer, localMap, u1.k_2.e)
                        val setKeyHash = u1.k_2.g
                        if (composer.O || composer.I() != keyHash) {
                            O0_2.x(keyHash, composer, keyHash, setKeyHash)
                        }
                        K0.b_2.z(composer, materialized, u1.k_2.d)
                        // The shown text is taken from the label that SortLabel.fromCode gives for
                        // the option code, read through the Context from LocalContext.
                        val label = SortLabel.fromCode(option.code)
                        composer.U(1269316794)
                        val context = composer.l(LocalContext) as Context
                        val text = context.getString(label.labelRes)
                        composer.q(false)
                        // The row text takes the full width and is padded by screenPadding and
                        // itemVerticalPadding.
                        Z4_2.b(
                            text ?: option.code,
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.a_2.n(
                                    n.b, Dimens.screenPadding, Dimens.itemVerticalPadding
                                ),
                                1.0f
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131068
                        )
                        // q(true) closes this option's row node before the next option starts.
                        composer.q(true)
                    }
                }
            }

            else -> {
                // A single section with its click handler.
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as o
                val changed = (p3 as Number).toInt()
                // Every index not in 0 to 5, negative ones included, lands here, with the same
                // 0x51 == 16 test as indexes 2, 3 and 5.
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val onSection = onItemClick as Function2<Any?, Any?, Any?>
                    val section = onActionClick as SectionEntity
                    // The click lambda captures onActionClick as its section, while the section
                    // shown is messageEmpty. A caller sets both.
                    val onClick = SectionClickLambda(onSection, section, 1)
                    val layout = message as SectionLayout
                    SectionViews.Section(messageEmpty as SectionEntity, layout, onClick, composer, 8)
                }
            }
        }
        // The same Unit is returned for every index.
        return Unit
    }
}
