// A small working replacement for the shop backend (the 13 Retrofit interfaces of api/services),
// run on this machine by the tests and the start runner. Its data lives in memory, loaded from
// stubs/server/shop-data.json; each answer is computed from the request. JSON shapes follow app/dto.
package shopserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlin.math.hypot
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Start with [ShopServer.start] (a free port on the loopback address); [baseUrl] then gives its address.
 *
 * Search: `terms` (words matched in the label), `categoryId`, `url` (a category's url, with or without its leading
 * slash, as a category link gives it), `facetFilters` ("name:value" pairs
 * joined by ";" as the app joins them, e.g. "color:Blue;size:M"; the price as "price:min-max", within the "price"
 * range facet), `sortField` ("price" or "label") with
 * `sortDirection` ("ASC"/"DESC"), `page` (from 0) and `pageSize`; `facetsOnly=true` leaves the
 * products out. Account calls need "Authorization: Bearer <token>" with a token from
 * [validTokens] (401 otherwise); [expireToken] turns one token down, as an expired one would be.
 * The sign-in service's endpoints (oauth/ and identity/v1/) sign in the users of the data file's "identity" part
 * and issue access tokens that the account calls then accept.
 */
class ShopServer(dataFile: File = defaultDataFile()) : AutoCloseable {
    private val json = Json { prettyPrint = false }
    private val data: JsonObject = json.parseToJsonElement(dataFile.readText()).jsonObject
    private val products: List<JsonObject> = data.arr("products").map { it.jsonObject }
    private val stores: List<JsonObject> = data.arr("stores").map { it.jsonObject }
    private val reviews: MutableMap<String, MutableList<JsonObject>> =
        data.obj("reviews").mapValues { (_, v) -> v.jsonArray.map { it.jsonObject }.toMutableList() }.toMutableMap()

    /** Cart id -> sku codes (one entry per item added). */
    val carts: MutableMap<String, MutableList<String>> = mutableMapOf()
    /** Wishlist id -> product refCo list. */
    val wishlists: MutableMap<String, MutableList<String>> = mutableMapOf()
    /** Size recommendation id -> the measurements it was given (each product's size is picked from them). */
    private val recommendations: MutableMap<String, JsonObject> = mutableMapOf()
    /** Access tokens the account endpoints accept. */
    val validTokens: MutableSet<String> = data.arr("tokens").map { it.jsonPrimitive.content }.toMutableSet()
    private var account: JsonObject = data.obj("account")
    /** The accounts of the sign-in service's users that hold one of their own (by externalId); the others use [account]. */
    private val accounts: MutableMap<String, JsonObject> = data.obj("identity").arr("users").map { it.jsonObject }
        .filter { it.containsKey("account") }.associate { it.str("externalId")!! to it.obj("account") }.toMutableMap()
    /** "METHOD path" -> the status that the path answers instead, with a body that is no JSON (with 200: a malformed body), as a failing backend would. */
    val failures: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()
    /** Every request seen, as "METHOD path?query". */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private var server: HttpServer? = null

    /** http://<loopback address>:<port>/ of the running server. */
    val baseUrl: String
        get() {
            val address = server!!.address
            val host = address.address.hostAddress.let { if (':' in it) "[$it]" else it }
            return "http://$host:${address.port}/"
        }

    /**
     * The value for the system property firebase.remoteconfig.replace (read by the remote config
     * stand-in): the environments' API URL, web site URL (the web views' pages), static URL (the product images)
     * and sign-in domain in the app's defaults become this server's.
     */
    val remoteConfigReplacement: String
        get() = "$DEFAULT_API_URL|$baseUrl;$DEFAULT_WEB_URL|$baseUrl;$DEFAULT_STATIC_URL|$baseUrl;$DEFAULT_IDENTITY_DOMAIN|${baseUrl.removePrefix("http://").trimEnd('/')}"

    fun start(port: Int = 0): ShopServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "shop-server").apply { isDaemon = true } }
        s.start()
        server = s
        return this
    }

    override fun close() {
        server?.stop(0)
        server = null
    }

    fun expireToken(token: String) {
        validTokens.remove(token)
    }

    /** Issues the loyalty card [number] to the own account of the user [externalId], as a card issued after sign-in. */
    @Synchronized
    fun issueCard(externalId: String, number: String) {
        accounts[externalId] = JsonObject(accounts.getValue(externalId) + ("loyaltyInformation" to buildJsonObject { put("cardNumber", number) }))
    }

    private class Answer(val code: Int, val body: JsonElement? = null, val image: ByteArray? = null, val location: String? = null, val text: String? = null)

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val method = exchange.requestMethod
            val path = exchange.requestURI.rawPath.trimEnd('/')
            val query = parseQuery(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += "$method $path" + (exchange.requestURI.rawQuery?.let { "?$it" } ?: "")
            failures["$method $path"]?.let { Answer(it, text = "<html>server error</html>") } ?: route(method, path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }, query,
                body, exchange.requestHeaders.getFirst("Authorization"), exchange.remoteAddress.address.hostAddress)
        } catch (e: Exception) {
            Answer(400, error("BAD_REQUEST", e.message ?: e.toString()))
        }
        val bytes = answer.image ?: answer.text?.toByteArray() ?: answer.body?.let { json.encodeToString(JsonElement.serializer(), it).toByteArray() } ?: ByteArray(0)
        if (answer.body != null) exchange.responseHeaders.add("Content-Type", "application/json")
        if (answer.image != null) exchange.responseHeaders.add("Content-Type", "image/png")
        answer.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(answer.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    // one request at a time: the catalogue, reviews, carts and tokens are plain mutable maps
    @Synchronized
    private fun route(method: String, p: List<String>, q: Map<String, String>, body: String, auth: String?, remote: String): Answer {
        fun bodyObj() = json.parseToJsonElement(body).jsonObject
        return when {
            method == "GET" && p == listOf("v1", "homepage") -> ok(homepage())
            // the homepage media, the static site's product images and the map tiles
            method == "GET" && p.firstOrNull() in setOf("img", "images", "tiles") -> Answer(200, image = GREY_PNG)
            // the public IP lookup (api.ipify.org): the caller's address as this server sees it
            method == "GET" && p == listOf("ipify") -> Answer(200, text = remote)
            method == "GET" && p == listOf("v1", "categories") -> ok(data.getValue("categories"))
            method == "GET" && p == listOf("v1", "products", "search") -> ok(search(q))
            method == "GET" && p == listOf("v1", "products", "recommendations") -> recommendationsFor(q.req("refCo"), q.req("universeCode"))
            method == "GET" && p == listOf("v1", "products", "look-recommendations") -> lookFor(q.req("refCo"))
            method == "GET" && p == listOf("v1", "products", "stock") -> stock(q.req("codeRef"), q.req("colorCode"), q.req("storeId"))
            method == "GET" && p == listOf("v1", "products", "stock-around") ->
                stockAround(q.req("codeRef"), q.req("colorCode"), q.req("skuCode"), q.req("latitude").toDouble(), q.req("longitude").toDouble())
            method == "GET" && p.size == 4 && p.take(3) == listOf("v1", "products", "ean") ->
                products.firstOrNull { it.strings("eans").contains(p[3]) }?.let { ok(it.getValue("product")) } ?: notFound("PRODUCT_NOT_FOUND")
            method == "GET" && p.size == 4 && p.take(3) == listOf("v1", "products", "seller") ->
                data.obj("sellers")[p[3]]?.let { ok(it) } ?: notFound("SELLER_NOT_FOUND")
            // its count of reviews and its rating follow the reviews held (a posted review counts at once, as its list shows it)
            method == "GET" && p.size == 3 && p.take(2) == listOf("v1", "products") -> product(p[2])?.getValue("product")?.jsonObject
                ?.let { pr -> ok(reviews[pr.str("id")]?.takeIf { it.isNotEmpty() }?.let {
                    JsonObject(pr + ("numberOfReviews" to JsonPrimitive(it.size)) + ("rating" to JsonPrimitive(averageRating(ratings(it)))))
                } ?: pr) } ?: notFound("PRODUCT_NOT_FOUND")
            p.size == 4 && p.take(2) == listOf("v1", "products") && p[3] == "reviews" -> when (method) {
                "GET" -> reviewPage(p[2], q["page"]?.toInt() ?: 1, q["pageSize"]?.toInt() ?: 10)
                "POST" -> postReview(p[2], bodyObj())
                else -> Answer(405)
            }
            method == "POST" && p.size == 6 && p.take(2) == listOf("v1", "products") && p[3] == "reviews" && p[5] == "feedback" ->
                feedback(p[2], p[4], bodyObj().str("value") ?: "")
            method == "GET" && p.size == 4 && p.take(2) == listOf("v1", "products") && p[3] == "eligibility-for-size-recommendation" ->
                product(p[2])?.let { ok(buildJsonObject { put("eligible", it.has("sizeChart")) }) } ?: notFound("PRODUCT_NOT_FOUND")
            method == "POST" && p.size == 4 && p.take(2) == listOf("v1", "products") && p[3] == "measurements" ->
                measure(p[2], UUID.randomUUID().toString(), bodyObj())
            method == "PUT" && p.size == 5 && p.take(2) == listOf("v1", "products") && p[3] == "measurements" ->
                if (recommendations.containsKey(p[4])) measure(p[2], p[4], bodyObj()) else notFound("RECOMMENDATION_NOT_FOUND")
            method == "GET" && p.size == 5 && p.take(2) == listOf("v1", "products") && p[3] == "optimal-size" ->
                recommendations[p[4]]?.let { measure(p[2], p[4], it) } ?: notFound("RECOMMENDATION_NOT_FOUND")
            method == "POST" && p == listOf("v1", "cart", "item") ->
                UUID.randomUUID().toString().let { id -> startedBy(auth, "cartId", id, addToCart(id, bodyObj(), create = true)) }
            // the app keeps one session id for its cart and its wish list: a PUT to the other one's id starts this one
            method == "PUT" && p.size == 4 && p.take(2) == listOf("v1", "cart") && p[3] == "item" -> addToCart(p[2], bodyObj(), create = p[2] in wishlists)
            method == "GET" && p.size == 3 && p.take(2) == listOf("v1", "cart") ->
                carts[p[2]]?.let { ok(cartJson(p[2], it)) } ?: notFound("CART_NOT_FOUND")
            method == "POST" && p == listOf("v1", "wishlist", "item") ->
                UUID.randomUUID().toString().let { id -> startedBy(auth, "wishlistId", id, addToWishlist(id, bodyObj(), create = true)) }
            method == "PUT" && p.size == 4 && p.take(2) == listOf("v1", "wishlist") && p[3] == "item" -> addToWishlist(p[2], bodyObj(), create = p[2] in carts)
            method == "GET" && p.size == 3 && p.take(2) == listOf("v1", "wishlist") ->
                wishlists[p[2]]?.let { ok(wishlistJson(p[2], it)) } ?: notFound("WISHLIST_NOT_FOUND")
            // emptied, not dropped: the app keeps the list's id and adds the next product to it
            method == "DELETE" && p.size == 3 && p.take(2) == listOf("v1", "wishlist") ->
                wishlists[p[2]]?.let { it.clear(); Answer(204) } ?: notFound("WISHLIST_NOT_FOUND")
            method == "DELETE" && p.size == 5 && p.take(2) == listOf("v1", "wishlist") && p[3] == "item" -> {
                // the item of the product that either of its names (isRef) gives, as the list takes and shows it
                val list = wishlists[p[2]]
                if (list != null && list.removeIf { r -> products.any { isRef(it, r) && isRef(it, p[4]) } }) Answer(204) else notFound("WISHLIST_ITEM_NOT_FOUND")
            }
            p == listOf("v1", "account", "me") -> when {
                auth == null || auth.removePrefix("Bearer ") !in validTokens -> Answer(401, error("UNAUTHORIZED", "invalid or expired token"))
                method == "GET" -> ok(accountJson(auth, q["anonymousCartId"]))
                method == "PATCH" -> {
                    val store = bodyObj().str("favouriteStoreId")
                    putAccount(auth, "favouriteStoreId", store?.let { JsonPrimitive(it) } ?: JsonNull)
                    Answer(204)
                }
                else -> Answer(405)
            }
            method == "GET" && p == listOf("v1", "stores") -> ok(JsonArray(stores))
            method == "GET" && p.size == 3 && p.take(2) == listOf("v1", "privacy-categories") ->
                data.obj("privacyCategories")[p[2].uppercase()]?.let { ok(buildJsonObject { put("privacyCategories", it) }) }
                    ?: notFound("COUNTRY_NOT_FOUND")
            method == "GET" && p == listOf("localities", "autocomplete") -> ok(localities(q["input"] ?: "", q["components"]))
            p.firstOrNull() == "oauth" || p.take(2) == listOf("identity", "v1") -> identity(method, p.drop(if (p[0] == "oauth") 1 else 2), q, body, auth)
            else -> notFound("NOT_FOUND")
        }
    }

    // ---- catalogue ----

    /** The home blocks, their media (image, video, video fallback image) at absolute addresses on this server, as a CDN's. */
    private fun homepage(): JsonObject {
        fun media(m: JsonElement) = (m as? JsonObject)?.let { o ->
            val url = o.str("url")
            if (url != null && url.startsWith("/")) JsonObject(o + ("url" to JsonPrimitive(baseUrl + url.drop(1)))) else o
        } ?: m
        fun block(b: JsonObject): JsonObject = JsonObject(b.mapValues { (k, v) ->
            when (k) { "image", "imageFallBack" -> media(v); "video" -> (v as? JsonObject)?.let { media(block(it)) } ?: v; else -> v }
        })
        val home = data.obj("homepage")
        return JsonObject(home + ("items" to JsonArray(home.arr("items").map { block(it.jsonObject) })))
    }

    // the app asks by product id, by product code (reviews), by its reference (size recommendation), or by the number
    // that a colour variant gives its product
    private fun product(id: String) = products.firstOrNull { it.getValue("product").jsonObject.let { p ->
        p.str("id") == id || p.str("code") == id || p.str("codeRef") == id || p.arr("colorImages").any { c -> c.jsonObject.str("productCode") == p.str("code") && c.jsonObject.str("productId") == id }
    } }

    private fun JsonObject.facet(name: String): List<String> = obj("facets")[name]?.let { f ->
        if (f is JsonArray) f.map { it.jsonPrimitive.content } else listOf(f.jsonPrimitive.content)
    } ?: emptyList()

    private fun price(p: JsonObject): Double =
        p.getValue("product").jsonObject.arr("skus").firstOrNull()?.jsonObject?.get("salePrice")?.jsonPrimitive?.doubleOrNull ?: 0.0

    private fun search(q: Map<String, String>): JsonObject {
        val terms = q["terms"]?.lowercase()?.split(' ', ',')?.filter { it.isNotBlank() }.orEmpty()
        val filters = q["facetFilters"]?.split(';')?.mapNotNull { f -> f.split(':', limit = 2).takeIf { it.size == 2 } }
            ?.groupBy({ it[0] }, { it[1] }).orEmpty()
        val categoryId = q["categoryId"]
        val url = q["url"]
        // a landing page's (url) category, as the catalogue gives it: its products are that category's, as by its id
        fun byUrl(nodes: JsonArray, url: String): String? = nodes.map { it.jsonObject }.firstNotNullOfOrNull { c ->
            c.str("id").takeIf { c.str("url")?.trimStart('/') == url.trimStart('/') } ?: byUrl(c.arr("children"), url)
        }
        val urlCategory = url?.let { byUrl(data.obj("categories").arr("allCategories"), it) }
        val byQuery = products.filter { p ->
            val product = p.getValue("product").jsonObject
            (categoryId == null || categoryId in p.strings("categoryIds")) &&
                (url == null || url.trimStart('/') in p.strings("categoryUrls").map { it.trimStart('/') } || urlCategory in p.strings("categoryIds")) &&
                terms.all { t -> product.str("label")!!.lowercase().contains(t) || p.strings("keywords").contains(t) }
        }
        fun range(value: String) = value.split('-').let { it[0].toDouble()..it[1].toDouble() }
        val filtered = byQuery.filter { p ->
            filters.all { (name, values) -> if (name == "price") values.all { price(p) in range(it) } else p.facet(name).any { it in values } }
        }
        val sorted = when (q["sortField"]) {
            "price" -> filtered.sortedBy { price(it) }
            "label" -> filtered.sortedBy { it.getValue("product").jsonObject.str("label") }
            else -> filtered
        }.let { if (q["sortDirection"].equals("DESC", ignoreCase = true)) it.reversed() else it }
        val page = q["page"]?.toInt() ?: 0
        val pageSize = q["pageSize"]?.toInt() ?: 20
        val pageItems = sorted.drop(page * pageSize).take(pageSize)
        val facetNames = byQuery.flatMap { it.obj("facets").keys }.distinct()
        return buildJsonObject {
            if (q["facetsOnly"] != "true") put("products", JsonArray(pageItems.map { summary(it) }))
            put("facets", JsonArray(facetNames.mapIndexed { i, name ->
                // a facet's kind (its type, one value or several) as the data's facetKinds give it
                val kind = data.obj("facetKinds").obj(name)
                buildJsonObject {
                    put("type", kind.str("type") ?: "VALUE"); put("label", name.replaceFirstChar { it.uppercase() }); put("name", name)
                    put("order", i); put("multiValue", kind["multiValue"]?.jsonPrimitive?.booleanOrNull ?: true)
                    put("values", JsonArray(byQuery.flatMap { it.facet(name) }.groupingBy { it }.eachCount().map { (value, count) ->
                        buildJsonObject {
                            put("value", value); put("selected", value in filters[name].orEmpty()); put("count", count)
                            put("facetId", name); put("label", value)
                        }
                    }))
                }
            } + listOfNotNull(byQuery.takeIf { it.isNotEmpty() }?.let { found ->
                // the price, as the app reads a range facet: its bounds and the chosen ones
                fun bounds(min: Double, max: Double) = buildJsonObject { put("min", min); put("max", max) }
                val chosen = filters["price"]?.firstOrNull()?.let(::range)
                buildJsonObject {
                    put("type", "RANGE"); put("label", "Price"); put("name", "price"); put("order", facetNames.size)
                    val full = bounds(found.minOf { price(it) }, found.maxOf { price(it) })
                    put("range", full); put("selectedRange", chosen?.let { bounds(it.start, it.endInclusive) } ?: full)
                }
            })))
            put("pageInfo", buildJsonObject {
                put("totalElements", sorted.size)
                put("totalPages", ceil(sorted.size / pageSize.toDouble()).toLong())
            })
            (categoryId ?: urlCategory)?.let { put("categoryId", it) }
            if (sorted.isEmpty() && terms.isNotEmpty()) put("suggestions", JsonArray(
                products.map { JsonPrimitive(it.getValue("product").jsonObject.str("label")!!) }.take(3)))
        }
    }

    /** ProductSummaryDtoApiModel from a ProductDtoApiModel. */
    private fun summary(p: JsonObject): JsonObject {
        val product = p.getValue("product").jsonObject
        val sku = product.arr("skus").firstOrNull()?.jsonObject
        return buildJsonObject {
            listOf("id", "code", "codeRef", "label", "currentColorImages", "numberOfReviews", "sellerName", "webExclusive",
                "customizable", "stickers", "analytics", "universeCode", "url").forEach { k -> product[k]?.let { put(k, it) } }
            put("rating", product.getValue("rating").jsonPrimitive.content)
            put("numberOfColors", product.arr("colorImages").size.coerceAtLeast(1))
            if (sku != null) put("price", buildJsonObject {
                val sale = sku.getValue("salePrice").jsonPrimitive.doubleOrNull ?: 0.0
                val origin = sku.getValue("originPrice").jsonPrimitive.doubleOrNull ?: sale
                put("currency", "EUR"); put("onSale", sale < origin); put("price", origin)
                put("discount", origin - sale); put("discountPrice", sale)
                put("discountPercentage", sku.getValue("discountPercentage").jsonPrimitive.doubleOrNull ?: 0.0); put("startFrom", false)
            })
        }
    }

    private fun recommendationsFor(refCo: String, universe: String): Answer {
        val others = products.filter { it.getValue("product").jsonObject.let { pr -> pr.str("codeRef") != refCo && pr.str("universeCode") == universe } }
        return ok(buildJsonArray {
            add(buildJsonObject {
                put("name", "similar"); put("subtitle", "You may also like"); put("products", JsonArray(others.map { summary(it) }))
            })
        })
    }

    private fun lookFor(refCo: String): Answer {
        val p = products.firstOrNull { it.getValue("product").jsonObject.str("codeRef") == refCo } ?: return notFound("PRODUCT_NOT_FOUND")
        val look = p.strings("look")
        return ok(JsonArray(products.filter { it.getValue("product").jsonObject.str("codeRef") in look }.map { summary(it) }))
    }

    private fun findColor(codeRef: String, colorCode: String) = products.firstOrNull {
        it.getValue("product").jsonObject.let { pr -> pr.str("codeRef") == codeRef && pr.str("colorCode") == colorCode }
    }

    private fun levels(p: JsonObject, storeId: String): Map<String, String> =
        p.obj("stock")[storeId]?.jsonObject?.mapValues { it.value.jsonPrimitive.content }.orEmpty()

    private fun stock(codeRef: String, colorCode: String, storeId: String): Answer {
        val p = findColor(codeRef, colorCode) ?: return notFound("PRODUCT_NOT_FOUND")
        val inStore = levels(p, storeId)
        return ok(JsonArray(p.getValue("product").jsonObject.arr("skus").map { s ->
            val code = s.jsonObject.str("code")!!
            buildJsonObject { put("level", inStore[code] ?: "OUT_OF_STOCK"); put("skuCode", code) }
        }))
    }

    private fun stockAround(codeRef: String, colorCode: String, skuCode: String, lat: Double, lng: Double): Answer {
        val p = findColor(codeRef, colorCode) ?: return notFound("PRODUCT_NOT_FOUND")
        val near = stores.sortedBy { s ->
            hypot((s.getValue("latitude").jsonPrimitive.doubleOrNull ?: 0.0) - lat, (s.getValue("longitude").jsonPrimitive.doubleOrNull ?: 0.0) - lng)
        }
        return ok(JsonArray(near.map { s ->
            buildJsonObject {
                put("store", s)
                put("stock", buildJsonObject { put("level", levels(p, s.str("id")!!)[skuCode] ?: "OUT_OF_STOCK"); put("skuCode", skuCode) })
            }
        }))
    }

    // ---- reviews ----

    private fun reviewPage(id: String, page: Int, pageSize: Int): Answer {
        val pr = product(id) ?: return notFound("PRODUCT_NOT_FOUND")
        val productId = pr.getValue("product").jsonObject.str("id")!!
        val all = reviews[productId].orEmpty()
        val ratings = ratings(all)
        return ok(buildJsonObject {
            put("pageInfo", buildJsonObject {
                put("totalElements", all.size); put("totalPages", ceil(all.size / pageSize.toDouble()).toLong())
            })
            put("reviews", JsonArray(all.drop((page - 1).coerceAtLeast(0) * pageSize).take(pageSize)))  // pages count from 1
            put("statistics", buildJsonObject {
                put("productId", productId)
                put("rating", if (ratings.isEmpty()) pr.getValue("product").jsonObject.getValue("rating").jsonPrimitive.doubleOrNull ?: 0.0 else averageRating(ratings))
                put("totalReviewCount", all.size)
                put("ratingRange", 5)
                put("recommendedCount", all.count { it["recommended"]?.jsonPrimitive?.booleanOrNull == true })
                put("notRecommendedCount", all.count { it["recommended"]?.jsonPrimitive?.booleanOrNull == false })
                put("ratingDistribution", JsonArray((5 downTo 1).map { star ->
                    val n = ratings.count { it == star }
                    buildJsonObject {
                        put("percentage", if (ratings.isEmpty()) 0 else n * 100L / ratings.size); put("value", star)
                    }
                }))
            })
        })
    }

    /** The reviews' ratings (a review without one counts 0). */
    private fun ratings(all: List<JsonObject>) = all.map { it.getValue("rating").jsonPrimitive.intOrNull ?: 0 }

    /** The average of the ratings, to one decimal, as a shop shows its average. */
    private fun averageRating(ratings: List<Int>) = Math.round(ratings.average() * 10) / 10.0

    private fun postReview(id: String, body: JsonObject): Answer {
        val productId = product(id)?.getValue("product")?.jsonObject?.str("id") ?: return notFound("PRODUCT_NOT_FOUND")
        if (body["agreedToTermsAndConditions"]?.jsonPrimitive?.booleanOrNull != true) return Answer(400, error("TERMS_NOT_ACCEPTED", "terms not accepted"))
        val review = buildJsonObject {
            put("comment", body.str("reviewText")); put("date", java.time.Instant.now().toString())
            put("id", UUID.randomUUID().toString()); put("locale", "fr_FR")
            put("negativeFeedbackCount", 0); put("positiveFeedbackCount", 0)
            put("rating", body.getValue("rating").jsonPrimitive.intOrNull ?: 0)
            put("recommended", body["isRecommended"]?.jsonPrimitive?.booleanOrNull)
            put("title", body.str("title")); put("username", body.str("userNickname")); put("verifiedUser", false)
        }
        reviews.getOrPut(productId) { mutableListOf() }.add(0, review)
        return Answer(201)
    }

    private fun feedback(id: String, reviewId: String, value: String): Answer {
        val list = reviews[product(id)?.getValue("product")?.jsonObject?.str("id") ?: id] ?: return notFound("REVIEW_NOT_FOUND")
        val i = list.indexOfFirst { it.str("id") == reviewId }
        if (i < 0) return notFound("REVIEW_NOT_FOUND")
        // a report (INAPPROPRIATE) is taken without counting as a vote
        val key = when (value.uppercase()) { "POSITIVE" -> "positiveFeedbackCount"; "NEGATIVE" -> "negativeFeedbackCount"; else -> return Answer(204) }
        list[i] = JsonObject(list[i] + (key to JsonPrimitive((list[i][key]?.jsonPrimitive?.intOrNull ?: 0) + 1)))
        return Answer(204)
    }

    // ---- size recommendation ----

    /** Picks the product's chart size whose range holds the given weight. */
    private fun measure(productCode: String, recoSizeId: String, m: JsonObject): Answer {
        val p = product(productCode) ?: return notFound("PRODUCT_NOT_FOUND")
        val chart = p.arr("sizeChart").map { it.jsonObject }
        if (chart.isEmpty()) return Answer(400, error("NOT_ELIGIBLE", "no size recommendation for this product"))
        val mid = (m["weight"]?.jsonPrimitive?.intOrNull ?: 0).toDouble()
        val i = chart.indexOfFirst { mid <= (it.getValue("max").jsonPrimitive.doubleOrNull ?: 0.0) }.let { if (it < 0) chart.lastIndex else it }
        fun size(j: Int, percent: Double) = buildJsonObject { put("size", chart[j].str("size")); put("percent", percent) }
        val answer = buildJsonObject {
            put("recoSizeId", recoSizeId)
            put("optimalSize", size(i, 80.0))
            if (i + 1 < chart.size) put("greaterSize", size(i + 1, 15.0))
            if (i > 0) put("smallerSize", size(i - 1, 5.0))
        }
        recommendations[recoSizeId] = m
        return ok(answer)
    }

    // ---- cart, wishlist, account ----

    private fun skuExists(code: String) = products.any { p -> p.getValue("product").jsonObject.arr("skus").any { it.jsonObject.str("code") == code } }

    private fun addToCart(cartId: String, body: JsonObject, create: Boolean): Answer {
        val sku = body.str("skuCode") ?: return Answer(400, error("BAD_REQUEST", "skuCode missing"))
        if (!skuExists(sku)) return notFound("SKU_NOT_FOUND")
        val cart = if (create) carts.getOrPut(cartId) { mutableListOf() } else carts[cartId] ?: return notFound("CART_NOT_FOUND")
        cart += sku
        return ok(buildJsonObject { put("cartSessionId", cartId) })
    }

    private fun cartJson(id: String, items: List<String>) = buildJsonObject { put("cartSessionId", id); put("nbItems", items.size) }

    private fun addToWishlist(id: String, body: JsonObject, create: Boolean): Answer {
        val refCo = body.str("refCo") ?: return Answer(400, error("BAD_REQUEST", "refCo missing"))
        if (products.none { isRef(it, refCo) }) return notFound("PRODUCT_NOT_FOUND")
        val list = if (create) wishlists.getOrPut(id) { mutableListOf() } else wishlists[id] ?: return notFound("WISHLIST_NOT_FOUND")
        if (refCo !in list) list += refCo
        return ok(wishlistJson(id, list))
    }

    private fun wishlistJson(id: String, refs: List<String>) = buildJsonObject {
        put("id", id)
        put("products", JsonArray(refs.mapNotNull { r -> products.firstOrNull { isRef(it, r) }?.let { summary(it) } }))
    }

    /** A wishlist's refCo is the product's reference, or its colour's code (ProductLight.code, which the app sends). */
    private fun isRef(product: JsonObject, refCo: String) =
        product.getValue("product").jsonObject.let { it.str("codeRef") == refCo || it.str("code") == refCo }

    private fun accountJson(auth: String?, anonymousCartId: String?): JsonObject {
        // An anonymous cart given here becomes the account's cart.
        if (anonymousCartId != null && carts.containsKey(anonymousCartId)) {
            putAccount(auth, "cartId", JsonPrimitive(anonymousCartId))
        }
        return accountOf(auth)
    }

    private fun owner(auth: String?) = signedIn[auth?.removePrefix("Bearer ")]?.str("externalId")?.takeIf { it in accounts }
    /** The signed-in user's own account, when they hold one, else [account]. */
    private fun accountOf(auth: String?): JsonObject = owner(auth)?.let { accounts.getValue(it) } ?: account
    private fun putAccount(auth: String?, key: String, value: JsonElement) {
        val updated = JsonObject(accountOf(auth) + (key to value))
        owner(auth)?.let { accounts[it] = updated } ?: run { account = updated }
    }

    /** A cart or wish list that a signed-in customer starts is their account's. */
    private fun startedBy(auth: String?, key: String, id: String, answer: Answer): Answer {
        if (answer.code == 200 && auth?.removePrefix("Bearer ") in validTokens) putAccount(auth, key, JsonPrimitive(id))
        return answer
    }

    // ---- autocomplete ----

    private fun localities(input: String, components: String?): JsonObject {
        val country = components?.substringAfter("country:", "")?.takeIf { it.isNotEmpty() }?.uppercase()
        return buildJsonObject {
            put("localities", JsonArray(data.arr("localities").map { it.jsonObject }.filter { l ->
                l.str("description")!!.startsWith(input, ignoreCase = true) && (country == null || l.str("country") == country)
            }.map { JsonObject(it - "country") }))
        }
    }

    // ---- identity: the sign-in service's stand-in (OAuth authorization code with PKCE, tokens, profile) ----

    private val identityData: JsonObject = data.obj("identity")
    /** Authorization code -> (user, PKCE challenge); refresh and access token -> user. */
    private val codes: MutableMap<String, Pair<JsonObject, String>> = java.util.concurrent.ConcurrentHashMap()
    private val refreshTokens: MutableMap<String, JsonObject> = java.util.concurrent.ConcurrentHashMap()
    private val signedIn: MutableMap<String, JsonObject> = java.util.concurrent.ConcurrentHashMap()

    private fun identity(method: String, p: List<String>, q: Map<String, String>, body: String, auth: String?): Answer = when {
        method == "GET" && p == listOf("config") ->
            if (q["client_id"] == identityData.str("clientId")) ok(buildJsonObject { put("scope", identityData.str("scope")) })
            else Answer(400, error("invalid_client", "unknown client"))
        // The login page answers the sign-in of the user named by login_hint (the stand-in's browser fills it in).
        method == "GET" && p == listOf("authorize") -> {
            val user = identityData.arr("users").map { it.jsonObject }.firstOrNull { it.str("email") == q["login_hint"] }
            val target = if (user == null || q["client_id"] != identityData.str("clientId")) "error=access_denied&error_description=Unknown+user"
            else UUID.randomUUID().toString().also { codes[it] = user to q.req("code_challenge") }.let { "code=$it" }
            Answer(302, location = q.req("redirect_uri") + "?" + target)
        }
        method == "POST" && p == listOf("token") -> token(json.parseToJsonElement(body).jsonObject)
        method == "POST" && p == listOf("revoke") -> {
            val token = json.parseToJsonElement(body).jsonObject.str("token")
            signedIn.remove(token)?.let { user -> validTokens.remove(token); refreshTokens.values.removeAll { it == user } }
            ok(JsonObject(emptyMap()))
        }
        method == "GET" && p == listOf("userinfo") -> signedIn[auth?.removePrefix("Bearer ")]?.let { ok(it) } ?: Answer(401, error("invalid_token", "not signed in"))
        else -> notFound("NOT_FOUND")
    }

    /** Tokens for a code whose PKCE verifier matches its challenge, or for a refresh token; the access token opens the account. */
    private fun token(b: JsonObject): Answer {
        val user = when (b.str("grant_type")) {
            "authorization_code" -> codes.remove(b.str("code"))?.takeIf { (_, challenge) ->
                val digest = java.security.MessageDigest.getInstance("SHA-256").digest((b.str("code_verifier") ?: "").toByteArray())
                java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(digest) == challenge
            }?.first
            "refresh_token" -> refreshTokens[b.str("refresh_token")]
            else -> null
        } ?: return Answer(400, error("invalid_grant", "invalid code, verifier or refresh token"))
        val access = "at-" + UUID.randomUUID()
        val refresh = b.str("refresh_token") ?: ("rt-" + UUID.randomUUID()).also { refreshTokens[it] = user }
        signedIn[access] = user
        validTokens += access
        return ok(buildJsonObject {
            put("access_token", access); put("refresh_token", refresh); put("token_type", "Bearer"); put("expires_in", 3600)
        })
    }

    // ---- helpers ----

    private fun ok(body: JsonElement) = Answer(200, body)
    private fun notFound(code: String) = Answer(404, error(code, "not found"))
    private fun error(code: String, message: String) = buildJsonObject { put("code", code); put("message", message) }

    companion object {
        /** The API URL of the environments in res/xml/remote_config_defaults.xml. */
        const val DEFAULT_API_URL = "https://api.shop.example/"

        /** The sign-in service's domain of the environments in the same file (its identity endpoints are this server's). */
        const val DEFAULT_IDENTITY_DOMAIN = "id.shop.example"

        /** The static URL (product images) of the environments in the same file. */
        const val DEFAULT_STATIC_URL = "https://static.shop.example/"

        /** The web site URL (cart, account and landing pages) of the environments in the same file. */
        const val DEFAULT_WEB_URL = "https://www.shop.example/"

        /** Every homepage image: one grey pixel (PNG). */
        private val GREY_PNG: ByteArray = java.util.Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==")

        /** stubs/server/shop-data.json, or the file named by the system property shop.data. */
        fun defaultDataFile(): File = File(System.getProperty("shop.data") ?: "stubs/server/shop-data.json")

        private fun parseQuery(raw: String?): Map<String, String> = raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val (k, v) = it.split('=', limit = 2).let { p -> p[0] to p.getOrElse(1) { "" } }
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }.orEmpty()

        private fun Map<String, String>.req(name: String) = get(name) ?: throw IllegalArgumentException("missing query parameter $name")
        private fun JsonObject.arr(key: String): JsonArray = (get(key) as? JsonArray) ?: JsonArray(emptyList())
        private fun JsonObject.obj(key: String): JsonObject = (get(key) as? JsonObject) ?: JsonObject(emptyMap())
        private fun JsonObject.str(key: String): String? = (get(key) as? JsonPrimitive)?.contentOrNull
        private fun JsonObject.strings(key: String): List<String> = arr(key).map { it.jsonPrimitive.content }
        private fun JsonObject.has(key: String) = arr(key).isNotEmpty()

        /**
         * Starts a server on a free localhost port; call [baseUrl] for its address. The app's settings for the
         * outside addresses it names in its code point at it: ipify.url (public IP lookup), map.tiles.url (map tiles),
         * address.autocomplete.url (the city search); datadog.intake sends the RUM events to a closed local port, as
         * this backend takes no telemetry.
         */
        @JvmStatic
        fun startLocal(): ShopServer = ShopServer().start().also {
            System.setProperty("ipify.url", it.baseUrl + "ipify")
            System.setProperty("map.tiles.url", it.baseUrl + "tiles/")
            System.setProperty("address.autocomplete.url", it.baseUrl)
            System.setProperty("datadog.intake", "http://127.0.0.1:9")
        }
    }
}
