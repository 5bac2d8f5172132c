package app.model2

/** The last saved size profile the size flow was started with (none before the first save). */
typealias BraSizeInfos = OptimalSizeInfosEntity
