/*
 * Defines the message contract between the Dart side and Android for three groups of operations:
 * launching and lock-screen window control, permission checks, and a device identifier. Each
 * static setup method opens one BasicMessageChannel per operation under a fixed name, decodes the
 * incoming argument list with the standard codec, and calls the matching method on the supplied
 * implementation with a Result callback. That callback replies with a one-element list on success,
 * or with the three-element list from wrapError on failure. Because the reply is sent only when
 * the implementation calls back, an implementation may answer later rather than before returning.
 * Passing a null implementation to setup removes the handlers for that group.
 */
package com.lanvitia.app.unvguard.unvguard_app;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;

public class FlutterCallNativeCommonNative {
  /**
   * Error class for passing custom error details to Flutter via a thrown PlatformException.
   */
  public static class FlutterError extends RuntimeException {

    /** The error code. */
    public final String code;

    /** The error details. Must be a datatype supported by the api codec. */
    public final Object details;

    /**
     * The message goes to RuntimeException so that getMessage returns it; wrapError later reads
     * code, message and details in that order.
     */
    public FlutterError(@NonNull String code, @NonNull String message, @Nullable Object details) {
      super(message);
      this.code = code;
      this.details = details;
    }
  }

  @NonNull
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    // Builds the three-slot error reply. A FlutterError contributes its own code, message and
    // details. Any other throwable contributes its toString, its simple class name, and a text
    // holding its cause and full stack trace. For example, new IllegalStateException("x") gives
    // ["java.lang.IllegalStateException: x", "IllegalStateException", "Cause: null, Stacktrace:
    // ..."]. Both shapes have three entries, which tells them apart from one-element success
    // replies.
    ArrayList<Object> errorList = new ArrayList<Object>(3);
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      errorList.add(
          "Cause: "
              + exception.getCause()
              + ", Stacktrace: "
              + Log.getStackTraceString(exception));
    }
    return errorList;
  }
  /**
   * Completion callback handed to every implementation method. Each call of success or error sends
   * one reply on the channel, so a method that calls neither sends no reply at all.
   */
  public interface Result<T> {
      @SuppressWarnings("UnknownNullness")
      void success(T result);

      void error(@NonNull Throwable error);
    }
  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface FlutterCallNativeCommonApi {

    /** The codec used by FlutterCallNativeCommonApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      // A new StandardMessageCodec is built on each call. It carries the lists, strings, booleans,
      // longs and nulls used by these channels.
      return new StandardMessageCodec();
    }

    /**
     * Receives the activity name that the Dart side sends as the single list argument; the void
     * result still needs a success or error call.
     */
    void startActivity(@NonNull String activityName, @NonNull Result<Void> result);

    void setShowWhenLocked(@NonNull Boolean showWhenLocked, @NonNull Result<Void> result);

    /** Sets up an instance of `FlutterCallNativeCommonApi` to handle messages through the `binaryMessenger`. */
    static void setup(
        @NonNull BinaryMessenger binaryMessenger,
        @Nullable FlutterCallNativeCommonApi api) {
      {
        // The channel name must match the one used on the Dart side exactly, since the messenger
        // routes messages by this string.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.unvguard_app.FlutterCallNativeCommonApi.startActivity",
                getCodec());
        // With a null implementation the handler is cleared instead, so later messages on this
        // name find no Java handler.
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The list is filled only by success; error replies with a separate list from
                // wrapError.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                // Arguments arrive as a list, and the activity name is its first element.
                ArrayList<Object> args = (ArrayList<Object>) message;
                String activityNameArg = (String) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      @SuppressWarnings("unchecked")
                      public void success(Void result) {
                        // Void operations reply with a one-element list holding null, which marks
                        // success.
                        wrapped.add(0, null);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                // The handler returns right after this call; the reply goes out whenever the
                // implementation invokes the callback.
                api.startActivity(activityNameArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Same pattern as startActivity, with a Boolean as the only argument.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.unvguard_app.FlutterCallNativeCommonApi.setShowWhenLocked",
                getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                // The flag is read from the first list element and passed unchanged to the
                // implementation.
                Boolean showWhenLockedArg = (Boolean) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      @SuppressWarnings("unchecked")
                      public void success(Void result) {
                        wrapped.add(0, null);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.setShowWhenLocked(showWhenLockedArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }
  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface PermissionCheckApi {

    /** The codec used by PermissionCheckApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      return new StandardMessageCodec();
    }

    /**
     * These operations take no arguments; their handlers below ignore the incoming message.
     */
    void checkLockScreenPermission(@NonNull Result<Boolean> result);

    void checkPopupInBackgroundPermission(@NonNull Result<Boolean> result);

    void setShowOnLockApiEnabled(@NonNull Boolean enabled, @NonNull Result<Void> result);

    /**
     * The status travels as a Long, which is how the standard codec delivers Dart integers.
     */
    void getLockScreenPermissionStatus(@NonNull Result<Long> result);

    /** Sets up an instance of `PermissionCheckApi` to handle messages through the `binaryMessenger`. */
    static void setup(
        @NonNull BinaryMessenger binaryMessenger, @Nullable PermissionCheckApi api) {
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.unvguard_app.PermissionCheckApi.checkLockScreenPermission",
                getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // No argument list is read, because checkLockScreenPermission takes only the
                // callback.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                Result<Boolean> resultCallback =
                    new Result<Boolean>() {
                      public void success(Boolean result) {
                        // The Boolean result, null included, becomes the single element of the
                        // success reply.
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.checkLockScreenPermission(resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.unvguard_app.PermissionCheckApi.checkPopupInBackgroundPermission",
                getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                Result<Boolean> resultCallback =
                    new Result<Boolean>() {
                      public void success(Boolean result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.checkPopupInBackgroundPermission(resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Only setShowOnLockApiEnabled in this group reads an argument, a Boolean at index 0.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.unvguard_app.PermissionCheckApi.setShowOnLockApiEnabled",
                getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                Boolean enabledArg = (Boolean) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      @SuppressWarnings("unchecked")
                      public void success(Void result) {
                        wrapped.add(0, null);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.setShowOnLockApiEnabled(enabledArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.unvguard_app.PermissionCheckApi.getLockScreenPermissionStatus",
                getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                Result<Long> resultCallback =
                    new Result<Long>() {
                      public void success(Long result) {
                        // The status code is sent back as the single element of the reply.
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.getLockScreenPermissionStatus(resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }
  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface MediaWatermarkApi {

    /** The codec used by MediaWatermarkApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      return new StandardMessageCodec();
    }

    /**
     * Answers with a String identifier as the single reply element.
     */
    void getUniqueId(@NonNull Result<String> result);

    void clearUniqueId(@NonNull Result<Void> result);

    /** Sets up an instance of `MediaWatermarkApi` to handle messages through the `binaryMessenger`. */
    static void setup(@NonNull BinaryMessenger binaryMessenger, @Nullable MediaWatermarkApi api) {
      {
        // The channel names for this group follow the same prefix-plus-method scheme as the other
        // two groups.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.unvguard_app.MediaWatermarkApi.getUniqueId",
                getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                Result<String> resultCallback =
                    new Result<String>() {
                      public void success(String result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.getUniqueId(resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.unvguard_app.MediaWatermarkApi.clearUniqueId",
                getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        // Clearing has no result value, so success sends a list holding only null.
                        wrapped.add(0, null);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.clearUniqueId(resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }
}
