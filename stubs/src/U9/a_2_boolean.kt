// Stands for com.google.gson.JsonElement.getAsBoolean, called a() (SectionCard's error-view
// parser reads "in_foreground" with it).
package U9

fun com.google.gson.JsonElement.a(): Boolean = asBoolean
