package app.norlavo;

import android.webkit.WebView;

public interface WebViewMeasurer {
    long measureTime(WebView webView);

    /** Runs a step of the web view's setup and answers how long it took, in nanoseconds. */
    static long measureTime(WebView webView, Runnable block) {
        long start = System.nanoTime();
        block.run();
        return System.nanoTime() - start;
    }
}
