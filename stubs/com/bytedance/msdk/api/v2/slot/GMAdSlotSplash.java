// Stand-in for the GroMore ad SDK's splash ad slot; the stand-in loads nothing, so the settings are not kept.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public static class Builder {
        public Builder setImageAdSize(int width, int height) { return this; }

        public Builder setBidNotify(boolean notify) { return this; }

        public Builder setSplashPreLoad(boolean preload) { return this; }

        public Builder setMuted(boolean muted) { return this; }

        public Builder setTimeOut(int millis) { return this; }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
