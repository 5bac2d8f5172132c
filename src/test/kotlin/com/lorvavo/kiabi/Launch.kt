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
