/*
 * Stand-in for the ad network that AdManager loads ads from (an ad service is not rebuilt): its
 * native ad is a plain view with the word "Ad" and a title, and its rewarded video completes at once.
 */
package com.unity3d.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.unity3d.services.core.properties.ClientProperties;

public class AdNetwork {

    public static void initialize(Context applicationContext) {
        ClientProperties.setApplicationContext(applicationContext);
    }

    public static boolean isInitialized() {
        return ClientProperties.getApplicationContext() != null;
    }

    /**
     * Returns the native ad's view, or null when the network is not initialised.
     */
    public static View loadNativeAd(Context context) {
        if (!isInitialized()) return null;
        TextView adView = new TextView(context);
        adView.setText("Ad - Stand-in native ad");
        adView.setBackgroundColor(Color.parseColor("#FFF59D"));
        adView.setPadding(16, 16, 16, 16);
        return adView;
    }

    public static void showRewardedVideo(Runnable onComplete) {
        onComplete.run();
    }
}
