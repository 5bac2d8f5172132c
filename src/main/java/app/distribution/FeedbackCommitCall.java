/*
 * Serves two roles over the same three fields. As an ApiCall it commits a feedback entry through
 * the tester API. As a guarded action, its retry reschedules a delivery with the trigger count
 * raised by one. The fields are plain Objects because each role casts them to different types.
 */
package app.distribution;

import app.ui2.HashUtils;
import app.ui2.ReviewComponents;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class FeedbackCommitCall implements ApiCall, guard.GuardedAction {
    public final Object client;
    public final Object feedbackId;
    public final int feedbackTrigger;

    public FeedbackCommitCall(int feedbackTrigger, Object client, Object feedbackId) {
        this.client = client;
        this.feedbackId = feedbackId;
        this.feedbackTrigger = feedbackTrigger;
    }

    @Override
    public Object execute(String projectId, String token) throws errors.DistributionException {
        TesterApiClient client = (TesterApiClient) this.client;
        String feedbackId = (String) this.feedbackId;
        ReviewComponents.logInfo("TesterApiClient", "Committing feedback: " + feedbackId);
        // Example: feedback id abc gives the resource name v1alpha/abc:commit.
        String name = "v1alpha/" + feedbackId + ":commit";
        HashMap extraHeaders = new HashMap();
        extraHeaders.put(
                "X-APP-DISTRO-FEEDBACK-TRIGGER", HashUtils.intToString(feedbackTrigger));
        HttpTransport transport = client.transport;
        // getClass throws NullPointerException if the client has no transport, before any request
        // is built.
        transport.getClass();
        byte[] body;
        try {
            // The body is empty; UTF-8 is required on every Java platform, so the catch only turns
            // a checked exception into DistributionException.
            body = "".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new errors.DistributionException("Unsupported encoding: UTF-8", e);
        }
        transport.post(
                "Committing feedback",
                name,
                token,
                "application/json",
                extraHeaders,
                new http.BodyWriter(23, body));
        return null;
    }

    @Override
    public Object retry() {
        upload.UploadCoordinator feedbackDispatcher = (upload.UploadCoordinator) this.client;
        Object event = this.feedbackId;
        // Example: a call made with trigger 2 reschedules the event with 3.
        feedbackDispatcher.scheduler.schedule(
                (delivery.DeliveryTarget) event, this.feedbackTrigger + 1, false);
        return null;
    }
}
