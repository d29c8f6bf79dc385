// Stand-in for PLDroidPlayer's PLMediaPlayer (com.pili.pldroid.player, audio/video player).
// This is a stand-in, not the vendor code: it hands on to android.media.MediaPlayer, so
// start/pause/stop really play, pause and stop, and maps MediaPlayer's callbacks to the PL listeners.
// Error codes given to OnErrorListener: -2 source cannot be opened, -3 IO error, -1 other.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

public class PLMediaPlayer {

    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int ERROR_CODE_OPEN_FAILED = -2;
    public static final int ERROR_CODE_IO_ERROR = -3;

    public interface OnPreparedListener {
        void onPrepared(PLMediaPlayer mp, int preparedTime);
    }

    public interface OnInfoListener {
        boolean onInfo(PLMediaPlayer mp, int what, int extra);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(PLMediaPlayer mp, int percent);
    }

    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer mp, int errorCode);
    }

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STOPPED, RELEASED }

    private static final String TAG = "PLMediaPlayer";

    private final MediaPlayer player = new MediaPlayer();
    private State state = State.IDLE;
    private String path;
    private boolean startWhenPrepared;
    private long prepareStart;
    private boolean debugLogging;

    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    public PLMediaPlayer(Context context, AVOptions options) {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (state != State.PREPARING) {
                    return;
                }
                state = State.PREPARED;
                if (startWhenPrepared) {
                    startWhenPrepared = false;
                    player.start();
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(PLMediaPlayer.this, (int) (SystemClock.elapsedRealtime() - prepareStart));
                }
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return onInfoListener != null && onInfoListener.onInfo(PLMediaPlayer.this, what, extra);
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(PLMediaPlayer.this, percent);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(PLMediaPlayer.this);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // MediaPlayer is in its error state now; a later start() opens the source again.
                state = State.STOPPED;
                startWhenPrepared = false;
                reportError(toErrorCode(what, extra));
                // Handled here, so MediaPlayer does not report a completion as well.
                return true;
            }
        });
    }

    public void setDebugLoggingEnabled(boolean enabled) {
        debugLogging = enabled;
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    /** Sets (or replaces) the source; throws IOException when it cannot be opened. */
    public void setDataSource(String path) throws IOException {
        if (state == State.RELEASED) {
            throw new IllegalStateException("released");
        }
        this.path = path;
        startWhenPrepared = false;
        open();
    }

    /** Prepares in the background; OnPreparedListener is called on the calling thread's looper. */
    public void prepareAsync() {
        if (state == State.INITIALIZED) {
            prepareStart = SystemClock.elapsedRealtime();
            state = State.PREPARING;
            player.prepareAsync();
        }
    }

    /** Plays; after stop() the source is opened and prepared again, then it plays. */
    public void start() {
        switch (state) {
            case PREPARED:
                player.start();
                break;
            case PREPARING:
                startWhenPrepared = true;
                break;
            case STOPPED:
                if (path == null) {
                    break;
                }
                try {
                    open();
                } catch (IOException e) {
                    reportError(ERROR_CODE_IO_ERROR);
                    break;
                }
                startWhenPrepared = true;
                prepareAsync();
                break;
            default:
                break;
        }
    }

    public void pause() {
        if (state == State.PREPARED && player.isPlaying()) {
            player.pause();
        }
        startWhenPrepared = false;
    }

    public void stop() {
        if (state == State.PREPARED) {
            player.stop();
            state = State.STOPPED;
        } else if (state == State.PREPARING) {
            player.reset();
            state = State.STOPPED;
        }
        startWhenPrepared = false;
    }

    public boolean isPlaying() {
        return state == State.PREPARED && player.isPlaying();
    }

    public void release() {
        if (state != State.RELEASED) {
            player.release();
            state = State.RELEASED;
        }
    }

    private void open() throws IOException {
        if (state != State.IDLE) {
            player.reset();
            state = State.IDLE;
        }
        try {
            player.setDataSource(path);
        } catch (IOException e) {
            throw e;
        } catch (RuntimeException e) {
            // A path MediaPlayer cannot take counts as a source that cannot be read.
            throw new IOException("cannot open " + path, e);
        }
        state = State.INITIALIZED;
        if (debugLogging) {
            Log.d(TAG, "source " + path);
        }
    }

    private static int toErrorCode(int what, int extra) {
        if (extra == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
            return ERROR_CODE_IO_ERROR;
        }
        if (extra == MediaPlayer.MEDIA_ERROR_MALFORMED || extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
            return ERROR_CODE_OPEN_FAILED;
        }
        return ERROR_CODE_UNKNOWN;
    }

    private void reportError(int errorCode) {
        if (debugLogging) {
            Log.d(TAG, "error " + errorCode);
        }
        if (onErrorListener != null) {
            onErrorListener.onError(this, errorCode);
        }
    }
}
