/*
 * Callback for a connection attempt: success hands over two track lists and one app list together,
 * and failure hands over a message string.
 */
package com.mivorio.dev540689.app550304.Interfaces;

import com.mivorio.dev540689.app550304.Models.AppsModels;
import com.mivorio.dev540689.app550304.Models.AudioModels;

import java.util.List;

public interface OnConnectionListener {
    void onConnectionSuccessful(List<AudioModels>  audioModelsList, List<AudioModels> newTracks, List<AppsModels> appsModels);

    void onConnectionFailed(String message);
}
