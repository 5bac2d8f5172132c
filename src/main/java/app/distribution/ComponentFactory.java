/*
 * Builds one of four components on each get, chosen by switchId: a NotificationsManager (0), a
 * TesterApiClient (1), a GL adapter given an executor (2), or a FeedbackDispatcher (any other
 * value). The constructors taking three or four typed providers set switchId to 2 or 1 themselves,
 * and the first constructor takes it as an argument. Dependencies come from InstanceProvider
 * values or from get on nested factories, and each call constructs a new result object.
 */
package app.distribution;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements wiring.ValueFactory {
    /**
     * Must match the provider types supplied, because every branch casts its providers; a mismatch
     * shows up as ClassCastException on the first get, not at construction.
     */
    public final int switchId;
    public final InstanceProvider contextProvider;
    /**
     * Typed as ValueFactory because the switchId 2 constructor stores a ComponentFactory here,
     * while the other branches cast it to InstanceProvider.
     */
    public final wiring.ValueFactory executorProvider;
    public final inject.InstanceSource dependencyProvider;
    public final InstanceProvider schedulerProvider;

    public ComponentFactory(
            InstanceProvider contextProvider,
            inject.InstanceSource dependencyProvider,
            InstanceProvider schedulerProvider,
            InstanceProvider executorProvider,
            int switchId) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    public ComponentFactory(
            InstanceProvider contextProvider,
            ComponentFactory executorProvider,
            ComponentFactory dependencyProvider,
            InstanceProvider schedulerProvider) {
        this.switchId = 2;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.dependencyProvider = dependencyProvider;
        this.executorProvider = executorProvider;
    }

    public ComponentFactory(
            InstanceProvider contextProvider,
            InstanceProvider schedulerProvider,
            ComponentProvider dependencyProvider,
            InstanceProvider executorProvider) {
        this.switchId = 1;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                Context context = (Context) this.contextProvider.value;
                // Case 0 gets the tracker by calling get on dependencyProvider, so that source
                // must produce an ActivityLifecycleTracker.
                Object dependency = this.dependencyProvider.get();
                ScheduledExecutorService scheduler =
                        (ScheduledExecutorService) this.schedulerProvider.value;
                Executor executor = (Executor) ((InstanceProvider) this.executorProvider).value;
                return new NotificationsManager(
                        context, (ActivityLifecycleTracker) dependency, scheduler, executor);

            case 1:
                // Case 1 uses the fields by position, not by name: contextProvider holds the
                // AppConfig, schedulerProvider the result listener, and dependencyProvider a
                // ComponentProvider that builds the HttpTransport.
                core.AppConfig config = (core.AppConfig) this.contextProvider.value;
                results.ResultListener listener = (results.ResultListener) this.schedulerProvider.value;
                Object transport = ((ComponentProvider) this.dependencyProvider).get();
                Executor clientExecutor = (Executor) ((InstanceProvider) this.executorProvider).value;
                return new TesterApiClient(
                        config, listener, (HttpTransport) transport, clientExecutor);

            case 2:
                Context context2 = (Context) this.contextProvider.value;
                ((ComponentFactory) this.executorProvider).get();
                ((ComponentFactory) this.dependencyProvider).get();
                // The executor here comes from schedulerProvider and is stored on the adapter
                // before the adapter is returned.
                Executor executor2 = (Executor) this.schedulerProvider.value;
                graphics.GlAdapter adapter = new graphics.GlAdapter(5);
                adapter.executor = executor2;
                new work.ExecutorWrapper(executor2);
                return adapter;

            default:
                // The default branch builds its TesterApiClient through a nested ComponentFactory.
                // It gives the dispatcher a new PreferenceStore plus two executors, taken from
                // schedulerProvider and then executorProvider.
                Context context3 = (Context) this.contextProvider.value;
                Object dependency3 = ((ComponentFactory) this.dependencyProvider).get();
                prefs.PreferenceStore store = new prefs.PreferenceStore(18);
                Executor executor3 = (Executor) this.schedulerProvider.value;
                Executor executor4 = (Executor) ((InstanceProvider) this.executorProvider).value;
                return new FeedbackDispatcher(
                        context3, (TesterApiClient) dependency3, store, executor3, executor4);
        }
    }
}
