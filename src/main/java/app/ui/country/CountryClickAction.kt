package app.ui.country

/** A country row's choice: the environment chosen goes to onClick (kind 2). */
class CountryClickAction(private val kind: Int, private val onClick: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(environment: Any?): Any? = (onClick as (Any?) -> Any?).invoke(environment)
}
