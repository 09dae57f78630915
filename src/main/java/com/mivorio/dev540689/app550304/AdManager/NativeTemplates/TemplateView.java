/*
 * A FrameLayout that holds one native ad view at a time: setNativeAd clears earlier children
 * first, so a reused row never stacks two ads.
 */
package com.mivorio.dev540689.app550304.AdManager.NativeTemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the view of a loaded native ad.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(View nativeAdView) {
        removeAllViews();
        addView(nativeAdView);
    }
}
