package app.annotation

// Stands for the kotlin.Deprecated(level = HIDDEN) marker on generated `$$serializer` objects (Ie.d_2).
typealias Serializable2 = Ie.d_2
