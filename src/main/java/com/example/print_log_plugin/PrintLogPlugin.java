/*
 * Bridges Flutter log calls to logcat: attaching to an engine makes this object the
 * PrintLogHostApi handler, each printLog call writes one info line, and detaching clears the
 * handler.
 */
package com.example.print_log_plugin;

import android.util.Log;

import com.example.pigeon.print.log.Messages;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * PrintLogPlugin: writes the log lines Flutter sends to the Android log.
 */
public class PrintLogPlugin implements FlutterPlugin, Messages.PrintLogHostApi {

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        // Registers this object so that printLog calls from Dart on this engine's messenger reach
        // it.
        Messages.PrintLogHostApi.setup(flutterPluginBinding.getBinaryMessenger(), this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Passing null unregisters the handler, so this plugin stops receiving printLog calls from
        // that messenger.
        Messages.PrintLogHostApi.setup(binding.getBinaryMessenger(), null);
    }

    @Override
    public void printLog(String msg) {
        // Every message goes out at info level under the fixed tag "FlutterLog".
        Log.i("FlutterLog", msg);
    }
}
