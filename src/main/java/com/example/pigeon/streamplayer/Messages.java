/*
 * Bridges Flutter and Android for three kinds of stream player: live, playback and intercom. Each
 * value class flattens to an ordered list, and PigeonCodec writes it as a tag byte from 128 to 138
 * followed by that list, rebuilding it with the matching fromList. Implementations of the three
 * HostApi interfaces are passed to their setup methods, which register one BasicMessageChannel
 * handler per method name; each handler decodes the single argument, calls the implementation and
 * replies with a one-element success list or the list from wrapError. The three FlutterApi classes
 * work the other way, sending one message per event to Dart on a named channel. Both directions
 * share the single PigeonCodec instance, so the tag numbers, channel names and field order must
 * stay in step with the Dart side.
 */
package com.example.pigeon.streamplayer;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Generated class from Pigeon for the stream player channels.
 */
public class Messages {

  /** Error class for passing custom error details to Flutter via a thrown PlatformException. */
  public static class FlutterError extends RuntimeException {

    /** The error code. */
    public final String code;

    /** The error details. Must be a datatype supported by the api codec. */
    public final Object details;

    /**
     * The message goes to RuntimeException, so getMessage() returns it. wrapError reads code,
     * getMessage() and details in that order to build the reply that Flutter turns into a
     * PlatformException.
     */
    public FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
      super(message);
      this.code = code;
      this.details = details;
    }
  }

  /**
   * Builds the three-element error reply: code, message, details. A success reply is a
   * one-element list, so Dart tells the two apart by length.
   */
  @NonNull
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    // Both branches add exactly three entries, even when a value is null, because the length of
    // the reply is what marks it as an error.
    ArrayList<Object> errorList = new ArrayList<Object>(3);
    // A FlutterError passes its own code, message and details through unchanged. The details must
    // be something PigeonCodec can encode, or writing the reply fails.
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      // Any other throwable is reported with its toString() as the code and its simple class name
      // as the message. For example, new IllegalStateException("busy") yields the code
      // "java.lang.IllegalStateException: busy" and the message "IllegalStateException".
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      // The details slot becomes one string. A missing cause prints as "null" through string
      // concatenation, and the full stack trace text comes from android.util.Log.
      errorList.add(
          "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
    return errorList;
  }

  /** On the wire as its index, which equals its ordinal. */
  public enum StreamPlayerPlaybackSpeed {
    /**
     * Each constant's index equals its position in the declaration, and
     * StreamPlayerSetPlaybackSpeedMessage.fromList relies on this by indexing values(). Inserting
     * a constant anywhere but at the end would shift every later speed on the wire.
     */
    QUARTER(0),
    HALF(1),
    NORMAL(2),
    X2(3),
    X4(4);

    /**
     * Package-private so that StreamPlayerSetPlaybackSpeedMessage.toList can read it directly and
     * write it as a boxed Integer.
     */
    final int index;

    private StreamPlayerPlaybackSpeed(final int index) {
      this.index = index;
    }
  }

  /** Sent with codec tag 131, as the list of its fields in this order: playerId. */
  public static final class StreamPlayerMessage {
    /**
     * Every message type carries this as its first field, so the implementation can tell which
     * player a call or event concerns. Nothing in this file checks that it is set.
     */
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * Holds its own copies of the field values until build(). The same builder can therefore
     * produce several independent messages, and a later setter call does not change a message that
     * was already built.
     */
    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      /**
       * Copies the builder's current values through the message's setters. Fields that were never
       * set stay null instead of causing a failure.
       */
      public @NonNull StreamPlayerMessage build() {
        StreamPlayerMessage pigeonReturn = new StreamPlayerMessage();
        pigeonReturn.setPlayerId(playerId);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // One slot per field, in declaration order. PigeonCodec writes this list after tag 131, and
      // fromList reads the same positions back.
      ArrayList<Object> toListResult = new ArrayList<Object>(1);
      toListResult.add(playerId);
      return toListResult;
    }

    static @NonNull StreamPlayerMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerMessage pigeonResult = new StreamPlayerMessage();
      // Reading index 0 assumes the list has at least one element; an empty list throws
      // IndexOutOfBoundsException while the codec is decoding.
      Object playerId = list.get(0);
      // StandardMessageCodec yields an Integer for numbers that fit in 32 bits and a Long for
      // larger ones. Both arms of the ternary are numeric, so Java unboxes to long and boxes the
      // result as Long: a wire value of 7 arrives as Integer 7 and is stored as Long 7, while
      // 5000000000 already arrives as a Long. The null check comes first because unboxing null
      // would throw NullPointerException.
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 132, as the list of its fields in this order: playerId, galraRioId. */
  public static final class StreamPlayerPlayMessage {
    /**
     * The same player handle that every message type carries in slot 0.
     */
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * A nullable 64-bit integer sent alongside playerId to play. This file only carries it and
     * never interprets its value.
     */
    private @Nullable Long galraRioId;

    public @Nullable Long getGalraRioId() {
      return galraRioId;
    }

    public void setGalraRioId(@Nullable Long setterArg) {
      this.galraRioId = setterArg;
    }

    /**
     * Like the other builders, it keeps separate values until build(), so the fields can be set in
     * any order or left unset.
     */
    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      private @Nullable Long galraRioId;

      public @NonNull Builder setGalraRioId(@Nullable Long setterArg) {
        this.galraRioId = setterArg;
        return this;
      }

      /**
       * Each call returns a new StreamPlayerPlayMessage, so the builder can be reused for several
       * play requests.
       */
      public @NonNull StreamPlayerPlayMessage build() {
        StreamPlayerPlayMessage pigeonReturn = new StreamPlayerPlayMessage();
        pigeonReturn.setPlayerId(playerId);
        pigeonReturn.setGalraRioId(galraRioId);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // The list has two slots: playerId at 0 and galraRioId at 1. This is the order fromList
      // expects and the order the Dart side must use under tag 132.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(playerId);
      toListResult.add(galraRioId);
      return toListResult;
    }

    static @NonNull StreamPlayerPlayMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerPlayMessage pigeonResult = new StreamPlayerPlayMessage();
      // Slot 0 is decoded exactly as in StreamPlayerMessage, so both message types agree on the
      // player handle.
      Object playerId = list.get(0);
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      Object galraRioId = list.get(1);
      // galraRioId gets the same Integer-or-Long widening as playerId, so 42 sent from Dart is
      // stored here as Long 42.
      pigeonResult.setGalraRioId((galraRioId == null) ? null : ((galraRioId instanceof Integer) ? (Integer) galraRioId : (Long) galraRioId));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 128, as the list of its fields in this order: playerId, filePath. */
  public static final class StreamPlayerCaptureScreenMessage {
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * The destination path for the capture. It is passed through as given; this file does not
     * check whether the path exists or can be written.
     */
    private @Nullable String filePath;

    public @Nullable String getFilePath() {
      return filePath;
    }

    public void setFilePath(@Nullable String setterArg) {
      this.filePath = setterArg;
    }

    /**
     * Builds the argument for captureScreen in the host APIs. Leaving filePath unset produces a
     * message with a null path.
     */
    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      private @Nullable String filePath;

      public @NonNull Builder setFilePath(@Nullable String setterArg) {
        this.filePath = setterArg;
        return this;
      }

      public @NonNull StreamPlayerCaptureScreenMessage build() {
        StreamPlayerCaptureScreenMessage pigeonReturn = new StreamPlayerCaptureScreenMessage();
        pigeonReturn.setPlayerId(playerId);
        pigeonReturn.setFilePath(filePath);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Tag 128 is followed by this two-slot list. The path goes out in the standard codec's own
      // string encoding, so it needs no conversion.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(playerId);
      toListResult.add(filePath);
      return toListResult;
    }

    static @NonNull StreamPlayerCaptureScreenMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerCaptureScreenMessage pigeonResult = new StreamPlayerCaptureScreenMessage();
      Object playerId = list.get(0);
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      Object filePath = list.get(1);
      // A plain cast: null stays null, and a non-string value in slot 1 throws ClassCastException
      // while the codec is still reading the message.
      pigeonResult.setFilePath((String) filePath);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 133, as the list of its fields in this order: playerId, filePath. */
  public static final class StreamPlayerRecordScreenMessage {
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * The path handed to startRecordScreen. stopRecordScreen takes only a StreamPlayerMessage, so
     * the path is supplied only when recording starts.
     */
    private @Nullable String filePath;

    public @Nullable String getFilePath() {
      return filePath;
    }

    public void setFilePath(@Nullable String setterArg) {
      this.filePath = setterArg;
    }

    /**
     * Mirrors the capture builder field for field. The two message types differ only in their wire
     * tag.
     */
    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      private @Nullable String filePath;

      public @NonNull Builder setFilePath(@Nullable String setterArg) {
        this.filePath = setterArg;
        return this;
      }

      public @NonNull StreamPlayerRecordScreenMessage build() {
        StreamPlayerRecordScreenMessage pigeonReturn = new StreamPlayerRecordScreenMessage();
        pigeonReturn.setPlayerId(playerId);
        pigeonReturn.setFilePath(filePath);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // The layout matches the capture message, but PigeonCodec writes it under tag 133. The two
      // classes therefore stay distinct on the wire even though their lists look the same.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(playerId);
      toListResult.add(filePath);
      return toListResult;
    }

    static @NonNull StreamPlayerRecordScreenMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerRecordScreenMessage pigeonResult = new StreamPlayerRecordScreenMessage();
      Object playerId = list.get(0);
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      Object filePath = list.get(1);
      // Same unchecked String cast as the capture message; a null path is kept as null.
      pigeonResult.setFilePath((String) filePath);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 136, as the list of its fields in this order: playerId, fluencyFactor. */
  public static final class StreamPlayerSetNetAdjustParamMessage {
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * A nullable 64-bit integer. No range is enforced here, so any limits are up to the
     * implementation of setNetAdjustParam.
     */
    private @Nullable Long fluencyFactor;

    public @Nullable Long getFluencyFactor() {
      return fluencyFactor;
    }

    public void setFluencyFactor(@Nullable Long setterArg) {
      this.fluencyFactor = setterArg;
    }

    /**
     * Builds the argument for setNetAdjustParam, which only the live API offers.
     */
    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      private @Nullable Long fluencyFactor;

      public @NonNull Builder setFluencyFactor(@Nullable Long setterArg) {
        this.fluencyFactor = setterArg;
        return this;
      }

      public @NonNull StreamPlayerSetNetAdjustParamMessage build() {
        StreamPlayerSetNetAdjustParamMessage pigeonReturn = new StreamPlayerSetNetAdjustParamMessage();
        pigeonReturn.setPlayerId(playerId);
        pigeonReturn.setFluencyFactor(fluencyFactor);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // playerId goes in slot 0 and fluencyFactor in slot 1, written after tag 136.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(playerId);
      toListResult.add(fluencyFactor);
      return toListResult;
    }

    static @NonNull StreamPlayerSetNetAdjustParamMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerSetNetAdjustParamMessage pigeonResult = new StreamPlayerSetNetAdjustParamMessage();
      Object playerId = list.get(0);
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      Object fluencyFactor = list.get(1);
      // fluencyFactor is widened from Integer to Long like every integer field, so a small value
      // such as 3 survives as Long 3.
      pigeonResult.setFluencyFactor((fluencyFactor == null) ? null : ((fluencyFactor instanceof Integer) ? (Integer) fluencyFactor : (Long) fluencyFactor));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 137, as the list of its fields in this order: playerId, isFluencyOptimization. */
  public static final class StreamPlayerSetPictureFluencyMessage {
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * A boxed Boolean, so the message can express on, off, or unset as null.
     */
    private @Nullable Boolean isFluencyOptimization;

    public @Nullable Boolean getIsFluencyOptimization() {
      return isFluencyOptimization;
    }

    public void setIsFluencyOptimization(@Nullable Boolean setterArg) {
      this.isFluencyOptimization = setterArg;
    }

    /**
     * Builds the argument for setPictureFluency, which the live and playback APIs both offer.
     */
    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      private @Nullable Boolean isFluencyOptimization;

      public @NonNull Builder setIsFluencyOptimization(@Nullable Boolean setterArg) {
        this.isFluencyOptimization = setterArg;
        return this;
      }

      public @NonNull StreamPlayerSetPictureFluencyMessage build() {
        StreamPlayerSetPictureFluencyMessage pigeonReturn = new StreamPlayerSetPictureFluencyMessage();
        pigeonReturn.setPlayerId(playerId);
        pigeonReturn.setIsFluencyOptimization(isFluencyOptimization);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Two slots after tag 137: the player handle, then the flag.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(playerId);
      toListResult.add(isFluencyOptimization);
      return toListResult;
    }

    static @NonNull StreamPlayerSetPictureFluencyMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerSetPictureFluencyMessage pigeonResult = new StreamPlayerSetPictureFluencyMessage();
      Object playerId = list.get(0);
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      Object isFluencyOptimization = list.get(1);
      // Booleans already arrive from the standard codec as Boolean. The cast keeps null as null,
      // and no widening is needed.
      pigeonResult.setIsFluencyOptimization((Boolean) isFluencyOptimization);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 135, as the list of its fields in this order: playerId, time. */
  public static final class StreamPlayerSeekToTimeMessage {
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * A nullable 64-bit integer. Its unit is not defined in this file, so callers and the
     * seekToTime implementation must agree on it.
     */
    private @Nullable Long time;

    public @Nullable Long getTime() {
      return time;
    }

    public void setTime(@Nullable Long setterArg) {
      this.time = setterArg;
    }

    /**
     * Builds the argument for seekToTime, which only the playback API offers.
     */
    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      private @Nullable Long time;

      public @NonNull Builder setTime(@Nullable Long setterArg) {
        this.time = setterArg;
        return this;
      }

      public @NonNull StreamPlayerSeekToTimeMessage build() {
        StreamPlayerSeekToTimeMessage pigeonReturn = new StreamPlayerSeekToTimeMessage();
        pigeonReturn.setPlayerId(playerId);
        pigeonReturn.setTime(time);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // playerId goes in slot 0 and time in slot 1, written after tag 135.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(playerId);
      toListResult.add(time);
      return toListResult;
    }

    static @NonNull StreamPlayerSeekToTimeMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerSeekToTimeMessage pigeonResult = new StreamPlayerSeekToTimeMessage();
      Object playerId = list.get(0);
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      Object time = list.get(1);
      // A time value above the 32-bit range, such as 3000000000, arrives as a Long and is kept as
      // it is; smaller values are widened from Integer.
      pigeonResult.setTime((time == null) ? null : ((time instanceof Integer) ? (Integer) time : (Long) time));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 138, as the list of its fields in this order: playerId, speed. */
  public static final class StreamPlayerSetPlaybackSpeedMessage {
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * Stored as the enum in memory, but toList sends only its index.
     */
    private @Nullable StreamPlayerPlaybackSpeed speed;

    public @Nullable StreamPlayerPlaybackSpeed getSpeed() {
      return speed;
    }

    public void setSpeed(@Nullable StreamPlayerPlaybackSpeed setterArg) {
      this.speed = setterArg;
    }

    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      private @Nullable StreamPlayerPlaybackSpeed speed;

      /**
       * Accepts an enum constant, so callers cannot build a message with an index outside the
       * declared speeds.
       */
      public @NonNull Builder setSpeed(@Nullable StreamPlayerPlaybackSpeed setterArg) {
        this.speed = setterArg;
        return this;
      }

      public @NonNull StreamPlayerSetPlaybackSpeedMessage build() {
        StreamPlayerSetPlaybackSpeedMessage pigeonReturn = new StreamPlayerSetPlaybackSpeedMessage();
        pigeonReturn.setPlayerId(playerId);
        pigeonReturn.setSpeed(speed);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Two slots after tag 138: the player handle, then the speed index.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(playerId);
      // Writes the enum's index as an Integer, or null when the speed is unset. HALF goes out as
      // 1.
      toListResult.add(speed == null ? null : speed.index);
      return toListResult;
    }

    static @NonNull StreamPlayerSetPlaybackSpeedMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerSetPlaybackSpeedMessage pigeonResult = new StreamPlayerSetPlaybackSpeedMessage();
      Object playerId = list.get(0);
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      Object speed = list.get(1);
      // Casts the decoded object straight to int, which requires it to be an Integer. Index 3 maps
      // to values()[3], which is X2. An index outside 0 to 4 throws ArrayIndexOutOfBoundsException
      // while the message is being decoded.
      pigeonResult.setSpeed(speed == null ? null : StreamPlayerPlaybackSpeed.values()[(int) speed]);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 130, as the list of its fields in this order: playerId, width, height. */
  public static final class StreamPlayerDecodedVideoDataMessage {
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * width and height are nullable 64-bit integers that describe a decoded-video event. Nothing
     * in this file checks that they are positive.
     */
    private @Nullable Long width;

    public @Nullable Long getWidth() {
      return width;
    }

    public void setWidth(@Nullable Long setterArg) {
      this.width = setterArg;
    }

    private @Nullable Long height;

    public @Nullable Long getHeight() {
      return height;
    }

    public void setHeight(@Nullable Long setterArg) {
      this.height = setterArg;
    }

    /**
     * Used by the sending side of the FlutterApi classes to describe a decoded video frame before
     * it is reported to Dart.
     */
    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      private @Nullable Long width;

      public @NonNull Builder setWidth(@Nullable Long setterArg) {
        this.width = setterArg;
        return this;
      }

      private @Nullable Long height;

      public @NonNull Builder setHeight(@Nullable Long setterArg) {
        this.height = setterArg;
        return this;
      }

      public @NonNull StreamPlayerDecodedVideoDataMessage build() {
        StreamPlayerDecodedVideoDataMessage pigeonReturn = new StreamPlayerDecodedVideoDataMessage();
        pigeonReturn.setPlayerId(playerId);
        pigeonReturn.setWidth(width);
        pigeonReturn.setHeight(height);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Three slots in the order playerId, width, height. fromList reads indexes 0, 1 and 2, so
      // reordering the fields here without changing fromList would swap width and height.
      ArrayList<Object> toListResult = new ArrayList<Object>(3);
      toListResult.add(playerId);
      toListResult.add(width);
      toListResult.add(height);
      return toListResult;
    }

    static @NonNull StreamPlayerDecodedVideoDataMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerDecodedVideoDataMessage pigeonResult = new StreamPlayerDecodedVideoDataMessage();
      Object playerId = list.get(0);
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      Object width = list.get(1);
      pigeonResult.setWidth((width == null) ? null : ((width instanceof Integer) ? (Integer) width : (Long) width));
      Object height = list.get(2);
      // Index 2 must exist, so a two-element list sent under tag 130 fails with
      // IndexOutOfBoundsException.
      pigeonResult.setHeight((height == null) ? null : ((height instanceof Integer) ? (Integer) height : (Long) height));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 129, as the list of its fields in this order: playerId, length. */
  public static final class StreamPlayerDecodedAudioDataMessage {
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * A nullable 64-bit integer. Only this number is sent to Flutter, never the audio bytes
     * themselves.
     */
    private @Nullable Long length;

    public @Nullable Long getLength() {
      return length;
    }

    public void setLength(@Nullable Long setterArg) {
      this.length = setterArg;
    }

    /**
     * The live, playback and intercom FlutterApi classes all report decoded audio with this one
     * message type.
     */
    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      private @Nullable Long length;

      public @NonNull Builder setLength(@Nullable Long setterArg) {
        this.length = setterArg;
        return this;
      }

      public @NonNull StreamPlayerDecodedAudioDataMessage build() {
        StreamPlayerDecodedAudioDataMessage pigeonReturn = new StreamPlayerDecodedAudioDataMessage();
        pigeonReturn.setPlayerId(playerId);
        pigeonReturn.setLength(length);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Two slots after tag 129: the player handle, then the length.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(playerId);
      toListResult.add(length);
      return toListResult;
    }

    static @NonNull StreamPlayerDecodedAudioDataMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerDecodedAudioDataMessage pigeonResult = new StreamPlayerDecodedAudioDataMessage();
      Object playerId = list.get(0);
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      Object length = list.get(1);
      // The length is widened from Integer to Long the same way as playerId.
      pigeonResult.setLength((length == null) ? null : ((length instanceof Integer) ? (Integer) length : (Long) length));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 134, as the list of its fields in this order: playerId, errorCode. */
  public static final class StreamPlayerRmErrorReportMessage {
    private @Nullable Long playerId;

    public @Nullable Long getPlayerId() {
      return playerId;
    }

    public void setPlayerId(@Nullable Long setterArg) {
      this.playerId = setterArg;
    }

    /**
     * A nullable 64-bit integer; this file attaches no meaning to particular values.
     */
    private @Nullable Long errorCode;

    public @Nullable Long getErrorCode() {
      return errorCode;
    }

    public void setErrorCode(@Nullable Long setterArg) {
      this.errorCode = setterArg;
    }

    /**
     * Builds the payload for playbackStreamPlayerDidReceiveRmErrorReport, the only event in this
     * file that uses it.
     */
    public static final class Builder {

      private @Nullable Long playerId;

      public @NonNull Builder setPlayerId(@Nullable Long setterArg) {
        this.playerId = setterArg;
        return this;
      }

      private @Nullable Long errorCode;

      public @NonNull Builder setErrorCode(@Nullable Long setterArg) {
        this.errorCode = setterArg;
        return this;
      }

      public @NonNull StreamPlayerRmErrorReportMessage build() {
        StreamPlayerRmErrorReportMessage pigeonReturn = new StreamPlayerRmErrorReportMessage();
        pigeonReturn.setPlayerId(playerId);
        pigeonReturn.setErrorCode(errorCode);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Two slots after tag 134: the player handle, then errorCode.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(playerId);
      toListResult.add(errorCode);
      return toListResult;
    }

    static @NonNull StreamPlayerRmErrorReportMessage fromList(@NonNull ArrayList<Object> list) {
      StreamPlayerRmErrorReportMessage pigeonResult = new StreamPlayerRmErrorReportMessage();
      Object playerId = list.get(0);
      pigeonResult.setPlayerId((playerId == null) ? null : ((playerId instanceof Integer) ? (Integer) playerId : (Long) playerId));
      Object errorCode = list.get(1);
      // errorCode is widened from Integer to Long, so a small code such as -1 is stored as Long
      // -1.
      pigeonResult.setErrorCode((errorCode == null) ? null : ((errorCode instanceof Integer) ? (Integer) errorCode : (Long) errorCode));
      return pigeonResult;
    }
  }

  /**
   * Asynchronous host methods report their outcome through this interface: exactly one of success
   * or error per incoming message.
   */
  public interface Result<T> {
    /**
     * Implementations of Result<Void> pass null. The value is placed at index 0 of the reply list,
     * so for getPlayTime a call of success(1200L) sends [1200].
     */
    @SuppressWarnings("UnknownNullness")
    void success(T result);

    /**
     * Accepts any Throwable and converts it with wrapError, so a FlutterError keeps its own code
     * and details while anything else is described by its class.
     */
    void error(@NonNull Throwable error);
  }

  /** Adds this file's classes to StandardMessageCodec under their tags; every API here uses it. */
  private static class PigeonCodec extends StandardMessageCodec {
    /**
     * One stateless shared instance. Every getCodec() in this file returns it, so all channels
     * encode the same way.
     */
    public static final PigeonCodec INSTANCE = new PigeonCodec();

    /**
     * A private constructor, so INSTANCE is the only codec of this type.
     */
    private PigeonCodec() {}

    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      // Tags 128 to 138 sit above the value types that StandardMessageCodec defines itself, so the
      // two sets never collide. The numbers follow the alphabetical order of the class names and
      // must match the Dart codec exactly.
      switch (type) {
        case (byte) 128:
          // readValue decodes the list that follows the tag; its entries may themselves be tagged
          // values. The unchecked cast assumes the sender wrote a list there, and a different
          // value throws ClassCastException.
          return StreamPlayerCaptureScreenMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 129:
          return StreamPlayerDecodedAudioDataMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 130:
          return StreamPlayerDecodedVideoDataMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 131:
          return StreamPlayerMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 132:
          return StreamPlayerPlayMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 133:
          return StreamPlayerRecordScreenMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 134:
          return StreamPlayerRmErrorReportMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 135:
          return StreamPlayerSeekToTimeMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 136:
          return StreamPlayerSetNetAdjustParamMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 137:
          return StreamPlayerSetPictureFluencyMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 138:
          return StreamPlayerSetPlaybackSpeedMessage.fromList((ArrayList<Object>) readValue(buffer));
        // Any other tag, including the standard ones, is decoded by StandardMessageCodec.
        default:
          return super.readValueOfType(type, buffer);
      }
    }

    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
      // The message classes are final and unrelated to each other, so the order of these checks
      // never changes which branch matches.
      if (value instanceof StreamPlayerCaptureScreenMessage) {
        // Writes the tag byte first and then the field list, using the same writeValue so that
        // each field also passes through this chain.
        stream.write(128);
        writeValue(stream, ((StreamPlayerCaptureScreenMessage) value).toList());
      } else if (value instanceof StreamPlayerDecodedAudioDataMessage) {
        stream.write(129);
        writeValue(stream, ((StreamPlayerDecodedAudioDataMessage) value).toList());
      } else if (value instanceof StreamPlayerDecodedVideoDataMessage) {
        stream.write(130);
        writeValue(stream, ((StreamPlayerDecodedVideoDataMessage) value).toList());
      } else if (value instanceof StreamPlayerMessage) {
        stream.write(131);
        writeValue(stream, ((StreamPlayerMessage) value).toList());
      } else if (value instanceof StreamPlayerPlayMessage) {
        stream.write(132);
        writeValue(stream, ((StreamPlayerPlayMessage) value).toList());
      } else if (value instanceof StreamPlayerRecordScreenMessage) {
        stream.write(133);
        writeValue(stream, ((StreamPlayerRecordScreenMessage) value).toList());
      } else if (value instanceof StreamPlayerRmErrorReportMessage) {
        stream.write(134);
        writeValue(stream, ((StreamPlayerRmErrorReportMessage) value).toList());
      } else if (value instanceof StreamPlayerSeekToTimeMessage) {
        stream.write(135);
        writeValue(stream, ((StreamPlayerSeekToTimeMessage) value).toList());
      } else if (value instanceof StreamPlayerSetNetAdjustParamMessage) {
        stream.write(136);
        writeValue(stream, ((StreamPlayerSetNetAdjustParamMessage) value).toList());
      } else if (value instanceof StreamPlayerSetPictureFluencyMessage) {
        stream.write(137);
        writeValue(stream, ((StreamPlayerSetPictureFluencyMessage) value).toList());
      } else if (value instanceof StreamPlayerSetPlaybackSpeedMessage) {
        stream.write(138);
        writeValue(stream, ((StreamPlayerSetPlaybackSpeedMessage) value).toList());
      } else {
        // Strings, numbers, Booleans, lists, maps and null fall through to the standard encoding,
        // and any unsupported type fails there.
        super.writeValue(stream, value);
      }
    }
  }

  /** Live video player API implemented by Android. */
  public interface LiveStreamPlayerHostApi {

    /**
     * Synchronous. The returned message, null included, becomes the single element of the reply,
     * and a throw becomes an error reply.
     */
    @Nullable StreamPlayerMessage create();

    /**
     * Also synchronous. A successful reply is [null].
     */
    void dispose(@NonNull StreamPlayerMessage msg);

    /**
     * Asynchronous: the implementation may return before the work is finished. It answers Dart
     * only when it calls result, and until then the Dart call stays pending.
     */
    void play(@NonNull StreamPlayerPlayMessage msg, @NonNull Result<Void> result);

    void stop(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    void turnOnSound(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    void turnOffSound(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    /**
     * Receives the player handle and the file path together in one
     * StreamPlayerCaptureScreenMessage decoded from tag 128.
     */
    void captureScreen(@NonNull StreamPlayerCaptureScreenMessage msg, @NonNull Result<Void> result);

    void startRecordScreen(@NonNull StreamPlayerRecordScreenMessage msg, @NonNull Result<Void> result);

    void stopRecordScreen(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    /**
     * Unique to the live API; the playback and intercom APIs have no network-adjust method.
     */
    void setNetAdjustParam(@NonNull StreamPlayerSetNetAdjustParamMessage msg, @NonNull Result<Void> result);

    /**
     * Shared with the playback API. The two register it under different channel names, so each
     * call reaches only its own implementation.
     */
    void setPictureFluency(@NonNull StreamPlayerSetPictureFluencyMessage msg, @NonNull Result<Void> result);

    /** The codec used by LiveStreamPlayerHostApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      // Returns the shared PigeonCodec. The Dart side must use a codec with the same tags on these
      // channel names.
      return PigeonCodec.INSTANCE;
    }

    /** Sets up an instance of `LiveStreamPlayerHostApi` to handle messages through the `binaryMessenger`; a null api removes the handlers. */
    static void setup(@NonNull BinaryMessenger binaryMessenger, @Nullable LiveStreamPlayerHostApi api) {
      {
        // The channel name is the routing key, so the Dart side must use exactly this string to
        // reach create.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.create", getCodec());
        // A null api clears the handler, so later Dart calls on this name find no handler instead
        // of reaching an old implementation. Calling setup again with a new api replaces the
        // handler.
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // create takes no arguments, so the incoming message is never read.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                try {
                  StreamPlayerMessage output = api.create();
                  // On success the reply is a one-element list holding the returned message, which
                  // PigeonCodec writes under tag 131.
                  wrapped.add(0, output);
                } catch (Throwable exception) {
                  // Any throwable from create, unchecked ones included, is caught and becomes the
                  // reply, so it never escapes to the messenger.
                  wrapped = wrapError(exception);
                }
                // One reply is sent per call, after create either returns or throws.
                reply.reply(wrapped);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.dispose", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                // Arguments from Dart arrive as a list. The codec has already turned the tagged
                // entry at index 0 into a StreamPlayerMessage, so this step is a cast, not a
                // conversion.
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                try {
                  api.dispose(msgArg);
                  // dispose returns void, so a successful reply is [null].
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
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.play", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // wrapped is captured by the callback below and filled only on success, so it is
                // never reassigned in this handler.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerPlayMessage msgArg = (StreamPlayerPlayMessage) args.get(0);
                // The callback holds the reply object, so the implementation can finish and answer
                // after this handler has returned.
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        // Success puts the Void result, which is null, at index 0, giving [null].
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        // Errors ignore wrapped and send a fresh list built by wrapError.
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                // This call has no try/catch, so a synchronous throw from play does not become an
                // error reply. Implementations report failures through resultCallback.error.
                api.play(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // stop follows the same asynchronous pattern as play but receives only the player handle.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.stop", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.stop(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Same pattern as stop; the argument is the plain player handle.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.turnOnSound", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.turnOnSound(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Same pattern as turnOnSound, on its own channel name.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.turnOffSound", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.turnOffSound(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // The argument at index 0 arrives as a StreamPlayerCaptureScreenMessage decoded from tag
        // 128, carrying the target path.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.captureScreen", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerCaptureScreenMessage msgArg = (StreamPlayerCaptureScreenMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.captureScreen(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // The argument is a StreamPlayerRecordScreenMessage from tag 133. Its path is the only
        // place a recording destination is supplied.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.startRecordScreen", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerRecordScreenMessage msgArg = (StreamPlayerRecordScreenMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.startRecordScreen(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Stopping a recording takes only the player handle, matching the handle used to start it.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.stopRecordScreen", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.stopRecordScreen(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Decodes a StreamPlayerSetNetAdjustParamMessage from tag 136 and passes fluencyFactor
        // through unchanged.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.setNetAdjustParam", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerSetNetAdjustParamMessage msgArg = (StreamPlayerSetNetAdjustParamMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.setNetAdjustParam(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // The last live handler. Its argument is a StreamPlayerSetPictureFluencyMessage from tag
        // 137, whose flag may be null.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerHostApi.setPictureFluency", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerSetPictureFluencyMessage msgArg = (StreamPlayerSetPictureFluencyMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.setPictureFluency(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }

  /** Recorded video player API implemented by Android. */
  public interface PlaybackStreamPlayerHostApi {

    /**
     * Same synchronous contract as the live create, but on channels under the
     * PlaybackStreamPlayerHostApi prefix, so the two APIs never share handlers.
     */
    @Nullable StreamPlayerMessage create();

    void dispose(@NonNull StreamPlayerMessage msg);

    void play(@NonNull StreamPlayerPlayMessage msg, @NonNull Result<Void> result);

    void stop(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    void turnOnSound(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    void turnOffSound(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    void captureScreen(@NonNull StreamPlayerCaptureScreenMessage msg, @NonNull Result<Void> result);

    void startRecordScreen(@NonNull StreamPlayerRecordScreenMessage msg, @NonNull Result<Void> result);

    void stopRecordScreen(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    /**
     * pause and resume exist only on the playback API, and both take just the player handle.
     */
    void pause(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    void resume(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    /**
     * Carries the target time in StreamPlayerSeekToTimeMessage, so the handle and the position
     * arrive together.
     */
    void seekToTime(@NonNull StreamPlayerSeekToTimeMessage msg, @NonNull Result<Void> result);

    /**
     * The speed arrives as an enum constant that fromList has already decoded from its index.
     */
    void setPlaybackSpeed(@NonNull StreamPlayerSetPlaybackSpeedMessage msg, @NonNull Result<Void> result);

    /**
     * The only method in this file whose reply carries a value: result.success(n) sends [n] to
     * Dart, and a null Long is allowed.
     */
    void getPlayTime(@NonNull StreamPlayerMessage msg, @NonNull Result<Long> result);

    void setPictureFluency(@NonNull StreamPlayerSetPictureFluencyMessage msg, @NonNull Result<Void> result);

    /** The codec used by PlaybackStreamPlayerHostApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      return PigeonCodec.INSTANCE;
    }

    /** Sets up an instance of `PlaybackStreamPlayerHostApi` to handle messages through the `binaryMessenger`; a null api removes the handlers. */
    static void setup(@NonNull BinaryMessenger binaryMessenger, @Nullable PlaybackStreamPlayerHostApi api) {
      {
        // Registration mirrors the live API, with every channel name under the playback prefix.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.create", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // No arguments are read, and the reply is [message] or an error list.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                try {
                  StreamPlayerMessage output = api.create();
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
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.dispose", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // Handles dispose synchronously, like create, and catches any throwable into an
                // error reply.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                try {
                  api.dispose(msgArg);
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
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.play", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // From here on, each playback handler adapts an asynchronous method through a
                // Result callback.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerPlayMessage msgArg = (StreamPlayerPlayMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.play(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // stop for the playback player; the reply is [null] on success.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.stop", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.stop(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Enables sound for the player identified in the argument.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.turnOnSound", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.turnOnSound(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Disables sound; the same pattern as turnOnSound.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.turnOffSound", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.turnOffSound(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // The capture path travels inside the decoded tag-128 message.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.captureScreen", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerCaptureScreenMessage msgArg = (StreamPlayerCaptureScreenMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.captureScreen(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Starts recording to the path carried by the tag-133 message.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.startRecordScreen", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerRecordScreenMessage msgArg = (StreamPlayerRecordScreenMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.startRecordScreen(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Stops recording for the given player handle.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.stopRecordScreen", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.stopRecordScreen(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // A playback-only method, dispatched like the other asynchronous handlers.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.pause", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.pause(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // A playback-only method that is the counterpart of pause.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.resume", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.resume(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // The argument arrives from tag 135, and time may be null if Dart left it unset.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.seekToTime", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerSeekToTimeMessage msgArg = (StreamPlayerSeekToTimeMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.seekToTime(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // The argument arrives from tag 138. An out-of-range speed index would already have failed
        // while decoding, before this handler runs.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.setPlaybackSpeed", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerSetPlaybackSpeedMessage msgArg = (StreamPlayerSetPlaybackSpeedMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.setPlaybackSpeed(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Unlike the other asynchronous handlers, this one is typed Result<Long>, so its success
        // reply carries the play time.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.getPlayTime", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Long> resultCallback =
                    new Result<Long>() {
                      // The Long goes into slot 0, so success(1500L) replies [1500], which the
                      // standard codec encodes as a number.
                      public void success(Long result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.getPlayTime(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // The last playback handler; it decodes the tag-137 message for setPictureFluency.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.setPictureFluency", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerSetPictureFluencyMessage msgArg = (StreamPlayerSetPictureFluencyMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.setPictureFluency(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }

  /** Intercom (two-way audio) player API implemented by Android. */
  public interface IntercomStreamPlayerHostApi {

    /**
     * The intercom create follows the same synchronous contract on channels under the
     * IntercomStreamPlayerHostApi prefix.
     */
    @Nullable StreamPlayerMessage create();

    void dispose(@NonNull StreamPlayerMessage msg);

    void play(@NonNull StreamPlayerPlayMessage msg, @NonNull Result<Void> result);

    void stop(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    void turnOnSound(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    void turnOffSound(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    /**
     * The microphone switches exist only on the intercom API, and both take just the player
     * handle.
     */
    void turnOnMicrophone(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    void turnOffMicrophone(@NonNull StreamPlayerMessage msg, @NonNull Result<Void> result);

    /** The codec used by IntercomStreamPlayerHostApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      return PigeonCodec.INSTANCE;
    }

    /** Sets up an instance of `IntercomStreamPlayerHostApi` to handle messages through the `binaryMessenger`; a null api removes the handlers. */
    static void setup(@NonNull BinaryMessenger binaryMessenger, @Nullable IntercomStreamPlayerHostApi api) {
      {
        // The intercom registration follows the same shape as the other two APIs.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.IntercomStreamPlayerHostApi.create", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The reply is [message] on success or the wrapError list if create throws.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                try {
                  StreamPlayerMessage output = api.create();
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
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.IntercomStreamPlayerHostApi.dispose", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // dispose is synchronous here as well, and its success reply is [null].
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                try {
                  api.dispose(msgArg);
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
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.IntercomStreamPlayerHostApi.play", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // play receives a StreamPlayerPlayMessage decoded from tag 132, carrying playerId
                // and galraRioId.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerPlayMessage msgArg = (StreamPlayerPlayMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.play(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // stop for the intercom player, with the same asynchronous reply shape.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.IntercomStreamPlayerHostApi.stop", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.stop(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Enables sound for the intercom player.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.IntercomStreamPlayerHostApi.turnOnSound", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.turnOnSound(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Disables sound for the intercom player.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.IntercomStreamPlayerHostApi.turnOffSound", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.turnOffSound(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Enables the microphone. The reply is [null] once the implementation calls success.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.IntercomStreamPlayerHostApi.turnOnMicrophone", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.turnOnMicrophone(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Disables the microphone; this is the last intercom handler.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.IntercomStreamPlayerHostApi.turnOffMicrophone", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                StreamPlayerMessage msgArg = (StreamPlayerMessage) args.get(0);
                Result<Void> resultCallback =
                    new Result<Void>() {
                      public void success(Void result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.turnOffMicrophone(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }

  /** Live player events sent from Android to Flutter. */
  public static class LiveStreamPlayerFlutterApi {
    /**
     * Every event is sent through this messenger; the class holds no other state.
     */
    private final @NonNull BinaryMessenger binaryMessenger;

    /**
     * The messenger is kept for the lifetime of this object and used for every send.
     */
    public LiveStreamPlayerFlutterApi(@NonNull BinaryMessenger argBinaryMessenger) {
      this.binaryMessenger = argBinaryMessenger;
    }

    /** Public interface for sending reply. */
    @SuppressWarnings("UnknownNullness")
    public interface Reply<T> {
      /**
       * Reply<Void> callbacks in this class always receive null.
       */
      void reply(T reply);
    }

    /** The codec used by LiveStreamPlayerFlutterApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      // Returns the same shared codec that the host APIs use, so events encode with the same tags.
      return PigeonCodec.INSTANCE;
    }

    /**
     * Sends msgArg as a one-element argument list. Whatever Dart replies, including no reply,
     * callback.reply(null) runs once the channel answers.
     */
    public void liveStreamPlayerWillStream(@NonNull StreamPlayerMessage msgArg, @NonNull Reply<Void> callback) {
      // A new channel object per send is enough, because the messenger routes by the channel name
      // string.
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerFlutterApi.liveStreamPlayerWillStream", getCodec());
      // PigeonCodec writes the list's single StreamPlayerMessage under tag 131. The reply payload
      // is not inspected, so Dart-side errors do not reach callback.
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

    /**
     * The same one-way pattern, sending only the player handle.
     */
    public void liveStreamPlayerDidDecodeSucceed(@NonNull StreamPlayerMessage msgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerFlutterApi.liveStreamPlayerDidDecodeSucceed", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

    /**
     * The payload goes out under tag 130 with playerId, width and height.
     */
    public void liveStreamPlayerDidReceiveDecodedVideoData(@NonNull StreamPlayerDecodedVideoDataMessage msgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerFlutterApi.liveStreamPlayerDidReceiveDecodedVideoData", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

    /**
     * The payload goes out under tag 129 with playerId and length.
     */
    public void liveStreamPlayerDidReceiveDecodedAudioData(@NonNull StreamPlayerDecodedAudioDataMessage msgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.LiveStreamPlayerFlutterApi.liveStreamPlayerDidReceiveDecodedAudioData", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

  }

  /** Playback player events sent from Android to Flutter. */
  public static class PlaybackStreamPlayerFlutterApi {
    /**
     * Holds the messenger used for every playback event; it has no other state.
     */
    private final @NonNull BinaryMessenger binaryMessenger;

    public PlaybackStreamPlayerFlutterApi(@NonNull BinaryMessenger argBinaryMessenger) {
      this.binaryMessenger = argBinaryMessenger;
    }

    /** Public interface for sending reply. */
    @SuppressWarnings("UnknownNullness")
    public interface Reply<T> {
      /**
       * A separate Reply type from the live one, with the same shape; here it always receives
       * null.
       */
      void reply(T reply);
    }

    /** The codec used by PlaybackStreamPlayerFlutterApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      // Returns the shared PigeonCodec instance.
      return PigeonCodec.INSTANCE;
    }

    /**
     * Notifies Dart on the playback channel, using the same one-element list and ignored reply as
     * the live events.
     */
    public void playbackStreamPlayerWillStream(@NonNull StreamPlayerMessage msgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerFlutterApi.playbackStreamPlayerWillStream", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

    /**
     * Sends only the player handle, under tag 131.
     */
    public void playbackStreamPlayerDidDecodeSucceed(@NonNull StreamPlayerMessage msgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerFlutterApi.playbackStreamPlayerDidDecodeSucceed", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

    /**
     * The decoded-video payload uses tag 130, the same as for live events.
     */
    public void playbackStreamPlayerDidReceiveDecodedVideoData(@NonNull StreamPlayerDecodedVideoDataMessage msgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerFlutterApi.playbackStreamPlayerDidReceiveDecodedVideoData", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

    /**
     * The decoded-audio payload uses tag 129.
     */
    public void playbackStreamPlayerDidReceiveDecodedAudioData(@NonNull StreamPlayerDecodedAudioDataMessage msgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerFlutterApi.playbackStreamPlayerDidReceiveDecodedAudioData", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

    /**
     * The only sender of StreamPlayerRmErrorReportMessage. It goes out under tag 134, and callback
     * receives null however Dart replies.
     */
    public void playbackStreamPlayerDidReceiveRmErrorReport(@NonNull StreamPlayerRmErrorReportMessage msgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.PlaybackStreamPlayerFlutterApi.playbackStreamPlayerDidReceiveRmErrorReport", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

  }

  /** Intercom player events sent from Android to Flutter. */
  public static class IntercomStreamPlayerFlutterApi {
    /**
     * The intercom event sender keeps only its messenger.
     */
    private final @NonNull BinaryMessenger binaryMessenger;

    public IntercomStreamPlayerFlutterApi(@NonNull BinaryMessenger argBinaryMessenger) {
      this.binaryMessenger = argBinaryMessenger;
    }

    /** Public interface for sending reply. */
    @SuppressWarnings("UnknownNullness")
    public interface Reply<T> {
      /**
       * Always receives null, like the other Reply types.
       */
      void reply(T reply);
    }

    /** The codec used by IntercomStreamPlayerFlutterApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      // Returns the shared PigeonCodec instance.
      return PigeonCodec.INSTANCE;
    }

    /**
     * The intercom's only event: playerId and length under tag 129. Dart's reply is ignored before
     * callback.reply(null) runs.
     */
    public void intercomStreamPlayerDidReceiveDecodedAudioData(@NonNull StreamPlayerDecodedAudioDataMessage msgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.IntercomStreamPlayerFlutterApi.intercomStreamPlayerDidReceiveDecodedAudioData", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

  }

}
