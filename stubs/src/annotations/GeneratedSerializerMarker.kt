package annotations

// Stands for the kotlin.Deprecated(level = HIDDEN) marker on generated `$$serializer` objects (Ie.d_2).
typealias GeneratedSerializerMarker = Ie.d_2
