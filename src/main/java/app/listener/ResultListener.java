/*
 * Single-method callback that receives one ResultData value per notification.
 */
package app.listener;

public interface ResultListener {
    void onResult(ResultData result);
}
