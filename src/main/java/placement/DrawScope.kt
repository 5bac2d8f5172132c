package placement

/** What a batch of draw actions or nodes draws on (BatchInvoker); [inBatch] is true while a batch runs (ActionLambda). */
interface DrawScope {
    var inBatch: Boolean
}
