/*
 * Serves as one two-argument lambda whose kind picks among ten bodies. Kinds 0 to 8 draw small
 * Compose pieces and return Unit; every other kind, including 9 from the secondary constructor,
 * inspects a View. Each body casts the single target field to the type its kind expects, so a
 * mismatched pair throws ClassCastException. Kinds 3, 5 and 8 keep a lambda in the composer and
 * create it only under their stated conditions. The view kind builds a node path for Compose hosts
 * and calls the overridable onRootNodeCreated hook.
 */
package app.shop

import K0.*

import D0.K0_2
import D0.Q2_2
import D0.Z4_2
import androidx.compose.material3.SnackbarHostState
import K0.U_2
import Y7.M0_2
import Y7.N7_2
import Y7.S7_2
import Y7.W_2
import Y7.X_2
import Y7.y6_2
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest as AndroidComposeView
import app.actions.ThunkLambda
import app.common.CommonComposables
import app.draw.OutlineDrawLambda
import app.menu.MenuComposables
import app.model.StatusItem
import app.onboarding.OnboardingUiState
import app.screens.ScreenBodyLambda
import app.status.StatusColor
import app.theme.CompleteColor
import app.theme.Palette
import app.ui.components.ColorConverter
import app.navigation2.NavigateOnClick
import app.ui.state.NavigationEntry
import app.navigation2.NavigationThunk
import app.ui.titles.PrimaryTitle
import app.ui.titles.SecondaryTitle
import app.ui.widgets.TitleOption
import com.solraren.android.ComposeModule
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity

/**
 * kind and target are fixed at construction; invoke is final, so a subclass can change only
 * onRootNodeCreated.
 */
open class ScreenContentLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?, Any?) -> Any? {

    /**
     * Fixes kind to 9, which reaches the else branch of invoke, with the provider as target.
     */
    constructor(composeInterfaceProvider: y5.d2_2) : this(9, composeInterfaceProvider)

    /** Hook for a resolved Compose root node; does nothing by default. */
    open fun onRootNodeCreated(rootNode: R4.d_2) {
    }

    final override fun invoke(p1: Any?, p2: Any?): Any? {
        // list and found start as null on every call; kind 3 uses found for the matched
        // StatusColor, and the view kind uses it to mark that a path list was built.
        var list: List<Any?>? = null
        var found: Any? = null
        val empty: U_2 = K0.k_2.a
        val target = this.target
        return when (kind) {
            0 -> {
                val composer = p1 as K0.o
                // With mask 0xb, change bits of 2 give 2 and permit the skip, while 3 gives 3 and
                // always draws; kinds 0 to 8 repeat this check.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val content: S0.c_2 = ShopComposables.iconButtonContent
                    // The target goes in as the first argument with
                    // ShopComposables.iconButtonContent; kinds 1 and 8 make the same call with
                    // other content.
                    Q2_2.h(target as NavigateOnClick, null, false, null, null, null, content, composer, 1572864, 62)
                }
                Unit
            }

            1 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val content: S0.c_2 = CommonComposables.iconButtonContent
                    Q2_2.h(target as NavigationThunk, null, false, null, null, null, content, composer, 1572864, 62)
                }
                Unit
            }

            2 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    Q2_2.i(target as SnackbarHostState, null, null, composer, 6, 6)
                }
                Unit
            }

            3 -> {
                val composer = p1 as K0.o
                // This is the same test as in the other kinds, written the other way round: it
                // draws unless the bits give 2 and composer.y() is true.
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.y()) {
                    // 24f serves both as the badge size and as the second argument to
                    // OutlineDrawLambda.
                    val size = 24f
                    val borderColor = ColorConverter.toColorValue(CompleteColor(Palette.outlineLight, Palette.outlineDark))
                    var modifier: W0.q_2 = W0.n.b
                    composer.U(1539605643)
                    val status = target as StatusItem
                    // An unknown status gets a clipped, outlined badge.
                    if (status.code == "INCONNU") {
                        // Only the exact, case-sensitive code INCONNU reaches this branch; codes
                        // that match no StatusColor still get the INCONNU color below, but without
                        // this clipping or draw lambda.
                        val clipped = y6_2.c(modifier, s0.f_2.a)
                        composer.U(1539611456)
                        val colorChanged = composer.g(borderColor)
                        var remembered = composer.I()
                        // Rebuilt when composer.g(borderColor) returns true or nothing is stored,
                        // so the draw lambda carries the current border color.
                        if (colorChanged || remembered === empty) {
                            remembered = OutlineDrawLambda(borderColor, size, 0)
                            composer.f0(remembered)
                        }
                        val onDraw = remembered as Function1<*, *>
                        composer.q(false)
                        modifier = androidx.compose.ui.draw.a_2.b(clipped, onDraw)
                    }
                    composer.q(false)
                    val name = status.code
                    // Searches linearly by enum name, and the first equal name wins; a code with
                    // no entry leaves found null, so the INCONNU color is used.
                    for (entry in StatusColor.entries) {
                        if (entry.name == name) {
                            found = entry
                            break
                        }
                    }
                    val statusColor = found as StatusColor?
                    val background = (statusColor ?: StatusColor.INCONNU).color
                    val shape = s0.f_2.a
                    // The background, then N7_2.a with 0.5f and the border color, then the 24f
                    // size are applied to the modifier, all with the same shape s0.f_2.a.
                    k0.s_2.a(
                        androidx.compose.foundation.layout.c_2.j(
                            N7_2.a(androidx.compose.foundation.a_2.b(modifier, background, shape), 0.5f, borderColor, shape),
                            size
                        ),
                        composer, 0
                    )
                } else {
                    composer.O()
                }
                Unit
            }

            4 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val activity = target as OnboardingActivity
                    // The uiState read through F8.a_2.c is cast to OnboardingUiState on every
                    // pass, and ScreenBodyLambda(8, activity) supplies the body under a fixed key.
                    X_2.e(
                        F8.a_2.c(activity.viewModel.uiState, composer).value as OnboardingUiState, null,
                        S0.i_2.e(-2096525348, ScreenBodyLambda(8, activity), composer), composer, 392, 1
                    )
                }
                Unit
            }

            5 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val painter = X_2.h(2131230992, composer)
                    val layer = androidx.compose.ui.graphics.a_2.b(
                        W0.n.b, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 1, 65535
                    )
                    composer.U(1185585618)
                    var remembered = composer.I()
                    // Created only when the stored value is the empty marker; nothing is compared,
                    // so later passes reuse the first ModifierLambda.
                    if (remembered === empty) {
                        remembered = ModifierLambda(22, target as androidx.compose.ui.graphics.Brush)
                        composer.f0(remembered)
                    }
                    val onDraw = remembered as Function1<*, *>
                    composer.q(false)
                    S7_2.b(painter, androidx.compose.ui.draw.a_2.c(layer, onDraw), s1.p_2.a, composer, 24624, 104)
                }
                Unit
            }

            6 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val option = target as TitleOption
                    val text: String
                    // PrimaryTitle and SecondaryTitle each map to a string resource; any other
                    // TitleOption ends in the throw built by Ba.i_2.m.
                    if (option is PrimaryTitle) {
                        text = M0_2.p(composer, 827089197, 2131886894, composer, false)
                    } else {
                        if (option !is SecondaryTitle) {
                            throw Ba.i_2.m(827086428, composer, false)
                        }
                        text = M0_2.p(composer, 827093214, 2131886625, composer, false)
                    }
                    Z4_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070
                    )
                }
                Unit
            }

            7 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val entry = target as NavigationEntry
                    // Both the icon and the label are resolved from the entry's resource ids on
                    // each pass.
                    K0_2.b(X_2.h(entry.iconRes, composer), W_2.e(entry.labelRes, composer), null, 0L, composer, 0, 12)
                }
                Unit
            }

            8 -> {
                val composer = p1 as K0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    composer.U(-242660728)
                    val thunk = target as NavigationThunk
                    val thunkChanged = composer.h(thunk)
                    var remembered = composer.I()
                    // Rebuilt when composer.h(thunk) returns true or nothing is stored, so the
                    // click lambda wraps the current NavigationThunk.
                    if (thunkChanged || remembered === empty) {
                        remembered = ThunkLambda(15, thunk)
                        composer.f0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    Q2_2.h(onClick, null, false, null, null, null, MenuComposables.iconButtonContent, composer, 1572864, 62)
                }
                Unit
            }

            else -> {
                val view = p1 as View
                val bitmapResult = p2 as app.norlavo.G1_2
                // A null module leaves the result as J1_2.a, and so does a view that fails the
                // host check below.
                val module: ComposeModule? = (target as y5.d2_2).get()
                var result: app.norlavo.L1_2 = app.norlavo.J1_2.a
                if (module != null) {
                    // Only Compose hosts are described by a node path.
                    if (view is AndroidComposeView) {
                        // bitmapResult is wrapped in o0.P_2 with 22 and handed to module.d; a null
                        // node skips both the hook and the path.
                        val rootNode = module.d(view, false, o0.P_2(22, bitmapResult))
                        if (rootNode != null) {
                            onRootNodeCreated(rootNode)
                        }
                        if (rootNode != null) {
                            // The path starts with [root], and y5.b0_2 appends the rest from the
                            // group; a host that is not a ViewGroup yields no path.
                            val group: ViewGroup? = if (view is ViewGroup) view else null
                            if (group != null) {
                                val pathDescriptor = y5.b0_2(y5.p6_2())
                                val builder = StringBuilder("[root]")
                                pathDescriptor.a(group, builder)
                                val path = builder.toString()
                                list = listOf(app.norlavo.W_2.n(rootNode, path))
                                found = list
                            }
                        }
                        // A host whose node is null, or that is not a ViewGroup, ends with K1_2
                        // over an empty list rather than with J1_2.a.
                        if (found == null) {
                            list = emptyList()
                            found = list
                        }
                        result = app.norlavo.K1_2(list)
                    }
                }
                result
            }
        }
    }
}
