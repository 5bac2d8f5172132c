package app.parsing

/** Thrown when an exception of a kind with no typed counterpart is to be mapped. */
class UnknownExceptionTypeException : Exception()
