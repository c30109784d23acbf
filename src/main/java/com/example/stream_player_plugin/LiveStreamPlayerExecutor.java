/*
 * Connects Flutter host calls to native live stream players and sends player events back to
 * Flutter. create builds a LiveStreamPlayer, attaches a delegate, binds the player to a Surface
 * over a new Flutter SurfaceTexture, and stores the player, surface and texture entry in
 * StreamPlayManager under the texture entry id, which it returns as the player id. The other host
 * calls look the player up by that id and complete their Flutter Result from the player's
 * callback. Delegate events are posted to a main-looper Handler, which forwards them to the
 * Flutter API. For this reason setTextureRegistry must run before create, and initFlutterApi must
 * run before any event arrives.
 */
package com.example.stream_player_plugin;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.example.pigeon.streamplayer.Messages;

import io.flutter.Log;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.TextureRegistry;

import streamplayer.StreamPlayManager;
import streamplayer.player.LiveStreamPlayer;
import streamplayer.player.StreamPlayer;
import streamplayer.player.VideoStreamPlayer;

import galrario.ErrorException;
import galrario.GalraRio;
import galrario.GalraRioManager;

/**
 * Shared host-side implementation of the generated LiveStreamPlayerHostApi. Every player uses the
 * one texture registry and Flutter API stored here, and all per-player state lives in
 * StreamPlayManager, keyed by player id.
 */
public class LiveStreamPlayerExecutor implements Messages.LiveStreamPlayerHostApi{

    /**
     * Lazily created single instance. It is only ever assigned inside getInstance while
     * getInstanceLock is held.
     */
    private static LiveStreamPlayerExecutor liveStreamPlayerExecutor;
    /**
     * Empty array used purely as a monitor object for instance creation.
     */
    private static final byte[] getInstanceLock = new byte[0];

    /**
     * Used by create to allocate one SurfaceTexture per player. A later call replaces it for all
     * players created afterwards.
     */
    private TextureRegistry textureRegistry;
    public void setTextureRegistry(TextureRegistry textureRegistry){
        this.textureRegistry = textureRegistry;
    }

    /**
     * Returns the one shared executor and creates it on the first call.
     */
    public static LiveStreamPlayerExecutor getInstance()
    {
        // Every call takes the lock, so two threads racing on the first call cannot each build
        // their own instance.
        synchronized (getInstanceLock)
        {
            if (liveStreamPlayerExecutor == null)
                liveStreamPlayerExecutor = new LiveStreamPlayerExecutor();

            return liveStreamPlayerExecutor;
        }
    }

    /**
     * Outgoing channel to Dart. The handler uses it for every delegate event, and initFlutterApi
     * sets it only once.
     */
    private Messages.LiveStreamPlayerFlutterApi liveStreamPlayerFlutterApi;

    /**
     * The four constants are Handler message codes that pair each delegate callback with a case in
     * handleMessage. Their values only need to differ from one another.
     */
    private static final int DecodeSucceed = 1;
    private static final int ReceiveDecodedVideoData = 2;
    private static final int ReceiveDecodedAudioData = 3;
    private static final int WillStream = 4;


    // Forwards player delegate events to the Flutter side on the main thread.
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        // Runs on the main thread. Each case casts msg.obj to the message type that the matching
        // delegate callback built, so a code and its obj type must stay paired. Flutter's replies
        // are only logged and change no state.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DecodeSucceed: {
                    Messages.StreamPlayerMessage streamPlayerMessage = (Messages.StreamPlayerMessage)msg.obj;

                    // The reply arrives once Dart has handled the event. Nothing waits on it.
                    liveStreamPlayerFlutterApi.liveStreamPlayerDidDecodeSucceed(streamPlayerMessage, new Messages.LiveStreamPlayerFlutterApi.Reply<Void>() {
                        @Override
                        public void reply(Void reply) {
                            Log.e("实况",  "UMSCloudDeviceInfoManager DecodeSucceed");
                        }
                    });

                    break;
                }

                case ReceiveDecodedVideoData: {
                    Messages.StreamPlayerDecodedVideoDataMessage streamPlayerPlayMessage = (Messages.StreamPlayerDecodedVideoDataMessage)msg.obj;

                    liveStreamPlayerFlutterApi.liveStreamPlayerDidReceiveDecodedVideoData(streamPlayerPlayMessage, new Messages.LiveStreamPlayerFlutterApi.Reply<Void>() {
                        @Override
                        public void reply(Void reply) {
                            Log.e("实况",  "UMSCloudDeviceInfoManager ReceiveDecodedVideoData");
                        }
                    });

                    break;
                }

                case ReceiveDecodedAudioData: {
                    Messages.StreamPlayerDecodedAudioDataMessage streamPlayerPlayMessage = (Messages.StreamPlayerDecodedAudioDataMessage)msg.obj;

                    liveStreamPlayerFlutterApi.liveStreamPlayerDidReceiveDecodedAudioData(streamPlayerPlayMessage, new Messages.LiveStreamPlayerFlutterApi.Reply<Void>() {
                        @Override
                        public void reply(Void reply) {
                            Log.e("实况",  "UMSCloudDeviceInfoManager ReceiveDecodedVideoData");
                        }
                    });

                    break;
                }

                case WillStream: {
                    Messages.StreamPlayerMessage streamPlayerMessage = (Messages.StreamPlayerMessage)msg.obj;

                    liveStreamPlayerFlutterApi.liveStreamPlayerWillStream(streamPlayerMessage, new Messages.LiveStreamPlayerFlutterApi.Reply<Void>() {
                        @Override
                        public void reply(Void reply) {
                            Log.e("实况",  "UMSCloudDeviceInfoManager WillStream");
                        }
                    });

                    break;
                }

                // Codes other than the four above go to the base Handler, whose default
                // handleMessage does nothing.
                default:
                    super.handleMessage(msg);
            }
        }

    };

    /**
     * Only the first messenger is used. Later calls keep the existing Flutter API even if they
     * pass a different messenger.
     */
    public void initFlutterApi(BinaryMessenger messenger)
    {
        if (liveStreamPlayerFlutterApi == null)
        {
            liveStreamPlayerFlutterApi = new Messages.LiveStreamPlayerFlutterApi(messenger);
        }
    }

    /**
     * Builds and registers one player and returns its id. The id is the Flutter texture entry id,
     * so the Dart side receives one number that names both the player and its texture.
     */
    @Override
    public Messages.StreamPlayerMessage create() {

        LiveStreamPlayer player = new LiveStreamPlayer();
        // Every callback follows the same steps: map the player back to its id, build the matching
        // Flutter message, and post it to mHandler. This moves the Flutter call off whatever
        // thread the player reports on and onto the main thread.
        player.addDelegate(new LiveStreamPlayer.LiveStreamPlayerDelegate() {
            @Override
            public void liveStreamPlayerWillStream(LiveStreamPlayer player) {

                Log.e("test","UMSCloudDeviceInfoManager  Flutter liveStreamPlayerWillStream");

                // Reverse lookup from player to id. It must run inside the callback because the id
                // is only known after create saves the player.
                Long streamPlayerId = StreamPlayManager.getInstance().getStreamPlayerIdWithPlayer(player);

                // The lookup returns null when the player is not registered, for example when an
                // event fires after dispose has removed it or before saveStreamPlayer below has
                // run. Such events are dropped.
                if (streamPlayerId == null)
                    return;

                Messages.StreamPlayerMessage.Builder messageBuilder = new Messages.StreamPlayerMessage.Builder();
                messageBuilder.setPlayerId(streamPlayerId);

                // obtainMessage takes a pooled Message with what set to WillStream and obj set to
                // the built message, which handleMessage casts back.
                Message message = mHandler.obtainMessage(WillStream, messageBuilder.build());
                mHandler.sendMessage(message);

            }

            @Override
            public void liveStreamPlayerDidDecodeSucceed(LiveStreamPlayer player) {

                Log.e("test","UMSCloudDeviceInfoManager  Flutter liveStreamPlayerDidDecodeSucceed");

                Long streamPlayerId = StreamPlayManager.getInstance().getStreamPlayerIdWithPlayer(player);

                if (streamPlayerId == null)
                    return;

                Messages.StreamPlayerMessage.Builder messageBuilder = new Messages.StreamPlayerMessage.Builder();
                messageBuilder.setPlayerId(streamPlayerId);

                Message message = mHandler.obtainMessage(DecodeSucceed, messageBuilder.build());
                mHandler.sendMessage(message);

            }

            @Override
            public void liveStreamPlayerDidReceiveDecodedVideoDataWithWidthHeight(LiveStreamPlayer player, long width, long height) {

                Log.e("test","UMSCloudDeviceInfoManager  Flutter liveStreamPlayerDidReceiveDecodedVideoDataWithWidthHeight   width = " + width + "   height = " + height);

                Long streamPlayerId = StreamPlayManager.getInstance().getStreamPlayerIdWithPlayer(player);

                if (streamPlayerId == null)
                    return;

                // The width and height are forwarded exactly as the player reported them, for
                // example 1280 and 720.
                Messages.StreamPlayerDecodedVideoDataMessage.Builder messageBuilder = new Messages.StreamPlayerDecodedVideoDataMessage.Builder();
                messageBuilder.setPlayerId(streamPlayerId);
                messageBuilder.setWidth(width);
                messageBuilder.setHeight(height);

                Message message = mHandler.obtainMessage(ReceiveDecodedVideoData, messageBuilder.build());
                mHandler.sendMessage(message);
            }

            @Override
            public void liveStreamPlayerDidReceiveDecodedAudioDataWithLength(LiveStreamPlayer player, int length) {

                Log.e("test","UMSCloudDeviceInfoManager  Flutter liveStreamPlayerDidReceiveDecodedAudioDataWithLength   length = " + length);

                Long streamPlayerId = StreamPlayManager.getInstance().getStreamPlayerIdWithPlayer(player);

                if (streamPlayerId == null)
                    return;

                Messages.StreamPlayerDecodedAudioDataMessage.Builder messageBuilder = new Messages.StreamPlayerDecodedAudioDataMessage.Builder();
                messageBuilder.setPlayerId(streamPlayerId);
                // The message field is a long, so the int length is widened. For example, 4096
                // becomes 4096L with no loss.
                messageBuilder.setLength((long)length);

                Message message = mHandler.obtainMessage(ReceiveDecodedAudioData, messageBuilder.build());
                mHandler.sendMessage(message);

            }
        });

        // Each player gets its own texture entry. The entry's id becomes the key for all three
        // StreamPlayManager records below and the value returned to Flutter.
        TextureRegistry.SurfaceTextureEntry surfaceTextureEntry = textureRegistry.createSurfaceTexture();
        SurfaceTexture surfaceTexture = surfaceTextureEntry.surfaceTexture();
        // Wraps the SurfaceTexture in a Surface that the native player can render into.
        Surface surface = new Surface(surfaceTexture);


        long plugin_strategy_id = surfaceTextureEntry.id();

        // Binding happens before registration, so the player is already attached to its surface
        // once other host calls can find it by id.
        player.bindToView(surface);

        // The exact Surface instance is kept because dispose must unbind the player from the same
        // Surface it was bound to.
        StreamPlayManager.getInstance().saveSurface(plugin_strategy_id,surface);

        // The texture entry is stored as well, which keeps it reachable by id for as long as the
        // player exists.
        StreamPlayManager.getInstance().saveSurfaceTextureEntry(plugin_strategy_id, surfaceTextureEntry);
        // Registering the player last means delegate events raised before this point find no id
        // and are dropped by the null checks above.
        StreamPlayManager.getInstance().saveStreamPlayer(plugin_strategy_id,player);

        Log.e("实况",  "UMSCloudDeviceInfoManager 创建实况streamplayer = "+plugin_strategy_id);

        Messages.StreamPlayerMessage.Builder messageBuilder = new Messages.StreamPlayerMessage.Builder();
        messageBuilder.setPlayerId(plugin_strategy_id);

        return messageBuilder.build();
    }

    @Override
    public void dispose(Messages.StreamPlayerMessage message) {

        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(message.getPlayerId());
        Surface surface = StreamPlayManager.getInstance().getSurface(message.getPlayerId());

        ((VideoStreamPlayer)streamPlayer).unbindFromView(surface);

        // Removal comes after unbinding because unbinding needs the stored Surface. Once removed,
        // that id no longer resolves for later calls.
        StreamPlayManager.getInstance().removeSurface(message.getPlayerId());
        StreamPlayManager.getInstance().removeSurfaceTextureEntry(message.getPlayerId());
        StreamPlayManager.getInstance().removeStreamPlayer(message.getPlayerId());

        Log.e("实况",  "UMSCloudDeviceInfoManager dispose");
    }

    @Override
    public void play(@NonNull Messages.StreamPlayerPlayMessage message, @NonNull Messages.Result<Void> result) {
        Log.e("实况",  "UMSCloudDeviceInfoManager 实况  play= " + message.getPlayerId());

        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(message.getPlayerId());

        // The GalraRio object is fetched from its own manager by id and handed to the player
        // unchanged.
        GalraRio strategy = GalraRioManager.getInstance().getGalraRioWithStrategyId(message.getGalraRioId());

        Log.e("实况",  "UMSCloudDeviceInfoManager 实况  play= " + message.getPlayerId() + " strategy = " +strategy);

        // The callback completes the result exactly once, with the player's ErrorException on
        // failure or null on success.
        streamPlayer.playWithGalraRio(strategy, new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object param, ErrorException error) {
                Log.e("实况",  "UMSCloudDeviceInfoManager 实况  onCallBack = " + String.valueOf(strategy));
                if (error != null)
                {
                    Log.e("实况",  "UMSCloudDeviceInfoManager 实况  play error = " + error.getMessage());
                    result.error(error);
                }
                else {
                    Log.e("实况",  "UMSCloudDeviceInfoManager 实况  play success");
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void stop(@NonNull Messages.StreamPlayerMessage message, @NonNull Messages.Result<Void> result) {
        Log.e("实况",  "UMSCloudDeviceInfoManager 实况  stop= " + message.getPlayerId());
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(message.getPlayerId());

        streamPlayer.stopWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object param, ErrorException error) {
                Log.e("实况",  "UMSCloudDeviceInfoManager 实况  stop end");
                if (error != null)
                {
                    result.error(error);
                }
                else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void turnOnSound(@NonNull Messages.StreamPlayerMessage message, @NonNull Messages.Result<Void> result) {
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(message.getPlayerId());

        ((LiveStreamPlayer)streamPlayer).turnOnSoundWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object param, ErrorException error) {
                if (error != null)
                {
                    result.error(error);
                }
                else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void turnOffSound(@NonNull Messages.StreamPlayerMessage message, @NonNull Messages.Result<Void> result) {
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(message.getPlayerId());

        ((LiveStreamPlayer)streamPlayer).turnOffSoundWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object param, ErrorException error) {
                if (error != null)
                {
                    result.error(error);
                }
                else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void captureScreen(@NonNull Messages.StreamPlayerCaptureScreenMessage message, @NonNull Messages.Result<Void> result) {
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(message.getPlayerId());

        ((LiveStreamPlayer)streamPlayer).captureScreenAtFilePath(message.getFilePath(), new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object param, ErrorException error) {
                if (error != null)
                {
                    result.error(error);
                }
                else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void startRecordScreen(@NonNull Messages.StreamPlayerRecordScreenMessage message, @NonNull Messages.Result<Void> result) {
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(message.getPlayerId());

        ((LiveStreamPlayer)streamPlayer).startRecordScreenAtFilePath(message.getFilePath(), new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object param, ErrorException error) {
                if (error != null)
                {
                    result.error(error);
                }
                else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void stopRecordScreen(@NonNull Messages.StreamPlayerMessage message, @NonNull Messages.Result<Void> result) {
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(message.getPlayerId());

        ((LiveStreamPlayer)streamPlayer).stopRecordScreenWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object param, ErrorException error) {
                if (error != null)
                {
                    result.error(error);
                }
                else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void setNetAdjustParam(@NonNull Messages.StreamPlayerSetNetAdjustParamMessage message, @NonNull Messages.Result<Void> result) {
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(message.getPlayerId());

        ((LiveStreamPlayer)streamPlayer).setNetAdjustParamWithCompletion(message.getFluencyFactor(), new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object param, ErrorException error) {
                if (error != null)
                {
                    result.error(error);
                }
                else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void setPictureFluency(@NonNull Messages.StreamPlayerSetPictureFluencyMessage message, @NonNull Messages.Result<Void> result) {
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(message.getPlayerId());

        ((LiveStreamPlayer)streamPlayer).setPictureFluencyWithCompletion(message.getIsFluencyOptimization(), new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object param, ErrorException error) {
                if (error != null)
                {
                    result.error(error);
                }
                else {
                    result.success(null);
                }
            }
        });
    }
}
