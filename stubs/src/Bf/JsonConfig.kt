// Stands for kotlinx.serialization.json's Json(from, builderAction) internals as the tree's copy
// (app/ui2/JsonConfigFactory) spells them: on JsonBuilder a..p = its settings (a encodeDefaults, b explicitNulls,
// c ignoreUnknownKeys, d isLenient, e allowStructuredMapKeys, f prettyPrint, g prettyPrintIndent, h coerceInputValues,
// i useArrayPolymorphism, j classDiscriminator, k classDiscriminatorMode, l allowSpecialFloatingPointValues,
// m useAlternativeNames, n namingStrategy, o decodeEnumsCaseInsensitive, p serializersModule); on JsonConfiguration
// a..o = the same settings in its constructor order; Json.a = configuration. JsonBuilder and JsonConfiguration have
// internal constructors, so h_2() takes the builder a Json { } block gets, j(...) holds the settings
// (JsonSettings) and s_2(settings, module) builds the Json from them.
package Bf

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.modules.SerializersModule

typealias a_2 = ClassDiscriminatorMode

val Json.a: JsonConfiguration get() = configuration

/**
 * The builder starts from Json.Default's settings, unlike the library's JsonBuilder(from), which
 * copies the settings of the Json it is given; changing it after it is returned affects no Json.
 */
fun h_2(): JsonBuilder {
    var builder: JsonBuilder? = null
    Json { builder = this }
    return builder!!
}

var JsonBuilder.a: Boolean get() = encodeDefaults; set(v) { encodeDefaults = v }
var JsonBuilder.b: Boolean get() = explicitNulls; set(v) { explicitNulls = v }
var JsonBuilder.c: Boolean get() = ignoreUnknownKeys; set(v) { ignoreUnknownKeys = v }
var JsonBuilder.d: Boolean get() = isLenient; set(v) { isLenient = v }
var JsonBuilder.e: Boolean get() = allowStructuredMapKeys; set(v) { allowStructuredMapKeys = v }
var JsonBuilder.f: Boolean get() = prettyPrint; set(v) { prettyPrint = v }
var JsonBuilder.g: String get() = prettyPrintIndent; set(v) { prettyPrintIndent = v }
var JsonBuilder.h: Boolean get() = coerceInputValues; set(v) { coerceInputValues = v }
var JsonBuilder.i: Boolean get() = useArrayPolymorphism; set(v) { useArrayPolymorphism = v }
var JsonBuilder.j: String get() = classDiscriminator; set(v) { classDiscriminator = v }
var JsonBuilder.k: ClassDiscriminatorMode get() = classDiscriminatorMode; set(v) { classDiscriminatorMode = v }
var JsonBuilder.l: Boolean get() = allowSpecialFloatingPointValues; set(v) { allowSpecialFloatingPointValues = v }
var JsonBuilder.m: Boolean get() = useAlternativeNames; set(v) { useAlternativeNames = v }
var JsonBuilder.n: JsonNamingStrategy? get() = namingStrategy; set(v) { namingStrategy = v }
var JsonBuilder.o: Boolean get() = decodeEnumsCaseInsensitive; set(v) { decodeEnumsCaseInsensitive = v }
var JsonBuilder.p: SerializersModule get() = serializersModule; set(v) { serializersModule = v }

val JsonConfiguration.a get() = encodeDefaults
val JsonConfiguration.b get() = ignoreUnknownKeys
val JsonConfiguration.c get() = isLenient
val JsonConfiguration.d get() = allowStructuredMapKeys
val JsonConfiguration.e get() = prettyPrint
val JsonConfiguration.f get() = explicitNulls
val JsonConfiguration.g get() = prettyPrintIndent
val JsonConfiguration.h get() = coerceInputValues
val JsonConfiguration.i get() = useArrayPolymorphism
val JsonConfiguration.j get() = classDiscriminator
val JsonConfiguration.k get() = allowSpecialFloatingPointValues
val JsonConfiguration.l get() = useAlternativeNames
val JsonConfiguration.m get() = namingStrategy
val JsonConfiguration.n get() = decodeEnumsCaseInsensitive
val JsonConfiguration.o get() = classDiscriminatorMode

class JsonSettings(
    val encodeDefaults: Boolean, val ignoreUnknownKeys: Boolean, val isLenient: Boolean, val allowStructuredMapKeys: Boolean,
    val prettyPrint: Boolean, val explicitNulls: Boolean, val prettyPrintIndent: String, val coerceInputValues: Boolean,
    val useArrayPolymorphism: Boolean, val classDiscriminator: String, val allowSpecialFloatingPointValues: Boolean,
    val useAlternativeNames: Boolean, val namingStrategy: JsonNamingStrategy?, val decodeEnumsCaseInsensitive: Boolean,
    val classDiscriminatorMode: ClassDiscriminatorMode,
)

fun j(
    encodeDefaults: Boolean, ignoreUnknownKeys: Boolean, isLenient: Boolean, allowStructuredMapKeys: Boolean,
    prettyPrint: Boolean, explicitNulls: Boolean, prettyPrintIndent: String, coerceInputValues: Boolean,
    useArrayPolymorphism: Boolean, classDiscriminator: String, allowSpecialFloatingPointValues: Boolean,
    useAlternativeNames: Boolean, namingStrategy: JsonNamingStrategy?, decodeEnumsCaseInsensitive: Boolean,
    classDiscriminatorMode: ClassDiscriminatorMode,
) = JsonSettings(
    encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint, explicitNulls, prettyPrintIndent,
    coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames,
    namingStrategy, decodeEnumsCaseInsensitive, classDiscriminatorMode,
)

/**
 * Json { } runs the builder's checks, so settings that the library's JsonConfiguration constructor
 * takes as given throw IllegalArgumentException here, for example useArrayPolymorphism with a
 * non-default classDiscriminator.
 */
fun s_2(settings: JsonSettings, module: SerializersModule): Json = Json {
    encodeDefaults = settings.encodeDefaults; ignoreUnknownKeys = settings.ignoreUnknownKeys; isLenient = settings.isLenient
    allowStructuredMapKeys = settings.allowStructuredMapKeys; prettyPrint = settings.prettyPrint
    /**
     * The indent is copied only when prettyPrint is true, so a non-default indent with prettyPrint
     * off is dropped here, where the library's builder would throw IllegalArgumentException.
     */
    explicitNulls = settings.explicitNulls; if (settings.prettyPrint) prettyPrintIndent = settings.prettyPrintIndent
    coerceInputValues = settings.coerceInputValues; useArrayPolymorphism = settings.useArrayPolymorphism
    classDiscriminator = settings.classDiscriminator; allowSpecialFloatingPointValues = settings.allowSpecialFloatingPointValues
    useAlternativeNames = settings.useAlternativeNames; namingStrategy = settings.namingStrategy
    decodeEnumsCaseInsensitive = settings.decodeEnumsCaseInsensitive; classDiscriminatorMode = settings.classDiscriminatorMode
    serializersModule = module
}
