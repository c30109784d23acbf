/*
 * Registers the stream player plugin with the Flutter engine. On attach it opens a plain method
 * channel that answers only getPlatformVersion. It then takes the live, playback and intercom
 * executor singletons, registers each as a pigeon host API handler, and gives each one the
 * engine's messenger for Flutter-bound events and its texture registry. On detach it clears the
 * host handlers and the channel handler.
 */
package com.example.stream_player_plugin;

import android.os.Build;

import com.example.pigeon.streamplayer.Messages;

import io.flutter.Log;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * StreamPlayerPlugin
 */
public class StreamPlayerPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    /// The MethodChannel that will the communication between Flutter and native Android
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "stream_player_plugin");
        channel.setMethodCallHandler(this);
        Log.i("StreamPlayerPlugin", "UMSCloudDeviceInfoManager onAttachedToEngine");

        // Singletons, so a later attach reuses the same executor objects and whatever state they
        // already hold.
        LiveStreamPlayerExecutor liveStreamPlayerExecutor = LiveStreamPlayerExecutor.getInstance();
        PlaybackStreamPlayerExecutor playbackStreamPlayerExecutor = PlaybackStreamPlayerExecutor.getInstance();
        IntercomStreamPlayerExecutor intercomStreamPlayerExecutor = IntercomStreamPlayerExecutor.getInstance();

        Messages.LiveStreamPlayerHostApi.setup(flutterPluginBinding.getBinaryMessenger(), liveStreamPlayerExecutor);
        Messages.PlaybackStreamPlayerHostApi.setup(flutterPluginBinding.getBinaryMessenger(), playbackStreamPlayerExecutor);
        Messages.IntercomStreamPlayerHostApi.setup(flutterPluginBinding.getBinaryMessenger(), intercomStreamPlayerExecutor);

        liveStreamPlayerExecutor.initFlutterApi(flutterPluginBinding.getBinaryMessenger());
        // For the playback executor, only the messenger from the first attach is kept. Later
        // attaches leave its Flutter API unchanged.
        playbackStreamPlayerExecutor.initFlutterApi(flutterPluginBinding.getBinaryMessenger());
        intercomStreamPlayerExecutor.initFlutterApi(flutterPluginBinding.getBinaryMessenger());

        liveStreamPlayerExecutor.setTextureRegistry(flutterPluginBinding.getTextureRegistry());
        // Has to be set before Dart calls create, which builds a texture from this registry.
        playbackStreamPlayerExecutor.setTextureRegistry(flutterPluginBinding.getTextureRegistry());
        intercomStreamPlayerExecutor.setTextureRegistry(flutterPluginBinding.getTextureRegistry());
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // The only method this channel handles. Any other method name is answered with
        // notImplemented.
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The host API handlers and the plain method channel handler are cleared here.
        Messages.LiveStreamPlayerHostApi.setup(binding.getBinaryMessenger(), null);
        // Passing null unregisters the playback host handler. The executor singleton keeps its
        // texture registry and Flutter API.
        Messages.PlaybackStreamPlayerHostApi.setup(binding.getBinaryMessenger(), null);
        Messages.IntercomStreamPlayerHostApi.setup(binding.getBinaryMessenger(), null);
        try {
            // The null check skips the clearing step if the channel was never created or has
            // already been cleared.
            if(channel != null) {
                channel.setMethodCallHandler(null);
                channel = null;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
}
