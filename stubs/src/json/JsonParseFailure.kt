// Stands for com.google.gson.JsonParseException.
package json

typealias JsonParseFailure = com.google.gson.JsonParseException
