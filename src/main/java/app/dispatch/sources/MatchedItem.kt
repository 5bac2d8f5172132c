package app.dispatch.sources

/** An item of a SourceHolder that StateMachineCollector state 0 hands on. */
class MatchedItem
