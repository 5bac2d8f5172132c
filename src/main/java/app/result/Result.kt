package app.result

/**
 * The identity client's outcome: a [Success] carrying its value or a [Failure] carrying the error.
 */
abstract class Result
