package com.valvitro.regime;

/**
 * Callbacks the ad wrappers raise to the game, which implements this interface.
 */
public interface TTAdListener {
    void onLoadSuc();
    void onAdComplete();
    
    void onSkippedVideo();
    void OnInitFail(int code,String msg);
    void OnInitSuc();
    void onRewardArrived();
    void onLoadError(int code,String msg);
    void onVideoError();
    void onAdClose();
    void onLoadCached();
    void onShowReward();
    void onSplashShow();
}
