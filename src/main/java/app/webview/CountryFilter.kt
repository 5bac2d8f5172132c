package app.webview

/**
 * The selected country's environment as the web views see it: [Done] with the environment,
 * [Error] when no country is set, [NoneState] before any answer.
 */
abstract class CountryFilter

/** The screens' name for the same state. */
typealias WebViewState = CountryFilter
