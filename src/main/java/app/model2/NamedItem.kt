package app.model2

/**
 * Subclasses supply the name. The Kotlin copy of NamedItem.java: Kotlin subclasses override the name
 * with a property, which a Java getter can't take.
 */
abstract class NamedItem {
    abstract val name: String
}
