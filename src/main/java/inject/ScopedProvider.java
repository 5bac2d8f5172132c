/*
 * Marks a javax.inject.Provider as scoped; DoubleCheckProvider.of takes one and caches its value.
 */
package inject;

public interface ScopedProvider extends javax.inject.Provider {
}
