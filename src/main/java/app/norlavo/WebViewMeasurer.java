package app.norlavo;

import android.webkit.WebView;

public interface WebViewMeasurer {
    long measureTime(WebView webView);
}
