/*
 * Connects the Flutter playback-player API to native PlaybackStreamPlayer objects, and sends each
 * player's events back to Flutter. create() builds a player, gives it a Surface backed by a
 * Flutter texture, and stores the player, surface and texture entry in StreamPlayManager under the
 * texture id, which Dart then uses as the player id. Every other host call looks the player up by
 * that id and completes its Result from the player's completion callback. Delegate events are
 * wrapped in pigeon messages and posted to a main-looper Handler, which calls the Flutter API.
 * setTextureRegistry and initFlutterApi must both run before create is called and before any event
 * is delivered.
 */
package com.example.stream_player_plugin;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.example.pigeon.streamplayer.Messages;

import io.flutter.Log;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.TextureRegistry;

import streamplayer.StreamPlayManager;
import streamplayer.player.PlaybackStreamPlayer;
import streamplayer.player.StreamPlayer;
import streamplayer.player.VideoStreamPlayer;

import galrario.ErrorException;
import galrario.GalraRio;
import galrario.GalraRioManager;

/**
 * 回放播放器
 */
public class PlaybackStreamPlayerExecutor implements Messages.PlaybackStreamPlayerHostApi {


    /**
     * The one shared executor. getInstance creates it on first call, and it is then reused for the
     * life of the process.
     */
    private static PlaybackStreamPlayerExecutor playbackStreamPlayerExecutor = null;

    /**
     * Zero-length array used only as the monitor for getInstance. It holds no data.
     */
    private static final byte[] getInstanceLock = new byte[0];

    /**
     * Supplied by the plugin when it attaches to the engine. create() calls createSurfaceTexture
     * on it, so it has to be set before the first create.
     */
    private TextureRegistry textureRegistry;

    public void setTextureRegistry(TextureRegistry textureRegistry) {
        this.textureRegistry = textureRegistry;
    }

    /**
     * The null check and the construction both happen inside the lock, so callers racing on first
     * use all get the same instance. The field is only ever set inside the lock, so the read on
     * the return line sees that one object.
     */
    public static PlaybackStreamPlayerExecutor getInstance(){
        synchronized (getInstanceLock) {
            if(playbackStreamPlayerExecutor == null){
                playbackStreamPlayerExecutor = new PlaybackStreamPlayerExecutor();
            }
        }
        return playbackStreamPlayerExecutor;
    }

    /**
     * Stays null until initFlutterApi runs. The main-thread handler uses it for every event, so
     * events delivered before initialisation would have no target.
     */
    private Messages.PlaybackStreamPlayerFlutterApi playbackStreamPlayerFlutterApi;

    /**
     * Only the first messenger is kept. Later calls, even with a different messenger, leave the
     * existing Flutter API in place.
     */
    public void initFlutterApi(BinaryMessenger binaryMessenger) {
        if(null == playbackStreamPlayerFlutterApi){
            playbackStreamPlayerFlutterApi = new Messages.PlaybackStreamPlayerFlutterApi(binaryMessenger);
        }
    }

    @Override
    public Messages.StreamPlayerMessage create() {
        // A new player for each call. Its id comes from the texture entry created below, not from
        // the player itself.
        PlaybackStreamPlayer player = new PlaybackStreamPlayer();
        // Each delegate callback follows the same pattern: look up the player's id, build the
        // matching pigeon message, and queue it on mHandler under its own what-code. If the lookup
        // gives null, the event is dropped. That happens for a player not yet saved to the manager
        // (create saves it only after bindToView) or one already removed by dispose.
        player.addDelegate(new PlaybackStreamPlayer.PlaybackStreamPlayerDelegate() {
            @Override
            public void playbackStreamPlayerWillStream(PlaybackStreamPlayer player) {
                Log.e("test","UMSCloudDeviceInfoManager  Flutter playbackStreamPlayerWillStream");
                Long id =  StreamPlayManager.getInstance().getStreamPlayerIdWithPlayer(player);
                if (id == null){return;}
                Messages.StreamPlayerMessage.Builder builder = new Messages.StreamPlayerMessage.Builder();
                builder.setPlayerId(id);
                // obtainMessage carries both the event code and the built message. handleMessage
                // later uses the code to choose the cast and the Flutter API method.
                Message message = mHandler.obtainMessage(WillStream,  builder.build());
                mHandler.sendMessage(message);
            }

            @Override
            public void playbackStreamPlayerDidDecodeSucceed(PlaybackStreamPlayer player) {
                Log.e("test","UMSCloudDeviceInfoManager  Flutter playbackStreamPlayerDidDecodeSucceed");
                Long id =  StreamPlayManager.getInstance().getStreamPlayerIdWithPlayer(player);
                if (id == null){return;}
                Messages.StreamPlayerMessage.Builder builder = new Messages.StreamPlayerMessage.Builder();
                builder.setPlayerId(id);
                Message message = mHandler.obtainMessage(DecodeSucceed,  builder.build());
                mHandler.sendMessage(message);
            }

            @Override
            public void playbackStreamPlayerDidReceiveDecodedVideoData(PlaybackStreamPlayer player, long width, long height) {
                Log.e("test","UMSCloudDeviceInfoManager  Flutter playbackStreamPlayerDidReceiveDecodedVideoData   width = "+ width +"   height = "+ height);
                Long id =  StreamPlayManager.getInstance().getStreamPlayerIdWithPlayer(player);
                if (id == null){return;}
                Messages.StreamPlayerDecodedVideoDataMessage.Builder builder = new Messages.StreamPlayerDecodedVideoDataMessage.Builder();
                builder.setPlayerId(id);
                builder.setWidth(width);
                builder.setHeight(height);
                Message message = mHandler.obtainMessage(ReceiveDecodedVideoData,  builder.build());
                mHandler.sendMessage(message);
            }

            @Override
            public void playbackStreamPlayerDidReceiveDecodedAudioData(PlaybackStreamPlayer player, int length) {
                Log.e("test","UMSCloudDeviceInfoManager  Flutter playbackStreamPlayerDidReceiveDecodedAudioData   length = "+ length);
                Long id =  StreamPlayManager.getInstance().getStreamPlayerIdWithPlayer(player);
                if (id == null){return;}
                Messages.StreamPlayerDecodedAudioDataMessage.Builder builder = new Messages.StreamPlayerDecodedAudioDataMessage.Builder();
                builder.setPlayerId(id);
                // Widens the int length to the long field by a string round trip, which keeps the
                // value. For example, 1024 becomes "1024" and then 1024L.
                builder.setLength(Long.parseLong(String.valueOf(length)));
                Message message = mHandler.obtainMessage(ReceiveDecodedAudioData,  builder.build());
                mHandler.sendMessage(message);
            }

            @Override
            public void playbackStreamPlayerDidReceiveRmErrorReport(PlaybackStreamPlayer player, int errorCode) {
                Log.e("rm-error"," UMSCloudDeviceInfoManager  Flutter playbackStreamPlayerDidReceiveDecodedAudioData   errorCode = "+ errorCode);

                Long id =  StreamPlayManager.getInstance().getStreamPlayerIdWithPlayer(player);
                if (id == null){return;}
                Messages.StreamPlayerRmErrorReportMessage.Builder builder = new Messages.StreamPlayerRmErrorReportMessage.Builder();
                builder.setPlayerId(id);
                // Same widening as for the audio length. An errorCode of -3 becomes "-3" and then
                // -3L, so the sign survives.
                builder.setErrorCode(Long.parseLong(String.valueOf(errorCode)));
                Message message = mHandler.obtainMessage(ReceiveRmError,  builder.build());
                mHandler.sendMessage(message);
            }
        });

        // Each player gets its own texture. The entry's id serves both as the Flutter Texture
        // widget id and as the key used in every StreamPlayManager lookup.
        TextureRegistry.SurfaceTextureEntry entry = textureRegistry.createSurfaceTexture();

        SurfaceTexture surfaceTexture = entry.surfaceTexture();

        // Frames the player draws into this Surface go to the SurfaceTexture, and Flutter shows
        // them in the texture with the same id.
        Surface surface = new Surface(surfaceTexture);

        long id = entry.id();

        // The player is bound to the surface before it is registered. Delegate events raised in
        // this window find no id and are dropped.
        player.bindToView(surface);

        // The surface, entry and player are stored under the same id. dispose removes all three,
        // so any new per-player state should be saved and removed in the same pairs.
        StreamPlayManager.getInstance().saveSurface(id,surface);
        StreamPlayManager.getInstance().saveSurfaceTextureEntry(id,entry);
        StreamPlayManager.getInstance().saveStreamPlayer(id, player);
        Log.e("回放","UMSCloudDeviceInfoManager create =" + id);
        Log.e("UMSCloudDeviceInfoManager","UMSCloudDeviceInfoManager 创建回放streamplayer = " + id);
        // Only the id goes back to Dart. Every later call on this player sends this value as its
        // player id.
        return new Messages.StreamPlayerMessage.Builder().setPlayerId(id).build();
    }

    @Override
    public void dispose(Messages.StreamPlayerMessage streamPlayerMessage) {
        // The player and its surface are both fetched by id so the player can be unbound from that
        // exact surface before any entry is removed from the manager.
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        Surface surface = StreamPlayManager.getInstance().getSurface(streamPlayerMessage.getPlayerId());
        ((VideoStreamPlayer) streamPlayer).unbindFromView(surface);

        // Removal happens after the unbind. Removing first would leave nothing to look up when
        // unbinding.
        StreamPlayManager.getInstance().removeSurface(streamPlayerMessage.getPlayerId());
        StreamPlayManager.getInstance().removeSurfaceTextureEntry(streamPlayerMessage.getPlayerId());
        StreamPlayManager.getInstance().removeStreamPlayer(streamPlayerMessage.getPlayerId());

        Log.e("回放","UMSCloudDeviceInfoManager dispose");
    }

    @Override
    public void play(Messages.StreamPlayerPlayMessage streamPlayerPlayMessage, Messages.Result<Void> result) {
        Log.e("回放","UMSCloudDeviceInfoManager play =" + streamPlayerPlayMessage.getPlayerId());

        // play works through the shared StreamPlayer type, while most other calls cast to
        // PlaybackStreamPlayer.
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerPlayMessage.getPlayerId());
        // The GalraRio passed in is looked up by the Dart-side strategy id. The Result is
        // completed only when the player calls back, not when this method returns.
        streamPlayer.playWithGalraRio(GalraRioManager.getInstance().getGalraRioWithStrategyId(streamPlayerPlayMessage.getGalraRioId())
        , new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                // A non-null error fails the Dart future with that error. Otherwise it completes
                // with null, since play returns no value.
                if (error != null){
                    Log.e("UMSCloudDeviceInfoManager","UMSCloudDeviceInfoManager 回放  play error = " + error.getMessage());
                    result.error(error);
                }else{
                    Log.e("UMSCloudDeviceInfoManager","UMSCloudDeviceInfoManager 回放  play success");
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void stop(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        Log.e("回放","UMSCloudDeviceInfoManager stop start");
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        // The Dart future waits until the player reports that it has stopped. error or success is
        // chosen by whether the callback's error is non-null.
        streamPlayer.stopWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                    Log.e("回放","UMSCloudDeviceInfoManager stop error");
                } else {
                    result.success(null);
                    Log.e("回放","UMSCloudDeviceInfoManager stop end");
                }
            }
        });
    }

    @Override
    public void turnOnSound(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        // The cast assumes the id came from this executor's create, which always stores a
        // PlaybackStreamPlayer. An id made by another executor would fail this cast.
        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        // Same completion pattern as stop: the callback's error fails the Result, and otherwise it
        // succeeds with null.
        streamPlayer.turnOnSoundWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                } else {
                    result.success(null);
                }
            }
        });

    }

    @Override
    public void turnOffSound(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        streamPlayer.turnOffSoundWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                } else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void captureScreen(Messages.StreamPlayerCaptureScreenMessage streamPlayerCaptureScreenMessage, Messages.Result<Void> result) {
        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerCaptureScreenMessage.getPlayerId());
        // The file path is passed through exactly as Dart sent it. No check or normalisation is
        // done here.
        streamPlayer.captureScreenAtFilePath(streamPlayerCaptureScreenMessage.getFilePath(),new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                } else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void startRecordScreen(Messages.StreamPlayerRecordScreenMessage streamPlayerRecordScreenMessage, Messages.Result<Void> result) {
        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerRecordScreenMessage.getPlayerId());
        // Recording starts at the given path. The matching stopRecordScreen call is needed to end
        // it.
        streamPlayer.startRecordScreenAtFilePath(streamPlayerRecordScreenMessage.getFilePath(), new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                } else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void stopRecordScreen(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        streamPlayer.stopRecordScreenWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                } else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void pause(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        Log.e("回放","UMSCloudDeviceInfoManager pause =" + streamPlayerMessage.getPlayerId());

        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        // Pause, resume, seek and speed changes all use the same lookup, cast and
        // callback-to-Result pattern.
        streamPlayer.pauseWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    Log.e("回放","UMSCloudDeviceInfoManager pause error");
                    result.error(error);
                } else {
                    Log.e("回放","UMSCloudDeviceInfoManager pause success");
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void resume(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        streamPlayer.resumeWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                } else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void seekToTime(Messages.StreamPlayerSeekToTimeMessage streamPlayerSeekToTimeMessage, Messages.Result<Void> result) {
        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerSeekToTimeMessage.getPlayerId());
        // The time value goes to the player unchanged. Its unit is whatever the Dart side and the
        // player agree on.
        streamPlayer.seekToTime(streamPlayerSeekToTimeMessage.getTime(),new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                } else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void setPlaybackSpeed(Messages.StreamPlayerSetPlaybackSpeedMessage streamPlayerSetPlaybackSpeedMessage, Messages.Result<Void> result) {
        GalraRio.PlaybackSpeed playbackSpeed;

        // Maps the pigeon speed enum to the GalraRio enum. For example, X2 becomes TWOXSPEED and
        // HALF becomes HALFSPEED. Any value not listed here falls through to NORMAL.
        switch (streamPlayerSetPlaybackSpeedMessage.getSpeed()){
            case QUARTER:
                playbackSpeed = GalraRio.PlaybackSpeed.QUARTERSPEED;
                break;
            case HALF:
                playbackSpeed = GalraRio.PlaybackSpeed.HALFSPEED;
                break;
            case X2:
                playbackSpeed = GalraRio.PlaybackSpeed.TWOXSPEED;
                break;
            case X4:
                playbackSpeed = GalraRio.PlaybackSpeed.FOURXSPEED;
                break;
            default:
                playbackSpeed = GalraRio.PlaybackSpeed.NORMAL;
                break;
        }
        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerSetPlaybackSpeedMessage.getPlayerId());
        // The mapped speed is applied only after the mapping is done. A speed Dart does not
        // recognise therefore plays at normal speed rather than failing.
        streamPlayer.setPlaybackSpeed(playbackSpeed,new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                } else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void getPlayTime(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Long> result) {
        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        streamPlayer.getPlayTimeWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                } else {
                    // On success, data is cast to Long and unboxed, so the player has to hand back
                    // a Long. A null or a different type would throw inside the callback instead
                    // of completing the Result.
                    result.success(((Long) data).longValue());
                }
            }
        });
    }

    @Override
    public void setPictureFluency(Messages.StreamPlayerSetPictureFluencyMessage streamPlayerSetPictureFluencyMessage, Messages.Result<Void> result) {
        PlaybackStreamPlayer streamPlayer = (PlaybackStreamPlayer) StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerSetPictureFluencyMessage.getPlayerId());
        // The fluency flag from Dart is passed through as is. Its meaning is defined by the
        // player.
        streamPlayer.setPictureFluencyWithCompletion(streamPlayerSetPictureFluencyMessage.getIsFluencyOptimization(),new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object data, ErrorException error) {
                if (error != null) {
                    result.error(error);
                } else {
                    result.success(null);
                }
            }
        });
    }

    //发送消息给flutter端
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        // Runs on the main looper, because mHandler was built with Looper.getMainLooper(). Flutter
        // API calls are therefore always made from the main thread, whatever thread queued the
        // event. Each reply callback only writes a log entry.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case WillStream:
                    // msg.obj is cast according to the what-code. Each code has to be posted with
                    // the matching message type from the delegate.
                    final Messages.StreamPlayerMessage streamPlayerMessage = (Messages.StreamPlayerMessage) msg.obj;
                    playbackStreamPlayerFlutterApi.playbackStreamPlayerWillStream(streamPlayerMessage, new Messages.PlaybackStreamPlayerFlutterApi.Reply<Void>() {
                        @Override
                        public void reply(Void reply) {
                            Log.e("回放", "UMSCloudDeviceInfoManager WillStream");
                        }
                    });
                    break;
                case DecodeSucceed:
                    final Messages.StreamPlayerMessage streamPlayerMessage1 = (Messages.StreamPlayerMessage) msg.obj;
                    playbackStreamPlayerFlutterApi.playbackStreamPlayerDidDecodeSucceed(streamPlayerMessage1, new Messages.PlaybackStreamPlayerFlutterApi.Reply<Void>() {
                        @Override
                        public void reply(Void reply) {
                            Log.e("回放", "UMSCloudDeviceInfoManager DecodeSucceed");
                        }
                    });
                    break;
                case ReceiveDecodedVideoData:
                    // Video events carry the width and height message type rather than the plain
                    // player message.
                    final Messages.StreamPlayerDecodedVideoDataMessage streamPlayerDecodedVideoDataMessage = (Messages.StreamPlayerDecodedVideoDataMessage) msg.obj;
                    playbackStreamPlayerFlutterApi.playbackStreamPlayerDidReceiveDecodedVideoData(streamPlayerDecodedVideoDataMessage, new Messages.PlaybackStreamPlayerFlutterApi.Reply<Void>() {
                        @Override
                        public void reply(Void reply) {
                            Log.e("回放", "UMSCloudDeviceInfoManager ReceiveDecodedVideoData");
                        }
                    });
                    break;
                case ReceiveDecodedAudioData:
                    final Messages.StreamPlayerDecodedAudioDataMessage streamPlayerDecodedAudioDataMessage = (Messages.StreamPlayerDecodedAudioDataMessage) msg.obj;
                    playbackStreamPlayerFlutterApi.playbackStreamPlayerDidReceiveDecodedAudioData(streamPlayerDecodedAudioDataMessage, new Messages.PlaybackStreamPlayerFlutterApi.Reply<Void>() {
                        @Override
                        public void reply(Void reply) {
                            Log.e("回放", "UMSCloudDeviceInfoManager ReceiveDecodedVideoData");
                        }
                    });
                    break;
                case ReceiveRmError:
                    final Messages.StreamPlayerRmErrorReportMessage streamPlayerRmErrorReportMessage = (Messages.StreamPlayerRmErrorReportMessage) msg.obj;
                    playbackStreamPlayerFlutterApi.playbackStreamPlayerDidReceiveRmErrorReport(streamPlayerRmErrorReportMessage, new Messages.PlaybackStreamPlayerFlutterApi.Reply<Void>() {
                        @Override
                        public void reply(Void reply) {
                            Log.e("RM报错", "UMSCloudDeviceInfoManager rm-error");
                        }
                    });
                    break;
                // Codes not handled above go to the base Handler. The five codes below are the
                // only ones the delegate posts.
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    //监听
    private static final int DecodeSucceed = 1;
    /**
     * What-codes shared by the delegate and handleMessage. They must stay distinct, or events
     * would be cast to the wrong message type.
     */
    private static final int ReceiveDecodedVideoData = 2;
    private static final int ReceiveDecodedAudioData = 3;
    private static final int WillStream = 4;
    private static final int ReceiveRmError = 5;

}
