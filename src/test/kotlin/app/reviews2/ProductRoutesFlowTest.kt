package app.reviews2

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import addreview.AddReviewViewModel
import addreview.SurveyStep
import app.navigation2.AddProductReviewRoute
import app.navigation2.FilteredListRoute
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.OptimalSizeRoute
import app.navigation2.ProductDetailRoute
import app.navigation2.ProductGalleryRoute
import app.navigation2.ProductReviewsRoute
import app.navigation2.ProductShippingInfoRoute
import com.lorvavo.kiabi.loadedUrl
import app.navigation2.ScanProductRoute
import app.scanner.ScannerViewModel
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.sizing.OptimalSizeViewModel
import result.getValueOrNull
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.type
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.texts
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import com.lorvavo.kiabi.viewModel
import app.ui.product.ProductDetailViewModel
import result.IdleState
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.lorvavo.kiabi.openRoute

/** The product reviews page, the review survey, the size profile and the barcode scanner, opened from MainActivity against the replacement backend. */
@RunWith(AndroidJUnit4::class)
class ProductRoutesFlowTest {
    /** The page the product's reviews summary opens lists the backend's reviews; "helpful" sends the vote and counts it. */
    @Test fun reviewsPageShowsTheBackendReviewsAndSendsAVote() = openRoute(ProductReviewsRoute("P1001", "Blue tee")) { scenario, server ->
        scrollTo(scenario, 5)
        scenario.waitForTexts("anna", "Great", "Fits well.", "Review helpful count 2")
        scenario.onActivity { click(it, "Review helpful count 2") }
        waitUntil({ server.requests }) { server.requests.any { it.startsWith("POST ") && it.endsWith("/reviews/rv1/feedback") } }
        waitUntil({ scenario.texts() }) { scenario.texts().any { it.endsWith("Review helpful count 3") } }
    }

    /** A review's picture opens the gallery of the review's pictures at the one tapped (was a ClassCastException). */
    @Test fun reviewPictureOpensTheGalleryAtIt() = openRoute(ProductReviewsRoute("P1001", "Blue tee")) { scenario, _ ->
        scrollTo(scenario, 5)
        scenario.waitForTexts("Fits well.")
        // anna's second thumbnail: the second clickable node after her text
        scenario.onActivity { a ->
            val all = nodes(a)
            all.drop(all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Fits well." } == true } + 1).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        var entry: NavBackStackEntry? = null
        waitUntil({ entry?.destination?.route }) {
            scenario.onActivity { entry = it.navController.currentBackStackEntry }
            entry?.destination?.route?.startsWith(ProductGalleryRoute::class.java.name + "/") == true
        }
        assertEquals(1, entry!!.arguments!!.getInt("initialIndex"))
        assertEquals(listOf("/images/rv1-large-0.jpg", "/images/rv1-large-1.jpg"), entry!!.arguments!!.getStringArray("images")!!.toList())
    }

    /** The next page of reviews is asked for once the list shows its end. */
    @Test fun reviewsListAsksForTheNextPageAtItsEnd() = openRoute(ProductReviewsRoute("P1003", "Sweater")) { scenario, server ->
        // the average of its twelve ratings (46 / 12), to one decimal
        scenario.waitForTexts("3.8")
        assertTrue(server.requests.toString(), server.requests.none { "page=2" in it })
        scenario.onActivity { list(it).config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f) }
        waitUntil({ server.requests }) { server.requests.any { it.startsWith("GET ") && "/products/" in it && "page=2" in it } }
        // the list then holds the second page's reviews after the first's: 5 fixed items, then 12 reviews
        scrollTo(scenario, 16)
        scenario.onActivity { assertTrue(runCatching { list(it).config[SemanticsActions.ScrollToIndex].action!!.invoke(17) }.isFailure) }
    }

    /** The reviews page's button opens the review survey of the product. */
    @Test fun addReviewButtonOpensTheSurvey() = openRoute(ProductReviewsRoute("P1001", "Blue tee")) { scenario, _ ->
        scrollTo(scenario, 3)
        scenario.waitForTexts("Write a review")
        scenario.onActivity { click(it, "Write a review") }
        var entry: NavBackStackEntry? = null
        waitUntil({ entry?.destination?.route }) {
            scenario.onActivity { entry = it.navController.currentBackStackEntry }
            entry?.destination?.hasRoute(AddProductReviewRoute::class) == true
        }
        assertEquals("P1001", entry!!.toRoute<AddProductReviewRoute>().productId)
    }

    /** The survey's ratings step asks RatingDialogs' questions; an answer picked in its list is kept as that list's index. */
    @Test fun ratingsStepKeepsTheAnswerPickedInTheList() = openRoute(AddProductReviewRoute("P1001")) { scenario, _ ->
        for (answer in listOf("Yes", "add review next button", "heading quality", "quality very good")) {
            scenario.waitForTexts(answer)
            scenario.onActivity { click(it, answer) }
        }
        val survey = scenario.viewModel<AddReviewViewModel>()
        waitUntil({ survey.uiState.value }) { survey.uiState.value.ratingQuality == 1 }
        scenario.waitForTexts("quality very good")
    }

    /** The survey's step is kept when the activity is recreated (a rotation): the ratings step stays, not the first question. */
    @Test fun surveyStepIsKeptWhenTheActivityIsRecreated() = openRoute(AddProductReviewRoute("P1001")) { scenario, _ ->
        for (answer in listOf("Yes", "add review next button")) {
            scenario.waitForTexts(answer)
            scenario.onActivity { click(it, answer) }
        }
        scenario.waitForTexts("heading quality")
        scenario.recreate()
        scenario.waitForTexts("heading quality")
    }

    /** The review's title and text, typed one after the other, are both kept (each field's handler the latest). */
    @Test fun reviewStepKeepsTitleAndTextTypedInTurn() = openRoute(AddProductReviewRoute("P1001")) { scenario, _ ->
        for (answer in listOf("Yes", "add review next button", "heading quality", "quality very good", "heading comfort", "quality comfortable",
            "heading style", "quality normalish", "add review next button", "Review size placeholder", "Review size option 3", "add review next button")) {
            scenario.waitForTexts(answer)
            scenario.onActivity { click(it, answer) }
        }
        val survey = scenario.viewModel<AddReviewViewModel>()
        for ((field, text) in listOf("Title of your review" to "Nice", "Your review" to "Soft fabric.")) {
            scenario.waitForTexts(field)
            scenario.onActivity { type(it, field, text) }
            waitUntil({ survey.uiState.value }) { text in listOf(survey.uiState.value.title, survey.uiState.value.reviewText) }
        }
        assertEquals("Nice", survey.uiState.value.title)
    }

    /** The survey's answers, once it reaches its last step, are posted as a review of the product. */
    @Test fun finishedSurveyPostsTheReview() = openRoute(AddProductReviewRoute("P1001")) { scenario, server ->
        val survey = scenario.viewModel<AddReviewViewModel>()
        // the product's answer gives the code that the review is posted for
        waitUntil { runCatching { survey.productCode }.isSuccess }
        // the answers the survey's steps keep (recommend, rating, terms, texts, nickname, email)
        survey.uiState.value = survey.uiState.value.copy(
            isRecommended = true, rating = 4, agreedToTermsAndConditions = true, title = "Nice",
            reviewText = "Soft fabric.", userNickname = "cleo", userEmail = "cleo@example.com",
        )
        survey.onStepChanged(SurveyStep.DONE)
        // the backend lists it with the product's reviews once posted
        val reviews = { java.net.URL(server.baseUrl.trimEnd('/') + "/v1/products/P1001/reviews").readText() }
        waitUntil(reviews) { reviews().let { "Soft fabric." in it && "cleo" in it } }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST ") && it.endsWith("/reviews") })
    }

    /** The size profile (gender, fit preference, 71 kg on the weight wheel) saved from the product's "find my size" gives its optimal size. */
    @Test fun sizeProfileGivesTheOptimalSize() = openRoute(OptimalSizeRoute::class.java.getDeclaredConstructor(String::class.java).newInstance("P1001")) { scenario, server ->
        // the weight wheel stands on the profile's 70 kg, between its neighbours; a tap on 71 kg turns it there; the bra
        // wheels (QuantityStepper) stand on 90 and C: a tap on 95 and on D picks band 95 and cup 4
        scenario.waitForTexts("69 kg", "70 kg", "71 kg")
        val viewModel = scenario.viewModel<OptimalSizeViewModel>()
        for (answer in listOf("FEMALE", "95", "D", "NORMAL", "71 kg", "optimal size save")) {
            scenario.waitForTexts(answer)
            if (answer == "optimal size save") scenario.onActivity { type(it, "Birth year", "1990") }
            scenario.onActivity { click(it, answer) }
            if (answer == "71 kg") scenario.waitForTexts("72 kg")
        }
        val profile = viewModel.optimalSize.value as app.sizing.OptimalSizeInfosUiState
        assertEquals(listOf(71, 95, 4), listOf(profile.weight, profile.braBand, profile.braCup))
        waitUntil({ server.requests to viewModel.requestState.value }) { viewModel.requestState.value.getValueOrNull() != null }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST ") && it.endsWith("/measurements") })
        assertEquals("S", viewModel.requestState.value.getValueOrNull()?.optimalSize?.size)
    }

    /**
     * The scanner asks for the camera, which the app declares (a device refuses an undeclared one at once) and CameraX
     * can open, and reads frames with ML Kit; a barcode it reads opens that product's page.
     */
    @Test fun scannedBarcodeOpensItsProduct() = openRoute(ScanProductRoute()) { scenario, _ ->
        var asked: Array<String>? = null
        waitUntil { scenario.onActivity { asked = org.robolectric.Shadows.shadowOf(it).lastRequestedPermission?.requestedPermissions }; asked != null }
        scenario.onActivity {
            val declared = it.packageManager.getPackageInfo(it.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions
            assertTrue(declared!!.toList().containsAll(asked!!.toList()))
        }
        // and the camera it opens once granted: CameraX starts on the configuration that the manifest gives it, and the
        // frames' analyser gets ML Kit's barcode scanner, started by the manifest's ML Kit entries
        val cameras = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        waitUntil { cameras.isDone }
        cameras.get()
        // (Android starts the manifest's content providers with the application, Robolectric does not: started here)
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        val mlKit = context.packageManager.resolveContentProvider(context.packageName + ".mlkitinitprovider", 0)!!
        org.robolectric.Robolectric.setupContentProvider(Class.forName(mlKit.name).asSubclass(android.content.ContentProvider::class.java), mlKit.authority)
        app.scanner.BarcodeAnalyzer {}
        // what the camera's barcode analyser hands on (the EAN of the blue t-shirt)
        scenario.viewModel<ScannerViewModel>().scannedBarcode.value = "3600000000017"
        var entry: NavBackStackEntry? = null
        waitUntil({ entry?.destination?.route }) {
            scenario.onActivity { entry = it.navController.currentBackStackEntry }
            entry?.destination?.route?.startsWith(ProductDetailRoute::class.java.name) == true
        }
        assertEquals("P1001", entry!!.toRoute<ProductDetailRoute>().productId)
    }

    /** The eco-certification page opens from the composition page's link (NavigationThunk 4); its route, the first
     *  commit's Java FilteredListRoute, goes through its own serializer and comes back with its consent flag off. */
    @Test fun ecoCertificationRouteRoundTrips() = openRoute(FilteredListRoute(null, false, 1)) { scenario, _ ->
        var entry: NavBackStackEntry? = null
        waitUntil({ entry?.destination?.route }) {
            scenario.onActivity { entry = it.navController.currentBackStackEntry }
            entry?.destination?.hasRoute(FilteredListRoute::class) == true
        }
        assertFalse(entry!!.toRoute<FilteredListRoute>().needsConsentSync)
    }

    /** A new user (no measurements stored) is offered "find my size" on the product page. */
    @Test fun newUserIsOfferedFindMySize() = openRoute(ProductDetailRoute::class.java.getDeclaredConstructor(String::class.java, List::class.java).newInstance("P1001", null)) { scenario, _ ->
        val viewModel = scenario.viewModel<ProductDetailViewModel>()
        var first: Any? = null
        viewModel.viewModelScope.launch { first = viewModel.optimalSizeFlow.first() }
        waitUntil({ first }) { first != null }
        assertEquals(IdleState, first)
    }

    /** A marketplace size's shipping page gives its delivery days (the estimate's two arguments), mode and zone. */
    @Test fun shippingPageGivesTheDeliveryDays() = openRoute(ProductShippingInfoRoute(0, true, "P1002", "P1002-R1002REDS")) { scenario, _ ->
        scenario.waitForTexts("Delivery estimate 5 - 8", "€4.99", "pdp delivery mode std : ", "pdp delivery zone fr")
    }

    /** The seller's name opens the seller's page on the shop's web site (the backend gives its path). */
    @Test fun sellerOpensItsPageOnTheShopSite() = openRoute(ProductShippingInfoRoute(0, true, "P1002", "P1002-R1002REDS")) { scenario, _ ->
        scenario.waitForTexts("Atelier Rouge")
        scenario.onActivity { click(it, "Atelier Rouge") }
        var loaded: String? = null
        waitUntil({ loaded }) { scenario.onActivity { loaded = loadedUrl(it) }; loaded != null }
        assertTrue(loaded, loaded!!.matches(Regex("https?://[^/]+.*/seller/2")))
    }

    /** Reporting a review is sent as a report, counts no helpful vote and says so (the first commit's ReviewFeedbackCollector: no message before). */
    @Test fun reportedReviewKeepsItsVotesAndIsSaidFlagged() = openRoute(ProductReviewsRoute("P1001", "Blue tee")) { scenario, server ->
        scrollTo(scenario, 5)
        scenario.waitForTexts("anna", "Review report")
        scenario.onActivity { click(it, "Review report") }
        waitUntil({ server.requests }) { server.requests.any { it == "POST /v1/products/R1001_BLU/reviews/rv1/feedback" } }
        scenario.waitForTexts("Reviews flagged")
        val page = Json.parseToJsonElement(java.net.URL(server.baseUrl.trimEnd('/') + "/v1/products/P1001/reviews").readText())
        val anna = page.jsonObject.getValue("reviews").jsonArray.map { it.jsonObject }.single { it["id"]?.jsonPrimitive?.content == "rv1" }
        assertEquals(anna.toString(), listOf("2", "0"), listOf("positiveFeedbackCount", "negativeFeedbackCount").map { anna.getValue(it).jsonPrimitive.content })
    }

    /** "find my size" is offered on a product the backend finds eligible, not on one it gives no size for. */
    @Test @org.robolectric.annotation.Config(qualifiers = "w411dp-h3000dp") // the page's rows down to add to cart in view
    fun findMySizeOnlyForAnEligibleProduct() = openRoute(ProductDetailRoute::class.java.getDeclaredConstructor(String::class.java, List::class.java).newInstance("P1002", null)) { scenario, server ->
        waitUntil({ server.requests to scenario.texts() }) {
            server.requests.any { it == "GET /v1/products/R1002/eligibility-for-size-recommendation" } &&
                "product detail add to cart" in scenario.texts() && "Order action button" !in scenario.texts()
        }
    }

    /** The reviews page's list (the node that scrolls to an index). */
    private fun list(activity: Activity) = nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }

    /** Scrolls the reviews page's list to item [index], waiting for the list and for that many items. */
    private fun scrollTo(scenario: ActivityScenario<MainActivity>, index: Int) = waitUntil {
        var done = false
        scenario.onActivity { a -> done = nodes(a).any { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } && runCatching { list(a).config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }.isSuccess }
        done
    }
}
