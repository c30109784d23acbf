/*
 * Registers the plugin with the Flutter engine: it answers a "push_plugin" method channel, gives
 * the shared PushExecutor singleton the application context and messenger, registers it as the
 * PushPlugin2HostApi handler, and then sets a static ready flag. When attached to an activity, it
 * adds a lifecycle observer whose resume callback tells PushExecutor the app became active. The
 * other activity and lifecycle callbacks only log.
 */
package com.example.push_plugin;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.pigeon.Messages;
import com.example.pigeon.PushExecutor;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class PushPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler , ActivityAware {
  /**
   * Becomes true only at the end of onAttachedToEngine, after PushExecutor has its context and
   * channels; being static, it can be read without a plugin instance.
   */
  public static boolean isPluginInitOK = false;

  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private MethodChannel channel;

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
    // The Dart side must create its MethodChannel with the same "push_plugin" name, or calls from
    // Dart will not reach this handler.
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "push_plugin");
    channel.setMethodCallHandler(this);
    // PushExecutor is a process-wide singleton, and the receivers reach it through getInstance().
    // Several of them read the context back with getContext(), because their token callbacks get
    // no context of their own.
    PushExecutor pushExecutor = PushExecutor.getInstance();
    pushExecutor.setContext(flutterPluginBinding.getApplicationContext());
    pushExecutor.initCallBackApi(flutterPluginBinding.getBinaryMessenger());
    // Registers the executor to handle host API calls from Dart on the same messenger that the
    // callback API was given above.
    Messages.PushPlugin2HostApi.setup(flutterPluginBinding.getBinaryMessenger(), pushExecutor);
    isPluginInitOK = true;
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
    // Only "getPlatformVersion" is answered, with a string such as "Android 13". Any other method
    // name gets notImplemented, which Flutter surfaces on the Dart side as a
    // MissingPluginException.
    if (call.method.equals("getPlatformVersion")) {
      result.success("Android " + Build.VERSION.RELEASE);
    } else {
      result.notImplemented();
    }
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    // Clearing the handler stops the engine from delivering method calls to this detached
    // instance.
    channel.setMethodCallHandler(null);
  }

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    Log.i("PushExecutor", "push print, ActivityAware onAttachedToActivity");
    // 获取Lifecycle
    HiddenLifecycleReference reference = (HiddenLifecycleReference) binding.getLifecycle();
    Lifecycle lifecycle = reference.getLifecycle();
    // 添加Activity的生命周期监听回调
    lifecycle.addObserver(new PushPlugin.ProcessLifecycleObserver());


  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // The detach callbacks only log and do no cleanup of their own.
    Log.i("PushExecutor", "push print, ActivityAware onDetachedFromActivityForConfigChanges");
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
    Log.i("PushExecutor", "push print, ActivityAware onReattachedToActivityForConfigChanges");
    // The recreated activity gets its own lifecycle observer, as on the first attach.
    onAttachedToActivity(binding);
  }

  @Override
  public void onDetachedFromActivity() {
    Log.i("PushExecutor", "push print, ActivityAware onDetachedFromActivity");
  }

  /**
   * Annotation-driven observer added to the activity lifecycle; onResume is the only callback with
   * an effect beyond logging.
   */
  public class ProcessLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
      Log.i("PushExecutor", "push print, LifecycleObserver onCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
      Log.i("PushExecutor", "push print, LifecycleObserver onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
      Log.i("PushExecutor", "push print, LifecycleObserver onResume");
      // Runs on every resume, both the first one after creation and each return to the foreground.
      PushExecutor.getInstance().replyApplicationDidBecomeActive();
    }

    /**
     * ON_ANY is delivered for every lifecycle event, so this log appears alongside the log of each
     * specific callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny() {
      Log.i("PushExecutor", "push print, LifecycleObserver onAny");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
      Log.i("PushExecutor", "push print, LifecycleObserver onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
      Log.i("PushExecutor", "push print, LifecycleObserver onStop");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
      Log.i("PushExecutor", "push print, LifecycleObserver onDestroy");
    }

  }
}
