/*
 * Base activity that wires Hilt injection into the login redirect screen. One component manager,
 * created lazily under a lock, backs both generatedComponent and componentManager. The listener
 * registered in the constructor uses that manager to inject the activity once, when its context
 * first becomes available. onCreate may build a view-model component from the same manager and
 * give it the default creation extras, and onDestroy clears them again.
 */
package app.auth3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity;

public abstract class BaseLoginRedirectActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public A3.i_2 viewModelComponent;
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so a repeated context-available callback does not inject a second time.
     */
    public boolean injected;

    public BaseLoginRedirectActivity() {
        this.injected = false;
        addOnContextAvailableListener(context -> {
            if (!this.injected) {
                this.injected = true;
                // The cast needs the running instance to be a JaltaLiaLoginRedirectActivity; any
                // other subclass would throw ClassCastException here.
                LoginRedirectInjectionKt.injectJaltaLiaLoginRedirectActivity((AuthInjector) generatedComponent(), (JaltaLiaLoginRedirectActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which stays the fallback for view
        // models that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // viewModelComponent is only assigned when the application holds the component manager;
        // the extras are set only when the saved-state holder asks for them.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.viewModelComponent = new A3.i_2(getComponentManager())).i()) {
            this.viewModelComponent.setB(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        // viewModelComponent stays null when onCreate skipped assignment, hence the check;
        // clearing it drops the creation extras.
        super.onDestroy();
        A3.i_2 confirmLosingLinkEvent = this.viewModelComponent;
        if (confirmLosingLinkEvent != null) {
            confirmLosingLinkEvent.setB(null);
        }
    }
}
