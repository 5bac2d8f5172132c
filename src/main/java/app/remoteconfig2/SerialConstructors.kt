/*
 * Builds remote-config model objects from two inputs: a bitmask of which elements were decoded,
 * and the decoded values. Bit 1 is the first element in declaration order, bit 2 the second, and
 * so on. A constructor with required elements first passes its mask through checkSeen, which
 * throws MissingFieldException for any missing required bit. Optional elements whose bit is clear
 * take "", null or a default instance. The childSerializers extensions expose each generated
 * serializer's child serializers. The opt-in is needed because GeneratedSerializer and
 * throwMissingFieldException are internal serialization API.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST", "FunctionName")

package app.remoteconfig2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The decoding constructors that the hand-written `$$serializer` objects of
 * datasources.firebaseremoteconfig.models call: (seen mask, fields as decoded). The serialization
 * plugin generates the same constructors on these classes, but they are synthetic and Kotlin code
 * cannot call them, so these functions stand for them: a required field whose bit is missing
 * throws MissingFieldException, an optional one takes the class's default.
 */
private fun checkSeen(seen: Int, golden: Int, descriptor: SerialDescriptor) {
    // The infix and binds tighter than !=, so this tests (seen and golden) against golden. For
    // example, golden 7 with seen 5 gives 5, so the element of bit 2 is reported missing. Bits
    // outside golden are ignored.
    if (seen and golden != golden) throwMissingFieldException(seen, golden, descriptor)
}

/**
 * The cast to GeneratedSerializer fails for any serializer that is not plugin-generated, and the
 * unchecked array cast lets callers hand in values of any type.
 */
private fun childSerializersOf(serializer: KSerializer<*>): Array<KSerializer<Any?>> =
    (serializer as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

/** The plugin's cached child serializers, in element order. */
val AppRulesFirebaseModel.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = childSerializersOf(AppRulesFirebaseModel.serializer())
val Environment2.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = childSerializersOf(Environment2.serializer())
val LocaleFirebaseModel.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = childSerializersOf(LocaleFirebaseModel.serializer())
val ProductSortFirebaseModel.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = childSerializersOf(ProductSortFirebaseModel.serializer())
val UniversalLinks.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = childSerializersOf(UniversalLinks.serializer())

/** Names the serializers use for the properties. */
typealias UpdateUrl = UpdateURL
val OperatingSystem.defaultOs: String get() = version
val Customization.callbackUrl: String get() = callbackURL
val Customization.businessUnit: String get() = bu
val Environment2.staticUrl: String get() = static
val Environment2.updateUrl: UpdateURL? get() = updateURL

/**
 * Mask 3 requires both elements. Once the check passes, each !! still throws if a value was
 * decoded as null.
 */
fun AddCookies(seen: Int, name: String?, value: String?): AddCookies {
    checkSeen(seen, 3, AddCookies.serializer().descriptor)
    return AddCookies(name!!, value!!)
}

fun OperatingSystem(seen: Int, version: String?): OperatingSystem {
    checkSeen(seen, 1, OperatingSystem.serializer().descriptor)
    return OperatingSystem(version!!)
}

fun MobileContent(seen: Int, android: OperatingSystem?, ios: OperatingSystem?): MobileContent {
    checkSeen(seen, 3, MobileContent.serializer().descriptor)
    return MobileContent(android!!, ios!!)
}

/**
 * Mask 7 makes all three elements required. The unchecked cast keeps a null appDisabled as null
 * and does not check the map's key or value types.
 */
fun AppRulesFirebaseModel(seen: Int, appDisabled: Map<*, *>?, suggested: MobileContent?, forced: MobileContent?): AppRulesFirebaseModel {
    checkSeen(seen, 7, AppRulesFirebaseModel.serializer().descriptor)
    return AppRulesFirebaseModel(appDisabled as Map<String, String>?, suggested!!, forced!!)
}

/** Argument order as the serializer hands it: the strings first, enabled last. */
fun Customization(seen: Int, url: String?, callbackUrl: String?, env: String?, businessUnit: String?, enabled: Boolean): Customization {
    // Mask 31 covers five bits, so every element is required, enabled included. The class
    // constructor takes enabled first, so the arguments are reordered here.
    checkSeen(seen, 31, Customization.serializer().descriptor)
    return Customization(enabled, url!!, callbackUrl!!, env!!, businessUnit!!)
}

fun JaltaLia(seen: Int, android: OS?): JaltaLia {
    checkSeen(seen, 1, JaltaLia.serializer().descriptor)
    return JaltaLia(android!!)
}

/** Argument order as the serializer hands it: clientId before the mask. */
fun OS(clientId: String?, seen: Int, domain: String?, scheme: String?): OS {
    // Mask 7 requires clientId, domain and scheme.
    checkSeen(seen, 7, OS.serializer().descriptor)
    return OS(clientId!!, domain!!, scheme!!)
}

fun LocaleFirebaseModel(seen: Int, country: String?, environments: List<Environment2>?): LocaleFirebaseModel {
    checkSeen(seen, 3, LocaleFirebaseModel.serializer().descriptor)
    return LocaleFirebaseModel(country!!, environments!!)
}

/**
 * No element is required. For example, seen 5 keeps faq and cgu, while becomeVendor and
 * businessConditions become "".
 */
fun MkpStaticPaths(seen: Int, faq: String?, becomeVendor: String?, cgu: String?, businessConditions: String?): MkpStaticPaths =
    MkpStaticPaths(
        if (seen and 1 != 0) faq!! else "",
        if (seen and 2 != 0) becomeVendor!! else "",
        if (seen and 4 != 0) cgu!! else "",
        if (seen and 8 != 0) businessConditions!! else "",
    )

fun StaticPaths(seen: Int, account: String?, cart: String?, policy: String?, cookies: String?, contact: String?, report: String?): StaticPaths =
    StaticPaths(
        if (seen and 1 != 0) account!! else "",
        if (seen and 2 != 0) cart!! else "",
        if (seen and 4 != 0) policy!! else "",
        if (seen and 8 != 0) cookies!! else "",
        if (seen and 16 != 0) contact!! else "",
        if (seen and 32 != 0) report!! else "",
    )

fun SortValue(seen: Int, field: String?, sort: String?): SortValue =
    SortValue(if (seen and 1 != 0) field else null, if (seen and 2 != 0) sort else null)

fun ProductSort(seen: Int, id: String?, value: SortValue?, param: String?): ProductSort {
    checkSeen(seen, 3, ProductSort.serializer().descriptor)
    // id and value are required (mask 3), while param (bit 4) is null when absent.
    return ProductSort(id!!, value!!, if (seen and 4 != 0) param else null)
}

fun ProductSortFirebaseModel(seen: Int, sorts: List<ProductSort>?): ProductSortFirebaseModel {
    checkSeen(seen, 1, ProductSortFirebaseModel.serializer().descriptor)
    return ProductSortFirebaseModel(sorts!!)
}

fun UniversalLinks(seen: Int, language: String?, alias: Map<String, String>?): UniversalLinks {
    checkSeen(seen, 3, UniversalLinks.serializer().descriptor)
    return UniversalLinks(language!!, alias!!)
}

fun UpdateUrl(seen: Int, android: String?): UpdateURL = UpdateURL(if (seen and 1 != 0) android else null)

fun Web(seen: Int, language: String?, url: String?, contactEmail: String?, cgv: String?): Web {
    checkSeen(seen, 3, Web.serializer().descriptor)
    // language and url are required. contactEmail (bit 4) and cgv (bit 8) are null when absent.
    return Web(language!!, url!!, if (seen and 4 != 0) contactEmail else null, if (seen and 8 != 0) cgv else null)
}

/** The decoded addCookies map is handed on as decoded (its values are lists of AddCookies). */
fun Environment2(
    seen: Int, addCookies: Map<*, *>?, api: String?, static: String?, jaltalia: JaltaLia?, domain: String?,
    extraDomains: List<String>?, features: List<String>?, name: String?, subdomains: List<String>?,
    universalLinks: List<UniversalLinks>?, updateURL: UpdateURL?, web: List<Web>?, staticPaths: StaticPaths?,
    customisation: Customization?, mkpStaticPaths: MkpStaticPaths?,
): Environment2 {
    // 0x200E is 0x2, 0x4, 0x8 and 0x2000, so api, static, jaltalia and customisation are the
    // required elements. addCookies, at bit 0x1, is optional.
    checkSeen(seen, 0x200E, Environment2.serializer().descriptor)
    // A missing staticPaths (bit 0x1000) becomes StaticPaths(), while the other optional elements
    // pass through as decoded.
    return Environment2(
        addCookies as Map<String, String>?, api!!, static!!, jaltalia!!, domain, extraDomains, features, name,
        subdomains, universalLinks, updateURL, web, if (seen and 0x1000 != 0) staticPaths!! else StaticPaths(),
        customisation!!, mkpStaticPaths,
    )
}
