package app.model2

/**
 * A facet: subclasses supply its name and label. The filter screens read the name as subtitle (they
 * match it against the stored filter) and the label as title (what they show). The Kotlin copy of
 * LabelledValue.java, whose subclasses override name and label with properties.
 */
abstract class LabelledValue {
    abstract val name: String
    abstract val label: String?

    val subtitle: String get() = name
    val title: String? get() = label
}
