package com.example.pigeon.print.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;

/**
 * Generated class from Pigeon for the print log host API.
 */
public class Messages {

  /**
   * Error class for passing custom error details to Flutter via a thrown PlatformException.
   */
  public static class FlutterError extends RuntimeException {

    /** The error code. */
    public final String code;

    /** The error details. Must be a datatype supported by the api codec. */
    public final Object details;

    public FlutterError(@NonNull String code, @NonNull String message, @Nullable Object details) {
      super(message);
      this.code = code;
      this.details = details;
    }
  }

  /**
   * Builds the three-element error reply [code, message, details]. A FlutterError keeps its own
   * fields. Any other throwable becomes its toString, its simple class name, and its cause plus
   * stack trace.
   */
  @NonNull
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    ArrayList<Object> errorList = new ArrayList<>(3);
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      errorList.add(
        "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
    return errorList;
  }

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface PrintLogHostApi {

    /** 打印Flutter日志*/
    @UiThread
    void printLog(@NonNull String msg);

    /** The codec used by PrintLogHostApi. */
    static MessageCodec<Object> getCodec() { return new StandardMessageCodec(); }

    /**
     * Sets up an instance of `PrintLogHostApi` to handle messages through the `binaryMessenger`.
     */
    static void setup(BinaryMessenger binaryMessenger, @Nullable PrintLogHostApi api) {
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.print_log_plugin.PrintLogHostApi.printLog"
                    , getCodec());
        // A null api clears the handler, so the channel stops answering printLog.
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // A success reply is a one-element list holding null. A thrown error replaces it
                // with the three-element list from wrapError.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                // The first element of the argument list is the log text.
                String msgArg = (String) args.get(0);
                try {
                  api.printLog(msgArg);
                  wrapped.add(0, null);
                } catch (Throwable exception) {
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
}
