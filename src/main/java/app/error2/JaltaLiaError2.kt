package app.error2

/** The identity SDK's error under the name the error screens and callbacks use. */
typealias JaltaLiaError2 = JaltaLiaError
