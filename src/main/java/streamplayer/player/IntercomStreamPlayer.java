/*
 * Plays two-way intercom audio: on top of the inherited sound controls, it turns the stream's
 * microphone on and off and tracks its own four-state status. Play results move that status to
 * Decoding or back to Idle, each decoded-audio event moves it to Playing, and a successful stop
 * returns it to Idle. Turning the microphone on is allowed only once Playing has been reached, and
 * every decoded-audio event is also passed to the registered delegates with its length.
 */
package streamplayer.player;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import streamplayer.stream.IntercomStream;

import galrario.ErrorException;
import galrario.GalraRio;

/**
 * 对讲声音播放
 */

public class IntercomStreamPlayer extends AudioStreamPlayer {

    public interface IntercomStreamPlayerDelegate {
        void intercomStreamPlayerDidReceiveDecodedAudioDataWithLength(IntercomStreamPlayer player, int length);
    }

    public enum IntercomStreamPlayerStatus {
        IntercomStreamPlayerStatusIdle,                    //空闲
        IntercomStreamPlayerStatusStreaming,               //流开始
        IntercomStreamPlayerStatusDecoding,                //接收到数据
        IntercomStreamPlayerStatusPlaying                  //正常播放
    }

    private final byte[] intercomStreamPlayerLock = {};

    /**
     * Guarded by intercomStreamPlayerLock and kept apart from the base class status, so the two
     * can differ; the microphone-on check reads only this one.
     */
    private IntercomStreamPlayerStatus intercomStreamPlayerStatus = IntercomStreamPlayerStatus.IntercomStreamPlayerStatusIdle;

    public IntercomStreamPlayerStatus getIntercomStreamPlayerStatus() {
        return intercomStreamPlayerStatus;
    }

    private boolean isMicrophoneOn = false;
    public boolean isMicrophoneOn() {
        return isMicrophoneOn;
    }

    private List<IntercomStreamPlayerDelegate> delegates;
    public IntercomStreamPlayer() {
        // A copy-on-write list lets delegates be added or removed while a notification loop is
        // iterating, since each loop walks a snapshot.
        this.delegates = new CopyOnWriteArrayList<>();
    }
    public void addDelegate(IntercomStreamPlayerDelegate delegate) {
        this.delegates.add(delegate);
    }
    public void removeDelegate(IntercomStreamPlayerDelegate delegate) {
        this.delegates.remove(delegate);
    }


    @Override
    public void playWithGalraRio(GalraRio strategy, StreamPlayerCallBack callBack) {

        // Wraps the caller's callback so the status is updated before the caller hears the result:
        // an error resets it to Idle, and success means Decoding, not yet Playing.
        super.playWithGalraRio(strategy, new StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                synchronized (intercomStreamPlayerLock) {
                    if (error != null) {
                        intercomStreamPlayerStatus = IntercomStreamPlayerStatus.IntercomStreamPlayerStatusIdle;
                    } else {
                        intercomStreamPlayerStatus = IntercomStreamPlayerStatus.IntercomStreamPlayerStatusDecoding;
                    }
                }
                // Called after the lock is released, so other threads touching the status are not
                // held up by the caller's code.
                callBack.onCallBack(data, error);
            }
        });
    }

    @Override
    protected IntercomStream createStreamWithGalraRio(GalraRio galraRio) {
        return new IntercomStream(galraRio);
    }

    @Override
    public void stopWithCompletion(StreamPlayerCallBack back) {

        super.stopWithCompletion(new StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                synchronized (intercomStreamPlayerLock) {
                    // A failed stop leaves the status as it was; here, unlike in play, the
                    // caller's callback runs while the lock is held.
                    if (error == null) {
                        intercomStreamPlayerStatus = IntercomStreamPlayerStatus.IntercomStreamPlayerStatusIdle;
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

    public void turnOnMicrophoneWithCompletion(StreamPlayerCallBack back) {
        synchronized (intercomStreamPlayerLock) {
            // Example: right after a successful play the status is Decoding, so turning the
            // microphone on fails with -1 until the first decoded audio data arrives.
            if (intercomStreamPlayerStatus != IntercomStreamPlayerStatus.IntercomStreamPlayerStatusPlaying) {
                back.onCallBack(null, new ErrorException(-1, "音频没有在播放"));
                return;
            }
        }
        //将打开麦克风加入线程池
        ExecutorService cachedThreadPool = Executors.newFixedThreadPool(
                Runtime.getRuntime().availableProcessors());
        cachedThreadPool.execute(() -> {
            try {
                ((IntercomStream)(this.stream)).turnOnMicrophoneWithError();
                synchronized (intercomStreamPlayerLock) {
                    this.isMicrophoneOn = true;
                    back.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                // Every ErrorException is passed on, including a closed-stream one, which the
                // sound methods drop instead.
                back.onCallBack(null, e);
            } catch (NullPointerException e2) {
                Log.e("UMS", "turnOnMicrophoneWithCompletion 空指针");
                back.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        cachedThreadPool.shutdown();
    }

    public void turnOffMicrophoneWithCompletion(StreamPlayerCallBack back) {
        synchronized (intercomStreamPlayerLock) {
            // Refuses with -1 when the microphone flag is off; the status is not checked here.
            if (!isMicrophoneOn) {
                back.onCallBack(null, new ErrorException(-1, "麦克风没有打开"));
                return;
            }
        }
        //将关闭麦克风加入线程池
        ExecutorService cachedThreadPool = Executors.newFixedThreadPool(
                Runtime.getRuntime().availableProcessors());
        cachedThreadPool.execute(() -> {
            try {
                ((IntercomStream)(this.stream)).turnOffMicrophoneWithError();
                synchronized (intercomStreamPlayerLock) {
                    this.isMicrophoneOn = false;
                    back.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                back.onCallBack(null, e);
            } catch (NullPointerException e2) {
                Log.e("UMS", "turnOffMicrophoneWithCompletion 空指针");
                back.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        cachedThreadPool.shutdown();
    }

    @Override
    public void didReceiveDecodedAudioDataWithLength(int len, int weight) {

        super.didReceiveDecodedAudioDataWithLength(len, weight);

        // Only the length reaches intercom delegates; weight goes no further than the base hook.
        for (IntercomStreamPlayerDelegate d : delegates) {
            if (d != null) {
                d.intercomStreamPlayerDidReceiveDecodedAudioDataWithLength(
                        IntercomStreamPlayer.this, len);
            }
        }
        // Set after the delegates are told, so on the first data event a delegate reading the
        // status still sees Decoding.
        synchronized (intercomStreamPlayerLock) {
            intercomStreamPlayerStatus = IntercomStreamPlayerStatus.IntercomStreamPlayerStatusPlaying;
        }
    }
}
