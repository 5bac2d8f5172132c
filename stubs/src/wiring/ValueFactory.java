// Stands for com.google.firebase.inject.Provider as App Distribution's component factories (app/distribution)
// implement it (an InstanceSource too: the factories are handed to each other as sources).
package wiring;

public interface ValueFactory extends inject.InstanceSource {
}
