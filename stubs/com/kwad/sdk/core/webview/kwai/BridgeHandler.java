// Stand-in for the Kuaishou ad SDK's web bridge handler.
package com.kwad.sdk.core.webview.kwai;

public interface BridgeHandler {
    String getKey();

    void setCallback(String data, BridgeCallback callback);

    void onDestroy();
}
