// Stands in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge): a WebView whose page calls registered handlers
// through window.WebViewJavascriptBridge.callHandler(name, data, callback), carried by a JavaScript interface.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Only calls from the page to native code work in this stub, while JsBridge's BridgeWebView also
 * lets native code call page handlers through callHandler and send, and set a default handler.
 */
public class BridgeWebView extends WebView {

    private static final String PAGE_SIDE = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='cb_'+(++n);if(cb)cbs[id]=cb;"
            + "_nativeBridge.callHandler(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "_answer:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})()";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), "_nativeBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript(PAGE_SIDE, null);
            }
        });
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) handlers.put(name, handler);
    }

    public final class NativeSide {
        @JavascriptInterface
        public void callHandler(String name, String data, String callbackId) {
            new Handler(Looper.getMainLooper()).post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) return;
                handler.handler(data, answer -> evaluateJavascript("WebViewJavascriptBridge._answer("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")", null));
            });
        }
    }
}
