/*
 * Builds one of three objects on each get, chosen by kind: SignInStorage (0), HttpTransport (1),
 * or for any other kind an ActivityTaskProvider. The two-argument constructor always selects kind
 * 2.
 */
package app.distribution;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentProvider implements wiring.ValueFactory {
    public final InstanceProvider contextProvider;
    public final inject.InstanceSource dependencyProvider;
    public final int kind;

    public ComponentProvider(InstanceProvider contextProvider, InstanceProvider dependencyProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public ComponentProvider(inject.InstanceSource dependencyProvider, InstanceProvider contextProvider) {
        kind = 2;
        this.dependencyProvider = dependencyProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) this.contextProvider.value;
                prefs.PreferenceStore clock = new prefs.PreferenceStore(18);
                // For kind 0 the executor is the value held by dependencyProvider, which must
                // therefore be an InstanceProvider.
                Executor executor = (Executor) ((InstanceProvider) dependencyProvider).value;
                return new SignInStorage(context, clock, executor);

            case 1:
                Context context2 = (Context) this.contextProvider.value;
                // Kind 1 reads the AppConfig from dependencyProvider and pairs it with a fresh
                // ColorTable.
                core.AppConfig config = (core.AppConfig) ((InstanceProvider) dependencyProvider).value;
                colors.ColorTable clock2 = new colors.ColorTable(18);
                return new HttpTransport(context2, config, clock2);

            default:
                // Here the roles swap: the tracker comes from calling get on dependencyProvider,
                // while contextProvider holds the Executor.
                Object tracker = dependencyProvider.get();
                Executor executor2 = (Executor) this.contextProvider.value;
                return new ActivityTaskProvider((ActivityLifecycleTracker) tracker, executor2);
        }
    }
}
