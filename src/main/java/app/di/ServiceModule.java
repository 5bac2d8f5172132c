/*
 * Activity-level component, built by SubComponent for each activity. It keeps references to the
 * root MainComponent and to that SubComponent. It answers Hilt's view-model lookups with a map of
 * string keys and with a builder that carries both components. Its inject methods set activity
 * members from the root component's providers.
 */
package app.di;

import actions.ActionInjector;
import activity.main.coroutines.CoroutineInjector;
import app.auth3.AuthInjector;
import app.debug.DebugInjector;
import app.maintenance2.MaintenanceInjector;
import app.network.ui.NetworkInjector;
import app.onboarding.OnboardingInjector;
import app.routing.RoutingInjector;
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import java.util.Map;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;
import injection.ScreenInjector;
import injection.ViewModelInjector;
import providers.DependencyMap;

/**
 * One class implements every injector interface listed, so the same instance serves each screen
 * type and Hilt's view-model entry point.
 */
public final class ServiceModule implements DebugInjector, CoroutineInjector, MaintenanceInjector, NetworkInjector, OnboardingInjector, RoutingInjector, ActionInjector, AuthInjector, ViewModelInjector, ScreenInjector, GeneratedComponent,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /**
     * Both references are final and set once; the view-model builders and the debug injection read
     * through them.
     */
    public final MainComponent component;
    public final SubComponent subComponent;

    public ServiceModule(MainComponent mainComponent, SubComponent subComponent) {
        this.component = mainComponent;
        this.subComponent = subComponent;
    }

    // Every listed key is bound to TRUE
    public final DependencyMap buildBindings() {
        // 37 is the capacity of the builder: the number of put calls below.
        MapBuilder<String, Boolean> batchwriter = MapBuilder.newMapBuilder(37);
        // One Boolean.TRUE instance is reused as the value for every key.
        Boolean enabled = Boolean.TRUE;
        // Keys are plain strings used as they stand, and all 37 are distinct.
        batchwriter.put("xc.k", enabled);
        batchwriter.put("wc.c", enabled);
        batchwriter.put("vd.o", enabled);
        batchwriter.put("Bc.b", enabled);
        batchwriter.put("Cc.j", enabled);
        batchwriter.put("Dc.k", enabled);
        batchwriter.put("Ic.e", enabled);
        batchwriter.put("Yb.u", enabled);
        batchwriter.put("Nc.h", enabled);
        batchwriter.put("Uc.e", enabled);
        batchwriter.put("Xc.a", enabled);
        batchwriter.put("ad.c", enabled);
        batchwriter.put("cc.b0", enabled);
        batchwriter.put("dc.j", enabled);
        batchwriter.put("bd.b", enabled);
        batchwriter.put("ec.d", enabled);
        batchwriter.put("fc.i", enabled);
        batchwriter.put("dd.v", enabled);
        batchwriter.put("ld.c", enabled);
        batchwriter.put("Gc.e", enabled);
        batchwriter.put("md.e0", enabled);
        batchwriter.put("Jc.i", enabled);
        batchwriter.put("Kc.c", enabled);
        batchwriter.put("rd.h", enabled);
        batchwriter.put("sd.h", enabled);
        batchwriter.put("ud.n", enabled);
        batchwriter.put("Od.h", enabled);
        batchwriter.put("xd.A", enabled);
        batchwriter.put("gc.p", enabled);
        batchwriter.put("zd.j", enabled);
        batchwriter.put("Ad.K", enabled);
        batchwriter.put("Ed.l", enabled);
        batchwriter.put("Gd.m", enabled);
        batchwriter.put("Od.O", enabled);
        batchwriter.put("ic.l", enabled);
        batchwriter.put("Fc.K", enabled);
        batchwriter.put("Ld.l", enabled);
        // Each call to buildBindings makes a fresh map, so the getters below never share one map
        // instance.
        return new DependencyMap(batchwriter.build());
    }

    // The activity-level view-model factory that Hilt's DefaultViewModelFactories reads: the keys above and a
    // builder of the view-model component.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls buildBindings again and creates a fresh ViewModelComponentBuilderImpl from the two
        // stored components on every call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(buildBindings(), new ViewModelComponentBuilderImpl(component, subComponent));
    }

    // What hiltViewModel() of a navigation destination reads (HiltViewModelFactory.ActivityCreatorEntryPoint): the same keys and builder.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return buildBindings();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call, bound to the same two components as the one made in
        // getHiltInternalFactoryFactory.
        return new ViewModelComponentBuilderImpl(component, subComponent);
    }

    /**
     * Does nothing: no member of RoutingActivity is set here.
     */
    @Override
    public void injectRoutingActivity(RoutingActivity routingActivity) {
    }

    // DebugActivity's only injected field is its base class's notification provider (as MainActivity's).
    @Override
    public void injectDebugActivity(com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity debugActivity) {
        // provider1.get() runs on each injection and its result is cast to NotificationProvider; a
        // value of any other type throws ClassCastException before the setter runs.
        debugActivity.setNotificationProvider((app.context.NotificationProvider) component.provider1.get());
    }
}
