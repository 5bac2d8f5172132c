/*
 * Root dependency component of the app. It keeps the four objects passed to it and builds 76
 * dependency providers, numbered 0 to 75, each made by one of two factory routes from this
 * component and the provider's own number. The providers are final fields set once in the
 * constructor, so every child component built from this one reads the same provider instances.
 * retainedComponentBuilder hands out builders whose build makes a SubComponent bound to this
 * component. SubComponent in turn builds ServiceModule, which reads providers back from here; for
 * example, it reads provider1 when a debug activity is injected.
 */
package app.di;

import app.compat.CompatWrapper;
import app.log.NoOpLogger;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import modules.AppModule;
import nodes.ComposeNodeFactory;
import providers.DependencyProvider;
import providers.Providers;
import scopes.ScopeRegistry;

/**
 * retainedComponentBuilder is the only method this class overrides.
 */
public final class MainComponent implements AppGraph, ScopeRegistry, GeneratedComponent {
    /**
     * config, settings, scheduler and storage keep the constructor arguments as given, under names
     * that do not match their types: settings holds the ApplicationContextModule, scheduler holds
     * the CompatWrapper and storage holds the NoOpLogger.
     */
    public final AppModule config;
    /**
     * Provider fields are declared in the text order of their names (1, 10, 11 and so on, then 2),
     * not by number; the number in each name is the one its factory receives in the constructor.
     */
    public final DependencyProvider provider0;
    public final DependencyProvider provider1;
    public final DependencyProvider provider10;
    public final DependencyProvider provider11;
    public final DependencyProvider provider12;
    public final DependencyProvider provider13;
    public final DependencyProvider provider14;
    public final DependencyProvider provider15;
    public final DependencyProvider provider16;
    public final DependencyProvider provider17;
    public final DependencyProvider provider18;
    public final DependencyProvider provider19;
    public final DependencyProvider provider2;
    public final DependencyProvider provider20;
    public final DependencyProvider provider21;
    public final DependencyProvider provider22;
    public final DependencyProvider provider23;
    public final DependencyProvider provider24;
    public final DependencyProvider provider25;
    public final DependencyProvider provider26;
    public final DependencyProvider provider27;
    public final DependencyProvider provider28;
    public final DependencyProvider provider29;
    public final DependencyProvider provider3;
    public final DependencyProvider provider30;
    public final DependencyProvider provider31;
    public final DependencyProvider provider32;
    public final DependencyProvider provider33;
    public final DependencyProvider provider34;
    public final DependencyProvider provider35;
    public final DependencyProvider provider36;
    public final DependencyProvider provider37;
    public final DependencyProvider provider38;
    public final DependencyProvider provider39;
    public final DependencyProvider provider4;
    public final DependencyProvider provider40;
    public final DependencyProvider provider41;
    public final DependencyProvider provider42;
    public final DependencyProvider provider43;
    public final DependencyProvider provider44;
    public final DependencyProvider provider45;
    public final DependencyProvider provider46;
    public final DependencyProvider provider47;
    public final DependencyProvider provider48;
    public final DependencyProvider provider49;
    public final DependencyProvider provider5;
    public final DependencyProvider provider50;
    public final DependencyProvider provider51;
    public final DependencyProvider provider52;
    public final DependencyProvider provider53;
    public final DependencyProvider provider54;
    public final DependencyProvider provider55;
    public final DependencyProvider provider56;
    public final DependencyProvider provider57;
    public final DependencyProvider provider58;
    public final DependencyProvider provider59;
    public final DependencyProvider provider6;
    public final DependencyProvider provider60;
    public final DependencyProvider provider61;
    public final DependencyProvider provider62;
    public final DependencyProvider provider63;
    public final DependencyProvider provider64;
    public final DependencyProvider provider65;
    public final DependencyProvider provider66;
    public final DependencyProvider provider67;
    public final DependencyProvider provider68;
    public final DependencyProvider provider69;
    public final DependencyProvider provider7;
    public final DependencyProvider provider70;
    public final DependencyProvider provider71;
    public final DependencyProvider provider72;
    public final DependencyProvider provider73;
    public final DependencyProvider provider74;
    public final DependencyProvider provider75;
    public final DependencyProvider provider8;
    public final DependencyProvider provider9;
    public final ApplicationContextModule settings;
    public final CompatWrapper scheduler;
    public final NoOpLogger storage;
    /**
     * Set by the field initializer before the constructor body runs, so it is ready for the
     * anonymous builder in retainedComponentBuilder, which uses it where MainComponent.this would
     * also work.
     */
    public final MainComponent self = this;

    /**
     * Each argument is stored as given, with no null check here.
     */
    public MainComponent(ApplicationContextModule androidResourceHelper, CompatWrapper compatWrapper, AppModule appModule, NoOpLogger noOpLogger) {
        this.config = appModule;
        this.settings = androidResourceHelper;
        this.scheduler = compatWrapper;
        this.storage = noOpLogger;
        // The factories receive this while the constructor is still running, so any provider field
        // assigned on a later line is still null at that moment. The assignment order (0, 2, 4, 3
        // and only then 1) is not numeric, and it should be kept when entries are added or moved.
        this.provider0 = ComposeNodeFactory.create(this, 0);
        this.provider2 = ComposeNodeFactory.create(this, 2);
        this.provider4 = ComposeNodeFactory.create(this, 4);
        this.provider3 = ComposeNodeFactory.create(this, 3);
        // Providers.create wraps a SwitchingProvider for the same component and number, while the
        // other entries come straight from ComposeNodeFactory.create; which route a number takes
        // is decided only on these lines. Provider 1 is the one that
        // ServiceModule.injectDebugActivity reads and casts to NotificationProvider.
        this.provider1 = Providers.create(new SwitchingProvider(this, 1));
        this.provider8 = ComposeNodeFactory.create(this, 8);
        this.provider9 = ComposeNodeFactory.create(this, 9);
        this.provider7 = ComposeNodeFactory.create(this, 7);
        this.provider10 = Providers.create(new SwitchingProvider(this, 10));
        this.provider14 = ComposeNodeFactory.create(this, 14);
        this.provider16 = ComposeNodeFactory.create(this, 16);
        this.provider15 = Providers.create(new SwitchingProvider(this, 15));
        this.provider18 = ComposeNodeFactory.create(this, 18);
        this.provider17 = Providers.create(new SwitchingProvider(this, 17));
        this.provider13 = ComposeNodeFactory.create(this, 13);
        this.provider12 = ComposeNodeFactory.create(this, 12);
        this.provider11 = ComposeNodeFactory.create(this, 11);
        // Providers 6 and then 5 are wrapped only after providers 7 to 18 all hold values.
        this.provider6 = Providers.create(new SwitchingProvider(this, 6));
        this.provider5 = Providers.create(new SwitchingProvider(this, 5));
        this.provider19 = Providers.create(new SwitchingProvider(this, 19));
        this.provider20 = Providers.create(new SwitchingProvider(this, 20));
        this.provider22 = Providers.create(new SwitchingProvider(this, 22));
        this.provider21 = Providers.create(new SwitchingProvider(this, 21));
        this.provider23 = Providers.create(new SwitchingProvider(this, 23));
        this.provider25 = Providers.create(new SwitchingProvider(this, 25));
        this.provider24 = ComposeNodeFactory.create(this, 24);
        this.provider26 = Providers.create(new SwitchingProvider(this, 26));
        this.provider28 = ComposeNodeFactory.create(this, 28);
        this.provider27 = ComposeNodeFactory.create(this, 27);
        this.provider29 = ComposeNodeFactory.create(this, 29);
        this.provider32 = ComposeNodeFactory.create(this, 32);
        this.provider31 = Providers.create(new SwitchingProvider(this, 31));
        this.provider30 = ComposeNodeFactory.create(this, 30);
        this.provider35 = ComposeNodeFactory.create(this, 35);
        this.provider36 = ComposeNodeFactory.create(this, 36);
        this.provider34 = Providers.create(new SwitchingProvider(this, 34));
        this.provider33 = ComposeNodeFactory.create(this, 33);
        this.provider39 = ComposeNodeFactory.create(this, 39);
        this.provider38 = Providers.create(new SwitchingProvider(this, 38));
        this.provider37 = ComposeNodeFactory.create(this, 37);
        this.provider42 = ComposeNodeFactory.create(this, 42);
        this.provider41 = Providers.create(new SwitchingProvider(this, 41));
        this.provider40 = ComposeNodeFactory.create(this, 40);
        this.provider43 = ComposeNodeFactory.create(this, 43);
        this.provider44 = ComposeNodeFactory.create(this, 44);
        this.provider45 = ComposeNodeFactory.create(this, 45);
        this.provider48 = ComposeNodeFactory.create(this, 48);
        this.provider47 = Providers.create(new SwitchingProvider(this, 47));
        this.provider50 = ComposeNodeFactory.create(this, 50);
        this.provider49 = Providers.create(new SwitchingProvider(this, 49));
        this.provider51 = Providers.create(new SwitchingProvider(this, 51));
        this.provider53 = ComposeNodeFactory.create(this, 53);
        this.provider52 = Providers.create(new SwitchingProvider(this, 52));
        // Provider 46 is assigned after providers 47 to 53, out of line with its neighbours.
        this.provider46 = ComposeNodeFactory.create(this, 46);
        this.provider55 = ComposeNodeFactory.create(this, 55);
        this.provider54 = Providers.create(new SwitchingProvider(this, 54));
        this.provider58 = ComposeNodeFactory.create(this, 58);
        this.provider57 = Providers.create(new SwitchingProvider(this, 57));
        this.provider56 = ComposeNodeFactory.create(this, 56);
        this.provider59 = ComposeNodeFactory.create(this, 59);
        this.provider60 = Providers.create(new SwitchingProvider(this, 60));
        this.provider62 = ComposeNodeFactory.create(this, 62);
        this.provider61 = Providers.create(new SwitchingProvider(this, 61));
        this.provider63 = ComposeNodeFactory.create(this, 63);
        this.provider65 = Providers.create(new SwitchingProvider(this, 65));
        this.provider64 = ComposeNodeFactory.create(this, 64);
        this.provider66 = Providers.create(new SwitchingProvider(this, 66));
        this.provider67 = ComposeNodeFactory.create(this, 67);
        this.provider69 = ComposeNodeFactory.create(this, 69);
        this.provider68 = Providers.create(new SwitchingProvider(this, 68));
        this.provider70 = Providers.create(new SwitchingProvider(this, 70));
        this.provider71 = Providers.create(new SwitchingProvider(this, 71));
        this.provider72 = Providers.create(new SwitchingProvider(this, 72));
        this.provider74 = Providers.create(new SwitchingProvider(this, 74));
        this.provider73 = Providers.create(new SwitchingProvider(this, 73));
        // After this line every provider field holds a value, and none changes again because all
        // are final.
        this.provider75 = Providers.create(new SwitchingProvider(this, 75));
    }

    // Builds the activity-retained component (SubComponent) that Hilt's ActivityRetainedComponentManager asks for.
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and the builders share nothing but this component.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build call makes a new SubComponent over the same MainComponent, so all of
                // them share its providers while each one has its own helperProvider.
                return new SubComponent(self);
            }
        };
    }
}
