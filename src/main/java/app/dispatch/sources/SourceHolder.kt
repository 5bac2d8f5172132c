package app.dispatch.sources

/** A list of items (StateMachineCollector state 0 keeps only its MatchedItems). */
class SourceHolder(val items: List<Any?>)
