// Stands for com.google.android.gms.common.api.Result (an interface, so Java names it here): what a ResultCallback
// (the tree's app/listener/ResultListener) is given.
package app.listener;

public interface ResultData extends com.google.android.gms.common.api.Result {
}
