// Stand-in for the ad SDK (not served): what every ad's mediation manager does.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    /** True from load until the ad is shown or destroyed. */
    boolean isReady();

    void destroy();
}
