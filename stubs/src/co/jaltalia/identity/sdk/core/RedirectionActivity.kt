// Stand-in for the identity SDK's web login activity (co.jaltalia.identity.sdk.core.RedirectionActivity):
// the SDK is not served, and no browser is at hand. It signs in the user it is given (the system property
// jaltalia.user, an e-mail of the sign-in service's users): it opens the login URL for that user and returns the
// redirect the page answers (a code, or an error) with the PKCE verifier, as the SDK's activity does. With no
// user given the page is closed (canceled). Without a URL it is the logout page, which just returns.
package co.jaltalia.identity.sdk.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.api.DomainInterceptor
import java.net.URLEncoder
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

class RedirectionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("URL")
        val user = System.getProperty(USER_PROPERTY)
        if (url == null || user == null) {
            setResult(if (url == null) RESULT_OK else RESULT_CANCELED)
            finish()
            return
        }
        thread(isDaemon = true) {
            val page = Request.Builder().url(url + "&login_hint=" + URLEncoder.encode(user, "UTF-8")).build()
            val redirect = runCatching {
                OkHttpClient.Builder().followRedirects(false).build().newCall(DomainInterceptor.onThisMachine(page)).execute()
                    .use { it.header("Location") }
            }.getOrNull()
            runOnUiThread {
                if (redirect == null) setResult(RESULT_CANCELED)
                else setResult(RESULT_OK, Intent().setData(Uri.parse(redirect)).putExtra("CODE_VERIFIER", intent.getStringExtra("CODE_VERIFIER")))
                finish()
            }
        }
    }

    companion object {
        const val USER_PROPERTY = "jaltalia.user"
    }
}
