/*
 * Adds video state and screen operations on top of the audio player's play and stop flow. A
 * successful play moves the status to Decoding, and the first decoded frame reported through the
 * VideoStream delegate moves it to Playing. A failed play or a successful stop returns it to Idle.
 * Capture, recording, net-adjust and fluency requests check the status under
 * videoStreamPlayerLock, run the stream call on a short-lived executor, and report through the
 * caller's callback. At most one Surface is held, and it is attached to a stream when the stream
 * is created or when a new surface is bound to an existing stream.
 */
package streamplayer.player;

import android.util.Log;
import android.view.Surface;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import streamplayer.StreamPlayManager;
import streamplayer.stream.Stream;
import streamplayer.stream.VideoStream;

import galrario.ErrorException;
import galrario.StrategyWrapper;
import galrario.GalraRio;

public class VideoStreamPlayer extends AudioStreamPlayer implements VideoStream.VideoStreamDelegate{
    /**
     * A zero-length array serving only as a monitor; videoStreamPlayerLock guards the status and
     * isRecording in the async callbacks and in the decode callback.
     */
    private final byte[] videoStreamPlayerLock = new byte[0];
    /**
     * Holds at most one Surface; it is null when nothing is bound or after the bound surface is
     * released.
     */
    private BindViewWrapper bindViewWrapper;
    /**
     * Changed only by the play call, the play callback, the stop callback and the first decoded
     * frame.
     */
    private VideoStreamPlayerStatus videoStreamPlayerStatus = VideoStreamPlayerStatus.VideoStreamPlayerStatusIdle;
    /**
     * Set only after the stream starts recording without error; a successful recording stop or a
     * successful player stop clears it.
     */
    private boolean isRecording;

    @Override
    public void playWithGalraRio(GalraRio galraRio, StreamPlayerCallBack streamPlayerCallBack) {
        // Reset before the super call, so capture and record checks reject requests while the new
        // play is pending. Early decoded frames cannot promote the state until the callback sets
        // Decoding.
        videoStreamPlayerStatus = VideoStreamPlayerStatus.VideoStreamPlayerStatusIdle;
        super.playWithGalraRio(galraRio, new StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object object, ErrorException error) {
                // The status is updated before the caller is told, so the caller's callback
                // already sees Decoding or Idle.
                synchronized (videoStreamPlayerLock) {
                    if (error != null) {
                        videoStreamPlayerStatus = VideoStreamPlayerStatus.VideoStreamPlayerStatusIdle;
                    } else {
                        videoStreamPlayerStatus = VideoStreamPlayerStatus.VideoStreamPlayerStatusDecoding;
                    }
                }
                streamPlayerCallBack.onCallBack(object, error);
            }
        });
    }

    @Override
    protected VideoStream createStreamWithGalraRio(GalraRio galraRio) {
        VideoStream videoStream = new VideoStream(galraRio);
        // Attaches a surface that was bound before play as soon as the stream exists; with no
        // surface bound, bindDisplayViews returns without effect.
        bindDisplayViews(videoStream);
        return videoStream;
    }

    @Override
    public void configDelegate() {
        super.configDelegate();

        // stream comes from createStreamWithGalraRio, which builds a VideoStream; an
        // override returning another type would fail this cast.
        VideoStream videoStream = (VideoStream) stream;
        // From here on, decoded-frame notices from the stream reach didReceiveDecodedVideoData.
        videoStream.setVideoStreamDelegate(this);
    }

    @Override
    public void stopWithCompletion(StreamPlayerCallBack callBack) {
        // On a stop error, the status and the recording flag are left unchanged. In both cases the
        // caller's callback runs while videoStreamPlayerLock is held.
        super.stopWithCompletion(new StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object object, ErrorException error) {
                synchronized (videoStreamPlayerLock) {
                    if (error == null) {
                        videoStreamPlayerStatus = VideoStreamPlayerStatus.VideoStreamPlayerStatusIdle;
                        isRecording = false;
                    }
                    Log.e("tdfs", "dsdssdsds video stopWithCompletion stream = ");
                    callBack.onCallBack(object, error);
                }
            }
        });
    }

    /**
     * Allowed only in Playing, that is after the first decoded frame. A rejection is reported at
     * once on the caller's thread with code -1, while success or a stream error is reported later
     * from the worker thread.
     */
    public void captureScreenAtFilePath(String path, StreamPlayerCallBack streamPlayerCallBack){
        synchronized (videoStreamPlayerLock) {
            if (videoStreamPlayerStatus != VideoStreamPlayerStatus.VideoStreamPlayerStatusPlaying) {
                streamPlayerCallBack.onCallBack(null, new ErrorException(-1, "视频没有在播放"));
                return;
            }
        }
        // A new pool is created per request; shutdown right after execute still lets the one
        // queued task run, and then lets the threads end.
        ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executor.execute(() -> {
            try {
                VideoStream videoStream = (VideoStream) stream;
                videoStream.captureScreen(path);
                synchronized (videoStreamPlayerLock) {
                    // The success callback runs with videoStreamPlayerLock held, the error
                    // callbacks without it.
                    streamPlayerCallBack.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                streamPlayerCallBack.onCallBack(null, e);
            } catch (NullPointerException e) {
                Log.e("UMS", "captureScreenAtFilePath 空指针");
                streamPlayerCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        executor.shutdown();
    }

    /**
     * Has the same Playing precondition as capture. isRecording is set only after the stream call
     * returns without error, so after a failed start, stop-recording keeps rejecting requests.
     */
    public void startRecordScreenAtFilePath(String path, StreamPlayerCallBack streamPlayerCallBack) {
        synchronized (videoStreamPlayerLock) {
            if (videoStreamPlayerStatus != VideoStreamPlayerStatus.VideoStreamPlayerStatusPlaying) {
                streamPlayerCallBack.onCallBack(null, new ErrorException(-1, "视频没有在播放"));
                return;
            }
        }
        ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executor.execute(() -> {
            try {
                VideoStream videoStream = (VideoStream) stream;
                videoStream.startRecordScreenAtFilePath(path);
                synchronized (videoStreamPlayerLock) {
                    isRecording = true;
                    streamPlayerCallBack.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                streamPlayerCallBack.onCallBack(null, e);
            } catch (NullPointerException e) {
                Log.e("UMS", "startRecordScreenAtFilePath 空指针");
                streamPlayerCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        executor.shutdown();
    }

    /**
     * Gated by isRecording rather than by status, so recording can be stopped in any video state
     * once a start has succeeded and no successful stop has cleared it.
     */
    public void stopRecordScreenWithCompletion(StreamPlayerCallBack streamPlayerCallBack){
        synchronized (videoStreamPlayerLock) {
            if (!isRecording) {
                streamPlayerCallBack.onCallBack(null, new ErrorException(-1, "视频没有在录屏"));
                return;
            }
        }
        ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executor.execute(() -> {
            try {
                VideoStream videoStream = (VideoStream) stream;
                videoStream.stopRecordScreenWithError();
                synchronized (videoStreamPlayerLock) {
                    isRecording = false;
                    streamPlayerCallBack.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                streamPlayerCallBack.onCallBack(null, e);
            } catch (NullPointerException e) {
                Log.e("UMS", "stopRecordScreenWithCompletion 空指针");
                streamPlayerCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        executor.shutdown();
    }

    /**
     * Rejects only Idle and Streaming, so unlike capture and recording it is accepted while
     * Decoding, before the first frame arrives.
     */
    public void setNetAdjustParamWithCompletion(long value, StreamPlayerCallBack streamPlayerCallBack){
        synchronized (videoStreamPlayerLock) {
            if (videoStreamPlayerStatus == VideoStreamPlayerStatus.VideoStreamPlayerStatusIdle || videoStreamPlayerStatus == VideoStreamPlayerStatus.VideoStreamPlayerStatusStreaming) {
                streamPlayerCallBack.onCallBack(null, new ErrorException(-1, "视频没有在播放"));
                return;
            }
        }
        ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executor.execute(() -> {
            try {
                VideoStream videoStream = (VideoStream) stream;
                videoStream.setNetAdjustParam(value);
                synchronized (videoStreamPlayerLock) {
                    streamPlayerCallBack.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                streamPlayerCallBack.onCallBack(null, e);
            } catch (NullPointerException e) {
                Log.e("UMS", "setNetAdjustParamWithCompletion 空指针");
                streamPlayerCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        executor.shutdown();
    }

    /**
     * Uses the same precondition as setNetAdjustParamWithCompletion: any state but Idle or
     * Streaming.
     */
    public void setPictureFluencyWithCompletion(boolean on, StreamPlayerCallBack streamPlayerCallBack){
        synchronized (this.videoStreamPlayerLock) {
            synchronized (this.videoStreamPlayerLock) {
                if (videoStreamPlayerStatus == VideoStreamPlayerStatus.VideoStreamPlayerStatusIdle || videoStreamPlayerStatus == VideoStreamPlayerStatus.VideoStreamPlayerStatusStreaming) {
                    streamPlayerCallBack.onCallBack(null, new ErrorException(-1, "视频没有在播放"));
                    return;
                }
            }
        }
        ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executor.execute(() -> {
            try {
                VideoStream videoStream = (VideoStream) stream;
                videoStream.setPictureFluency(on);
                synchronized (this.videoStreamPlayerLock) {
                    streamPlayerCallBack.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                streamPlayerCallBack.onCallBack(null, e);
            } catch (NullPointerException e) {
                Log.e("UMS", "setPictureFluencyWithCompletion 空指针");
                streamPlayerCallBack.onCallBack(null, new ErrorException(-1, "空指针"));
            }
        });
        executor.shutdown();
    }

    /**
     * A repeat call with the same Surface object is a no-op. A new surface replaces the wrapper
     * and is bound to the current stream at once, after the previous surface is released.
     */
    public void bindToView(Surface surface) {
        // Surfaces are compared by reference, so a different Surface object is always treated as
        // new.
        if (bindViewWrapper != null && bindViewWrapper.getSurface() == surface){
            return;
        }
        if (bindViewWrapper != null) {
            // The old native window is released before the wrapper is replaced, because
            // unbindFromView acts only on the surface currently held.
            unbindFromView(bindViewWrapper.getSurface());
        }
        bindViewWrapper = new BindViewWrapper(surface);
        // With no stream yet this returns quietly, and createStreamWithGalraRio binds the surface
        // when a stream is later created.
        bindDisplayViews(stream);
    }

    /**
     * Only the surface currently bound is released; any other Surface, or a call with nothing
     * bound, does nothing.
     */
    public void unbindFromView(Surface surface) {
        if (bindViewWrapper != null && bindViewWrapper.getSurface() == surface){
            StrategyWrapper strategyWrapper = new StrategyWrapper();
            strategyWrapper.releaseANativeWindow(surface);
            bindViewWrapper = null;
        }
    }

    /**
     * Each early return leaves the surface unattached without any error: when there is no surface,
     * no stream, or a stream without a GalraRio.
     */
    protected void bindDisplayViews(Stream stream) {
        if (bindViewWrapper == null || bindViewWrapper.getSurface() == null) {
            return;
        }

        if (stream == null){
            return;
        }

        GalraRio galraRio = stream.getGalraRio();
        if (galraRio == null){
            return;
        }

        Surface surface = bindViewWrapper.getSurface();
        try {
            // The index comes from StreamPlayManager and is stored in the wrapper only after the
            // display view is created, so lastIndex stays null if creation throws.
            Long index = StreamPlayManager.getInstance().getIndex();
            galraRio.createDisplayViewWithFrame(index, surface);
            bindViewWrapper.setLastIndex(index);
        } catch (ErrorException e) {
            // Rethrown unchecked, so a failure reaches the caller of bindToView or
            // createStreamWithGalraRio.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void didReceiveDecodedVideoData(long timeStamp, long serialNo) {
        // Only the first frame after Decoding changes anything: it moves the status to Playing and
        // calls the hook. Later frames find Playing and only log, and a frame that arrives while
        // Idle is ignored.
        synchronized (videoStreamPlayerLock) {
            Log.e("dsssfff", "dsfsgrfgsgesse videoStreamPlayerStatus" + videoStreamPlayerStatus);
            if (videoStreamPlayerStatus == VideoStreamPlayerStatus.VideoStreamPlayerStatusDecoding) {
                videoStreamPlayerStatus = VideoStreamPlayerStatus.VideoStreamPlayerStatusPlaying;
                didDecodeVideoSucceed();
            }
        }
    }

    /**
     * Empty hook for subclasses, called once per play while videoStreamPlayerLock is held.
     */
    public void didDecodeVideoSucceed() {}

    /**
     * The checks use these states as follows: capture and recording need Playing, while net-adjust
     * and fluency accept Decoding or Playing.
     */
    private enum VideoStreamPlayerStatus {
        VideoStreamPlayerStatusIdle,
        VideoStreamPlayerStatusStreaming,
        VideoStreamPlayerStatusDecoding,
        VideoStreamPlayerStatusPlaying,
    }
    /**
     * Pairs the bound surface with the display index from its last successful bind.
     */
    class BindViewWrapper {
        private Surface surface;

        private Long lastIndex;

        public BindViewWrapper(Surface surface) {
            this.surface = surface;
            this.lastIndex = null;
        }

        public Surface getSurface() {
            return surface;
        }

        public Long getLastIndex() {
            return lastIndex;
        }

        public void setLastIndex(Long lastIndex) {
            this.lastIndex = lastIndex;
        }
    }

}
