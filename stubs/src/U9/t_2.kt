// Stands for com.google.gson.JsonParseException (constructed with a message and a cause).
package U9

typealias t_2 = com.google.gson.JsonParseException
