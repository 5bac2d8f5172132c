package app.store.detail

import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.maintenance2.AppLiveStateViewModel
import app.navigation2.MainTab
import app.viewmodel.MainViewModel
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity

// The members ContentLambda reads on the activities and the navigation controller, under the names it uses.

/** The main activity's view model, as the lazy the bodies read. */
val MainActivity.viewModelLazy: Lazy<MainViewModel> get() = lazyOf(mainViewModel)

/** The key the activity's start job is launched with: the activity itself, so the job runs once per activity. */
fun MainActivity.Companion.e(activity: MainActivity): Any = activity

/** The maintenance activity's view model, as the lazy the bodies read. */
val MaintenanceActivity.viewModelLazy: Lazy<AppLiveStateViewModel> get() = lazyOf(maintenanceViewModel)

/** The onboarding activity's view model. */
fun OnboardingActivity.viewModel(): Any = onboardingViewModel

/** What the onboarding layout signs in with: the activity's identity client. */
val OnboardingActivity.jaltaLiaFactory get() = identityClient

/** A tab's title: its bar label. */
val MainTab.titleRes: Int get() = labelRes

/** The flow of the current back stack entry. */
val NavController.D get() = currentBackStackEntryFlow

/**
 * Where destination listeners are added: add registers the listener on the controller, which calls it at once
 * with the current destination when there is one; remove unregisters it.
 */
val NavController.q: DestinationListeners get() = DestinationListeners(this)

class DestinationListeners(private val controller: NavController) {
    fun add(listener: NavController.OnDestinationChangedListener): Boolean {
        controller.addOnDestinationChangedListener(listener)
        return true
    }

    fun remove(listener: NavController.OnDestinationChangedListener) = controller.removeOnDestinationChangedListener(listener)
}

/** The back stack the body reads to call its listener with the current entry each time it runs. */
val NavController.g: List<NavBackStackEntry> get() = currentBackStack.value

/** Maintenance screen body: the message held by [messageState] (lowered composable). */
class MaintenanceBody(private val kind: Int, private val messageState: MutableState<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            D0.Z4_2.b(messageState.value as String?, null, null, null, null, null, null, null, null, null, null, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}

/** An entry's destination. */
val NavBackStackEntry.b get() = destination

/** An entry's arguments. */
fun NavBackStackEntry.a() = arguments

/** A text style's span style (font size, weight...). */
val androidx.compose.ui.text.TextStyle.a get() = toSpanStyle()

/** A span style's font size. */
val androidx.compose.ui.text.SpanStyle.b get() = fontSize

/** A text style's paragraph style (line height, alignment...). */
val androidx.compose.ui.text.TextStyle.b get() = toParagraphStyle()

/** A paragraph style's line height. */
val androidx.compose.ui.text.ParagraphStyle.c get() = lineHeight

/** A text field value's annotated text. */
val androidx.compose.ui.text.input.TextFieldValue.a get() = annotatedString

/** An annotated string's plain text. */
val androidx.compose.ui.text.AnnotatedString.b get() = text

/**
 * The onboarding screen's start effect (lowered; the first five parameters are left at their defaults):
 * [onStart] runs once when the screen enters composition.
 */
@Suppress("UNUSED_PARAMETER")
fun Y7.N6_2.a(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, onStart: Any, composer: Composer, changed: Int, defaults: Int) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.runtime.LaunchedEffect(Unit) { @Suppress("UNCHECKED_CAST") (onStart as () -> Any?).invoke() }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Composable bodies shared by ContentLambda's kinds. */
object ComposableSingletons {
    /** The content of the store's favourite button: a star icon. */
    @JvmField
    val buttonContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Star, contentDescription = null)
    }
}

/** The Box scope whose align the icons use outside a Box's content lambda (BoxScopeInstance, b_2 in the stubs). */
val BoxScopeInstance: androidx.compose.foundation.layout.BoxScope = androidx.compose.foundation.layout.b_2.a

/** A vector drawable resource as an ImageVector (VectorParser.loadImageVector), called with an explicit composer. */
fun app.ui2.VectorParser.loadImageVector(id: Int, composer: Composer): androidx.compose.ui.graphics.vector.ImageVector {
    val body: @androidx.compose.runtime.Composable () -> androidx.compose.ui.graphics.vector.ImageVector = { loadImageVector(id) }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> androidx.compose.ui.graphics.vector.ImageVector).invoke(composer, 0)
}

/** Whether the main scaffold shows its navigation (the bar's visibility state). */
val activity.main.coroutines.MainScaffoldState.navigationVisible get() = showNavigationBar
