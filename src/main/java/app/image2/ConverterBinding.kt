package app.image2

/**
 * One binding handed to the converter registry (DelegatingWrapper kind 0): [source] is what the registry keeps under
 * the ImageConverter class.
 */
class ConverterBinding(@JvmField val source: Any?)

/** The image converter component (NV21 conversion in ImageConverter.kt), the key its bindings are registered under. */
object ImageConverter
