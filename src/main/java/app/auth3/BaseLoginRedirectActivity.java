package app.auth3;

import managers.ActivityComponentManager;
import components.ComponentProvider;

import app.debug.ContextAvailableListener;
import app.ui2.RecentProductsScreenKt;
import app.webauthn.bridge.BridgeHandler;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.ComponentActivity;

import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity;

public abstract class BaseLoginRedirectActivity extends ComponentActivity implements ComponentProvider {
    public BridgeHandler viewModelComponent;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public BaseLoginRedirectActivity() {
        this.injected = false;
        // Registered in the constructor so it is in place before onCreate runs.
        addOnContextAvailableListener(new ContextAvailableListener((JaltaLiaLoginRedirectActivity) this, 7));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: volatile publishes the manager safely, and the lock ensures only one
     * is ever created.
     */
    public final ActivityComponentManager getComponentManager() {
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
        return RecentProductsScreenKt.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // viewModelComponent is only assigned when the application is a ComponentProvider; the
        // delegate is set only when the handler reports empty.
        if ((getApplication() instanceof ComponentProvider) && (this.viewModelComponent = getComponentManager().getBridgeHandler()).isEmpty()) {
            this.viewModelComponent.delegate = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        // viewModelComponent stays null when onCreate skipped assignment, hence the check;
        // clearing delegate drops the creation extras.
        super.onDestroy();
        BridgeHandler confirmLosingLinkEvent = this.viewModelComponent;
        if (confirmLosingLinkEvent != null) {
            confirmLosingLinkEvent.delegate = null;
        }
    }
}
