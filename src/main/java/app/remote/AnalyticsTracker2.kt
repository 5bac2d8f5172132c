/*
 * Builds analytics events for a tag-management server-side SDK and sends them. Every send method
 * first suspends on scope until it yields a TCServerSide, and returns silently when that is null.
 * Next, trackPageView makes a TCCustomEvent and fills it in a fixed order: environment, page,
 * privacy, then user data. Some send methods then attach product JSON from the companion helpers
 * or search and filter fields. User data goes onto the shared TCUser singleton rather than onto
 * the event, so it is state shared by all events.
 */
package app.remote

import android.content.Context
import app.model2.AnalyticsPageInfoEntity
import app.model2.PriceEntity
import app.model2.ProductEntity
import app.model2.ProductLight
import app.model2.SizeVariant
import app.ui3.Logger2 as Logger
import com.tagcommander.lib.core.TCUser
import com.tagcommander.lib.serverside.TCServerSide
import com.tagcommander.lib.serverside.events.TCCustomEvent
import hf.o
import java.security.MessageDigest
import kotlin.text.Charsets
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject
import tracking.CommandersActDatasource
import result.getValueOrNull
import app.ui2.AppUtils.sha256Hex
import app.ui2.AppUtils.stripAccents

class AnalyticsTracker2(
    val context: Context,
    val privacyRepository: PrivacyRepository,
    val countryRepository: CountryRepository,
    val networkRepository: NetworkMonitor,
    val commandersActDatasource: CommandersActDatasource,
    val authRepository: AuthStoreManager,
    val logger: Logger
) {
    /**
     * Each send method awaits this deferred, so none of them send until it is completed. Once it
     * holds null, every later send returns without building or sending anything.
     */
    var scope: CompletableDeferred<TCServerSide?> = CompletableDeferred()
    /**
     * These helpers use no tracker state. They only turn product models into the JSON item shape
     * that goes under "items_list".
     */
    companion object {
        // org.json drops a key when put is given null. So with no analytics block, keys such as
        // product_brand or product_category2 are left out, while keys with an ?: "" fallback are
        // still sent as empty strings. For example, a rating of 4.5 gives product_note "4.5/5".
        // Stickers ["new","eco"] give "new;eco".
        fun toItemJson(product: ProductLight): JSONObject {
            return JSONObject().apply {
                put("product_id", product.codeRef)
                put("product_id_refco", product.code)
                put("product_marketplace", product.sellerName != null)
                put("product_mkp_vendor", product.sellerName ?: "")
                put("product_brand", product.analytics?.brand)
                put("product", product.label)
                put("product_url_page", product.urlWithoutBase)
                put("product_category1", product.analytics?.universeLabel)
                put("product_category1_guid", product.universeCode)
                put("product_category2", product.analytics?.familyLabel)
                put("product_category2_guid", product.analytics?.family)
                put("product_category3", product.analytics?.subFamilyLabel)
                put("product_category3_guid", product.analytics?.subFamily)
                put("product_sousfamille_guid", product.analytics?.subFamily ?: "")
                put("product_unitprice_tf", product.analytics?.priceUnitTaxFree.toString())
                put("product_unitprice_ati", product.price?.price ?: "")
                put("product_univers_guid", product.universeCode)
                put("product_color", product.analytics?.colorLabel ?: "")
                put("product_color_code", product.analytics?.colorId ?: "")
                put("product_currency", product.price?.currency ?: "")
                put("product_pricetaxfree", product.analytics?.priceUnitTaxFree)
                put("product_pricetaxincluded", product.price?.price)
                put("product_discount", product.price?.discountPercentage != null)
                // The tax-free and tax-included discount fields only appear when a discount
                // percentage exists. product_discount above records the same condition as a
                // boolean.
                if (product.price?.discountPercentage != null) {
                    put("product_discount_tf", product.analytics?.promotionTaxFree ?: "")
                    put("product_discount_ati", product.price?.discountPrice ?: "")
                }
                put("product_kiabi_exclu_web", product.webExclusive)
                put("product_newco", product.analytics?.newCo ?: "")
                // A null review count counts as 0, so product_notation is false and the key is
                // still sent.
                put("product_notation", (product.numberOfReviews ?: 0) > 0)
                product.rating?.let { put("product_note", "${it}/5") }
                put("product_silhouette", product.analytics?.silhouette ?: "")
                put("product_status", product.analytics?.status?.lowercase() ?: "")
                if (product.stickers?.isNotEmpty() == true) {
                    put("product_stickers", product.stickers.joinToString(";"))
                }
                put("product_variant", product.analytics?.colorLabel ?: "")
                put("product_variant_id", product.analytics?.colorId ?: "")
                put("product_famille", product.analytics?.familyLabel ?: "")
                put("product_genre", product.analytics?.genre ?: "")
                put("product_retailmedia", false)
                put("product_sousfamille", product.analytics?.subFamilyLabel ?: "")
                put("product_trademark", product.analytics?.brand ?: "")
                // The picture key is left out when there is no main-color image.
                product.mainColorImageUrls.firstOrNull()?.let {
                    put("product_url_picture", it)
                }
            }
        }

        // Produces the same item fields as toItemJson, but for a ProductEntity. Price, currency
        // and discount come from the separate price argument, not from the product. The result is
        // a one-element items_list on e, which replaces any items_list set earlier on that event.
        fun addCartItem(
            e: TCCustomEvent,
            p: ProductEntity,
            v: SizeVariant?,
            price: PriceEntity?
        ) {
            val json = JSONObject().apply {
                put("product_id", p.codeRef)
                put("product_id_refco", p.code)
                put("product_marketplace", p.sellerName != null)
                put("product_mkp_vendor", p.sellerName ?: "")
                put("product_brand", p.analytics?.brand)
                put("product", p.label)
                put("product_url_page", p.urlWithoutBase)
                put("product_category1", p.analytics?.universeLabel)
                put("product_category1_guid", p.universeCode)
                put("product_category2", p.analytics?.familyLabel)
                put("product_category2_guid", p.analytics?.family)
                put("product_category3", p.analytics?.subFamilyLabel)
                put("product_category3_guid", p.analytics?.subFamily)
                put("product_sousfamille_guid", p.analytics?.subFamily ?: "")
                put("product_unitprice_tf", p.analytics?.priceUnitTaxFree.toString())
                put("product_unitprice_ati", price?.price ?: "")
                put("product_univers_guid", p.universeCode)
                put("product_color", p.analytics?.colorLabel ?: "")
                put("product_color_code", p.analytics?.colorId ?: "")
                put("product_currency", price?.currency ?: "")
                put("product_pricetaxfree", p.analytics?.priceUnitTaxFree)
                put("product_pricetaxincluded", price?.price)
                put("product_discount", price?.discountPercentage != null)
                // This smart-casts price to non-null, which is why price.discountPrice below needs
                // no safe call.
                if (price?.discountPercentage != null) {
                    put("product_discount_tf", p.analytics?.promotionTaxFree ?: "")
                    put("product_discount_ati", price.discountPrice ?: "")
                }
                put("product_kiabi_exclu_web", p.isWebExclusive)
                put("product_newco", p.analytics?.newCo ?: "")
                // Review data counts only when reviewInfo exists and its count is above zero. The
                // note is still written whenever reviewInfo exists, even with a zero count.
                put("product_notation", p.reviewInfo != null && p.reviewInfo.reviewCount > 0)
                p.reviewInfo?.let { put("product_note", "${it.rate}/5") }
                put("product_silhouette", p.analytics?.silhouette ?: "")
                put("product_status", p.analytics?.status?.lowercase() ?: "")
                if (p.stickers?.isNotEmpty() == true) {
                    put("product_stickers", p.stickers.joinToString(";"))
                }
                put("product_variant", p.analytics?.colorLabel ?: "")
                put("product_variant_id", p.analytics?.colorId ?: "")
                put("product_famille", p.analytics?.familyLabel ?: "")
                put("product_genre", p.analytics?.genre ?: "")
                put("product_retailmedia", false)
                put("product_sousfamille", p.analytics?.subFamilyLabel ?: "")
                put("product_trademark", p.analytics?.brand ?: "")
                p.images.firstOrNull()?.let {
                    put("product_url_picture", it)
                }
                // The put inside let returns a non-null JSONObject, so the elvis branch runs only
                // when v is null. With a size, the item gets sku, size, quantity "1" and
                // webavailable true. Without a size, webavailable comes from purchasableOnWeb.
                v?.let {
                    put("product_sku", it.id)
                    put("product_quantity", "1")
                    put("product_size", it.label)
                    put("product_webavailable", true)
                } ?: put("product_webavailable", p.purchasableOnWeb)
            }
            e.addAdditionalProperty("items_list", listOf(json))
        }
    }
    /**
     * Adds fixed tag and platform values, then country, language and environment. A hashed IP is
     * added only when fetchPublicIp returns a non-empty value, so events may lack address_ip.
     */
    suspend fun addEnvironmentProperties(event: TCCustomEvent): TCCustomEvent {
        event.addAdditionalProperty("tag_partner", "piano_analytics")
        event.addAdditionalProperty("site_version", "app")
        event.addAdditionalProperty("site_version_os", "android")
        val current = countryRepository.getSelectedEnvironment().o()
        // The comparison is case-sensitive, and a null current gives false. Only a name of exactly
        // "Production" sets env_work to "production"; any other name sends an empty string.
        val isPrd = current?.name.equals("Production", ignoreCase = false)
        event.addAdditionalProperty("env_country", current?.countryCode?.lowercase().orEmpty())
        event.addAdditionalProperty("env_language", current?.getLocalizedWeb()?.language?.lowercase().orEmpty())
        event.addAdditionalProperty("env_work", if (isPrd) "production" else "")
        with(networkRepository) {
            val ip = fetchPublicIp()
            if (!ip.isNullOrEmpty()) event.addAdditionalProperty("address_ip", ip.sha256Hex())
        }
        return event
    }

    /**
     * Derives visitor_privacy_mode from two sources. First, the TCUser consent category
     * "PRIVACY_CAT_2" must equal "1"; a missing key counts as no consent. Second, there is the
     * stored consent. A null stored value counts as true. Stored true with consent gives "optin",
     * stored true without consent gives "exempt", and stored false gives "optout".
     */
    suspend fun addPrivacyProperties(event: TCCustomEvent): TCCustomEvent {
        val hasConsent = TCUser.getInstance().consentCategories["PRIVACY_CAT_2"] == "1"
        event.addAdditionalProperty("visitor_privacy_consent", hasConsent)
        val hasStoredConsent = (privacyRepository.observeConsent().o() as Boolean?) ?: true
        if (hasStoredConsent)
            event.addAdditionalProperty("visitor_privacy_mode", if (hasConsent) "optin" else "exempt")
        else
            event.addAdditionalProperty("visitor_privacy_mode", "optout")
        return event
    }

    /**
     * Writes user identity to the TCUser singleton and returns the event untouched. A session
     * counts as logged in only while expiresAt, in milliseconds, is later than now. A null session
     * gives "0" and an empty id.
     */
    suspend fun addUserProperties(event: TCCustomEvent): TCCustomEvent {
        val session = authRepository.currentStore
        val isLoggedIn = (session?.expiresAt ?: 0L) > System.currentTimeMillis()
        val tcUser = TCUser.getInstance()
        tcUser.addAdditionalProperty("id", session?.userId ?: "")
        tcUser.addAdditionalProperty("logged", if (isLoggedIn) "1" else "0")
        val profile = authRepository.getCurrentProfile().o()?.getValueOrNull()

        // With no profile, the account and email values that an earlier call put on TCUser are
        // left as they were. This method does not clear them.
        if (profile != null) {
            // Hex-encoded SHA-256 of the UTF-8 e-mail, empty when there is no e-mail
            val sha256 = profile.email?.let { email ->
                MessageDigest.getInstance("SHA-256")
                    .digest(email.toByteArray(Charsets.UTF_8))
                    .joinToString("") { byte -> "%02x".format(byte) }
            } ?: ""
            TCUser.getInstance().email_sha256 = sha256
            TCUser.getInstance().addAdditionalProperty("account_id", profile.externalId ?: "")
            TCUser.getInstance().addAdditionalProperty("email", profile.email ?: "")
            TCUser.getInstance().addAdditionalProperty("email_sha256", sha256)
        }
        return event
    }

    /**
     * Environment properties are added before the page fields, and privacy and user data after
     * them. Each call makes a new event, so two calls for the same page produce separate events.
     */
    suspend fun trackPageView(
        page: AnalyticsPageInfoEntity,
        eventName: String
    ): TCCustomEvent {
        val event = addEnvironmentProperties(TCCustomEvent(eventName))

        // "Page" keeps only the accent-stripped internal name, while event.pageName below also
        // gets the chapters.
        event.addAdditionalProperty("Page", page.internalName.stripAccents())
        event.addAdditionalProperty("env_template", page.template.stripAccents())
        event.addAdditionalProperty("pageview_id", page.pageId)
        var pageName = page.internalName

        page.pageChapter1?.let {
            // The chapters extend a copy of internalName, so a later trackPageView with the same
            // page starts from its own name. With an empty name, chapter 1 is
            // taken without a leading dot. For example, "home" with chapters "shop" and "kids"
            // becomes "home.shop.kids".
            pageName = "${pageName}${if (pageName.isEmpty()) it else ".$it"}"
            event.addAdditionalProperty("page_chapter1", it.stripAccents())
        }
        // Chapters 2 and 3 always get a dot prefix. So with an empty name and no chapter 1,
        // chapter 2 "kids" gives ".kids".
        page.pageChapter2?.let {
            pageName += ".$it"
            event.addAdditionalProperty("page_chapter2", it.stripAccents())
        }
        page.pageChapter3?.let {
            pageName += ".$it"
            event.addAdditionalProperty("page_chapter3", it.stripAccents())
        }
        // Chapter 4 is sent as a property only and never becomes part of pageName.
        page.pageChapter4?.let {
            event.addAdditionalProperty("page_chapter4", it.stripAccents())
        }
        // Accents are stripped once, after all chapters have been joined.
        event.pageName = pageName.stripAccents()
        addPrivacyProperties(event)
        addUserProperties(event)
        return event
    }

    suspend fun sendPageEvent(page: AnalyticsPageInfoEntity, eventName: String) {
        // When await returns null, the safe call skips execute, and trackPageView is never
        // evaluated either.
        scope.await()?.execute(
            trackPageView(page,
            eventName)
        )
    }

    suspend fun sendItemEvent(page: AnalyticsPageInfoEntity, eventName: String, product: ProductLight) {
        val server: TCServerSide = scope.await() ?: return
        val event = trackPageView(page, eventName)
        event.addAdditionalProperty(
            "items_list",
            listOf(toItemJson(product))
        )
        server.execute(event)
    }

    /**
     * filterName is sent as filter_type and filterValue as filter_name.
     */
    suspend fun sendFilterEvent(page: AnalyticsPageInfoEntity, category: String, filterName: String, filterValue: String) {
        val server: TCServerSide = scope.await() ?: return
        val event = trackPageView(page, "filters_active.display")
        event.addAdditionalProperty("filter_category", category)
        event.addAdditionalProperty("filter_type", filterName)
        event.addAdditionalProperty("filter_name", filterValue)
        server.execute(event)
    }

    suspend fun sendPageDisplay(page: AnalyticsPageInfoEntity) {
        val server: TCServerSide = scope.await() ?: return
        val event = trackPageView(page, "page.display")
        server.execute(event)
    }

    /**
     * The event carries one cart item. With a non-null selectedSize, that item includes the sku
     * and size.
     */
    suspend fun sendAddToCart(page: AnalyticsPageInfoEntity,
                              product: ProductEntity,
                              selectedSize: SizeVariant?,
                              selectedPrice: PriceEntity?) {
        val server: TCServerSide = scope.await() ?: return
        val event = trackPageView(page, "product.add_to_cart")
        addCartItem(event, product, selectedSize, selectedPrice)
        server.execute(event)
    }


    suspend fun sendProductPageDisplay(pageInfo: AnalyticsPageInfoEntity,
                                       product: ProductEntity,
                                       selectedPrice: PriceEntity?) {
        val server: TCServerSide = scope.await() ?: return
        val event = trackPageView(pageInfo, "product.page_display")
        // A null size means the item carries purchasableOnWeb instead of sku, size and quantity.
        addCartItem(event, product, null, selectedPrice)
        if (pageInfo.trackingArgs.isNotEmpty()) {
            // Each argument is "name=value"; the last "_" segment of the name becomes the property suffix
            pageInfo.trackingArgs.map { (it as String).split("=") }.forEach { entry ->
                entry.first().split("_").last().let { key ->
                    entry.last().let { value ->
                        event.addAdditionalProperty("utm_$key", value)
                        event.addAdditionalProperty("src_$key", value)
                    }
                }
            }
            // src_force is present only when at least one tracking argument was given.
            event.addAdditionalProperty("src_force", true)
        }
        // A separate page.display event goes out first, built by a second trackPageView on the
        // same pageInfo.
        sendPageDisplay(pageInfo)
        server.execute(event)
    }

    /**
     * Every product becomes one item. An empty list sends the event without an items_list key.
     */
    suspend fun sendProductListDisplay(pageInfo: AnalyticsPageInfoEntity, products: List<ProductLight>) {
        val server: TCServerSide = scope.await() ?: return
        val event = trackPageView(pageInfo, "product.display")
        val items = products.map { product ->
                toItemJson(product)
            }
        if (items.isNotEmpty()) {
            event.addAdditionalProperty("items_list", items)
        }
        server.execute(event)
    }

    suspend fun sendSearchResultDisplay(pageInfo: AnalyticsPageInfoEntity, searchKeyword: String) {
        val server: TCServerSide = scope.await() ?: return
        val event = trackPageView(pageInfo, "internal_search_result.display")
        event.addAdditionalProperty("ise_keyword", searchKeyword)
        // search_real is always true, whatever keyword is passed.
        event.addAdditionalProperty("search_real", true)
        // As with the product page, a separate page.display event goes out before the search
        // result event.
        sendPageDisplay(pageInfo)
        server.execute(event)
    }
}
