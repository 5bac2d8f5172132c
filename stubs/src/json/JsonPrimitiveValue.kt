// Stands for com.google.gson.JsonPrimitive (Gson, on the class path through Datadog).
package json

typealias JsonPrimitiveValue = com.google.gson.JsonPrimitive
