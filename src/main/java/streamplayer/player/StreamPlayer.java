/*
 * Opens and closes a stream on worker threads and reports each result through a callback, with
 * status moving among Idle, Streaming, Playing and Stopping under streamPlayerLock. Play builds
 * the stream through createStreamWithGalraRio, then calls configDelegate and willStream, all under
 * the lock, so subclasses hook in before the open starts. Stop may begin from Streaming or
 * Playing; when it succeeds it clears the stream field and returns to Idle.
 */
package streamplayer.player;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import streamplayer.stream.Stream;

import galrario.ErrorException;
import galrario.GalraRio;

public class StreamPlayer {

    /**
     * Set by play and cleared by a successful stop; subclasses cast it to their own stream type.
     */
    protected Stream stream;

    private final byte[] streamPlayerLock = new byte[0];

    protected StreamPlayerStatus streamPlayerStatus = StreamPlayerStatus.StreamPlayerStatusIdle;

    public interface StreamPlayerCallBack {

        void onCallBack(Object object, ErrorException error);
    }

    public enum StreamPlayerStatus {
        StreamPlayerStatusIdle, //静止
        StreamPlayerStatusStreaming, //正在连接流
        StreamPlayerStatusPlaying,//正在播放

        StreamPlayerStatusStopping
    }

    /**
     * Early rejections call back on the caller's thread with the lock held, while open results
     * arrive on a pool thread.
     */
    public void playWithGalraRio(GalraRio galraRio, StreamPlayerCallBack callBack) {
        synchronized(streamPlayerLock) {
            if (galraRio == null) {
                callBack.onCallBack(null, new ErrorException(-1, "启流策略为空"));
                return;
            }

            if (streamPlayerStatus != StreamPlayerStatus.StreamPlayerStatusIdle) {
                callBack.onCallBack(null, new ErrorException(-1, "已经在播放了"));
                return;
            }

            this.stream = createStreamWithGalraRio(galraRio);
            Log.e("tdfs", "UMSCloudDeviceInfoManager playWithGalraRio stream = " + stream);
            configDelegate();
            // Overrides must call super, because the check after the open expects Streaming and
            // otherwise drops the result with no callback.
            willStream();
        }


        ExecutorService executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executorService.execute(() -> {
            try {

                stream.openStreamWithError();

                synchronized(streamPlayerLock) {
                    // A stop that ran meanwhile has closed the stream: as with -101, no callback.
                    if (streamPlayerStatus != StreamPlayerStatus.StreamPlayerStatusStreaming) {
                        return;
                    }
                    streamPlayerStatus = StreamPlayerStatus.StreamPlayerStatusPlaying;
                    callBack.onCallBack(null, null);
                }

            } catch (ErrorException e) {
                synchronized (streamPlayerLock) {
                    // The stream reports it was closed during the open; status is left to the stop
                    // that closed it.
                    if (e.getCode() == Stream.StreamHasClosedErrorCode) {
                        return;
                    } else {
                        streamPlayerStatus = StreamPlayerStatus.StreamPlayerStatusIdle;
                        callBack.onCallBack(null, e);
                    }
                }
            } catch (NullPointerException e) {
                synchronized(streamPlayerLock) {
                    streamPlayerStatus = StreamPlayerStatus.StreamPlayerStatusIdle;
                    Log.e("UMS", "playWithGalraRio 空指针");
                    callBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        });
        executorService.shutdown();
    }

    public void configDelegate() {

    }

    public void willStream() {
        streamPlayerStatus = StreamPlayerStatus.StreamPlayerStatusStreaming;
    }

    protected Stream createStreamWithGalraRio(GalraRio galraRio){
        return new Stream(galraRio);
    }

    public void stopWithCompletion(StreamPlayerCallBack callBack) {
        synchronized(streamPlayerLock) {
            // Only Idle and Stopping are refused, so a stop can interrupt an open that is still
            // Streaming.
            if (streamPlayerStatus == StreamPlayerStatus.StreamPlayerStatusIdle) {
                Log.e("tdfs", "UMSCloudDeviceInfoManager stopWithCompletion 已经停止播放了 stream = " + stream);
                callBack.onCallBack(null, new ErrorException(-1, "已经停止播放了"));
                return;
            } else if (streamPlayerStatus == StreamPlayerStatus.StreamPlayerStatusStopping) {
                Log.e("tdfs", "UMSCloudDeviceInfoManager stopWithCompletion 正在停止播放 stream = " + stream);
                callBack.onCallBack(null, new ErrorException(-1, "正在停止播放"));
                return;
            }

            streamPlayerStatus = StreamPlayerStatus.StreamPlayerStatusStopping;
        }


        ExecutorService executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        executorService.execute(() -> {
            try {
                // Snapshot, so that the close and the clear below act on the same object even if
                // the field changes.
                Stream theStream = stream;

                Log.e("tdfs", "UMSCloudDeviceInfoManager stopWithCompletion start closeStreamWithError stream = " + stream);
                theStream.closeStreamWithError();

                synchronized(streamPlayerLock) {
                    // Clears the field only if it still holds the stream that was just closed.
                    if (theStream == stream) {
                        stream = null;
                    }

                    Log.e("tdfs", "UMSCloudDeviceInfoManager stopWithCompletion stream = " + stream);
                    streamPlayerStatus = StreamPlayerStatus.StreamPlayerStatusIdle;
                    callBack.onCallBack(null, null);
                }
            } catch (ErrorException e) {
                synchronized(streamPlayerLock) {
                    // A failed close sets Playing, whatever state the stop began in, so play stays
                    // refused until a stop succeeds.
                    streamPlayerStatus = StreamPlayerStatus.StreamPlayerStatusPlaying;
                    callBack.onCallBack(null, e);
                }
            } catch (NullPointerException e) {
                synchronized(streamPlayerLock) {
                    // Reached when stream is null and the close throws; status goes back to Idle
                    // and the caller gets code -1.
                    streamPlayerStatus = StreamPlayerStatus.StreamPlayerStatusIdle;
                    Log.e("UMS", "stopWithCompletion 空指针");
                    callBack.onCallBack(null, new ErrorException(-1, "空指针"));
                }
            }
        });
        executorService.shutdown();
    }


}
