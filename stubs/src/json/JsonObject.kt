// Stands for com.google.gson.JsonObject (Gson, on the class path through Datadog).
package json

typealias JsonObject = com.google.gson.JsonObject
