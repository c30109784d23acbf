/*
 * Defines the channel contract for the log plugin. setup binds one BasicMessageChannel per host
 * method under a fixed name and decodes each message as a positional argument list. Every reply is
 * a list: a success carries the return value at index 0, and a failure carries the three elements
 * built by wrapError. collectLogs answers inside the handler. sendLog and flutterPrint answer only
 * when the implementation calls success or error on the Result it receives.
 */
package com.example.pigeon;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.List;

public class LogMessages {
    /**
     * Error class for passing custom error details to Flutter via a thrown PlatformException.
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
     * Builds the three-part error reply. A FlutterError supplies its own code, message and
     * details. Any other throwable supplies its toString as code, its simple class name as
     * message, and a cause-and-stack-trace string as details. For example,
     * IllegalStateException("x") gives the code "java.lang.IllegalStateException: x" and the
     * message "IllegalStateException".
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


    public interface LogsCollectPlugin2HostApi {

        /**
         * Values on these channels are limited to what StandardMessageCodec encodes, such as null,
         * booleans, numbers, strings, lists and maps. A new codec instance is created on each
         * call.
         */
        static MessageCodec<Object> getCodec() {
            return new StandardMessageCodec();
        }

        String collectLogs();

        /**
         * Returns nothing directly. The reply to Dart is sent when result.success or result.error
         * is called, which may happen after this method returns.
         */
        void sendLog(String subject, String myEmail, String content, String userAccount, String mAppName, List<String> emailTo, List<String> base64OfAttachmentImageLists, Result<String> result);

        void flutterPrint(Object log, Result<Void> result);

        /**
         * Sets up an instance of `LogsCollectPlugin2HostApi` to handle messages through the `binaryMessenger`.
         */
        static void setup(BinaryMessenger binaryMessenger, LogsCollectPlugin2HostApi api) {
            {
                BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.logs_collect_plugin.LogsCollectPlugin2HostApi.collectLogs", getCodec());
                // Passing a null api clears the handler, which detaches the channel from any
                // earlier implementation. All three blocks follow this pattern.
                if (api != null) {
                    channel.setMessageHandler((message, reply) -> {
                        ArrayList<Object> wrapped = new ArrayList<>();
                        // Any throwable from the implementation, unchecked ones included, becomes
                        // an error reply instead of escaping the handler.
                        try {
                            String output = api.collectLogs();
                            // Index 0 of the reply list holds the return value, even when that
                            // value is null.
                            wrapped.add(0, output);
                        } catch (Throwable exception) {
                            wrapped = wrapError(exception);
                        }
                        reply.reply(wrapped);
                    });
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.logs_collect_plugin.LogsCollectPlugin2HostApi.sendLog", getCodec());
                if (api != null) {
                    channel.setMessageHandler((message, reply) -> {
                        ArrayList<Object> wrapped = new ArrayList<>();
                        // Arguments arrive as a list in parameter order, so index 0 is the subject
                        // and index 6 is the attachment list.
                        ArrayList<Object> args = (ArrayList<Object>) message;
                        String subjectArg = (String) args.get(0);
                        String myEmailArg = (String) args.get(1);
                        String contentArg = (String) args.get(2);
                        String userAccountArg = (String) args.get(3);
                        String mAppNameArg = (String) args.get(4);
                        List<String> emailToArg = (List<String>) args.get(5);
                        List<String> base64OfAttachmentImageListsArg = (List<String>) args.get(6);

                        // The reply list is captured by this callback and sent only when the
                        // implementation calls success or error. A success puts the value at index
                        // 0, matching the collectLogs reply layout.
                        Result<String> resultCallback = new Result<String>() {
                            public void success(String result) {
                                wrapped.add(0, result);
                                reply.reply(wrapped);
                            }

                            public void error(Throwable error) {
                                ArrayList<Object> wrappedError = wrapError(error);
                                reply.reply(wrappedError);
                            }
                        };

                        // Unlike collectLogs, this call has no surrounding try/catch. An exception
                        // thrown synchronously by sendLog is therefore not passed through
                        // wrapError here.
                        api.sendLog(subjectArg, myEmailArg, contentArg, userAccountArg, mAppNameArg, emailToArg, base64OfAttachmentImageListsArg, resultCallback);
                    });
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.logs_collect_plugin.LogsCollectPlugin2HostApi.flutterPrint", getCodec());
                if (api != null) {
                    channel.setMessageHandler((message, reply) -> {
                        ArrayList<Object> wrapped = new ArrayList<>();
                        ArrayList<Object> args = (ArrayList<Object>) message;
                        // The log value is passed on untyped, so it can be any type the codec
                        // decoded.
                        Object logArg = args.get(0);
                        Result<Void> resultCallback =
                                new Result<Void>() {
                                    public void success(Void result) {
                                        // A void success still replies with a one-element list
                                        // holding null, which is how an empty result is encoded.
                                        wrapped.add(0, null);
                                        reply.reply(wrapped);
                                    }

                                    public void error(Throwable error) {
                                        ArrayList<Object> wrappedError = wrapError(error);
                                        reply.reply(wrappedError);
                                    }
                                };

                        api.flutterPrint(logArg, resultCallback);
                    });
                } else {
                    channel.setMessageHandler(null);
                }
            }
        }
    }

    /**
     * Callback handed to asynchronous host methods. Calling success or error sends the reply for
     * the message that created it.
     */
    public interface Result<T> {

        @SuppressWarnings("unchecked")
        void success(T result);

        void error(Throwable error);
    }
}
