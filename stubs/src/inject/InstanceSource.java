// Stands for com.google.firebase.inject.Provider as App Distribution's component wiring (app/distribution) names it.
package inject;

public interface InstanceSource extends com.google.firebase.inject.Provider {
}
