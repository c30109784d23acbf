/*
 * Drives live playback of a combined audio and video stream and reports progress to any number of
 * delegates. It builds a LiveStream with the display views bound, and wraps play and stop so that
 * its own status follows their results. It also moves the status on as base-class events arrive:
 * willStream sets Streaming, a successful play sets Decoding, a video decode success sets Playing
 * and a successful stop sets Idle. Decoded audio lengths and video sizes are forwarded to the
 * delegates as they come.
 */
package streamplayer.player;

import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import streamplayer.stream.LiveStream;

import galrario.ErrorException;
import galrario.GalraRio;

/**
 * 实时播放
 * 包含了音频播放和视频播放的对外所有接口
 */

public class LiveStreamPlayer extends VideoStreamPlayer {

    public interface LiveStreamPlayerDelegate {
        void liveStreamPlayerWillStream(LiveStreamPlayer player);

        void liveStreamPlayerDidReceiveDecodedAudioDataWithLength(LiveStreamPlayer player, int length);

        void liveStreamPlayerDidDecodeSucceed(LiveStreamPlayer player);

        void liveStreamPlayerDidReceiveDecodedVideoDataWithWidthHeight(LiveStreamPlayer player, long width, long height);
    }

    private final byte[] liveStreamPlayerLock = {};

    public enum LiveStreamPlayerStatus {
        LiveStreamPlayerStatusIdle,                    //空闲
        LiveStreamPlayerStatusStreaming,               //流开始
        LiveStreamPlayerStatusDecoding,                //接收到数据
        LiveStreamPlayerStatusPlaying                  //正常播放
    }

    /**
     * Kept under liveStreamPlayerLock and separate from any status held by the base classes.
     */
    private LiveStreamPlayerStatus status = LiveStreamPlayerStatus.LiveStreamPlayerStatusIdle;
    public LiveStreamPlayerStatus getStatus() {
        return status;
    }

    private List<LiveStreamPlayerDelegate> delegates;
    public LiveStreamPlayer () {
        // Copy-on-write, so delegates can be added or removed during a notification loop, which
        // walks a snapshot.
        this.delegates = new CopyOnWriteArrayList<>();
    }
    public void addDelegate(LiveStreamPlayerDelegate delegate) {
        this.delegates.add(delegate);
    }
    public void removeDelegate(LiveStreamPlayerDelegate delegate) {
        this.delegates.remove(delegate);
    }

    @Override
    public void playWithGalraRio(GalraRio strategy, StreamPlayerCallBack callBack) {
        // An error sends the status back to Idle even if willStream had already set Streaming; on
        // success, Decoding is set before the caller is told.
        super.playWithGalraRio(strategy, new StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                synchronized (liveStreamPlayerLock) {
                    if (error != null) {
                        status = LiveStreamPlayerStatus.LiveStreamPlayerStatusIdle;
                    } else {
                        status = LiveStreamPlayerStatus.LiveStreamPlayerStatusDecoding;
                    }
                }
                callBack.onCallBack(data, error);
            }
        });
    }

    @Override
    public void willStream() {
        super.willStream();

        // Delegates run with the lock held and after the status is already Streaming, so a status
        // read from inside the callback sees the new value.
        synchronized (liveStreamPlayerLock) {
            this.status = LiveStreamPlayerStatus.LiveStreamPlayerStatusStreaming;
            for (LiveStreamPlayerDelegate d : this.delegates) {
                if (d != null) {
                    d.liveStreamPlayerWillStream(this);
                }
            }
        }
    }

    @Override
    protected LiveStream createStreamWithGalraRio(GalraRio galraRio) {
        // bindDisplayViews is applied to the new stream before the base class receives it.
        LiveStream stream = new LiveStream(galraRio);
        this.bindDisplayViews(stream);
        return stream;
    }

    @Override
    public void stopWithCompletion(StreamPlayerCallBack back) {
        super.stopWithCompletion(new StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                synchronized (liveStreamPlayerLock) {
                    // A failed stop leaves the status unchanged; the caller's callback runs inside
                    // the lock.
                    if (error == null) {
                        status = LiveStreamPlayerStatus.LiveStreamPlayerStatusIdle;
                    }
                    back.onCallBack(data, error);
                }
            }
        });
    }

    @Override
    public void turnOnSoundWithCompletion(StreamPlayerCallBack back) {
        super.turnOnSoundWithCompletion(back);
    }

    @Override
    public void turnOffSoundWithCompletion(StreamPlayerCallBack back) {
        super.turnOffSoundWithCompletion(back);
    }

    @Override
    public void captureScreenAtFilePath(String fileName, StreamPlayerCallBack back) {
        super.captureScreenAtFilePath(fileName, back);
    }

    @Override
    public void startRecordScreenAtFilePath(String fileName, StreamPlayerCallBack back) {
        super.startRecordScreenAtFilePath(fileName, back);
    }

    @Override
    public void stopRecordScreenWithCompletion(StreamPlayerCallBack back) {
        super.stopRecordScreenWithCompletion(back);
    }

    @Override
    public void bindToView(Surface view) {
        super.bindToView(view);
    }

    @Override
    public void didDecodeVideoSucceed() {
        super.didDecodeVideoSucceed();

        // Every call sets Playing and notifies all delegates, holding the lock while they run.
        synchronized (liveStreamPlayerLock) {
            status = LiveStreamPlayerStatus.LiveStreamPlayerStatusPlaying;
            for (LiveStreamPlayerDelegate d: delegates) {
                if (d != null) {
                    d.liveStreamPlayerDidDecodeSucceed(LiveStreamPlayer.this);
                }
            }
        }
    }

    @Override
    public void didReceiveDecodedVideoData(long width, long height) {
        super.didReceiveDecodedVideoData(width, height);
        // Unlike the status events, size reports go out without the lock and leave the status
        // untouched.
        for (LiveStreamPlayerDelegate d : delegates) {
            if (d != null) {
                d.liveStreamPlayerDidReceiveDecodedVideoDataWithWidthHeight(
                        LiveStreamPlayer.this, width, height);
            }
        }
    }

    @Override
    public void didReceiveDecodedAudioDataWithLength(int len, int weight) {

        super.didReceiveDecodedAudioDataWithLength(len, weight);

        // Delegates get only the length; weight is passed only to the base class.
        for (LiveStreamPlayerDelegate d : delegates) {
            if (d != null) {
                d.liveStreamPlayerDidReceiveDecodedAudioDataWithLength(
                        LiveStreamPlayer.this, len);
            }
        }
    }

}
