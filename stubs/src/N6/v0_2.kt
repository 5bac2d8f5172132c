// Stands for com.datadog.android.rum.model.ErrorEvent.Thread (Datadog RUM event model: a thread of a crash
// report). v0_2(name, stack, state, crashed) is its constructor with the arguments in the order the
// lowered parser passes them.
package N6

typealias v0_2 = com.datadog.android.rum.model.ErrorEvent.Thread

fun v0_2(name: String, stack: String, state: String?, crashed: Boolean): v0_2 =
    com.datadog.android.rum.model.ErrorEvent.Thread(name, crashed, stack, state)
