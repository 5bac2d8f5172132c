// Stands for com.google.android.gms.common.api.OptionalModuleApi (an interface, so Java extenders name it here).
package api;

public interface ModuleApi extends com.google.android.gms.common.api.OptionalModuleApi {
}
