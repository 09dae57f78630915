/*
 * Wraps a list row that hosts a native ad. It inflates the ads_native layout without attaching it
 * and keeps the body, template, frame and shimmer views in public fields for an adapter to fill
 * per row.
 */
package com.mivorio.dev540689.app550304.Adapaters.Holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivorio.dev540689.app550304.AdManager.NativeTemplates.TemplateView;
import com.mivorio.dev540689.app550304.R;

public class HolderNative extends RecyclerView.ViewHolder {
    public TemplateView templateView;
    public FrameLayout frameLayout;
    public RelativeLayout shimmer, bodyNative;

    public HolderNative(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        super(inflater.inflate(R.layout.ads_native, viewGroup, false));

        this.bodyNative = itemView.findViewById(R.id.bodyNative);
        // The layout must declare native_view as a TemplateView, or this assignment throws a
        // ClassCastException.
        this.templateView = itemView.findViewById(R.id.native_view);
        this.frameLayout = itemView.findViewById(R.id.native_ad_layout);
        this.shimmer = itemView.findViewById(R.id.shimmerNative);
    }
}
