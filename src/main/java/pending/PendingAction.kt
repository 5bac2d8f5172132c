package pending

/** An action the product page holds back and runs a little later (DelayedClearJob runs and drops them). */
typealias PendingAction = Runnable
