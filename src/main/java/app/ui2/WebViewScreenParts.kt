package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.model2.RecentSearchEntity
import app.model2.SetUser
import result.IdleState
import result.SuccessResult
import app.shopping.LoyaltyCardCoroutine
import app.shopping.Profile2
import app.shopping.TrackingViewModel
import app.theme.ColorToken
import app.theme.CompleteColor
import app.viewmodel.MainViewModel
import app.remote.SessionResetCollector
import app.remote.UserRepository
import app.remote.WishListRepository
import app.webview.CountryFilter
import app.webview.WebViewViewModel
import flowops.MappedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/*
 * The names WebViewScreens (the account and cart web tabs) reads, joined to the app's own pieces.
 */

/** The settings panel shown on the account tab while logged out (SettingsScreen.kt's SettingsPanel). */
@Composable
fun MainScaffoldController.ContentSettingsPanel(onClickOnSettings: () -> Unit) {
    SettingsPanel(onClickOnSettings)
}

/** The scaffold's app bar set to [content] (MainScaffoldController.ContentSurface with its default colours). */
@Composable
fun MainScaffoldController.AppBarContent(content: @Composable () -> Unit) {
    ContentSurface(content = content)
}

/** The settings button of the account tab's app bar. */
@Composable
fun SettingsButton(onClick: () -> Unit) {
    androidx.compose.material3.IconButton(onClick = onClick) {
        Icon(Icons.Filled.Settings, contentDescription = null, tint = resolveColor(CompleteColor(ColorToken.iconTintLight, ColorToken.iconTintDark)))
    }
}

/** Runs [block] once each time the screen enters composition (screen-view tracking). */
@Composable
fun TrackingEffect(block: suspend () -> Unit) {
    LaunchedEffect(Unit) { block() }
}

/** The content the scaffold's app bar currently shows (handed to WebViewViewModel.handleOptOut). */
@Composable
fun MainScaffoldController.getLatestContent(): Any? = mainScaffoldState.appBarContent.value

/** [block] applied to the chain only when [condition] holds; otherwise the chain as it is. */
@Composable
fun Modifier.ifThen(condition: Boolean, block: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) block() else this

/** MainViewModel.userState is a plain flow (MappedFlow): collected with null until it emits. */
@Composable
fun MappedFlow.collectAsState(): State<Any?> = (this as Flow<Any?>).collectAsState(null)

/**
 * Logged in while a user row is stored (MainViewModel.userState answers SetUser). Its IdleState, which each new
 * collection starts with, is no answer: the screen collects a new flow each time it recomposes.
 */
val MainViewModel.isLoggedIn: Flow<Boolean>
    get() = userState.filter { it != IdleState }.map { (it as? SuccessResult<*>)?.value is SetUser }

/** The loyalty card number the account tab shows the card for (MainViewModel.accountFlow). */
val MainViewModel.email: Flow<String?>
    get() = accountFlow.map { it as String? }

/**
 * The account tab's logout, through the log-out use cases: the user is deleted (deleteUser: the user row and the
 * cached user; the log-in step stays done), the wish list, the cart (its session guid and count) and the account
 * are forgotten. The identity service's sign-out runs in the login redirect screen (AuthRoute).
 */
fun MainViewModel.logout() {
    viewModelScope.launch(Dispatchers.IO) {
        SessionResetCollector(userUseCases.deleteUser.delegate as UserRepository, true).invokeSuspend()
        (wishListUseCase.forgetWishList.repository as WishListRepository).wishListState.value = null
        cartUseCases.forgetCart.cartRepository.forgetCart().collect()
        accountUseCases.clearAccountInfo.accountRepository.clear()
    }
}

/** The account tab's screen view (the Profile page). */
fun TrackingViewModel.trackScreenView() = trackPage(Profile2())

/** A tap on the loyalty card badge: its Datadog click (LoyaltyCardCoroutine, Account_LoyaltyCard). */
fun TrackingViewModel.trackBadgeClick() {
    viewModelScope.launch { LoyaltyCardCoroutine(this@trackBadgeClick) }
}

/** The searched text of a recent search. */
val RecentSearchEntity.query: String
    get() = value

/** A clock face with two hands, the mark of a recent search. */
val clockIcon: ImageVector by lazy {
    ImageVector.Builder("Clock", 24.dp, 24.dp, 24f, 24f).path(
        fill = null,
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
    ) {
        moveTo(12f, 3f)
        arcToRelative(9f, 9f, 0f, true, true, 0f, 18f)
        arcToRelative(9f, 9f, 0f, true, true, 0f, -18f)
        moveTo(12f, 7f)
        lineTo(12f, 12f)
        lineTo(15f, 14f)
    }.build()
}

/** The selected environment's state the web tabs wait on (WebViewViewModel.countryState). */
val WebViewViewModel.state: Flow<CountryFilter>
    get() = countryState
