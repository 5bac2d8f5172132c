// Stands for kotlinx.serialization.json.Json (JsonImpl).
package Bf

typealias s_2 = kotlinx.serialization.json.Json
