/*
 * Callback for asset loading: a track list on success, a message on failure.
 */
package com.mivorio.dev540689.app550304.Interfaces;

import com.mivorio.dev540689.app550304.Models.AudioModels;

import java.util.List;

public interface OnAssetReaderListener {
    void onAssetsHandleListener(List<AudioModels> audioModelsList);

    void onListFailed(String message);
}
