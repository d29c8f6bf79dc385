// Stand-in for the dou361 ijkplayer's PlayerView (video player widget). This is a stand-in, not the
// vendor code: a plain player that lets the screen run. It needs no views in the app's layout: it
// plays the source with android.media.MediaPlayer (sound only, no picture; errors are ignored) and
// gives the thumbnail listener an ImageView of its own that is not shown anywhere. The display
// settings (title, scale type, bars) are only kept.
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.dou361.ijkplayer.bean.VideoijkBean;
import com.dou361.ijkplayer.listener.OnShowThumbnailListener;

import java.util.List;

public class PlayerView {

    private final Activity activity;
    private final View rootView;
    private String title;
    private int processDurationOrientation;
    private int scaleType;
    private boolean touchForbidden;
    private boolean steamHidden;
    private boolean centerPlayerHidden;
    private String playSource;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean pausedByLifecycle;

    public PlayerView(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public PlayerView setTitle(String title) {
        this.title = title;
        return this;
    }

    public PlayerView setProcessDurationOrientation(int orientation) {
        this.processDurationOrientation = orientation;
        return this;
    }

    public PlayerView setScaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public PlayerView forbidTouch(boolean forbid) {
        this.touchForbidden = forbid;
        return this;
    }

    public PlayerView hideSteam(boolean hide) {
        this.steamHidden = hide;
        return this;
    }

    public PlayerView hideCenterPlayer(boolean hide) {
        this.centerPlayerHidden = hide;
        return this;
    }

    /** Hands a new ImageView to the listener at once. */
    public PlayerView showThumbnail(OnShowThumbnailListener listener) {
        if (listener != null) {
            listener.onShowThumbnail(new ImageView(activity));
        }
        return this;
    }

    public PlayerView setPlaySource(String url) {
        this.playSource = url;
        return this;
    }

    /** Plays the first source of the list. */
    public PlayerView setPlaySource(List<VideoijkBean> list) {
        if (list != null && !list.isEmpty()) {
            this.playSource = list.get(0).getUrl();
        }
        return this;
    }

    /** Opens the play source and plays it once it is prepared. */
    public PlayerView startPlay() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            return this;
        }
        releasePlayer();
        if (playSource == null) {
            return this;
        }
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        playWhenPrepared = true;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                if (mediaPlayer != mp) {
                    return;
                }
                prepared = true;
                if (playWhenPrepared) {
                    mp.start();
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                // Ignored: the screen stays as it is, without sound.
                if (mediaPlayer == mp) {
                    releasePlayer();
                }
                return true;
            }
        });
        try {
            mp.setDataSource(playSource);
            mp.prepareAsync();
        } catch (Exception e) {
            // Ignored: a source that cannot be opened is simply not played.
            releasePlayer();
        }
        return this;
    }

    /** Stops playing; startPlay() opens the source again. */
    public PlayerView stopPlay() {
        releasePlayer();
        return this;
    }

    public int getScreenOrientation() {
        int orientation = activity.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /** Sets the duration bar for the current orientation (subclasses may change how). */
    public PlayerView toggleProcessDurationOrientation() {
        return setProcessDurationOrientation(
                getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 0 : 1);
    }

    public PlayerView onPause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pausedByLifecycle = true;
        }
        playWhenPrepared = false;
        return this;
    }

    public PlayerView onResume() {
        if (mediaPlayer != null) {
            if (prepared && pausedByLifecycle) {
                mediaPlayer.start();
            } else if (!prepared) {
                playWhenPrepared = true;
            }
        }
        pausedByLifecycle = false;
        return this;
    }

    public PlayerView onDestroy() {
        releasePlayer();
        return this;
    }

    public PlayerView onConfigurationChanged(Configuration newConfig) {
        toggleProcessDurationOrientation();
        return this;
    }

    /** There is no full-screen mode to leave, so the back press is never consumed. */
    public boolean onBackPressed() {
        return false;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            mp.release();
        }
        prepared = false;
        playWhenPrepared = false;
        pausedByLifecycle = false;
    }
}
