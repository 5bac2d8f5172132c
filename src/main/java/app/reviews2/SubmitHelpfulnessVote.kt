package app.reviews2

import app.flows.CartFlow
import app.model2.FeedbackChoice
import app.remote.CatchFlowErrors
import app.remote.EmitSuccessSuspendLambda
import app.remote.ReviewsRepository
import app.remote.UpdateStatusSuspendLambda
import app.shop.SuspendingRouter
import app.webview.FlowCollectorAdapter

internal suspend fun ReviewsViewModel.submitHelpfulnessVote(reviewId: String, helpfulness: FeedbackChoice) {

    // Obtain the wrapper and extract the delegate repository.
    val wrapper = reviewsUseCases.repository
    val productCodeRef = this.productCodeRef
    // The cast throws ClassCastException when the delegate is any other type.
    val repository = wrapper.delegate as ReviewsRepository

    // Build the update flow, guard it and collect it with the result handler.
    val updateFlow = FlowCollectorAdapter(
        UpdateStatusSuspendLambda(null, repository, productCodeRef, reviewId, helpfulness)
    )
    val emitSuccess = EmitSuccessSuspendLambda(2, null)
    val cartFlow = CartFlow(updateFlow, emitSuccess)

    val catchErrors = CatchFlowErrors(3, 13, null)
    // The error guard wraps the success stage, so it is the outermost step of the chain.
    val guardedFlow = CartFlow(cartFlow, catchErrors)

    val router = SuspendingRouter(26, this, helpfulness)
    guardedFlow.collect(router)
}
