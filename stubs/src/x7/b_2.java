// Stands for com.google.android.gms.common.api.Api.ApiOptions.Optional (an interface, so Java implementers name it
// here).
package x7;

public interface b_2 extends com.google.android.gms.common.api.Api.ApiOptions.Optional {
}
