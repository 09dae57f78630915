/*
 * Callback with one no-argument method, signalling that a task has finished.
 */
package com.mivorio.dev540689.app550304.Interfaces;

public interface OnCompleteListener {
    void onComplete();
}
