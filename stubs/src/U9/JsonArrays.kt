// Stands for com.google.gson.JsonElement.getAsJsonArray under its short name d() (see s_2.kt for the others).
package U9

fun com.google.gson.JsonElement.d(): com.google.gson.JsonArray = asJsonArray
