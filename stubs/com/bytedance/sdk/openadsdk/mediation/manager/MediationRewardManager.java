// Stand-in for the ad SDK (not served): the mediation manager of a rewarded video ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {
}
