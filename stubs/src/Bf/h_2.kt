// Stands for kotlinx.serialization.json.JsonBuilder.
package Bf

typealias h_2 = kotlinx.serialization.json.JsonBuilder
