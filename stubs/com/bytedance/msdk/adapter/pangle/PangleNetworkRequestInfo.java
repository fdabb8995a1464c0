// Stand-in for the GroMore ad SDK's Pangle fallback request info (app id, code id); the stand-in requests nothing.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String codeId) {
    }
}
