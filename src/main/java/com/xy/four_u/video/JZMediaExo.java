/*
 * Plugs ExoPlayer into the Jzvd video view as its playback engine. When the view's texture becomes
 * available, prepare builds a player on the main looper with optional HTTP headers, looping and
 * the saved surface. It then starts a repeating task that pushes the buffered percentage to the
 * view. Player events return through the listener methods, where the prepared and buffering flags
 * turn state changes into one onPrepared call and matched buffering-start and buffering-end calls.
 * Controls act only while a player exists; release drops the player, its polling and the saved
 * texture.
 */
package com.xy.four_u.video;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Map;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * Jzvd 的 ExoPlayer 播放内核. Jzvd calls every method here on the main thread, so the player is
 * built on the main looper and its events come back there too; they are turned into the
 * MediaPlayer-style callbacks Jzvd understands.
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {

    private static final long BUFFER_UPDATE_MS = 300;

    private ExoPlayer player;
    /**
     * Set by the first READY after prepare; it separates initial loading from later buffering.
     */
    private boolean prepared;
    /**
     * True between a reported buffering start and its end, so each start gets exactly one end.
     */
    private boolean buffering;
    private final Runnable bufferUpdate = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            jzvd.setBufferProgress(player.getBufferedPercentage());
            handler.postDelayed(this, BUFFER_UPDATE_MS);
        }
    };

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // The earlier player and its polling are torn down first, so repeated prepare calls leave
        // one player and one polling loop.
        releasePlayer();
        handler = new Handler(Looper.getMainLooper());
        // Cross-protocol redirects let an http URL that redirects to https, or back, still play;
        // the data source's headers go on every request.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        Map<String, String> headers = jzvd.jzDataSource.headerMap;
        if (headers != null && !headers.isEmpty()) {
            http.setDefaultRequestProperties(headers);
        }
        DefaultDataSource.Factory dataSource = new DefaultDataSource.Factory(jzvd.getContext(), http);
        player = new ExoPlayer.Builder(jzvd.getContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSource))
                .setLooper(Looper.getMainLooper())
                .build();
        player.addListener(this);
        // The player loops on its own, so no completion is reported between repeats.
        player.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setMediaItem(MediaItem.fromUri(jzvd.jzDataSource.getCurrentUrl().toString()));
        // When prepare is called from onSurfaceTextureAvailable the texture is already saved, so
        // video draws to it from the start.
        if (SAVED_SURFACE != null) {
            player.setVideoSurface(new Surface(SAVED_SURFACE));
        }
        prepared = false;
        buffering = false;
        player.prepare();
        // The polling reposts itself every 300 ms until releasePlayer removes it.
        handler.post(bufferUpdate);
    }

    @Override
    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (player != null) {
            player.seekTo(time);
        }
    }

    @Override
    public void release() {
        if (player != null) {
            releasePlayer();
            // The texture is dropped only on a full release, so the next available texture starts
            // a fresh prepare.
            SAVED_SURFACE = null;
        }
    }

    private void releasePlayer() {
        if (handler != null) {
            handler.removeCallbacks(bufferUpdate);
        }
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // C.TIME_UNSET, the sentinel while the length is unknown, is reported as 0.
        if (player == null || player.getDuration() == C.TIME_UNSET) {
            return 0;
        }
        return player.getDuration();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (player != null) {
            // ExoPlayer has one volume, so the two channels are averaged: 0.2 and 0.6 give 0.4.
            player.setVolume((leftVolume + rightVolume) / 2f);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    // Player.Listener

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_BUFFERING) {
            // Buffering before the first READY is initial loading and is not reported; a repeated
            // BUFFERING while one is open is ignored.
            if (prepared && !buffering) {
                buffering = true;
                jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
            }
        } else if (state == Player.STATE_READY) {
            // The first READY signals onPrepared; later READY states only close an open buffering
            // period.
            if (!prepared) {
                prepared = true;
                jzvd.onPrepared();
            } else if (buffering) {
                buffering = false;
                jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            }
        } else if (state == Player.STATE_ENDED) {
            jzvd.onCompletion();
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        jzvd.onVideoSizeChanged(videoSize.width, videoSize.height);
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition,
                                        @NonNull Player.PositionInfo newPosition, int reason) {
        // Only seek discontinuities are reported as completed seeks; automatic transitions are
        // ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            jzvd.onSeekComplete();
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, error.errorCode);
    }

    // TextureView.SurfaceTextureListener

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // The first texture is kept for the whole playback; a view that is re-attached (e.g.
        // after full screen) gets that same texture back instead of a new player.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the texture, so the saved one stays
        // usable when a view reattaches.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
