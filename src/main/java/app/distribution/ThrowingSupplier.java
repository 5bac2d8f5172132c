/*
 * A no-argument operation that returns a result or throws DistributionException.
 */
package app.distribution;

public interface ThrowingSupplier {
    Object run() throws errors.DistributionException;
}
