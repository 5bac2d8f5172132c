package app.norlavo

/**
 * A screen view sent to session replay: the screen name, its category (sent as custom variable
 * screen_category), extra custom variables, and the login state when known.
 */
abstract class ScreenViewData(
    val screenName: String,
    val category: String,
    val extras: List<Pair<String, String>>,
    val loggedIn: Boolean?,
)

/** A screen view described by an action name, a category and its properties. */
abstract class AnalyticsEvent(
    action: String,
    category: String,
    properties: Map<String, String> = emptyMap(),
) : ScreenViewData(action, category, properties.toList(), null)

/**
 * A screen view with a screen class and optional attributes. The Java subclasses call the
 * constructor with a trailing default-argument mask; the arguments it marks are passed as null.
 */
abstract class TrackedScreen(
    screenName: String,
    screenClass: String,
    attributes: List<Pair<String, String>>? = null,
    isUserLogged: Boolean? = null,
) : ScreenViewData(screenName, screenClass, attributes ?: emptyList(), isUserLogged) {
    constructor(screenName: String, screenClass: String, attributes: List<Pair<String, String>>?, isUserLogged: Boolean?, mask: Int) :
        this(screenName, screenClass, attributes, isUserLogged)
}
