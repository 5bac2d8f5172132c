package com.lorvavo.kiabi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import co.jaltalia.identity.sdk.core.RedirectionActivity
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** A user of the sign-in service's stand-in (stubs/server/shop-data.json, customer u1). */
const val TEST_USER = "ana.martin@shop.example"

/** Another user (customer u2), with an account of their own. */
const val SECOND_USER = "leo.durand@shop.example"

/**
 * Runs what [parent] started for a result as Android would: the started activity is created and left to work
 * (running in turn what it starts for a result) until it finishes; its result goes back to [parent].
 */
fun finishStartedForResult(parent: Activity) {
    val started = shadowOf(parent).nextStartedActivityForResult ?: error("${parent.javaClass.simpleName} started nothing for a result")
    @Suppress("UNCHECKED_CAST")
    val child = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
    var turns = 0
    while (!child.isFinishing && turns++ < 100) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        // Robolectric keeps one queue of started screens for the whole app: a screen started without a result
        // (the onboarding opening the main screen once signed in) is not the child's
        if ((shadowOf(child).peekNextStartedActivityForResult()?.requestCode ?: -1) >= 0) finishStartedForResult(child)
    }
    check(child.isFinishing) { "${child.javaClass.simpleName} did not finish" }
    shadowOf(parent).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}

/** Runs [block] with the identity SDK's stand-in signing in [user] on its web login page. */
fun <R> asTestUser(user: String = TEST_USER, block: () -> R): R {
    System.setProperty(RedirectionActivity.USER_PROPERTY, user)
    try {
        return block()
    } finally {
        System.clearProperty(RedirectionActivity.USER_PROPERTY)
    }
}

/** Signs [user] in through the login redirect screen, which [from] opens as the app's log-in buttons do. */
fun signIn(from: Activity, user: String = TEST_USER) = asTestUser(user) {
    from.startActivityForResult(Intent(from, JaltaLiaLoginRedirectActivity::class.java), 1)
    finishStartedForResult(from)
}
