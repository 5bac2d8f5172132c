package app.source

/** A source of values as app.ui2.addWrapped sorts them: a success, an unsupported one, or another. */
interface Source<out T : Any>

/** The kind of source addWrapped refuses (it throws). */
class UnsupportedSource<out T : Any> : Source<T>
