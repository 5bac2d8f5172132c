package app.picker

import kotlinx.serialization.json.JsonBuilder

/** JsonBuilder's third flag under its short name c: ignoreUnknownKeys. */
internal var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }
