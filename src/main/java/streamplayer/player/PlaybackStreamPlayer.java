/*
 * Adds playback controls (pause, resume, seek, speed and play time) on top of the video player,
 * and keeps a second status next to the base class's own. Status moves from Idle to Streaming in
 * willStream. It becomes Decoding when the base open succeeds, and Playing when the stream reports
 * its first decoded video. Pause and resume switch it between Playing and Paused, and a successful
 * stop returns it to Idle. Each control checks status under playbackStreamPlayerLock, runs the
 * stream call on a worker pool and reports through the callback. Delegates hear of streaming,
 * decode success, decoded data and error codes from the stream.
 */
package streamplayer.player;

import android.util.Log;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import streamplayer.stream.PlaybackStream;

import galrario.ErrorException;
import galrario.GalraRio;

/**
 * 回放播放
 */
public class PlaybackStreamPlayer extends VideoStreamPlayer implements PlaybackStream.PlaybackStreamDelegate {

    /**
     * Guards status and the callbacks that depend on it. When this lock is entered from willStream
     * or from a base callback, the base class's lock is already held, so this lock is taken
     * second; keep that order in any code that takes both.
     */
    private final byte [] playbackStreamPlayerLock = new byte[0];
    /**
     * Separate from the base streamPlayerStatus; only this field gates pause, resume, seek, speed
     * and play-time requests.
     */
    private PlaybackStreamPlayer.PlaybackStreamPlayerStatus status = PlaybackStreamPlayer.PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusIdle;

    /**
     * Decoding lies between a successful open and the first decoded video; seek is accepted from
     * it, but pause, speed and play-time requests are not.
     */
    public enum PlaybackStreamPlayerStatus {
        PlaybackStreamPlayerStatusIdle,     //静止
        PlaybackStreamPlayerStatusStreaming,//正在连接流
        PlaybackStreamPlayerStatusDecoding,
        PlaybackStreamPlayerStatusPlaying,
        PlaybackStreamPlayerStatusPaused
    }

    /**
     * willStream and didDecodeVideoSucceed notify delegates while holding
     * playbackStreamPlayerLock; the other notifications run without it.
     */
    public interface PlaybackStreamPlayerDelegate {
        void playbackStreamPlayerDidReceiveDecodedVideoData(PlaybackStreamPlayer playbackStreamPlayer, long width, long height);
        void playbackStreamPlayerDidReceiveDecodedAudioData(PlaybackStreamPlayer playbackStreamPlayer, int bytesPerSample);
        void playbackStreamPlayerWillStream(PlaybackStreamPlayer playbackStreamPlayer);
        void playbackStreamPlayerDidDecodeSucceed(PlaybackStreamPlayer playbackStreamPlayer);
        void playbackStreamPlayerDidReceiveRmErrorReport(PlaybackStreamPlayer playbackStreamPlayer, int errorCode);
    }

    /**
     * A copy-on-write list, so add and remove need no lock while callbacks iterate it. A delegate
     * added twice is notified twice, and remove drops one occurrence. Null entries are skipped when
     * notifying.
     */
    private List<PlaybackStreamPlayer.PlaybackStreamPlayerDelegate> delegates = new CopyOnWriteArrayList<PlaybackStreamPlayer.PlaybackStreamPlayerDelegate>();

    public void addDelegate(PlaybackStreamPlayer.PlaybackStreamPlayerDelegate delegate) {
        delegates.add(delegate);
    }
    public void removeDelegate(PlaybackStreamPlayer.PlaybackStreamPlayerDelegate delegate) {
        delegates.remove(delegate);
    }

    /**
     * The cast needs the stream to be a PlaybackStream, which createStreamWithGalraRio
     * ensures. A subclass returning another Stream type would throw ClassCastException here.
     */
    @Override
    public void configDelegate() {
        // The base calls this right after creating the stream and before willStream, so the stream
        // being registered is the one just built.
        super.configDelegate();
        ((PlaybackStream)stream).setPlaybackStreamDelegate(this);
    }



    /**
     * Wraps the caller's callback so status follows the base result: success moves to Decoding,
     * and every error moves to Idle. That includes the base's up-front rejections for a null
     * strategy or a player that is not idle. When the open fails because the stream was closed,
     * the base makes no callback and status is left to the stop path.
     */
    @Override
    public void playWithGalraRio(GalraRio galraRio, PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        super.playWithGalraRio(galraRio, new StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object object, ErrorException error) {
                synchronized(playbackStreamPlayerLock) {
                    if (error != null) {
                        status = PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusIdle;
                    } else {
                        status = PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusDecoding;
                    }
                }
                // Invoked after this lock is released, though the base still holds its own lock
                // around this call.
                callBack.onCallBack(object, error);
            }
        });
    }

    @Override
    public void willStream() {
        // super sets the base status to Streaming; all of this runs inside the base play lock,
        // before the open starts on the worker thread.
        super.willStream();
        synchronized(playbackStreamPlayerLock) {
            status = PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusStreaming;
            for(PlaybackStreamPlayer.PlaybackStreamPlayerDelegate delegate : delegates) {
                if (delegate != null) {
                    delegate.playbackStreamPlayerWillStream(this);
                }
            }
        }
    }

    @Override
    protected PlaybackStream createStreamWithGalraRio(GalraRio galraRio) {
        PlaybackStream stream = new PlaybackStream(galraRio);
        // bindDisplayViews is applied to the new stream before the base stores it and opens it.
        bindDisplayViews(stream);
        return stream;
    }

    /**
     * Only a successful stop resets status to Idle. On failure the base reverts its own status to
     * Playing, while this status keeps its earlier value; for example, Paused stays Paused.
     */
    @Override
    public void stopWithCompletion(PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        super.stopWithCompletion(new PlaybackStreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object object, ErrorException error) {
                synchronized(playbackStreamPlayerLock) {
                    if (error == null) {
                        status = PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusIdle;
                    }
                    // Runs while holding both locks, the base lock first and then this one.
                    callBack.onCallBack(object, error);
                }
            }
        });

    }



    /**
     * Accepted only from Playing; Decoding and Paused are refused on the caller's thread with the
     * lock held. The pause runs on a pool thread and sets Paused only after the stream reports
     * success; an ErrorException leaves status unchanged.
     */
    public void pauseWithCompletion(PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        synchronized(playbackStreamPlayerLock) {
            if (status != PlaybackStreamPlayer.PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusPlaying) {
                callBack.onCallBack(null, new ErrorException(-1, "回放没有在播放"));
                return;
            }
        }

        // The pool gets a single task; the shutdown below lets that task finish and then lets the
        // threads end.
        ExecutorService executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executorService.execute(() -> {
            try {
                ((PlaybackStream)stream).pauseStreamWithError();
                synchronized(playbackStreamPlayerLock) {
                    status = PlaybackStreamPlayer.PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusPaused;
                    callBack.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                callBack.onCallBack(null, e);
            } catch (NullPointerException e) {
                // Reached when stream is null, as after a completed base stop; the caller receives
                // code -1.
                Log.e("UMS", "pauseWithCompletion 空指针");
                callBack.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        executorService.shutdown();
    }

    /**
     * Mirrors pause: only Paused is accepted, and success moves status back to Playing.
     */
    public void resumeWithCompletion(PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        synchronized(playbackStreamPlayerLock) {
            if (status != PlaybackStreamPlayer.PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusPaused) {
                callBack.onCallBack(null, new ErrorException(-1, "回放没有被暂停"));
                return;
            }
        }

        ExecutorService executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executorService.execute(() -> {
            try {
                ((PlaybackStream)stream).resumeStreamWithError();
                synchronized(playbackStreamPlayerLock) {
                    status = PlaybackStreamPlayer.PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusPlaying;
                    callBack.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                callBack.onCallBack(null, e);
            } catch (NullPointerException e) {
                Log.e("UMS", "resumeWithCompletion 空指针");
                callBack.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        executorService.shutdown();
    }

    /**
     * Refuses only Idle and Streaming, so a seek works in Decoding, Playing and Paused. For
     * example, a seek while Paused goes to the stream and status stays Paused. time is passed to
     * the stream unchanged, and status is not modified here.
     */
    public void seekToTime(long time, PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        synchronized(playbackStreamPlayerLock) {
            if (status == PlaybackStreamPlayer.PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusIdle
            || status == PlaybackStreamPlayer.PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusStreaming) {
                callBack.onCallBack(null, new ErrorException(-1, "回放没有在播放"));
                return;
            }
        }

        ExecutorService executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executorService.execute(() -> {
            try {
                ((PlaybackStream)stream).seekToTime(time);
                synchronized(playbackStreamPlayerLock) {
                    callBack.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                callBack.onCallBack(null, e);
            } catch (NullPointerException e) {
                Log.e("UMS", "seekToTime 空指针");
                callBack.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        executorService.shutdown();
    }

    /**
     * Needs Playing, so a speed change while Paused or still Decoding is refused; a successful
     * change leaves status as it is.
     */
    public void setPlaybackSpeed(GalraRio.PlaybackSpeed playbackSpeed, PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        synchronized(playbackStreamPlayerLock) {
            if (status != PlaybackStreamPlayer.PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusPlaying) {
                callBack.onCallBack(null, new ErrorException(-1, "回放没有在播放"));
                return;
            }
        }

        ExecutorService executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executorService.execute(() -> {
            try {
                ((PlaybackStream)stream).setPlaybackSpeed(playbackSpeed);
                synchronized(playbackStreamPlayerLock) {
                    callBack.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                callBack.onCallBack(null, e);
            } catch (NullPointerException e) {
                Log.e("UMS", "setPlaybackSpeed 空指针");
                callBack.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        executorService.shutdown();
    }

    /**
     * Needs Playing; the time read from the stream is handed back boxed as a Long in the
     * callback's object argument.
     */
    public void getPlayTimeWithCompletion(PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        synchronized(playbackStreamPlayerLock) {
            if (status != PlaybackStreamPlayer.PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusPlaying) {
                callBack.onCallBack(null, new ErrorException(-1, "回放没有在播放"));
                return;
            }
        }

        ExecutorService executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executorService.execute(() -> {
            try {
                 long time = ((PlaybackStream)stream).getPlayTimeWithError();
                synchronized(playbackStreamPlayerLock) {
                    callBack.onCallBack(Long.valueOf(time), null);
                }
            } catch (ErrorException e) {
                callBack.onCallBack(null, e);
            } catch (NullPointerException e) {
                Log.e("UMS", "getPlayTimeWithCompletion 空指针");
                callBack.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        executorService.shutdown();
    }

    /**
     * The sound, capture, record and bind overrides only pass through to the base class and add no
     * status checks.
     */
    @Override
    public void turnOnSoundWithCompletion(PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        super.turnOnSoundWithCompletion(callBack);
    }

    @Override
    public void turnOffSoundWithCompletion(PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        super.turnOffSoundWithCompletion(callBack);
    }

    @Override
    public void captureScreenAtFilePath(String filePath, PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        super.captureScreenAtFilePath(filePath, callBack);
    }

    @Override
    public void startRecordScreenAtFilePath(String filePath, PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        super.startRecordScreenAtFilePath(filePath, callBack);
    }

    @Override
    public void stopRecordScreenWithCompletion(PlaybackStreamPlayer.StreamPlayerCallBack callBack) {
        super.stopRecordScreenWithCompletion(callBack);
    }

    @Override
    public void bindToView(Surface surface) {
        super.bindToView(surface);
    }



    /**
     * The first decoded video marks the start of play: status becomes Playing, which pause, speed
     * and play-time requests wait for.
     */
    @Override
    public void didDecodeVideoSucceed() {
        super.didDecodeVideoSucceed();

        synchronized(playbackStreamPlayerLock) {
            status = PlaybackStreamPlayer.PlaybackStreamPlayerStatus.PlaybackStreamPlayerStatusPlaying;

            for (PlaybackStreamPlayer.PlaybackStreamPlayerDelegate delegate : delegates) {
                if (delegate != null) {
                    delegate.playbackStreamPlayerDidDecodeSucceed(this);
                }
            }
        }
    }

    /**
     * Relays each decoded size to delegates without taking playbackStreamPlayerLock and without
     * touching status.
     */
    @Override
    public void didReceiveDecodedVideoData(long width, long height) {
        super.didReceiveDecodedVideoData(width, height);

            for (PlaybackStreamPlayer.PlaybackStreamPlayerDelegate delegate : delegates) {
                if (delegate != null) {
                    delegate.playbackStreamPlayerDidReceiveDecodedVideoData(this, width, height);
                }
            }

    }

    @Override
    public void didReceiveDecodedAudioDataWithLength(int bytesPerSample, int bufferSize) {
        // bufferSize goes only to the base; delegates receive just bytesPerSample.
        super.didReceiveDecodedAudioDataWithLength(bytesPerSample, bufferSize);

        for (PlaybackStreamPlayer.PlaybackStreamPlayerDelegate delegate : delegates) {
            if (delegate != null) {
                delegate.playbackStreamPlayerDidReceiveDecodedAudioData(this, bytesPerSample);
            }
        }
    }

    /**
     * Does not call the base implementation and leaves status unchanged; the code is only relayed
     * to delegates.
     */
    @Override
    public void didReceiveRmErrorCode(int errorCode) {
        for (PlaybackStreamPlayer.PlaybackStreamPlayerDelegate delegate : delegates) {
            if (delegate != null) {
                delegate.playbackStreamPlayerDidReceiveRmErrorReport(this, errorCode);
            }
        }
    }


}
