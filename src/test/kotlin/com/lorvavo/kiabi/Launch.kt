package com.lorvavo.kiabi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import android.view.WindowManagerGlobal
import androidx.datastore.preferences.core.edit
import app.preferences.userDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import scoring.CountryRoomModel
import shopserver.ShopServer
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.room.Room
import app.retrofit.ApiClient
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import org.junit.rules.RuleChain
import org.junit.Rule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.runners.model.Statement

/** `mvn -B test-compile exec:java`: starts the app in a Robolectric sandbox (JUnit is only the vehicle). */
object Launch {
    @JvmStatic fun main(args: Array<String>) {
        // the shop backend replacement on this machine; remote config's API address is pointed at it
        val server = shopserver.ShopServer.startLocal()
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        val result = JUnitCore.runClasses(Boot::class.java)
        result.failures.forEach { println(it.trace) }
        // exec:java would otherwise wait for the sandbox's non-daemon threads forever
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(AndroidJUnit4::class)
class Boot {
    /** Launches the launcher activity, then each activity that the shown one starts, printing every screen. */
    @Test fun start() {
        printApplication(ApplicationProvider.getApplicationContext())
        setOnline(true)
        var intent: Intent? = Intent(ApplicationProvider.getApplicationContext(), RoutingActivity::class.java)
        val seen = mutableSetOf<String>()
        while (intent != null && seen.add(intent.component!!.className)) {
            val scenario = ActivityScenario.launch<Activity>(intent)
            settle()
            scenario.onActivity { printScreen(it) }
            intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        }
    }
}

/** Prints the application's collaborators that the DI graph filled, and the jobs it launched. */
fun printApplication(app: com.lorvavo.kiabi.activity.KiabiApplication) {
    println("== APPLICATION ${app.javaClass.simpleName} (initialized: ${app.initialized})")
    app.javaClass.declaredFields.filter { it.type.name.let { n -> !n.startsWith("java.") && !n.startsWith("kotlin") } }.forEach {
        it.isAccessible = true
        println("  ${it.name}: ${it.get(app)?.javaClass?.name}")
    }
    println("  startup jobs launched on its scope, still running: " + app.scope.coroutineContext[kotlinx.coroutines.Job]?.children?.count())
}

/**
 * Compose's main dispatcher is one per JVM and keeps the Choreographer and pending-dispatch flags of the test that
 * first used it; Robolectric resets both between tests, after which an activity's composition never recomposes.
 */
fun resetComposeDispatcher() {
    val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    fun set(name: String, value: Any) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(dispatcher, value)
    set("choreographer", android.view.Choreographer.getInstance())
    set("scheduledTrampolineDispatch", false)
    set("scheduledFrameDispatch", false)
}

/** Gives the device's active network internet access, or none (Robolectric's network starts without capabilities). */
fun setOnline(online: Boolean) {
    val cm = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
}

/** Lets background work finish and runs what it posted to the main thread (2 s of app time in all), frame by frame. */
fun settle() {
    repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        layOutComposeContent()
    }
}

/**
 * The layout part of a device's frame. Compose measures and places content that changed when its view is drawn, and
 * Robolectric draws no window (its legacy graphics, the only ones it has on every machine, never mark a window
 * visible): content that changes after the last view layout, such as a page whose data arrives once its navigation
 * transition has ended, would stay unmeasured and show nothing. The Compose test rule runs the same pass.
 */
private fun layOutComposeContent() {
    fun roots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
    WindowManagerGlobal.getInstance().windowViews.flatMap(::roots)
        .forEach { if (it.view.isAttachedToWindow && it.hasPendingMeasureOrLayout) it.measureAndLayoutForTest() }
}

/**
 * Turns the main looper, frame by frame, while background work runs, until [done] holds; fails after [timeoutMs] of
 * real time with what [seen] gives then.
 */
fun waitUntil(seen: () -> Any? = { "" }, timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    layOutComposeContent()
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out; seen: ${seen()}")
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        layOutComposeContent()
    }
}

/**
 * Runs [block] from the state that a test of the running app needs, and leaves none behind: a new replacement backend
 * (no carts, wish lists or requests yet) that remote config points at, the device [online], no user preferences,
 * Compose's main dispatcher on this test's looper and infinite animations waiting (a loading spinner would keep the
 * looper busy for ever); afterwards the application's start work ends and the next test gets preferences of its own.
 * Robolectric gives each test a new application, database and system settings (the animation scale among them).
 */
fun freshStart(online: Boolean = true, block: (ShopServer) -> Unit) {
    val server = ShopServer.startLocal()
    System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
    setOnline(online)
    resetComposeDispatcher()
    clearUserPreferences()
    try {
        withoutInfiniteAnimations { block(server) }
    } finally {
        (ApplicationProvider.getApplicationContext<android.app.Application>() as? com.lorvavo.kiabi.activity.KiabiApplication)?.scope?.cancel()
        newUserPreferences()
        server.close()
        System.clearProperty("firebase.remoteconfig.replace")
    }
}

/** Empties the user preferences (their DataStore is one per JVM until [newUserPreferences]). */
fun clearUserPreferences() = runBlocking<Unit> { ApplicationProvider.getApplicationContext<android.app.Application>().userDataStore.edit { it.clear() } }

/**
 * Leaves this test's user preferences to its application: the next application opens a new, empty DataStore. One
 * shared by every test's application would hand each change to the collectors that earlier tests' applications left
 * running, and they record into whichever application runs then.
 */
fun newUserPreferences() {
    val delegate = Class.forName("app.preferences.UserPreferencesKt").getDeclaredField("userDataStore\$delegate").apply { isAccessible = true }.get(null)
    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
}

/** A test's rule: the user preferences empty when it starts, and the next test's its own. */
class EmptyPreferences : org.junit.rules.ExternalResource() {
    override fun before() = clearUserPreferences()
    override fun after() = newUserPreferences()
}

/** France chosen at the onboarding's country step (its production environment gives the shop's API and web site). */
fun chooseFrance() {
    val countries = ApplicationProvider.getApplicationContext<com.lorvavo.kiabi.activity.KiabiApplication>().countryRepository
    runBlocking(Dispatchers.IO) { countries.countryDao.insert(CountryRoomModel("FR", "production")) }
}

/** MainActivity launched, once it shows its tabs. */
fun launchMain(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { it.waitForTexts("home") }

/** MainActivity after a finished onboarding's country choice (France), its tabs shown. */
fun startMainActivity() = chooseFrance().let { launchMain() }

/** On a fresh start, MainActivity (France chosen) navigated to [route] as its callers do; then [block]. */
fun openRoute(route: Any, block: (ActivityScenario<MainActivity>, ShopServer) -> Unit) = freshStart { server ->
    startMainActivity().use { scenario ->
        scenario.onActivity { it.navController.navigate(route) }
        block(scenario, server)
    }
}

/** The app's Room database, in memory. */
fun memoryDatabase(): AppDatabase =
    Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).allowMainThreadQueries().build()

/** The app's API services at [baseUrl], without interceptors. */
fun apiServices(baseUrl: String = ApiClient.BASE_URL) = ApiClient.Services(ApiClient.retrofit(ApiClient.okHttpClient(emptyList()), baseUrl))

/** A test of composables on a bare ComponentActivity, which the app's manifest lacks: [rules] registers it before [compose] launches it. */
@RunWith(AndroidJUnit4::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
abstract class ComposeHostTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                    name = ComponentActivity::class.java.name
                    packageName = context.packageName
                })
                base.evaluate()
            }
        }
    }.around(compose)
}

/** The semantics nodes of [activity]'s Compose content and of the windows it opened, each before its children. */
fun nodes(activity: Activity): List<SemanticsNode> {
    val all = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
    fun view(v: View) {
        if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    // the activity's window, then the windows it opened (popups, menus)
    (listOf(activity.window.decorView) + WindowManagerGlobal.getInstance().windowViews.filter { it !== activity.window.decorView }).forEach(::view)
    return all
}

private fun SemanticsNode.label(): String? = (config.getOrNull(SemanticsProperties.Text)
    ?: config.getOrNull(SemanticsProperties.ContentDescription))?.joinToString(" ")

/** The texts (an image: its description) that [activity] shows. */
fun texts(activity: Activity): List<String> = nodes(activity).mapNotNull { it.label() }

/** What the scenario's activity shows now. */
fun <A : Activity> ActivityScenario<A>.texts(): List<String> {
    var shown = emptyList<String>()
    onActivity { shown = texts(it) }
    return shown
}

/** From the main tabs, opens the search field and submits [terms], as a user types them. */
fun ActivityScenario<MainActivity>.submitSearch(terms: String) {
    clickThrough("search", "Search for a product")
    waitUntil { var found = false; onActivity { a -> found = nodes(a).any { SemanticsActions.SetText in it.config } }; found }
    onActivity { activity ->
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(terms))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
    }
}

/** Waits until the scenario's activity shows every one of [expected]. */
fun <A : Activity> ActivityScenario<A>.waitForTexts(vararg expected: String) = waitUntil({ texts() }) { texts().containsAll(expected.asList()) }

/** Clicks each of [steps] in turn, once the scenario's activity shows it. */
fun <A : Activity> ActivityScenario<A>.clickThrough(vararg steps: String) {
    for (step in steps) {
        waitForTexts(step)
        onActivity { click(it, step) }
    }
}

/** The address, without its query, that [activity]'s web view loaded last; null without a web view. */
fun loadedUrl(activity: Activity): String? {
    fun find(v: View): android.webkit.WebView? =
        v as? android.webkit.WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }?.substringBefore('?')?.trimEnd('/')
}

/** Types [text] into the text field labelled [field]. */
fun type(activity: Activity, field: String, text: String) =
    nodes(activity).first { SemanticsActions.SetText in it.config && field in texts(it) }.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))

/** Types [city] in the screen's first text field (a store or city search) once it shows. */
fun <A : Activity> typeCity(scenario: ActivityScenario<A>, city: String) = waitUntil {
    var field = false
    scenario.onActivity { a -> nodes(a).firstOrNull { SemanticsActions.SetText in it.config }?.let { field = true; it.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(city)) } }
    field
}

/** The texts of [node] and of the nodes under it. */
private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

/** Clicks the nearest clickable node holding [text] (its text or description). */
fun click(activity: Activity, text: String) =
    clickNode(nodes(activity).firstOrNull { it.label() == text } ?: throw AssertionError("no \"$text\" in ${texts(activity)}"), text)

/** Clicks [shown] or the nearest clickable node above it, as a user can: not when it is disabled ([text] names it then). */
fun clickNode(shown: SemanticsNode, text: String) {
    var node: SemanticsNode? = shown
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    if (SemanticsProperties.Disabled in node!!.config) throw AssertionError("\"$text\" is disabled")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Waits for the view model of type [T] that the current destination holds. */
inline fun <reified T> ActivityScenario<MainActivity>.viewModel(): T {
    var found: T? = null
    waitUntil {
        onActivity { a -> a.navController.currentBackStackEntry!!.viewModelStore.let { s -> found = s.keys().map { s[it] }.filterIsInstance<T>().singleOrNull() } }
        found != null
    }
    return found!!
}

/** The click actions that DatadogWebViewTracker holds while Datadog has no core (a test stops it first: `Datadog.stopInstance()`). */
fun pendingDatadogClicks(): List<Any?> {
    val tracker = (ApplicationProvider.getApplicationContext<com.lorvavo.kiabi.activity.KiabiApplication>().a() as app.di.MainComponent).provider20.get() as app.remote.DatadogWebViewTracker
    val pending = tracker.javaClass.getDeclaredField("pendingEvents").apply { isAccessible = true }.get(tracker) as List<*>
    return pending.map { (it as? app.remote.PendingClickEvent)?.action }
}

/** Prints the texts and buttons that [activity] shows, from its views and its Compose semantics. */
fun printScreen(activity: Activity) {
    println("== SCREEN ${activity.javaClass.simpleName}")
    fun node(n: SemanticsNode, depth: Int) {
        val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val clickable = n.config.getOrNull(SemanticsActions.OnClick) != null
        if (text != null || clickable) println("  ".repeat(depth) + (if (clickable) "[button] " else "") + (text ?: ""))
        n.children.forEach { node(it, depth + 1) }
    }
    fun view(v: View, depth: Int) {
        when {
            v is RootForTest -> node(v.semanticsOwner.unmergedRootSemanticsNode, depth)
            v is Button -> println("  ".repeat(depth) + "[button] " + v.text)
            v is TextView && v.text.isNotEmpty() -> println("  ".repeat(depth) + v.text)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i), depth + 1)
    }
    view(activity.window.decorView, 0)
}

/** Runs [block] with Compose's infinite animations waiting, as the Compose test rule has them: a loading spinner would keep the looper busy for ever. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
fun <R> withoutInfiniteAnimations(block: () -> R): R {
    val policy = object : androidx.compose.ui.platform.InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
    }
    return androidx.compose.ui.platform.WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(policy) }, block)
}

/** Waits until the start's store refresh (StartupWorker) has filled the store table, which would replace a favourite stored before it. */
fun ActivityScenario<MainActivity>.waitForStoreRefresh() = waitUntil {
    var count = 0
    onActivity { activity ->
        val db = activity.mainViewModel.storeUseCase.storeRepository.storeDao.db
        count = runBlocking(Dispatchers.IO) { db.query("SELECT COUNT(*) FROM store", null).use { it.moveToFirst(); it.getInt(0) } }
    }
    count > 0
}
