// Stand-in for the GroMore ad SDK's draw ad slot; the stand-in loads nothing, so the settings are not kept.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotDraw {
    public static class Builder {
        public Builder setImageAdSize(int width, int height) { return this; }

        public Builder setAdCount(int count) { return this; }

        public Builder setBidNotify(boolean notify) { return this; }

        public GMAdSlotDraw build() {
            return new GMAdSlotDraw();
        }
    }
}
