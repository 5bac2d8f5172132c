package app.reviews2

import android.provider.Settings
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import addreview.AddReviewViewModel
import addreview.SurveyStep
import app.navigation2.AddProductReviewRoute
import app.navigation2.FilteredListRoute
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.OptimalSizeRoute
import app.navigation2.ProductDetailRoute
import app.navigation2.ProductReviewsRoute
import app.navigation2.ScanProductRoute
import app.scanner.ScannerViewModel
import androidx.navigation.toRoute
import app.sizing.OptimalSizeViewModel
import result.getValueOrNull
import app.ui.screens.NetworkMappers
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import app.ui.product.ProductDetailViewModel
import result.IdleState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shopserver.ShopServer

/** The product reviews page (C9), the review survey (C10) and the size profile (C11) and the barcode scanner (D7), opened from MainActivity against the replacement backend. */
@RunWith(AndroidJUnit4::class)
class ProductRoutesFlowTest {
    private val server = ShopServer.startLocal()

    /** Opens MainActivity (France chosen at onboarding), navigates to [route] as its caller does, then runs [check]. */
    private fun open(route: Any, check: (ActivityScenario<MainActivity>) -> Unit) {
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        setOnline(true)
        resetComposeDispatcher()
        val app = ApplicationProvider.getApplicationContext<KiabiApplication>()
        // the loading spinner animates forever and Robolectric's looper would never idle: no animations, as a device may set
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val france = with(NetworkMappers) { app.countryRepository.locales().first { it.country == "FR" }.toDomain() }
        runBlocking { app.countryRepository.setSelectedEnvironment(france.availableEnvironments.first()) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            settle()
            scenario.onActivity { it.navController.navigate(route) }
            settle(); settle()
            check(scenario)
        }
    }

    /** C9: the page the product's reviews summary opens lists the backend's reviews; "helpful" sends the vote and counts it. */
    @Test fun reviewsPageShowsTheBackendReviewsAndSendsAVote() = open(ProductReviewsRoute("P1001", "Blue tee")) { scenario ->
        scenario.onActivity { list(it).config[SemanticsActions.ScrollToIndex].action!!.invoke(5) }
        settle()
        scenario.onActivity { activity ->
            assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("anna", "Great", "Fits well.")))
            click(activity, "Review helpful count 2")
        }
        settle()
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST ") && it.endsWith("/reviews/rv1/feedback") })
        scenario.onActivity { assertTrue(texts(it).toString(), texts(it).any { t -> t.endsWith("Review helpful count 3") }) }
    }

    /** C9: the next page of reviews is asked for once the list shows its end. */
    @Test fun reviewsListAsksForTheNextPageAtItsEnd() = open(ProductReviewsRoute("P1003", "Sweater")) { scenario ->
        assertTrue(server.requests.toString(), server.requests.none { "/reviews?page=2" in it })
        // the average of its twelve ratings (46 / 12), to one decimal
        scenario.onActivity { assertTrue(texts(it).toString(), "3.8" in texts(it)) }
        scenario.onActivity { list(it).config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f) }
        settle()
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET ") && "/products/" in it && "page=2" in it })
        // the list then holds the second page's reviews after the first's: 5 fixed items, then 12 reviews
        var last = -1
        repeat(10) {
            if (last < 16) {
                settle()
                scenario.onActivity { activity ->
                    val scrollTo = list(activity).config[SemanticsActions.ScrollToIndex].action!!
                    last = (16 downTo 0).first { runCatching { scrollTo(it) }.isSuccess }
                }
            }
        }
        assertEquals(16, last)
        scenario.onActivity { assertTrue(runCatching { list(it).config[SemanticsActions.ScrollToIndex].action!!.invoke(17) }.isFailure) }
    }

    /** C10: the reviews page's button opens the review survey of the product. */
    @Test fun addReviewButtonOpensTheSurvey() = open(ProductReviewsRoute("P1001", "Blue tee")) { scenario ->
        scenario.onActivity { list(it).config[SemanticsActions.ScrollToIndex].action!!.invoke(3) }
        settle()
        scenario.onActivity { click(it, "Write a review") }
        settle()
        scenario.onActivity { activity ->
            assertEquals("P1001", activity.navController.currentBackStackEntry!!.toRoute<AddProductReviewRoute>().productId)
        }
    }

    /** C10: the survey's ratings step asks RatingDialogs' questions; an answer picked in its list is kept as that list's index. */
    @Test fun ratingsStepKeepsTheAnswerPickedInTheList() = open(AddProductReviewRoute("P1001")) { scenario ->
        for (answer in listOf("Yes", "add review next button", "heading quality", "quality very good")) {
            scenario.onActivity { click(it, answer) }
            settle()
        }
        scenario.onActivity { activity ->
            val viewModel = activity.navController.currentBackStackEntry!!.let { e -> e.viewModelStore.keys().map { e.viewModelStore[it] } }
                .filterIsInstance<AddReviewViewModel>().single()
            assertEquals(1, viewModel.uiState.value.ratingQuality)
            assertTrue(texts(activity).toString(), "quality very good" in texts(activity))
        }
    }

    /** C10: the survey's answers, once it reaches its last step, are posted as a review of the product. */
    @Test fun finishedSurveyPostsTheReview() = open(AddProductReviewRoute("P1001")) { scenario ->
        scenario.onActivity { activity ->
            val viewModel = activity.navController.currentBackStackEntry!!.let { e -> e.viewModelStore.keys().map { e.viewModelStore[it] } }
                .filterIsInstance<AddReviewViewModel>().single()
            // the answers the survey's steps keep (recommend, rating, terms, texts, nickname, email)
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isRecommended = true, rating = 4, agreedToTermsAndConditions = true, title = "Nice",
                reviewText = "Soft fabric.", userNickname = "cleo", userEmail = "cleo@example.com",
            )
            viewModel.onStepChanged(SurveyStep.DONE)
        }
        settle()
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST ") && it.endsWith("/reviews") })
        // the backend now lists it with the product's reviews
        val reviews = java.net.URL(server.baseUrl.trimEnd('/') + "/v1/products/P1001/reviews").readText()
        assertTrue(reviews, "Soft fabric." in reviews && "cleo" in reviews)
    }

    /** C11: the size profile (gender, fit preference, 70 kg) saved from the product's "find my size" gives its optimal size. */
    @Test fun sizeProfileGivesTheOptimalSize() = open(OptimalSizeRoute::class.java.getDeclaredConstructor(String::class.java).newInstance("P1001")) { scenario ->
        for (answer in listOf("FEMALE", "NORMAL", "optimal size save")) {
            scenario.onActivity { click(it, answer) }
            settle()
        }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST ") && it.endsWith("/measurements") })
        scenario.onActivity { activity ->
            val viewModel = activity.navController.currentBackStackEntry!!.let { e -> e.viewModelStore.keys().map { e.viewModelStore[it] } }
                .filterIsInstance<OptimalSizeViewModel>().single()
            assertEquals(viewModel.requestState.value.toString(), "S", viewModel.requestState.value.getValueOrNull()?.optimalSize?.size)
        }
    }

    /** D7: a barcode the scanner reads opens that product's page. */
    @Test fun scannedBarcodeOpensItsProduct() = open(ScanProductRoute()) { scenario ->
        scenario.onActivity { activity ->
            val entry = activity.navController.currentBackStackEntry!!
            // what the camera's barcode analyser hands on (the EAN of the blue t-shirt)
            entry.viewModelStore.keys().map { entry.viewModelStore[it] }.filterIsInstance<ScannerViewModel>().single()
                .scannedBarcode.value = "3600000000017"
        }
        settle()
        scenario.onActivity { activity ->
            val route = activity.navController.currentBackStackEntry!!.toRoute<ProductDetailRoute>()
            assertEquals("P1001", route.productId)
        }
    }

    /** The eco-certification page opens from the composition page's link (NavigationThunk 4); its route, the first
     *  commit's Java FilteredListRoute, goes through its own serializer and comes back with its consent flag off. */
    @Test fun ecoCertificationRouteRoundTrips() = open(FilteredListRoute(null, false, 1)) { scenario ->
        scenario.onActivity { activity ->
            val entry = activity.navController.currentBackStackEntry!!
            assertTrue(entry.destination.hasRoute(FilteredListRoute::class))
            assertFalse(entry.toRoute<FilteredListRoute>().needsConsentSync)
        }
    }

    /** C11: a new user (no measurements stored) is offered "find my size" on the product page. */
    @Test fun newUserIsOfferedFindMySize() = open(ProductDetailRoute::class.java.getDeclaredConstructor(String::class.java, List::class.java).newInstance("P1001", null)) { scenario ->
        scenario.onActivity { activity ->
            val entry = activity.navController.currentBackStackEntry!!
            val viewModel = entry.viewModelStore.keys().map { entry.viewModelStore[it] }.filterIsInstance<ProductDetailViewModel>().single()
            assertEquals(IdleState, runBlocking { withTimeout(5000) { viewModel.optimalSizeFlow.first() } })
        }
    }

    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    /** The reviews page's list (the node that scrolls to an index). */
    private fun list(activity: Activity) = nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }

    private fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        fun view(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        // every window, the dialogs' too
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).reversed().forEach(::view)
        return all
    }
}
