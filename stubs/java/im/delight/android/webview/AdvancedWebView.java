/*
 * Stand-in for the AdvancedWebView library (im.delight.android.webview.AdvancedWebView), which no
 * registry here serves: the code uses it only as the type of a bound view, so it is a plain
 * WebView.
 */
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Unlike the library, its constructors install no WebViewClient, WebChromeClient or settings.
 */
public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
