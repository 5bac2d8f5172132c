// Stands for com.google.gson.JsonObject.
package app.json

typealias JsonObject = com.google.gson.JsonObject
