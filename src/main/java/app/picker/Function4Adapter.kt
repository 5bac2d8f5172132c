/*
 * Adapts four-argument composable lambdas, such as an animated-content or pager item body, to one
 * function object chosen by kind. target is stored at construction and cast by each kind to what
 * that kind needs. p1 is a scope that is only type-checked, and p3 is always the Composer. p4 is
 * never read. Kind 1 builds a complete fixed set of sample results in place and draws the product
 * detail screen with them. The other kinds forward to a single composable.
 */
package app.picker

import K0.d
import K0.f
import W0.f
import activity.main.coroutines.LazyProvider
import animation.SwitchLambda
import app.detail.DetailAction
import app.model2.Customization
import app.model2.EnvironmentEntity
import app.model2.MkpStaticPaths
import app.model2.JaltaLiaConfig
import app.model2.RecommendationEntity
import app.model2.StaticPaths
import app.model2.StoreEntity
import app.model2.UniversalLinkEntity
import app.model2.WebEntity
import app.navigation2.NavigationActionLambda
import app.preview.PreviewData
import result.DataEmpty
import result.SuccessResult
import app.store.hours.NoSchedule
import app.ui.product.NoFourArgLambdaPlaceholder
import app.ui.product.NoOpFourArgLambda
import app.ui.product.NoOpFunction0Ref
import app.ui.product.NoOpFunction0Ref2
import app.ui.product.NoOpFunction0RefB
import app.ui.product.NoOpFunction0RefC
import app.ui.product.NoOpFunction1Ref
import app.ui.product.NoOpFunction1Ref2
import app.ui.product.NoOpFunction1RefAlt
import app.ui.product.NoOpFunction1RefB
import app.ui.product.NoOpFunction1RefC
import app.ui.product.NoOpFunction1RefD
import app.ui.product.NoOpFunction1RefE
import app.ui.product.NoOpFunction2Ref
import app.ui.product.NoOpFunction2RefB
import app.ui.product.NoOpFunction2RefC
import app.ui.product.NoOpFunction2RefD
import app.ui.screens.ProductDetailContent
import app.ui2.NextStepContent
import app.ui2.SuccessRemoteImage
import app.ui2.showLoginScreen
import app.ui2.themeIconPainter
import app.ui2.toProductLight
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import kotlin.Pair
import kotlin.Unit

class Function4Adapter(val kind: Int, val target: Any?) :
    (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Any kind above 3, or below 0, runs the last branch, which expects an AnimatedContentScope
     * and a LazyProvider target.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        // p2 must be a Char. It is turned into a one-character String and passed with the Composer
        // and 0 to target's invoke.
        0 -> {
            p1 as AnimatedContentScope
            (target as S0.c_2).invoke((p2 as Char).toString(), p3 as Composer, 0)
            Unit
        }
        // p2 is never read here. All the data comes from sample values, so whatever this draws
        // does not depend on the arguments beyond the scopes and the Composer.
        1 -> {
            val scope = p1 as AnimatedContentScope
            val composer = p3 as Composer
            val product = PreviewData.sampleProduct()
            // sampleProduct is called separately for each use, four times in this branch. product
            // and detailProduct are distinct objects, even though they are built the same way.
            val detailProduct = PreviewData.sampleProduct()
            val detailProductResult = SuccessResult(detailProduct)
            val productLight = toProductLight(product)
            val environmentResult = SuccessResult(
                EnvironmentEntity(
                    "FR",
                    "France Environment",
                    listOf(
                        WebEntity("web1", "https://web1.example.com", "contact@web1.example.com", null),
                        WebEntity("web2", "https://web2.example.com", "contact@web2.example.com", null),
                    ),
                    "https://api.example.com",
                    "https://static.example.com",
                    listOf("stores"),
                    listOf("sub1.example.com", "sub2.example.com"),
                    listOf("extra1.example.com", "extra2.example.com"),
                    listOf(Pair("session_id", "abc123"), Pair("user_pref", "dark_mode")),
                    JaltaLiaConfig("123456", "auth.example.com", "https://example.com/callback"),
                    listOf(
                        UniversalLinkEntity("link1", mapOf(Pair("https://example.com/link1", ""))),
                        UniversalLinkEntity("link2", mapOf(Pair("https://example.com/link2", ""))),
                    ),
                    StaticPaths(
                        "/static/account", "/static/cart", "/static/policy", "/static/cookies",
                        "/static/contact", "/static/report"
                    ),
                    MkpStaticPaths(
                        "/static/marketplace/faq", "/static/marketplace/become-vendor",
                        "/static/marketplace/cgu", "/static/marketplace/business-conditions"
                    ),
                    Customization(),
                )
            )
            // The one recommended item is put into the list five times as the same instance. The
            // similar-products list below repeats its single item three times in the same way.
            val recommendedProduct = toProductLight(PreviewData.sampleProduct())
            val recommendationsResult = SuccessResult(
                listOf(
                    RecommendationEntity(
                        "Recommendations", "Ne rien rater",
                        listOf(
                            recommendedProduct, recommendedProduct, recommendedProduct,
                            recommendedProduct, recommendedProduct
                        )
                    )
                )
            )
            val similarProduct = toProductLight(PreviewData.sampleProduct())
            val similarProductsResult = SuccessResult(listOf(similarProduct, similarProduct, similarProduct))
            val productResult = SuccessResult(product)
            // The !! throws NullPointerException if the sample product has no variants, and [0]
            // throws on an empty variant list. Both the variant and the price come from that first
            // variant.
            val variantResult = SuccessResult(product.variants!![0])
            val priceResult = SuccessResult(product.variants!![0].price)
            // The dates come from LocalDate.now(), so the one-date list always holds yesterday and
            // the two date-keyed entries always fall on the next two days. The weekday hours give
            // 8 to 20 on Monday to Thursday, 8 to 21 on Friday and 9 to 21 on Saturday.
            val storeResult = SuccessResult(
                StoreEntity(
                    48.9637062,
                    1.8598244,
                    "store_12345",
                    "Sample Store",
                    "00000",
                    "SAMPLE CITY",
                    "+33 1 23 45 67 89",
                    "FR",
                    listOf("Zone Example", "Example Village"),
                    listOf("Carte cadeau", "Paiement en 4 fois sans frais", "Paiement par chèque"),
                    listOf(LocalDate.now().minusDays(1L)),
                    mapOf(
                        Pair(DayOfWeek.MONDAY, Pair(LocalTime.of(8, 0), LocalTime.of(20, 0))),
                        Pair(DayOfWeek.TUESDAY, Pair(LocalTime.of(8, 0), LocalTime.of(20, 0))),
                        Pair(DayOfWeek.WEDNESDAY, Pair(LocalTime.of(8, 0), LocalTime.of(20, 0))),
                        Pair(DayOfWeek.THURSDAY, Pair(LocalTime.of(8, 0), LocalTime.of(20, 0))),
                        Pair(DayOfWeek.FRIDAY, Pair(LocalTime.of(8, 0), LocalTime.of(21, 0))),
                        Pair(DayOfWeek.SATURDAY, Pair(LocalTime.of(9, 0), LocalTime.of(21, 0))),
                        Pair(DayOfWeek.SUNDAY, null), // Dimanche fermé
                    ),
                    // Ouvertures spéciales
                    mapOf(
                        Pair(LocalDate.now().plusDays(1L), listOf(Pair(LocalTime.of(10, 0), LocalTime.of(18, 0)))),
                        Pair(LocalDate.now().plusDays(2L), listOf(Pair(LocalTime.of(12, 0), LocalTime.of(17, 0)))),
                    ),
                    false
                )
            )
            // NoSchedule is wrapped in a success result, not passed as DataEmpty.
            val scheduleResult = SuccessResult(NoSchedule)
            // target goes first, as the AnimatedVisibilityScope, and p1 second. The DataEmpty
            // arguments and the no-op lambdas fill the inputs this sample leaves empty.
            ProductDetailContent(
                target as androidx.compose.animation.AnimatedVisibilityScope,
                scope,
                environmentResult,
                detailProductResult,
                productLight,
                recommendationsResult,
                similarProductsResult,
                productResult,
                variantResult,
                priceResult,
                DataEmpty,
                storeResult,
                scheduleResult,
                false,
                DataEmpty,
                true,
                DataEmpty,
                0,
                NoOpFunction1RefD,
                NoOpFunction2RefD,
                NoOpFunction1RefE,
                ActionAdapter(10),
                DetailAction(12),
                NoOpFunction1RefC,
                NoOpFunction0RefB,
                NoOpFunction0RefC,
                DetailAction(13),
                SwitchLambda(16),
                NoOpFunction2RefC,
                NoOpFunction2RefB,
                NoOpFunction1RefAlt,
                NoOpFourArgLambda(),
                NoOpFunction0Ref2,
                NoOpFunction1Ref2,
                NoOpFunction1RefB,
                NoOpFunction0Ref,
                NoOpFunction2Ref,
                NoOpFunction1Ref,
                composer,
                1227133504,
                14913096,
                14156208,
                48
            )
            Unit
        }
        // p1 is only type-checked. p2 is the page number and picks the image URL for that page.
        2 -> {
            p1 as PagerScope
            val page = p2 as Int
            val composer = p3 as Composer
            val modifier = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                0.75f
            )
            // A page number outside the list's range throws IndexOutOfBoundsException. An entry
            // that is not a String throws ClassCastException.
            val url = (target as List<*>)[page] as String
            SuccessRemoteImage(
                url, modifier, themeIconPainter(composer), null, null, s1.p_2.f, false, null, null, null,
                composer, 221744, 968
            )
            Unit
        }
        // The back-stack entry is only type-checked. target is wrapped in a NavigationActionLambda
        // of kind 13 and handed to NextStepContent.
        3 -> {
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            NextStepContent(NavigationActionLambda(target as e3.L_2, 13), p3 as Composer, 0)
            Unit
        }
        else -> {
            // As in kind 3, p2 must be a NavBackStackEntry but is not used beyond the cast.
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            showLoginScreen(target as LazyProvider, p3 as Composer, 0)
            Unit
        }
    }
}
