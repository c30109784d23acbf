/*
 * Defines the push plugin's channel contract in both directions. PushPlugin2HostApi.setup binds a
 * handler for the initialize call coming from Dart. The handler decodes three positional arguments
 * and replies with a list that holds null on success or the wrapError triple on failure.
 * PushPlugin2FlutterApi goes the other way, sending token, message and app-active events to Dart
 * on fixed channel names. PushPlatform lists push providers with fixed integer indexes.
 */
package com.example.pigeon;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class Messages {
    /**
     * Error class for passing custom error details to Flutter via a thrown
     * PlatformException.
     */
    public static class FlutterError extends RuntimeException {

        /**
         * The error code.
         */
        public final String code;

        /**
         * The error details. Must be a datatype supported by the api codec.
         */
        public final Object details;

        public FlutterError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    /**
     * Uses the same three-part error layout as the log plugin: code, message and details. A
     * throwable that is not a FlutterError maps to its toString, its simple class name, and a
     * string holding its cause and stack trace.
     */
    protected static ArrayList<Object> wrapError(Throwable exception) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        if (exception instanceof FlutterError) {
            FlutterError error = (FlutterError) exception;
            errorList.add(error.code);
            errorList.add(error.getMessage());
            errorList.add(error.details);
        } else {
            errorList.add(exception.toString());
            errorList.add(exception.getClass().getSimpleName());
            errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        }
        return errorList;
    }

    /**
     * Each provider carries an explicit index that matches its declaration order, from APNS at 0
     * up to VIVO at 6.
     */
    public enum PushPlatform {
        APNS(0),
        JPUSH(1),
        MI(2),
        HUAWEI(3),
        FCM(4),
        OPPO(5),
        VIVO(6);
        final int index;

        private PushPlatform(int index) {
            this.index = index;
        }
    }

    /**
     * Generated interface from Pigeon that represents a handler of messages from
     * Flutter.
     */
    public interface PushPlugin2HostApi {

        static MessageCodec<Object> getCodec() {
            return new StandardMessageCodec();
        }

        void initialize(Long notifyType, Boolean isProduction, Boolean enableVibrate);

        /**
         * Sets up an instance of `PushPlugin2HostApi` to handle messages through the
         * `binaryMessenger`.
         */
        static void setup(BinaryMessenger binaryMessenger, PushPlugin2HostApi api) {
            {
                BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.push_plugin.PushPlugin2HostApi.initialize", getCodec());
                if (api != null) {
                    channel.setMessageHandler((message, reply) -> {
                        ArrayList<Object> wrapped = new ArrayList<>();
                        ArrayList<Object> args = (ArrayList<Object>) message;
                        // The codec may decode a small integer as Integer and a large one as Long,
                        // so the value is read as Number. A 2 arriving as Integer becomes 2L
                        // through longValue, and null stays null.
                        Number notifyTypeArg = (Number) args.get(0);
                        Boolean isProductionArg = (Boolean) args.get(1);
                        Boolean enableVibrateArg = (Boolean) args.get(2);
                        try {
                            api.initialize((notifyTypeArg == null) ? null : notifyTypeArg.longValue(), isProductionArg, enableVibrateArg);
                            wrapped.add(0, null);
                        } catch (Throwable exception) {
                            // An exception from initialize replaces the success list with the
                            // error triple, so Dart gets exactly one list either way.
                            wrapped = wrapError(exception);
                        }
                        reply.reply(wrapped);
                    });
                } else {
                    channel.setMessageHandler(null);
                }
            }
        }
    }

    /**
     * Sends messages from the host platform to Flutter.
     */
    public static class PushPlugin2FlutterApi {

        /**
         * Messenger supplied at construction. Every send builds a fresh channel on it.
         */
        private final BinaryMessenger binaryMessenger;

        public PushPlugin2FlutterApi(BinaryMessenger argBinaryMessenger) {
            this.binaryMessenger = argBinaryMessenger;
        }

        static MessageCodec<Object> getCodec() {
            return new StandardMessageCodec();
        }

        public interface Reply<T> {
            void reply(T reply);
        }

        /**
         * Sends a two-element list, [token, platform], in that order. Dart's answer is ignored,
         * and the callback gets null once any reply arrives.
         */
        public void didGet(String tokenArg, Long platformArg, Reply<Void> callback) {
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.push_plugin.PushPlugin2FlutterApi.didGet", getCodec());
            // The array is typed Serializable so that a String and a Long can share it before they
            // are copied into the ArrayList.
            ArrayList<Object> channelArgs = new ArrayList<>(Arrays.asList(new Serializable[]{tokenArg, platformArg}));
            channel.send(channelArgs, channelReply -> callback.reply(null));
        }

        public void didReceive(String catArg, Reply<Void> callback) {
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.push_plugin.PushPlugin2FlutterApi.didReceive", getCodec());
            // The single argument still goes as a one-element list, the same positional layout the
            // Dart side decodes for the other calls.
            ArrayList<Object> channelArgs = new ArrayList<>(Collections.singletonList(catArg));
            channel.send(channelArgs, channelReply -> callback.reply(null));
        }

        public void applicationDidBecomeActive(Reply<Void> callback) {
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.push_plugin.PushPlugin2FlutterApi.applicationDidBecomeActive", getCodec());
            // With no arguments, the message body is null rather than an empty list.
            channel.send(null, channelReply -> callback.reply(null));
        }
    }
}
