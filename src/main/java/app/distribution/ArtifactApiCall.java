/*
 * Runs a findByArtifact lookup through TesterApiClient, and kind chooses the query field.
 */
package app.distribution;

public final class ArtifactApiCall implements ApiCall {
    public final TesterApiClient client;
    public final String artifactId;
    public final int kind;

    public ArtifactApiCall(TesterApiClient client, String artifactId, int kind) {
        this.kind = kind;
        this.client = client;
        this.artifactId = artifactId;
    }

    @Override
    public final Object execute(String projectId, String token) throws errors.DistributionException {
        // Kind 0 sends artifactId as iasArtifactId; any other value, such as 1, sends it as
        // apkHash, so an unexpected kind never fails here.
        switch (kind) {
            case 0:
                Object result = client.findByArtifact(projectId, token, "iasArtifactId", artifactId);
                return result;

            default:
                Object result2 = client.findByArtifact(projectId, token, "apkHash", artifactId);
                return result2;
        }
    }
}
