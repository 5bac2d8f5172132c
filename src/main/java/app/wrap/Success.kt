package app.wrap

import app.source.Source

/** A source that already holds its value; addWrapped adds the value itself. */
class Success<out T : Any>(val value: T) : Source<T>

/** Any other accepted source, kept as it is in the list that addWrapped fills. */
class WrappedSource(val source: Source<*>)
