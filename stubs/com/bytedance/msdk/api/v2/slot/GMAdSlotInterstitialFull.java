// Stand-in for the GroMore ad SDK's interstitial ad slot; the stand-in loads nothing, so the settings are not kept.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {
    public static class Builder {
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return this; }

        public Builder setImageAdSize(int width, int height) { return this; }

        public Builder setMuted(boolean muted) { return this; }

        public Builder setVolume(float volume) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setBidNotify(boolean notify) { return this; }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
