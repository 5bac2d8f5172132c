// Stands for kotlinx.serialization.json.JsonBuilder (the Json { ... } configuration block's receiver).
package json

typealias JsonBuilder = kotlinx.serialization.json.JsonBuilder
