package logging

/** The same logger under the name some SDK files use. */
typealias Logger = Logger2
