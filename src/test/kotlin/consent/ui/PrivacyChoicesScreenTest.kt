package consent.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.PrivacyRoute
import app.privacy.PrivacyConsentViewModel
import app.remote.PrivacyRepository
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import com.lorvavo.kiabi.viewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.lorvavo.kiabi.openRoute
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.navigation2.MainTab
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.signIn
import com.lorvavo.kiabi.startMainActivity
import androidx.test.core.app.ApplicationProvider
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** A web view that keeps every script the app runs in its pages. */
@Implements(WebView::class)
class ScriptRecordingWebView : ShadowWebView() {
    val scripts = mutableListOf<String>()
    @Implementation override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) { scripts += script; super.evaluateJavascript(script, callback) }
}

/** From the settings' privacy page: a category shows its vendors (VendorToggleLambda), "refuse all" answers every category (SetCookiesLambda). */
@RunWith(AndroidJUnit4::class)
class PrivacyChoicesScreenTest {
    @Test fun aCategoryShowsItsVendorsAndRefuseAllAnswersEveryCategory() = openRoute(PrivacyRoute.INSTANCE) { scenario, _ ->
        // the advertising category (consent category 1) opens the sheet of the vendors the backend gives it
        scenario.waitForTexts("privacy category ads description")
        val viewModel = scenario.viewModel<PrivacyConsentViewModel>()
        // a category's tap does nothing until the country's categories have come from the backend: the user taps again
        waitUntil({ viewModel.vendors.value }) {
            scenario.onActivity { click(it, "privacy category ads description") }
            viewModel.isModalVisible.value
        }
        assertEquals(listOf("Analytics vendor"), viewModel.vendors.value?.vendors?.map { it.name })
        scenario.waitForTexts("privacy consent refuse all")
        scenario.onActivity { click(it, "privacy consent refuse all") }
        waitUntil({ PrivacyRepository.currentConsent() }) {
            val consent = PrivacyRepository.currentConsent()
            listOf(consent.personalizedAds, consent.performance, consent.customerRelationship, consent.socialNetworks, consent.personalization).none { it.enabled }
        }
    }

    /** Audience measurement refused in the settings: the account page, once loaded, is told to opt out (at_optout_ls). */
    @Config(shadows = [ScriptRecordingWebView::class])
    @Test fun aRefusedAudienceMeasurementOptsTheWebPagesOut() = freshStart {
        startMainActivity().use { scenario ->
            scenario.onActivity { signIn(it) }
            val auth = ApplicationProvider.getApplicationContext<KiabiApplication>().authUseCases.authRepository
            waitUntil { auth.currentStore != null }
            scenario.onActivity { it.navController.navigate(PrivacyRoute.INSTANCE) }
            scenario.waitForTexts("privacy audience measurement title")
            // its switch, the page's last, then the choices saved
            scenario.onActivity { a -> nodes(a).last { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!() }
            // (saving leaves the page: the user saves once the switch shows its choice stored)
            val viewModel = scenario.viewModel<PrivacyConsentViewModel>()
            waitUntil { !viewModel.sharedState.value }
            scenario.onActivity { click(it, "privacy consent refuse all") }
            scenario.onActivity { it.navController.navigate(MainTab.ACCOUNT.route) }
            var page: WebView? = null
            fun find(v: android.view.View): WebView? = v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            waitUntil { scenario.onActivity { page = find(it.window.decorView) }; page != null }
            // the page loads, as a device's web view reports it (again, until the stored choices have reached the page's model)
            val scripts = org.robolectric.shadow.api.Shadow.extract<ScriptRecordingWebView>(page).scripts
            waitUntil({ scripts }) {
                scenario.onActivity { page!!.webViewClient.onPageFinished(page!!, page!!.url) }
                "localStorage.setItem(\"at_optout_ls\", \"1\");" in scripts
            }
        }
    }
}
