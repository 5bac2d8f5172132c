package app.chart

/** The vertex indices of one mesh cell (see [AppComponent.HashCode]). */
typealias Indices = List<Int>
