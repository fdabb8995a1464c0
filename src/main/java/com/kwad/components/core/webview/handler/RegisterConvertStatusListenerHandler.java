/*
 * Bridge handler registered under the key "registerConvertStatusListener". It stores the callback
 * given at registration and forwards each notifyConvertStatus payload to it on the UI thread.
 * Notifications sent before registration or after onDestroy are dropped.
 */
package com.kwad.components.core.webview.handler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.kwai.BridgeCallback;
import com.kwad.sdk.core.webview.kwai.BridgeHandler;
import com.kwad.sdk.utils.UiThreadUtils;

public class RegisterConvertStatusListenerHandler implements BridgeHandler {

	private BridgeCallback callback;

	@Override
	public void setCallback(String str, @NonNull BridgeCallback callback) {
		this.callback = callback;
	}

	public void notifyConvertStatus(com.kwad.sdk.core.response.kwai.ResponseData root) {
		if (callback != null) {
			// call the js function with the params
			UiThreadUtils.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					BridgeCallback current = callback;
					if (current != null) {
						current.invoke(root);
					}
				}
			});
		}
	}

	@Override
	@NonNull
	public String getKey() {
		return "registerConvertStatusListener" ;
	}

	@Override
	public void onDestroy() {
		// Clearing the reference makes the null check in notifyConvertStatus skip any later
		// notification.
		callback = null;
	}
}
