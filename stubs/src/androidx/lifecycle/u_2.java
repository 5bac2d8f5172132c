// Stands for androidx.lifecycle.LifecycleObserver (an interface, so Java extenders name it here).
package androidx.lifecycle;

public interface u_2 extends LifecycleObserver {
}
