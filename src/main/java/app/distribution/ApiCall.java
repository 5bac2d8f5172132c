/*
 * A request run with a project id and token that returns a result or throws DistributionException.
 */
package app.distribution;

public interface ApiCall {
    Object execute(String projectId, String token) throws errors.DistributionException;
}
