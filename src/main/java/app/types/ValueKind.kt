package app.types

/** The kinds of a stored value, named in upper case (CartUi.toEnumValue reads one from its name). */
enum class ValueKind {
    STRING,
    NUMBER,
    BOOLEAN,
}
