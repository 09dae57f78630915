/*
 * Click callback for list items, passing the clicked view and its position.
 */
package com.mivorio.dev540689.app550304.Interfaces;

import android.view.View;

public interface OnItemClickListener {

    void OnClick(View view, final int position);
}
