// Stand-in for the dou361 ijkplayer's OnShowThumbnailListener; not the vendor code.
package com.dou361.ijkplayer.listener;

import android.widget.ImageView;

/** Lets the caller load the cover image into the player's thumbnail view. */
public interface OnShowThumbnailListener {

    void onShowThumbnail(ImageView ivThumbnail);
}
