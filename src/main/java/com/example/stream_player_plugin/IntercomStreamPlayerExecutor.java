/*
 * Serves the host API that Flutter calls to drive intercom stream players. create() builds a
 * player, allocates a Flutter surface texture and registers both in StreamPlayManager under the
 * texture id, which Flutter gets back as the player id. Later calls look the player up by that id,
 * forward the request, and complete the Flutter Result from the player's callback with success or
 * the error. Decoded-audio lengths from the player delegate go through a main-looper Handler to
 * the Flutter API. setTextureRegistry and initFlutterApi must therefore run before create and
 * before any decode event.
 */
package com.example.stream_player_plugin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.pigeon.streamplayer.Messages;

import io.flutter.Log;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.TextureRegistry;

import streamplayer.StreamPlayManager;
import streamplayer.player.IntercomStreamPlayer;
import streamplayer.player.StreamPlayer;

import galrario.ErrorException;
import galrario.GalraRioManager;

/**
 * A single shared instance is created lazily by getInstance and holds the texture registry and
 * Flutter API that every player uses.
 */
public class IntercomStreamPlayerExecutor implements Messages.IntercomStreamPlayerHostApi {
    private Messages.IntercomStreamPlayerFlutterApi intercomStreamPlayerFlutterApi;
    private static IntercomStreamPlayerExecutor intercomStreamPlayerExecutor = null;
    /**
     * An empty array used only as the monitor for getInstance.
     */
    private static final byte[] getInstanceLock = new byte[0];
    private TextureRegistry textureRegistry;
    /**
     * The Handler's message code for a decoded-audio event.
     */
    private static final int DecodeSucceed = 1;

    public void setTextureRegistry(TextureRegistry textureRegistry) {
        this.textureRegistry = textureRegistry;
    }

    public static IntercomStreamPlayerExecutor getInstance() {
        // Checking and assigning inside the lock means concurrent first calls still create only
        // one instance.
        synchronized (getInstanceLock) {
            if (intercomStreamPlayerExecutor == null) {
                intercomStreamPlayerExecutor = new IntercomStreamPlayerExecutor();
            }
            return intercomStreamPlayerExecutor;
        }
    }

    public void initFlutterApi(BinaryMessenger binaryMessenger) {
        // Only the first messenger is kept; later calls with another messenger leave the existing
        // Flutter API in place.
        if (intercomStreamPlayerFlutterApi == null) {
            intercomStreamPlayerFlutterApi = new Messages.IntercomStreamPlayerFlutterApi(binaryMessenger);
        }
    }

    @Override
    public Messages.StreamPlayerMessage create() {
        IntercomStreamPlayer intercomStreamPlayer = new IntercomStreamPlayer();
        intercomStreamPlayer.addDelegate(new IntercomStreamPlayer.IntercomStreamPlayerDelegate() {
            @Override
            public void intercomStreamPlayerDidReceiveDecodedAudioDataWithLength(IntercomStreamPlayer streamPlayer, int length) {
                // The id is looked up when the event fires, so events from a player that dispose
                // has already removed are dropped here.
                Long streamPlayerId = StreamPlayManager.getInstance().getStreamPlayerIdWithPlayer(streamPlayer);
                if (streamPlayerId == null) {
                    return;
                }

                Messages.StreamPlayerDecodedAudioDataMessage.Builder decodedAudioDataMessageBuilder =
                        new Messages.StreamPlayerDecodedAudioDataMessage.Builder();
                decodedAudioDataMessageBuilder.setPlayerId(streamPlayerId);
                decodedAudioDataMessageBuilder.setLength((long)length);
                // Handing the message to a main-looper Handler moves the Flutter API call onto the
                // main thread, whatever thread the delegate fires on.
                Message message = mHandler.obtainMessage(DecodeSucceed, decodedAudioDataMessageBuilder.build());
                mHandler.sendMessage(message);
            }
        });

        // The texture entry's id doubles as the player id; a texture with id 5 gives a player
        // stored under 5 and a reply with playerId 5.
        TextureRegistry.SurfaceTextureEntry entry = textureRegistry.createSurfaceTexture();
        long id = entry.id();
        StreamPlayManager.getInstance().saveSurfaceTextureEntry(id, entry);
        StreamPlayManager.getInstance().saveStreamPlayer(id, intercomStreamPlayer);
        Log.i("语音对讲", "UMSCloudDeviceInfoManager 创建 语音对讲 streamplayer = " + id);
        return new Messages.StreamPlayerMessage.Builder().setPlayerId(id).build();
    }

    @Override
    public void dispose(Messages.StreamPlayerMessage streamPlayerMessage) {
        // The texture entry is released and the player removed; nothing is replied to Flutter.
        StreamPlayManager.getInstance().removeSurfaceTextureEntry(streamPlayerMessage.getPlayerId());
        StreamPlayManager.getInstance().removeStreamPlayer(streamPlayerMessage.getPlayerId());
        Log.e("语音对讲", "UMSCloudDeviceInfoManager dispose");
    }

    @Override
    public void play(Messages.StreamPlayerPlayMessage streamPlayerPlayMessage, Messages.Result<Void> result) {
        Log.i("语音对讲", "UMSCloudDeviceInfoManager play");
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerPlayMessage.getPlayerId());
        // The player is given the GalraRio instance found by the message's galraRioId; the Flutter
        // result is completed only inside the callback, with success(null) or the error.
        streamPlayer.playWithGalraRio(GalraRioManager.getInstance().getGalraRioWithStrategyId(streamPlayerPlayMessage.getGalraRioId()), new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object o, ErrorException e) {
                if (e != null) {
                    Log.i("语音对讲", "UMSCloudDeviceInfoManager play error");
                    result.error(e);
                } else {
                    Log.i("语音对讲", "UMSCloudDeviceInfoManager play OK");
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void stop(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        Log.i("语音对讲", "UMSCloudDeviceInfoManager stop");
        StreamPlayer streamPlayer = StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        // Like play, Flutter's result waits for the player's completion callback rather than
        // returning at once.
        streamPlayer.stopWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object o, ErrorException e) {
                if (e != null) {
                    Log.i("语音对讲", "UMSCloudDeviceInfoManager stop error");
                    result.error(e);
                } else {
                    Log.i("语音对讲", "UMSCloudDeviceInfoManager stop OK");
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void turnOnSound(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        // The cast relies on the id naming a player that create stored, which is always an
        // IntercomStreamPlayer; a different StreamPlayer under that id would throw
        // ClassCastException.
        IntercomStreamPlayer intercomStreamPlayer = (IntercomStreamPlayer)StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        intercomStreamPlayer.turnOnSoundWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object o, ErrorException e) {
                if (e != null) {
                    result.error(e);
                } else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void turnOffSound(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        // Same lookup and cast as turnOnSound; the result mirrors the player's completion
        // callback.
        IntercomStreamPlayer intercomStreamPlayer = (IntercomStreamPlayer)StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        intercomStreamPlayer.turnOffSoundWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object o, ErrorException e) {
                if (e != null) {
                    result.error(e);
                } else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void turnOnMicrophone(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        Log.i("语音对讲", "UMSCloudDeviceInfoManager turnOnMicrophone");
        // The microphone toggles follow the same pattern, with an extra log line when the callback
        // arrives.
        IntercomStreamPlayer intercomStreamPlayer = (IntercomStreamPlayer)StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        intercomStreamPlayer.turnOnMicrophoneWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object o, ErrorException e) {
                Log.i("语音对讲", "UMSCloudDeviceInfoManager turnOnMicrophone callback");
                if (e != null) {
                    result.error(e);
                } else {
                    result.success(null);
                }
            }
        });
    }

    @Override
    public void turnOffMicrophone(Messages.StreamPlayerMessage streamPlayerMessage, Messages.Result<Void> result) {
        Log.i("语音对讲", "UMSCloudDeviceInfoManager turnOffMicrophone");
        // Mirrors turnOnMicrophone for switching the microphone off.
        IntercomStreamPlayer intercomStreamPlayer = (IntercomStreamPlayer)StreamPlayManager.getInstance().getStreamPlayerWithId(streamPlayerMessage.getPlayerId());
        intercomStreamPlayer.turnOffMicrophoneWithCompletion(new StreamPlayer.StreamPlayerCallBack() {
            @Override
            public void onCallBack(Object o, ErrorException e) {
                Log.i("语音对讲", "UMSCloudDeviceInfoManager turnOffMicrophone callback");
                if (e != null) {
                    result.error(e);
                } else {
                    result.success(null);
                }
            }
        });
    }

    /**
     * Bound to the main looper, so handleMessage runs on the main thread; it handles only
     * DecodeSucceed and passes any other code to the base class.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DecodeSucceed:{
                    Messages.StreamPlayerDecodedAudioDataMessage decodedAudioDataMessage = (Messages.StreamPlayerDecodedAudioDataMessage)msg.obj;
                    // The reply is empty, so Flutter's response to the decoded-audio event is
                    // ignored.
                    intercomStreamPlayerFlutterApi.intercomStreamPlayerDidReceiveDecodedAudioData(
                            decodedAudioDataMessage,
                            new Messages.IntercomStreamPlayerFlutterApi.Reply<Void>() {
                                @Override
                                public void reply(Void aVoid) {

                                }
                            }
                    );
                }
                break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };
}
