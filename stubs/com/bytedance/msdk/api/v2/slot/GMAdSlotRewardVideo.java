// Stand-in for the GroMore ad SDK's rewarded video slot; the stand-in loads nothing, so the settings are not kept.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo {
    public static class Builder {
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return this; }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setUseSurfaceView(boolean use) { return this; }

        public Builder setBidNotify(boolean notify) { return this; }

        public Builder setUserID(String userId) { return this; }

        public Builder setCustomData(Map<String, String> data) { return this; }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
