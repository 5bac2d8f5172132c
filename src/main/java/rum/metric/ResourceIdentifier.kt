package rum.metric

/** Tells whether two resource loads are the same resource (equals/hashCode). */
interface ResourceIdentifier
