// Stands for com.google.gson.JsonParseException.
package app.json

typealias JsonParseException = com.google.gson.JsonParseException
