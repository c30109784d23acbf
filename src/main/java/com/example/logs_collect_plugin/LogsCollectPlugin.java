/*
 * Sets up the log channel when a Flutter engine attaches: the shared LogExecutor gets the
 * application context and is then registered as the handler for LogsCollectPlugin2HostApi.
 * Detaching removes those handlers again.
 */
package com.example.logs_collect_plugin;

import com.example.pigeon.LogExecutor;
import com.example.pigeon.LogMessages;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * LogsCollectPlugin: gives the shared LogExecutor its context and serves it as
 * LogsCollectPlugin2HostApi.
 */
public class LogsCollectPlugin implements FlutterPlugin {

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        LogExecutor logExecutor = LogExecutor.getInstance();
        // The context is set before setup so that a call arriving right after registration already
        // finds it.
        logExecutor.setContext(flutterPluginBinding.getApplicationContext());
        LogMessages.LogsCollectPlugin2HostApi.setup(flutterPluginBinding.getBinaryMessenger(), logExecutor);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Passing null removes the handlers, while the singleton and the context it holds stay in
        // place.
        LogMessages.LogsCollectPlugin2HostApi.setup(binding.getBinaryMessenger(), null);
    }
}
