// Stands for com.datadog.android.rum.model.LongTaskEvent.Script.fromJsonObject (Datadog RUM event
// model: one script of a long task), called by app.ui.screens.FontFileUtils.toLongTask;
// value = a LongTaskEvent.EntryType's JSON value (the private jsonValue, read through toJson()).
package app.ui.screens

fun com.google.gson.JsonObject.toScriptDuration(): com.datadog.android.rum.model.LongTaskEvent.Script =
    com.datadog.android.rum.model.LongTaskEvent.Script.fromJsonObject(this)

val com.datadog.android.rum.model.LongTaskEvent.EntryType.value: String get() = toJson().asString
