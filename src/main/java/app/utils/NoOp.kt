package app.utils

/** Does nothing with its arguments: the callbacks of previews. */
@Suppress("UNUSED_PARAMETER")
fun NoOpFun(vararg args: Any?) {}
