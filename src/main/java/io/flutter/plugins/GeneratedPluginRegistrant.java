/*
 * Adds each of the app's Flutter plugins to the engine's plugin registry in a fixed order, from
 * PushPlugin through PrintLogPlugin. Each add sits in its own try block. A plugin whose
 * constructor or attach step throws is logged with its name and class, and registration goes on
 * with the next plugin. Adding a plugin to the engine attaches it, which for PrintLogPlugin sets
 * up its PrintLogHostApi handler.
 */
package io.flutter.plugins;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Generated file. Registers the app's plugins with the engine; FlutterActivity finds it by reflection.
 */
@Keep
public final class GeneratedPluginRegistrant {
  private static final String TAG = "GeneratedPluginRegistrant";

  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    try {
      // A failure here is only logged under TAG and does not stop DrameZoPlugin and the plugins
      // after it from being added.
      flutterEngine.getPlugins().add(new com.example.push_plugin.PushPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin push_plugin, com.example.push_plugin.PushPlugin", e);
    }
    try {
      flutterEngine.getPlugins().add(new com.example.device_operation_strategy_plugin.DrameZoPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin device_operation_strategy_plugin, com.example.device_operation_strategy_plugin.DrameZoPlugin", e);
    }
    try {
      flutterEngine.getPlugins().add(new com.example.device_operator_plugin.SeldaTorPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin device_operator_plugin, com.example.device_operator_plugin.SeldaTorPlugin", e);
    }
    try {
      flutterEngine.getPlugins().add(new com.example.stream_strategy_plugin.GalraRioPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin stream_strategy_plugin, com.example.stream_strategy_plugin.GalraRioPlugin", e);
    }
    try {
      flutterEngine.getPlugins().add(new com.example.stream_player_plugin.StreamPlayerPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin stream_player_plugin, com.example.stream_player_plugin.StreamPlayerPlugin", e);
    }
    try {
      flutterEngine.getPlugins().add(new com.example.logs_collect_plugin.LogsCollectPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin logs_collect_plugin, com.example.logs_collect_plugin.LogsCollectPlugin", e);
    }
    try {
      // Added last; its onAttachedToEngine registers the printLog handler on this engine's
      // messenger.
      flutterEngine.getPlugins().add(new com.example.print_log_plugin.PrintLogPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin print_log_plugin, com.example.print_log_plugin.PrintLogPlugin", e);
    }
  }
}
