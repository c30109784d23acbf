// Flutter embedding stand-in (host stand-in, see README): the engine's message transport. Messages the
// app sends go to the Dart side set with setDartSide (the start's console, or a test); messages from the
// Dart side reach the handler registered under their channel, or get an empty reply.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    /** What runs the Dart side of the app. */
    public interface DartSide {
        void onMessageFromApp(String channel, ByteBuffer message, BinaryReply reply);
    }

    /**
     * Static, so every DartExecutor shares one Dart side, unlike Flutter, where each engine runs
     * its own Dart isolate.
     */
    private static volatile DartSide dartSide;
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

    public static void setDartSide(DartSide side) {
        dartSide = side;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        DartSide side = dartSide;
        BinaryReply reply = callback != null ? callback : r -> { };
        if (side == null) {
            reply.reply(null);
        } else {
            side.onMessageFromApp(channel, message, reply);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Delivers a message sent by Dart on the channel; the reply comes back through reply. */
    public void dispatchMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        try {
            handler.onMessage(message, reply);
        } catch (RuntimeException e) {
            android.util.Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
            reply.reply(null);
        }
    }
}
