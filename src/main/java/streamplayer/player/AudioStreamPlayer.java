/*
 * Plays the audio part of a stream and switches its sound on and off. The base player gets an
 * AudioStream from createStreamWithGalraRio, and configDelegate registers this object as that
 * stream's delegate, so decoded-audio events reach didReceiveDecodedAudioDataWithLength, a hook
 * that subclasses extend. Sound changes check state under audioStreamPlayerLock, run the stream
 * call on a worker thread, then update isSoundOn and answer through the callback.
 */
package streamplayer.player;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import streamplayer.stream.AudioStream;
import streamplayer.stream.Stream;

import galrario.ErrorException;
import galrario.GalraRio;

/**
 * 音频播放
 */

public class AudioStreamPlayer extends StreamPlayer implements AudioStream.AudioStreamDelegate {

    /**
     * Becomes true only after turnOnSoundWithError returns without throwing, and false only after
     * turnOffSoundWithError does.
     */
    private boolean isSoundOn;

    public boolean isSoundOn() {
        return isSoundOn;
    }

    private final byte[] audioStreamPlayerLock = {};


    @Override
    protected AudioStream createStreamWithGalraRio(GalraRio galraRio) {
        return new AudioStream(galraRio);
    }

    @Override
    public void configDelegate() {
        ((AudioStream)this.stream).setAudioStreamDelegate(this);
    }

    /**
     * Precondition failures are reported synchronously on the caller's thread; otherwise the
     * result arrives later on a pool thread. A new pool is built per call, and calling shutdown
     * right after execute still lets the queued task run before its threads end.
     */
    public void turnOnSoundWithCompletion(StreamPlayerCallBack back) {
        synchronized (audioStreamPlayerLock) {
            if (streamPlayerStatus != StreamPlayerStatus.StreamPlayerStatusPlaying) {
                back.onCallBack(null, new ErrorException(-1, "音频没有在播放"));
                return;
            }
        }
        //将打开声音加入线程池
        ExecutorService cachedThreadPool = Executors.newFixedThreadPool(
                Runtime.getRuntime().availableProcessors());
        cachedThreadPool.execute(() -> {
            try {
                ((AudioStream)(this.stream)).turnOnSoundWithError();
                synchronized (audioStreamPlayerLock) {
                    this.isSoundOn = true;
                    back.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                synchronized (audioStreamPlayerLock) {
                    // A closed-stream error is dropped, so in that case the callback is never
                    // invoked.
                    if (e.getCode() == Stream.StreamHasClosedErrorCode) {
                        return;
                    }
                    back.onCallBack(null, e);
                }
            } catch (NullPointerException e2) {
                Log.e("UMS", "turnOnSoundWithCompletion 空指针");
                back.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        cachedThreadPool.shutdown();
    }

    public void turnOffSoundWithCompletion(StreamPlayerCallBack back) {
        synchronized (audioStreamPlayerLock) {
            // Refuses when sound is off by this player's own record, whatever the play status is.
            if (!isSoundOn) {
                back.onCallBack(null, new ErrorException(-1, "声音没有打开"));
                return;
            }
        }
        //将关闭声音加入线程池
        ExecutorService cachedThreadPool = Executors.newFixedThreadPool(
                Runtime.getRuntime().availableProcessors());
        cachedThreadPool.execute(() -> {
            try {
                ((AudioStream)(this.stream)).turnOffSoundWithError();
                synchronized (audioStreamPlayerLock) {
                    this.isSoundOn = false;
                    back.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                synchronized (audioStreamPlayerLock) {
                    if (e.getCode() == Stream.StreamHasClosedErrorCode) {
                        return;
                    }
                    back.onCallBack(null, e);
                }
            } catch (NullPointerException e2) {
                Log.e("UMS", "turnOffSoundWithCompletion 空指针");
                back.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        cachedThreadPool.shutdown();
    }

    @Override
    public void audioStreamDidReceiveDecodedAudioData(AudioStream stream, int len, int weight) {
        didReceiveDecodedAudioDataWithLength(len, weight);
    }

    public void didReceiveDecodedAudioDataWithLength(int length, int weight) {}
}
