package com.mivorio.dev540689.app550304.AdManager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mivorio.dev540689.app550304.AdManager.NativeTemplates.TemplateView;
import com.mivorio.dev540689.app550304.Interfaces.OnCompleteListener;
import com.unity3d.ads.AdNetwork;

/**
 * Loads native ads into ad rows and shows rewarded videos, through the ad network.
 */
public class AdManager {
    private final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
        AdNetwork.initialize(activity.getApplicationContext());
    }

    public boolean isNativeNetworkAvailable() {
        return AdNetwork.isInitialized();
    }

    /**
     * Shows the shimmer while a native ad loads, then the ad in place of it; with no ad, the whole
     * ad body hides.
     */
    public void buildNativeRecyclerview(TemplateView templateView, FrameLayout frameLayout, RelativeLayout shimmer, RelativeLayout bodyNative) {
        shimmer.setVisibility(View.VISIBLE);
        View nativeAdView = AdNetwork.loadNativeAd(activity);
        if (nativeAdView == null) {
            bodyNative.setVisibility(View.GONE);
            return;
        }
        templateView.setNativeAd(nativeAdView);
        templateView.setVisibility(View.VISIBLE);
        shimmer.setVisibility(View.GONE);
    }

    public void showRewardedVideo(OnCompleteListener onCompleteListener) {
        AdNetwork.showRewardedVideo(onCompleteListener::onComplete);
    }
}
