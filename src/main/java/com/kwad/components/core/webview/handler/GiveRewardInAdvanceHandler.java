/*
 * Bridge handler registered under the key "giveRewardInAdvance". It keeps the callback given at
 * registration and passes each notifyReward payload to it on the UI thread. Calls made before
 * setCallback are dropped.
 */
package com.kwad.components.core.webview.handler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.kwai.BridgeCallback;
import com.kwad.sdk.core.webview.kwai.BridgeHandler;
import com.kwad.sdk.utils.UiThreadUtils;

public class GiveRewardInAdvanceHandler implements BridgeHandler {

	private BridgeCallback callback;

	@Override
	public void setCallback(String str, @NonNull BridgeCallback callback) {
		// A later setCallback replaces the earlier callback, so only the most recent one receives
		// payloads.
		this.callback = callback;
	}

	public void notifyReward(com.kwad.sdk.core.response.kwai.ResponseData root) {
		if (callback != null) {
			// call the js function with the params
			UiThreadUtils.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					callback.invoke(root);
				}
			});
		}
	}

	@Override
	@NonNull
	public String getKey() {
		return "giveRewardInAdvance";
	}

	@Override
	public void onDestroy() {

	}
}
