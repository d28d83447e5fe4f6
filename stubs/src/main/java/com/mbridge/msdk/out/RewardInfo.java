// Stand-in for the Mintegral ad SDK's RewardInfo.
package com.mbridge.msdk.out;

/** The reward of a Mintegral rewarded ad. */
public class RewardInfo {
    private final boolean completeView;
    private final String rewardName;
    private final String rewardAmount;

    public RewardInfo(boolean completeView, String rewardName, String rewardAmount) {
        this.completeView = completeView;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public String getRewardName() { return rewardName; }

    public String getRewardAmount() { return rewardAmount; }
}
