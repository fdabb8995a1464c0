// Stand-in for the GroMore ad SDK's RewardItem; the stand-in never creates one, so no reward is granted.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
