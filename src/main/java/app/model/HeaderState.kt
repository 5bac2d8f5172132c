package app.model

/** What a store section's header is drawn from (StoreListContent kind 0): the store's result, its value going to the section's content. */
typealias HeaderState = result.Result<*>
