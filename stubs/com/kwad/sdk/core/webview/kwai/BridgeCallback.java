// Stand-in for the Kuaishou ad SDK's web bridge callback into the page.
package com.kwad.sdk.core.webview.kwai;

import com.kwad.sdk.core.response.kwai.ResponseData;

public interface BridgeCallback {
    void invoke(ResponseData data);
}
