package app.flow

/** A merged `map` flow over an upstream flow (see [flowops.MappedFlow]). */
typealias MappedFlow = flowops.MappedFlow
