package app.home

/** A section's click: onSection gets the section and the kind. */
class SectionClickLambda(private val onSection: Function2<Any?, Any?, Any?>, private val section: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onSection(section, kind)
    }
}
