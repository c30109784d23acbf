/*
 * Lets the Flutter Dart side call into Android over BasicMessageChannels: nine calls in all, eight
 * create methods that each take one parameter record and return a Long, plus androidInitSDK. Each
 * record class keeps its fields non-null through checking setters, is assembled with a Builder
 * whose build() runs every setter, and converts to and from a positional ArrayList through toList
 * and fromList. GalraRioHostApiCodec writes a record as a tag byte from 128 to 135 followed by
 * that list, reverses the step on read, and hands every other value to StandardMessageCodec.
 * GalraRioHostApi.setup binds one channel per method, decodes the argument through that codec and
 * calls the implementation. It replies with a one-element result list, or with the three-element
 * list that wrapError builds when the call throws.
 */
package com.example.pigeon.galrario;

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

public class Messages {
  /**
   * Builds the three-element error reply that each channel handler in setup sends when the
   * implementation throws. A FlutterError supplies its own code, message and details. Any other
   * Throwable is reported with toString() in the first slot, the simple class name in the second,
   * and a cause-plus-stack-trace string in the third. For an IllegalStateException with message
   * "x" and no cause, the list is ["java.lang.IllegalStateException: x", "IllegalStateException",
   * "Cause: null, Stacktrace: ..."], because string concatenation turns the null cause into
   * "null".
   */
  protected static ArrayList<Object> wrapError(Throwable exception) {
    ArrayList<Object> errorList = new ArrayList<>(3);
    // A FlutterError is unpacked field by field so the code and details chosen by the
    // implementation reach Dart unchanged. Its details must be a type GalraRioHostApiCodec can
    // write, or encoding the reply fails in the codec.
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      // For ordinary exceptions the slots are filled with descriptive text rather than a code the
      // Dart side chose, so the first slot carries the full toString() and the class name moves to
      // the message slot.
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      // Log.getStackTraceString renders the trace as one string, so the whole diagnostic fits into
      // the single details slot of the reply.
      errorList.add(
          "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
    return errorList;
  }

  /** Error class for passing custom error details to Flutter via a thrown PlatformException. */
  @SuppressWarnings("serial")
  public static class FlutterError extends java.lang.RuntimeException {

    /** The error code. */
    public final String code;

    /** The error details. Must be a datatype supported by the api codec. */
    public final Object details;

    /**
     * The message is passed to RuntimeException, so getMessage() returns it; wrapError reads code,
     * getMessage() and details in that order to fill the reply. code is declared non-null, but
     * only the annotation says so and nothing here checks it.
     */
    public FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
      super(message);
      this.code = code;
      this.details = details;
    }
  }

  /**
   * Stream selector shared by every record with a streamType field. Each constant's index equals
   * its declaration position. That equality lets toList send index while fromList decodes with
   * values()[i]. For example, THIRD is sent as 2 and values()[2] is THIRD. Reordering the
   * constants, or inserting one without matching indexes, would make fromList return a different
   * constant than the one sent.
   */
  public enum StreamType {
    MAIN(0),
    AUX(1),
    THIRD(2);

    /**
     * Wire value written by toList in place of the enum, because the standard codec has no enum
     * type; it must stay equal to ordinal() for fromList to map it back.
     */
    final int index;

    private StreamType(int index) {
      this.index = index;
    }
  }

  /**
   * Uses the same index scheme as StreamType and appears only in the UMS records. TS is sent as 0
   * and ES as 1. fromList maps back through TransportType.values(), which has two entries, so an
   * incoming 2 raises ArrayIndexOutOfBoundsException.
   */
  public enum TransportType {
    TS(0),
    ES(1);

    final int index;

    private TransportType(int index) {
      this.index = index;
    }
  }

  /**
   * Parameter record for createSDK2LiveRTSPGalraRio, carried under codec tag 128, with six
   * required fields. Because each setter rejects null, an instance produced by Builder.build() or
   * fromList has every field set. Its wire form is the list [sessionId, channelId, streamType
   * index, linkMode, isCloudDevice, isNVR] in exactly that order.
   */
  public static final class SDK2LiveRTSPGalraRio {
    private @NonNull Long sessionId;

    public @NonNull Long getSessionId() {
      return sessionId;
    }

    public void setSessionId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"sessionId\" is null.");
      }
      this.sessionId = setterArg;
    }

    private @NonNull Long channelId;

    public @NonNull Long getChannelId() {
      return channelId;
    }

    public void setChannelId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"channelId\" is null.");
      }
      this.channelId = setterArg;
    }

    /**
     * Stored as the enum; it becomes a plain integer only inside toList.
     */
    private @NonNull StreamType streamType;

    public @NonNull StreamType getStreamType() {
      return streamType;
    }

    public void setStreamType(@NonNull StreamType setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"streamType\" is null.");
      }
      this.streamType = setterArg;
    }

    private @NonNull Long linkMode;

    public @NonNull Long getLinkMode() {
      return linkMode;
    }

    public void setLinkMode(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"linkMode\" is null.");
      }
      this.linkMode = setterArg;
    }

    private @NonNull Boolean isCloudDevice;

    public @NonNull Boolean getIsCloudDevice() {
      return isCloudDevice;
    }

    public void setIsCloudDevice(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isCloudDevice\" is null.");
      }
      this.isCloudDevice = setterArg;
    }

    private @NonNull Boolean isNVR;

    public @NonNull Boolean getIsNVR() {
      return isNVR;
    }

    public void setIsNVR(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isNVR\" is null.");
      }
      this.isNVR = setterArg;
    }

    /** Constructor is not public to enforce null safety; use Builder. */
    SDK2LiveRTSPGalraRio() {}

    /**
     * Collects values in nullable fields without checking them. A Builder can therefore be filled
     * in any order, refilled, or left partly empty. A null passed to one of its setters simply
     * leaves that value unset, and the check happens only in build().
     */
    public static final class Builder {

      private @Nullable Long sessionId;

      public @NonNull Builder setSessionId(@NonNull Long setterArg) {
        this.sessionId = setterArg;
        return this;
      }

      private @Nullable Long channelId;

      public @NonNull Builder setChannelId(@NonNull Long setterArg) {
        this.channelId = setterArg;
        return this;
      }

      private @Nullable StreamType streamType;

      public @NonNull Builder setStreamType(@NonNull StreamType setterArg) {
        this.streamType = setterArg;
        return this;
      }

      private @Nullable Long linkMode;

      public @NonNull Builder setLinkMode(@NonNull Long setterArg) {
        this.linkMode = setterArg;
        return this;
      }

      private @Nullable Boolean isCloudDevice;

      public @NonNull Builder setIsCloudDevice(@NonNull Boolean setterArg) {
        this.isCloudDevice = setterArg;
        return this;
      }

      private @Nullable Boolean isNVR;

      public @NonNull Builder setIsNVR(@NonNull Boolean setterArg) {
        this.isNVR = setterArg;
        return this;
      }

      /**
       * Copies each collected value through the record's checking setter in declaration order, so
       * the first unset field aborts the build. For example, a Builder with everything but
       * linkMode set passes sessionId, channelId and streamType, then throws IllegalStateException
       * naming linkMode, and no record is returned.
       */
      public @NonNull SDK2LiveRTSPGalraRio build() {
        SDK2LiveRTSPGalraRio pigeonReturn = new SDK2LiveRTSPGalraRio();
        pigeonReturn.setSessionId(sessionId);
        pigeonReturn.setChannelId(channelId);
        pigeonReturn.setStreamType(streamType);
        pigeonReturn.setLinkMode(linkMode);
        pigeonReturn.setIsCloudDevice(isCloudDevice);
        pigeonReturn.setIsNVR(isNVR);
        return pigeonReturn;
      }
    }

    /**
     * Produces the positional list that GalraRioHostApiCodec writes after tag 128. The slot
     * positions are the contract with fromList on the receiving side, so adding or moving a field
     * means changing both methods together. The Long and Boolean values go in as they are.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(6);
      toListResult.add(sessionId);
      toListResult.add(channelId);
      // The enum is replaced by its index, so AUX is written as 1; the null guard makes an
      // unfilled field go out as null rather than throwing here.
      toListResult.add((streamType == null) ? null : streamType.index);
      toListResult.add(linkMode);
      toListResult.add(isCloudDevice);
      toListResult.add(isNVR);
      return toListResult;
    }

    /**
     * Rebuilds a record from the list the codec decoded after tag 128; the list needs at least six
     * elements, otherwise get throws IndexOutOfBoundsException. A numeric slot may arrive as
     * Integer or Long, because the standard codec decodes a number that fits in 32 bits as
     * Integer, so each slot is checked with instanceof. The conditional then has type long, which
     * widens an Integer before it is boxed as Long: Integer 5 in slot 0 becomes sessionId 5L. A
     * null slot reaches the setter and raises IllegalStateException.
     */
    static @NonNull SDK2LiveRTSPGalraRio fromList(@NonNull ArrayList<Object> list) {
      SDK2LiveRTSPGalraRio pigeonResult = new SDK2LiveRTSPGalraRio();
      Object sessionId = list.get(0);
      pigeonResult.setSessionId(
          (sessionId == null)
              ? null
              : ((sessionId instanceof Integer) ? (Integer) sessionId : (Long) sessionId));
      Object channelId = list.get(1);
      pigeonResult.setChannelId(
          (channelId == null)
              ? null
              : ((channelId instanceof Integer) ? (Integer) channelId : (Long) channelId));
      Object streamType = list.get(2);
      // The (int) cast unboxes the slot as an Integer, so the index must arrive as Integer rather
      // than Long. Any value outside 0 to 2 raises ArrayIndexOutOfBoundsException from values().
      pigeonResult.setStreamType(streamType == null ? null : StreamType.values()[(int) streamType]);
      Object linkMode = list.get(3);
      pigeonResult.setLinkMode(
          (linkMode == null)
              ? null
              : ((linkMode instanceof Integer) ? (Integer) linkMode : (Long) linkMode));
      // Boolean slots are cast directly. A value of another type raises ClassCastException, and
      // null reaches the setter's check.
      pigeonResult.setIsCloudDevice((Boolean) list.get(4));
      pigeonResult.setIsNVR((Boolean) list.get(5));
      return pigeonResult;
    }
  }

  /**
   * Parameter record for createSDK2PlaybackRTSPGalraRio, carried under tag 129. It has the live
   * record's ids, stream type and two flags, but linkMode is replaced by beginTime, endTime and
   * playTime. Its list order is [sessionId, channelId, streamType index, beginTime, endTime,
   * playTime, isCloudDevice, isNVR]; toList and fromList must keep that order in step.
   */
  public static final class SDK2PlaybackRTSPGalraRio {
    private @NonNull Long sessionId;

    public @NonNull Long getSessionId() {
      return sessionId;
    }

    public void setSessionId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"sessionId\" is null.");
      }
      this.sessionId = setterArg;
    }

    private @NonNull Long channelId;

    public @NonNull Long getChannelId() {
      return channelId;
    }

    public void setChannelId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"channelId\" is null.");
      }
      this.channelId = setterArg;
    }

    private @NonNull StreamType streamType;

    public @NonNull StreamType getStreamType() {
      return streamType;
    }

    public void setStreamType(@NonNull StreamType setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"streamType\" is null.");
      }
      this.streamType = setterArg;
    }

    private @NonNull Long beginTime;

    public @NonNull Long getBeginTime() {
      return beginTime;
    }

    public void setBeginTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"beginTime\" is null.");
      }
      this.beginTime = setterArg;
    }

    private @NonNull Long endTime;

    public @NonNull Long getEndTime() {
      return endTime;
    }

    public void setEndTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"endTime\" is null.");
      }
      this.endTime = setterArg;
    }

    private @NonNull Long playTime;

    public @NonNull Long getPlayTime() {
      return playTime;
    }

    public void setPlayTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"playTime\" is null.");
      }
      this.playTime = setterArg;
    }

    private @NonNull Boolean isCloudDevice;

    public @NonNull Boolean getIsCloudDevice() {
      return isCloudDevice;
    }

    public void setIsCloudDevice(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isCloudDevice\" is null.");
      }
      this.isCloudDevice = setterArg;
    }

    private @NonNull Boolean isNVR;

    public @NonNull Boolean getIsNVR() {
      return isNVR;
    }

    public void setIsNVR(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isNVR\" is null.");
      }
      this.isNVR = setterArg;
    }

    /** Constructor is not public to enforce null safety; use Builder. */
    SDK2PlaybackRTSPGalraRio() {}

    /**
     * Unchecked value holder like the other builders; only build() enforces that all eight fields
     * were supplied.
     */
    public static final class Builder {

      private @Nullable Long sessionId;

      public @NonNull Builder setSessionId(@NonNull Long setterArg) {
        this.sessionId = setterArg;
        return this;
      }

      private @Nullable Long channelId;

      public @NonNull Builder setChannelId(@NonNull Long setterArg) {
        this.channelId = setterArg;
        return this;
      }

      private @Nullable StreamType streamType;

      public @NonNull Builder setStreamType(@NonNull StreamType setterArg) {
        this.streamType = setterArg;
        return this;
      }

      private @Nullable Long beginTime;

      public @NonNull Builder setBeginTime(@NonNull Long setterArg) {
        this.beginTime = setterArg;
        return this;
      }

      private @Nullable Long endTime;

      public @NonNull Builder setEndTime(@NonNull Long setterArg) {
        this.endTime = setterArg;
        return this;
      }

      private @Nullable Long playTime;

      public @NonNull Builder setPlayTime(@NonNull Long setterArg) {
        this.playTime = setterArg;
        return this;
      }

      private @Nullable Boolean isCloudDevice;

      public @NonNull Builder setIsCloudDevice(@NonNull Boolean setterArg) {
        this.isCloudDevice = setterArg;
        return this;
      }

      private @Nullable Boolean isNVR;

      public @NonNull Builder setIsNVR(@NonNull Boolean setterArg) {
        this.isNVR = setterArg;
        return this;
      }

      /**
       * Runs the eight checking setters in field order. With only playTime missing, it throws
       * after beginTime and endTime have already been copied, and the partly filled record is
       * discarded along with the exception.
       */
      public @NonNull SDK2PlaybackRTSPGalraRio build() {
        SDK2PlaybackRTSPGalraRio pigeonReturn = new SDK2PlaybackRTSPGalraRio();
        pigeonReturn.setSessionId(sessionId);
        pigeonReturn.setChannelId(channelId);
        pigeonReturn.setStreamType(streamType);
        pigeonReturn.setBeginTime(beginTime);
        pigeonReturn.setEndTime(endTime);
        pigeonReturn.setPlayTime(playTime);
        pigeonReturn.setIsCloudDevice(isCloudDevice);
        pigeonReturn.setIsNVR(isNVR);
        return pigeonReturn;
      }
    }

    /**
     * Eight slots, with the three Long time values at indexes 3 to 5, between the enum index and
     * the two flags.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(8);
      toListResult.add(sessionId);
      toListResult.add(channelId);
      toListResult.add((streamType == null) ? null : streamType.index);
      toListResult.add(beginTime);
      toListResult.add(endTime);
      toListResult.add(playTime);
      toListResult.add(isCloudDevice);
      toListResult.add(isNVR);
      return toListResult;
    }

    /**
     * Needs at least 8 elements. The four numeric slots accept Integer or Long for the same reason
     * as in SDK2LiveRTSPGalraRio.fromList.
     */
    static @NonNull SDK2PlaybackRTSPGalraRio fromList(@NonNull ArrayList<Object> list) {
      SDK2PlaybackRTSPGalraRio pigeonResult = new SDK2PlaybackRTSPGalraRio();
      Object sessionId = list.get(0);
      pigeonResult.setSessionId(
          (sessionId == null)
              ? null
              : ((sessionId instanceof Integer) ? (Integer) sessionId : (Long) sessionId));
      Object channelId = list.get(1);
      pigeonResult.setChannelId(
          (channelId == null)
              ? null
              : ((channelId instanceof Integer) ? (Integer) channelId : (Long) channelId));
      Object streamType = list.get(2);
      // Decoded the same way as in the live record: an Integer index from 0 to 2 selects the
      // StreamType constant.
      pigeonResult.setStreamType(streamType == null ? null : StreamType.values()[(int) streamType]);
      Object beginTime = list.get(3);
      pigeonResult.setBeginTime(
          (beginTime == null)
              ? null
              : ((beginTime instanceof Integer) ? (Integer) beginTime : (Long) beginTime));
      Object endTime = list.get(4);
      pigeonResult.setEndTime(
          (endTime == null)
              ? null
              : ((endTime instanceof Integer) ? (Integer) endTime : (Long) endTime));
      Object playTime = list.get(5);
      pigeonResult.setPlayTime(
          (playTime == null)
              ? null
              : ((playTime instanceof Integer) ? (Integer) playTime : (Long) playTime));
      // isCloudDevice and isNVR sit at slots 6 and 7 here, not at 4 and 5 as in the live record,
      // because the three time values come first.
      pigeonResult.setIsCloudDevice((Boolean) list.get(6));
      pigeonResult.setIsNVR((Boolean) list.get(7));
      return pigeonResult;
    }
  }

  /**
   * Parameter record for createSDK3LiveRTSPGalraRio, carried under tag 131, with four required
   * fields laid out as [sessionId, channelId, streamType index, cdnStatus]. Unlike the SDK2
   * records it has no Boolean flags.
   */
  public static final class SDK3LiveRTSPGalraRio {
    private @NonNull Long sessionId;

    public @NonNull Long getSessionId() {
      return sessionId;
    }

    public void setSessionId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"sessionId\" is null.");
      }
      this.sessionId = setterArg;
    }

    private @NonNull Long channelId;

    public @NonNull Long getChannelId() {
      return channelId;
    }

    public void setChannelId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"channelId\" is null.");
      }
      this.channelId = setterArg;
    }

    private @NonNull StreamType streamType;

    public @NonNull StreamType getStreamType() {
      return streamType;
    }

    public void setStreamType(@NonNull StreamType setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"streamType\" is null.");
      }
      this.streamType = setterArg;
    }

    private @NonNull Long cdnStatus;

    public @NonNull Long getCdnStatus() {
      return cdnStatus;
    }

    public void setCdnStatus(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"cdnStatus\" is null.");
      }
      this.cdnStatus = setterArg;
    }

    /** Constructor is not public to enforce null safety; use Builder. */
    SDK3LiveRTSPGalraRio() {}

    public static final class Builder {

      private @Nullable Long sessionId;

      public @NonNull Builder setSessionId(@NonNull Long setterArg) {
        this.sessionId = setterArg;
        return this;
      }

      private @Nullable Long channelId;

      public @NonNull Builder setChannelId(@NonNull Long setterArg) {
        this.channelId = setterArg;
        return this;
      }

      private @Nullable StreamType streamType;

      public @NonNull Builder setStreamType(@NonNull StreamType setterArg) {
        this.streamType = setterArg;
        return this;
      }

      private @Nullable Long cdnStatus;

      public @NonNull Builder setCdnStatus(@NonNull Long setterArg) {
        this.cdnStatus = setterArg;
        return this;
      }

      /**
       * Validates the four fields in the order sessionId, channelId, streamType, cdnStatus; the
       * first null stops the build with IllegalStateException.
       */
      public @NonNull SDK3LiveRTSPGalraRio build() {
        SDK3LiveRTSPGalraRio pigeonReturn = new SDK3LiveRTSPGalraRio();
        pigeonReturn.setSessionId(sessionId);
        pigeonReturn.setChannelId(channelId);
        pigeonReturn.setStreamType(streamType);
        pigeonReturn.setCdnStatus(cdnStatus);
        return pigeonReturn;
      }
    }

    /**
     * Four slots. cdnStatus goes last as a Long, and streamType goes out as its index.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(4);
      toListResult.add(sessionId);
      toListResult.add(channelId);
      toListResult.add((streamType == null) ? null : streamType.index);
      toListResult.add(cdnStatus);
      return toListResult;
    }

    /**
     * Needs at least four elements. sessionId, channelId and cdnStatus take the Integer-or-Long
     * path described for SDK2LiveRTSPGalraRio.fromList, so a cdnStatus that arrives as Integer 0
     * is stored as 0L.
     */
    static @NonNull SDK3LiveRTSPGalraRio fromList(@NonNull ArrayList<Object> list) {
      SDK3LiveRTSPGalraRio pigeonResult = new SDK3LiveRTSPGalraRio();
      Object sessionId = list.get(0);
      pigeonResult.setSessionId(
          (sessionId == null)
              ? null
              : ((sessionId instanceof Integer) ? (Integer) sessionId : (Long) sessionId));
      Object channelId = list.get(1);
      pigeonResult.setChannelId(
          (channelId == null)
              ? null
              : ((channelId instanceof Integer) ? (Integer) channelId : (Long) channelId));
      Object streamType = list.get(2);
      // The index must be an Integer from 0 to 2; anything else throws before cdnStatus is read.
      pigeonResult.setStreamType(streamType == null ? null : StreamType.values()[(int) streamType]);
      Object cdnStatus = list.get(3);
      pigeonResult.setCdnStatus(
          (cdnStatus == null)
              ? null
              : ((cdnStatus instanceof Integer) ? (Integer) cdnStatus : (Long) cdnStatus));
      return pigeonResult;
    }
  }

  /**
   * Parameter record for createSDK3PlaybackRTSPGalraRio, carried under tag 132. Its first six
   * slots match SDK2PlaybackRTSPGalraRio, but the two Boolean flags are absent, so its list has
   * exactly six entries: sessionId, channelId, streamType index, beginTime, endTime, playTime.
   */
  public static final class SDK3PlaybackRTSPGalraRio {
    private @NonNull Long sessionId;

    public @NonNull Long getSessionId() {
      return sessionId;
    }

    public void setSessionId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"sessionId\" is null.");
      }
      this.sessionId = setterArg;
    }

    private @NonNull Long channelId;

    public @NonNull Long getChannelId() {
      return channelId;
    }

    public void setChannelId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"channelId\" is null.");
      }
      this.channelId = setterArg;
    }

    private @NonNull StreamType streamType;

    public @NonNull StreamType getStreamType() {
      return streamType;
    }

    public void setStreamType(@NonNull StreamType setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"streamType\" is null.");
      }
      this.streamType = setterArg;
    }

    private @NonNull Long beginTime;

    public @NonNull Long getBeginTime() {
      return beginTime;
    }

    public void setBeginTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"beginTime\" is null.");
      }
      this.beginTime = setterArg;
    }

    private @NonNull Long endTime;

    public @NonNull Long getEndTime() {
      return endTime;
    }

    public void setEndTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"endTime\" is null.");
      }
      this.endTime = setterArg;
    }

    private @NonNull Long playTime;

    public @NonNull Long getPlayTime() {
      return playTime;
    }

    public void setPlayTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"playTime\" is null.");
      }
      this.playTime = setterArg;
    }

    /** Constructor is not public to enforce null safety; use Builder. */
    SDK3PlaybackRTSPGalraRio() {}

    public static final class Builder {

      private @Nullable Long sessionId;

      public @NonNull Builder setSessionId(@NonNull Long setterArg) {
        this.sessionId = setterArg;
        return this;
      }

      private @Nullable Long channelId;

      public @NonNull Builder setChannelId(@NonNull Long setterArg) {
        this.channelId = setterArg;
        return this;
      }

      private @Nullable StreamType streamType;

      public @NonNull Builder setStreamType(@NonNull StreamType setterArg) {
        this.streamType = setterArg;
        return this;
      }

      private @Nullable Long beginTime;

      public @NonNull Builder setBeginTime(@NonNull Long setterArg) {
        this.beginTime = setterArg;
        return this;
      }

      private @Nullable Long endTime;

      public @NonNull Builder setEndTime(@NonNull Long setterArg) {
        this.endTime = setterArg;
        return this;
      }

      private @Nullable Long playTime;

      public @NonNull Builder setPlayTime(@NonNull Long setterArg) {
        this.playTime = setterArg;
        return this;
      }

      /**
       * Copies the six values through the checking setters; an unset beginTime, for example, fails
       * after the three earlier fields were accepted.
       */
      public @NonNull SDK3PlaybackRTSPGalraRio build() {
        SDK3PlaybackRTSPGalraRio pigeonReturn = new SDK3PlaybackRTSPGalraRio();
        pigeonReturn.setSessionId(sessionId);
        pigeonReturn.setChannelId(channelId);
        pigeonReturn.setStreamType(streamType);
        pigeonReturn.setBeginTime(beginTime);
        pigeonReturn.setEndTime(endTime);
        pigeonReturn.setPlayTime(playTime);
        return pigeonReturn;
      }
    }

    /**
     * Six slots; the time values end the list at indexes 3 to 5.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(6);
      toListResult.add(sessionId);
      toListResult.add(channelId);
      toListResult.add((streamType == null) ? null : streamType.index);
      toListResult.add(beginTime);
      toListResult.add(endTime);
      toListResult.add(playTime);
      return toListResult;
    }

    /**
     * Needs at least six elements. Five numeric slots are normalised from Integer or Long to Long,
     * and the enum slot at index 2 must be an Integer index.
     */
    static @NonNull SDK3PlaybackRTSPGalraRio fromList(@NonNull ArrayList<Object> list) {
      SDK3PlaybackRTSPGalraRio pigeonResult = new SDK3PlaybackRTSPGalraRio();
      Object sessionId = list.get(0);
      pigeonResult.setSessionId(
          (sessionId == null)
              ? null
              : ((sessionId instanceof Integer) ? (Integer) sessionId : (Long) sessionId));
      Object channelId = list.get(1);
      pigeonResult.setChannelId(
          (channelId == null)
              ? null
              : ((channelId instanceof Integer) ? (Integer) channelId : (Long) channelId));
      Object streamType = list.get(2);
      pigeonResult.setStreamType(streamType == null ? null : StreamType.values()[(int) streamType]);
      Object beginTime = list.get(3);
      pigeonResult.setBeginTime(
          (beginTime == null)
              ? null
              : ((beginTime instanceof Integer) ? (Integer) beginTime : (Long) beginTime));
      Object endTime = list.get(4);
      pigeonResult.setEndTime(
          (endTime == null)
              ? null
              : ((endTime instanceof Integer) ? (Integer) endTime : (Long) endTime));
      Object playTime = list.get(5);
      pigeonResult.setPlayTime(
          (playTime == null)
              ? null
              : ((playTime instanceof Integer) ? (Integer) playTime : (Long) playTime));
      return pigeonResult;
    }
  }

  /**
   * Parameter record for createSDK3IntercomRTSPGalraRio, carried under tag 130, with two Long ids
   * and a Boolean flag. It has no streamType, so its list holds only plain values and needs no
   * enum mapping in either direction.
   */
  public static final class SDK3IntercomRTSPGalraRio {
    private @NonNull Long sessionId;

    public @NonNull Long getSessionId() {
      return sessionId;
    }

    public void setSessionId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"sessionId\" is null.");
      }
      this.sessionId = setterArg;
    }

    private @NonNull Long channelId;

    public @NonNull Long getChannelId() {
      return channelId;
    }

    public void setChannelId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"channelId\" is null.");
      }
      this.channelId = setterArg;
    }

    private @NonNull Boolean isSupportFastIntercom;

    public @NonNull Boolean getIsSupportFastIntercom() {
      return isSupportFastIntercom;
    }

    public void setIsSupportFastIntercom(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isSupportFastIntercom\" is null.");
      }
      this.isSupportFastIntercom = setterArg;
    }

    /** Constructor is not public to enforce null safety; use Builder. */
    SDK3IntercomRTSPGalraRio() {}

    public static final class Builder {

      private @Nullable Long sessionId;

      public @NonNull Builder setSessionId(@NonNull Long setterArg) {
        this.sessionId = setterArg;
        return this;
      }

      private @Nullable Long channelId;

      public @NonNull Builder setChannelId(@NonNull Long setterArg) {
        this.channelId = setterArg;
        return this;
      }

      private @Nullable Boolean isSupportFastIntercom;

      public @NonNull Builder setIsSupportFastIntercom(@NonNull Boolean setterArg) {
        this.isSupportFastIntercom = setterArg;
        return this;
      }

      /**
       * Checks sessionId, channelId and then isSupportFastIntercom; a Builder that never had the
       * flag set fails on that last step.
       */
      public @NonNull SDK3IntercomRTSPGalraRio build() {
        SDK3IntercomRTSPGalraRio pigeonReturn = new SDK3IntercomRTSPGalraRio();
        pigeonReturn.setSessionId(sessionId);
        pigeonReturn.setChannelId(channelId);
        pigeonReturn.setIsSupportFastIntercom(isSupportFastIntercom);
        return pigeonReturn;
      }
    }

    /**
     * Three slots in the order sessionId, channelId, isSupportFastIntercom, each added as it is.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(3);
      toListResult.add(sessionId);
      toListResult.add(channelId);
      toListResult.add(isSupportFastIntercom);
      return toListResult;
    }

    /**
     * Needs at least three elements. Both ids accept Integer or Long, and slot 2 must be a
     * Boolean.
     */
    static @NonNull SDK3IntercomRTSPGalraRio fromList(@NonNull ArrayList<Object> list) {
      SDK3IntercomRTSPGalraRio pigeonResult = new SDK3IntercomRTSPGalraRio();
      Object sessionId = list.get(0);
      pigeonResult.setSessionId(
          (sessionId == null)
              ? null
              : ((sessionId instanceof Integer) ? (Integer) sessionId : (Long) sessionId));
      Object channelId = list.get(1);
      pigeonResult.setChannelId(
          (channelId == null)
              ? null
              : ((channelId instanceof Integer) ? (Integer) channelId : (Long) channelId));
      // A null here is accepted by the cast but rejected by the setter with IllegalStateException.
      pigeonResult.setIsSupportFastIntercom((Boolean) list.get(2));
      return pigeonResult;
    }
  }

  /**
   * Parameter record for createUMSLiveRTSPGalraRio, carried under tag 134. It mixes String, Long,
   * Boolean and both enums across thirteen required fields. Its list order, from slot 0, is ip,
   * port, inUmsDeviceId, inUmsChannelNo, streamType index, isFastPlay, deviceSerial, ucsToken,
   * serverAddress, channelID, dynamicPwd, url, transportType index.
   */
  public static final class UMSLiveRTSPGalraRio {
    private @NonNull String ip;

    public @NonNull String getIp() {
      return ip;
    }

    /**
     * String setters check for null only; an empty string is stored as given.
     */
    public void setIp(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"ip\" is null.");
      }
      this.ip = setterArg;
    }

    private @NonNull Long port;

    public @NonNull Long getPort() {
      return port;
    }

    public void setPort(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"port\" is null.");
      }
      this.port = setterArg;
    }

    private @NonNull String inUmsDeviceId;

    public @NonNull String getInUmsDeviceId() {
      return inUmsDeviceId;
    }

    public void setInUmsDeviceId(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"inUmsDeviceId\" is null.");
      }
      this.inUmsDeviceId = setterArg;
    }

    private @NonNull Long inUmsChannelNo;

    public @NonNull Long getInUmsChannelNo() {
      return inUmsChannelNo;
    }

    public void setInUmsChannelNo(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"inUmsChannelNo\" is null.");
      }
      this.inUmsChannelNo = setterArg;
    }

    private @NonNull StreamType streamType;

    public @NonNull StreamType getStreamType() {
      return streamType;
    }

    public void setStreamType(@NonNull StreamType setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"streamType\" is null.");
      }
      this.streamType = setterArg;
    }

    private @NonNull Boolean isFastPlay;

    public @NonNull Boolean getIsFastPlay() {
      return isFastPlay;
    }

    public void setIsFastPlay(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isFastPlay\" is null.");
      }
      this.isFastPlay = setterArg;
    }

    private @NonNull String deviceSerial;

    public @NonNull String getDeviceSerial() {
      return deviceSerial;
    }

    public void setDeviceSerial(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceSerial\" is null.");
      }
      this.deviceSerial = setterArg;
    }

    private @NonNull String ucsToken;

    public @NonNull String getUcsToken() {
      return ucsToken;
    }

    public void setUcsToken(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"ucsToken\" is null.");
      }
      this.ucsToken = setterArg;
    }

    private @NonNull String serverAddress;

    public @NonNull String getServerAddress() {
      return serverAddress;
    }

    public void setServerAddress(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"serverAddress\" is null.");
      }
      this.serverAddress = setterArg;
    }

    private @NonNull String channelID;

    public @NonNull String getChannelID() {
      return channelID;
    }

    public void setChannelID(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"channelID\" is null.");
      }
      this.channelID = setterArg;
    }

    private @NonNull String dynamicPwd;

    public @NonNull String getDynamicPwd() {
      return dynamicPwd;
    }

    public void setDynamicPwd(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"dynamicPwd\" is null.");
      }
      this.dynamicPwd = setterArg;
    }

    private @NonNull String url;

    public @NonNull String getUrl() {
      return url;
    }

    public void setUrl(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"url\" is null.");
      }
      this.url = setterArg;
    }

    private @NonNull TransportType transportType;

    public @NonNull TransportType getTransportType() {
      return transportType;
    }

    public void setTransportType(@NonNull TransportType setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"transportType\" is null.");
      }
      this.transportType = setterArg;
    }

    /** Constructor is not public to enforce null safety; use Builder. */
    UMSLiveRTSPGalraRio() {}

    /**
     * Holds all thirteen values unchecked until build(); none of its setters validates or converts
     * anything.
     */
    public static final class Builder {

      private @Nullable String ip;

      public @NonNull Builder setIp(@NonNull String setterArg) {
        this.ip = setterArg;
        return this;
      }

      private @Nullable Long port;

      public @NonNull Builder setPort(@NonNull Long setterArg) {
        this.port = setterArg;
        return this;
      }

      private @Nullable String inUmsDeviceId;

      public @NonNull Builder setInUmsDeviceId(@NonNull String setterArg) {
        this.inUmsDeviceId = setterArg;
        return this;
      }

      private @Nullable Long inUmsChannelNo;

      public @NonNull Builder setInUmsChannelNo(@NonNull Long setterArg) {
        this.inUmsChannelNo = setterArg;
        return this;
      }

      private @Nullable StreamType streamType;

      public @NonNull Builder setStreamType(@NonNull StreamType setterArg) {
        this.streamType = setterArg;
        return this;
      }

      private @Nullable Boolean isFastPlay;

      public @NonNull Builder setIsFastPlay(@NonNull Boolean setterArg) {
        this.isFastPlay = setterArg;
        return this;
      }

      private @Nullable String deviceSerial;

      public @NonNull Builder setDeviceSerial(@NonNull String setterArg) {
        this.deviceSerial = setterArg;
        return this;
      }

      private @Nullable String ucsToken;

      public @NonNull Builder setUcsToken(@NonNull String setterArg) {
        this.ucsToken = setterArg;
        return this;
      }

      private @Nullable String serverAddress;

      public @NonNull Builder setServerAddress(@NonNull String setterArg) {
        this.serverAddress = setterArg;
        return this;
      }

      private @Nullable String channelID;

      public @NonNull Builder setChannelID(@NonNull String setterArg) {
        this.channelID = setterArg;
        return this;
      }

      private @Nullable String dynamicPwd;

      public @NonNull Builder setDynamicPwd(@NonNull String setterArg) {
        this.dynamicPwd = setterArg;
        return this;
      }

      private @Nullable String url;

      public @NonNull Builder setUrl(@NonNull String setterArg) {
        this.url = setterArg;
        return this;
      }

      private @Nullable TransportType transportType;

      public @NonNull Builder setTransportType(@NonNull TransportType setterArg) {
        this.transportType = setterArg;
        return this;
      }

      /**
       * Copies thirteen values through the checking setters in field order. Because setIp runs
       * first, a Builder missing both ip and url reports ip.
       */
      public @NonNull UMSLiveRTSPGalraRio build() {
        UMSLiveRTSPGalraRio pigeonReturn = new UMSLiveRTSPGalraRio();
        pigeonReturn.setIp(ip);
        pigeonReturn.setPort(port);
        pigeonReturn.setInUmsDeviceId(inUmsDeviceId);
        pigeonReturn.setInUmsChannelNo(inUmsChannelNo);
        pigeonReturn.setStreamType(streamType);
        pigeonReturn.setIsFastPlay(isFastPlay);
        pigeonReturn.setDeviceSerial(deviceSerial);
        pigeonReturn.setUcsToken(ucsToken);
        pigeonReturn.setServerAddress(serverAddress);
        pigeonReturn.setChannelID(channelID);
        pigeonReturn.setDynamicPwd(dynamicPwd);
        pigeonReturn.setUrl(url);
        pigeonReturn.setTransportType(transportType);
        return pigeonReturn;
      }
    }

    /**
     * Both enums go out as their index: streamType at slot 4 and transportType at slot 12, the
     * last slot. The other slots hold the Strings, Longs and Boolean unchanged.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(13);
      toListResult.add(ip);
      toListResult.add(port);
      toListResult.add(inUmsDeviceId);
      toListResult.add(inUmsChannelNo);
      toListResult.add((streamType == null) ? null : streamType.index);
      toListResult.add(isFastPlay);
      toListResult.add(deviceSerial);
      toListResult.add(ucsToken);
      toListResult.add(serverAddress);
      toListResult.add(channelID);
      toListResult.add(dynamicPwd);
      toListResult.add(url);
      toListResult.add((transportType == null) ? null : transportType.index);
      return toListResult;
    }

    /**
     * Needs at least thirteen elements. String slots are cast directly, so a number in a String
     * slot raises ClassCastException. port and inUmsChannelNo take the Integer-or-Long path, so a
     * port of 1234 arriving as Integer is stored as 1234L.
     */
    static @NonNull UMSLiveRTSPGalraRio fromList(@NonNull ArrayList<Object> list) {
      UMSLiveRTSPGalraRio pigeonResult = new UMSLiveRTSPGalraRio();
      pigeonResult.setIp((String) list.get(0));
      Object port = list.get(1);
      pigeonResult.setPort(
          (port == null)
              ? null
              : ((port instanceof Integer) ? (Integer) port : (Long) port));
      pigeonResult.setInUmsDeviceId((String) list.get(2));
      Object inUmsChannelNo = list.get(3);
      pigeonResult.setInUmsChannelNo(
          (inUmsChannelNo == null)
              ? null
              : ((inUmsChannelNo instanceof Integer) ? (Integer) inUmsChannelNo : (Long)inUmsChannelNo));
      Object streamType = list.get(4);
      // streamType sits at slot 4 here, not slot 2 as in the SDK records, because the address and
      // id fields come first.
      pigeonResult.setStreamType(streamType == null ? null : StreamType.values()[(int) streamType]);
      pigeonResult.setIsFastPlay((Boolean) list.get(5));
      pigeonResult.setDeviceSerial((String) list.get(6));
      pigeonResult.setUcsToken((String) list.get(7));
      pigeonResult.setServerAddress((String) list.get(8));
      pigeonResult.setChannelID((String) list.get(9));
      pigeonResult.setDynamicPwd((String) list.get(10));
      pigeonResult.setUrl((String) list.get(11));
      Object transportType = list.get(12);
      // Decoded like streamType but against TransportType.values(), so only Integer 0 or 1 is
      // accepted.
      pigeonResult.setTransportType(
          transportType == null
              ? null
              : TransportType.values()[(int) transportType]);
      return pigeonResult;
    }
  }

  /**
   * Parameter record for createUMSPlaybackRTSPGalraRio, carried under tag 135, with eighteen
   * required fields. Compared with UMSLiveRTSPGalraRio it adds beginTime, endTime and playTime at
   * slots 5 to 7, and the flags isNtpTime and isSupportKeyFrame at slots 13 and 15. Those
   * additions shift every later slot, leaving transportType's index at slot 17.
   */
  public static final class UMSPlaybackRTSPGalraRio {
    private @NonNull String ip;

    public @NonNull String getIp() {
      return ip;
    }

    public void setIp(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"ip\" is null.");
      }
      this.ip = setterArg;
    }

    private @NonNull Long port;

    public @NonNull Long getPort() {
      return port;
    }

    public void setPort(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"port\" is null.");
      }
      this.port = setterArg;
    }

    private @NonNull String inUmsDeviceId;

    public @NonNull String getInUmsDeviceId() {
      return inUmsDeviceId;
    }

    public void setInUmsDeviceId(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"inUmsDeviceId\" is null.");
      }
      this.inUmsDeviceId = setterArg;
    }

    private @NonNull Long inUmsChannelNo;

    public @NonNull Long getInUmsChannelNo() {
      return inUmsChannelNo;
    }

    public void setInUmsChannelNo(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"inUmsChannelNo\" is null.");
      }
      this.inUmsChannelNo = setterArg;
    }

    private @NonNull StreamType streamType;

    public @NonNull StreamType getStreamType() {
      return streamType;
    }

    public void setStreamType(@NonNull StreamType setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"streamType\" is null.");
      }
      this.streamType = setterArg;
    }

    private @NonNull Long beginTime;

    public @NonNull Long getBeginTime() {
      return beginTime;
    }

    public void setBeginTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"beginTime\" is null.");
      }
      this.beginTime = setterArg;
    }

    private @NonNull Long endTime;

    public @NonNull Long getEndTime() {
      return endTime;
    }

    public void setEndTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"endTime\" is null.");
      }
      this.endTime = setterArg;
    }

    private @NonNull Long playTime;

    public @NonNull Long getPlayTime() {
      return playTime;
    }

    public void setPlayTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"playTime\" is null.");
      }
      this.playTime = setterArg;
    }

    private @NonNull Boolean isFastPlay;

    public @NonNull Boolean getIsFastPlay() {
      return isFastPlay;
    }

    public void setIsFastPlay(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isFastPlay\" is null.");
      }
      this.isFastPlay = setterArg;
    }

    private @NonNull String deviceSerial;

    public @NonNull String getDeviceSerial() {
      return deviceSerial;
    }

    public void setDeviceSerial(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceSerial\" is null.");
      }
      this.deviceSerial = setterArg;
    }

    private @NonNull String ucsToken;

    public @NonNull String getUcsToken() {
      return ucsToken;
    }

    public void setUcsToken(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"ucsToken\" is null.");
      }
      this.ucsToken = setterArg;
    }

    private @NonNull String serverAddress;

    public @NonNull String getServerAddress() {
      return serverAddress;
    }

    public void setServerAddress(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"serverAddress\" is null.");
      }
      this.serverAddress = setterArg;
    }

    private @NonNull String channelID;

    public @NonNull String getChannelID() {
      return channelID;
    }

    public void setChannelID(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"channelID\" is null.");
      }
      this.channelID = setterArg;
    }

    private @NonNull Boolean isNtpTime;

    public @NonNull Boolean getIsNtpTime() {
      return isNtpTime;
    }

    public void setIsNtpTime(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isNtpTime\" is null.");
      }
      this.isNtpTime = setterArg;
    }

    private @NonNull String dynamicPwd;

    public @NonNull String getDynamicPwd() {
      return dynamicPwd;
    }

    public void setDynamicPwd(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"dynamicPwd\" is null.");
      }
      this.dynamicPwd = setterArg;
    }

    private @NonNull Boolean isSupportKeyFrame;

    public @NonNull Boolean getIsSupportKeyFrame() {
      return isSupportKeyFrame;
    }

    public void setIsSupportKeyFrame(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isSupportKeyFrame\" is null.");
      }
      this.isSupportKeyFrame = setterArg;
    }

    private @NonNull String url;

    public @NonNull String getUrl() {
      return url;
    }

    public void setUrl(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"url\" is null.");
      }
      this.url = setterArg;
    }

    private @NonNull TransportType transportType;

    public @NonNull TransportType getTransportType() {
      return transportType;
    }

    public void setTransportType(@NonNull TransportType setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"transportType\" is null.");
      }
      this.transportType = setterArg;
    }

    /** Constructor is not public to enforce null safety; use Builder. */
    UMSPlaybackRTSPGalraRio() {}

    /**
     * Unchecked holder for the eighteen values; build() is the only place they are validated.
     */
    public static final class Builder {

      private @Nullable String ip;

      public @NonNull Builder setIp(@NonNull String setterArg) {
        this.ip = setterArg;
        return this;
      }

      private @Nullable Long port;

      public @NonNull Builder setPort(@NonNull Long setterArg) {
        this.port = setterArg;
        return this;
      }

      private @Nullable String inUmsDeviceId;

      public @NonNull Builder setInUmsDeviceId(@NonNull String setterArg) {
        this.inUmsDeviceId = setterArg;
        return this;
      }

      private @Nullable Long inUmsChannelNo;

      public @NonNull Builder setInUmsChannelNo(@NonNull Long setterArg) {
        this.inUmsChannelNo = setterArg;
        return this;
      }

      private @Nullable StreamType streamType;

      public @NonNull Builder setStreamType(@NonNull StreamType setterArg) {
        this.streamType = setterArg;
        return this;
      }

      private @Nullable Long beginTime;

      public @NonNull Builder setBeginTime(@NonNull Long setterArg) {
        this.beginTime = setterArg;
        return this;
      }

      private @Nullable Long endTime;

      public @NonNull Builder setEndTime(@NonNull Long setterArg) {
        this.endTime = setterArg;
        return this;
      }

      private @Nullable Long playTime;

      public @NonNull Builder setPlayTime(@NonNull Long setterArg) {
        this.playTime = setterArg;
        return this;
      }

      private @Nullable Boolean isFastPlay;

      public @NonNull Builder setIsFastPlay(@NonNull Boolean setterArg) {
        this.isFastPlay = setterArg;
        return this;
      }

      private @Nullable String deviceSerial;

      public @NonNull Builder setDeviceSerial(@NonNull String setterArg) {
        this.deviceSerial = setterArg;
        return this;
      }

      private @Nullable String ucsToken;

      public @NonNull Builder setUcsToken(@NonNull String setterArg) {
        this.ucsToken = setterArg;
        return this;
      }

      private @Nullable String serverAddress;

      public @NonNull Builder setServerAddress(@NonNull String setterArg) {
        this.serverAddress = setterArg;
        return this;
      }

      private @Nullable String channelID;

      public @NonNull Builder setChannelID(@NonNull String setterArg) {
        this.channelID = setterArg;
        return this;
      }

      private @Nullable Boolean isNtpTime;

      public @NonNull Builder setIsNtpTime(@NonNull Boolean setterArg) {
        this.isNtpTime = setterArg;
        return this;
      }

      private @Nullable String dynamicPwd;

      public @NonNull Builder setDynamicPwd(@NonNull String setterArg) {
        this.dynamicPwd = setterArg;
        return this;
      }

      private @Nullable Boolean isSupportKeyFrame;

      public @NonNull Builder setIsSupportKeyFrame(@NonNull Boolean setterArg) {
        this.isSupportKeyFrame = setterArg;
        return this;
      }

      private @Nullable String url;

      public @NonNull Builder setUrl(@NonNull String setterArg) {
        this.url = setterArg;
        return this;
      }

      private @Nullable TransportType transportType;

      public @NonNull Builder setTransportType(@NonNull TransportType setterArg) {
        this.transportType = setterArg;
        return this;
      }

      /**
       * Validates eighteen fields in declaration order. A Builder missing only isSupportKeyFrame
       * gets through fifteen setters before IllegalStateException is thrown.
       */
      public @NonNull UMSPlaybackRTSPGalraRio build() {
        UMSPlaybackRTSPGalraRio pigeonReturn = new UMSPlaybackRTSPGalraRio();
        pigeonReturn.setIp(ip);
        pigeonReturn.setPort(port);
        pigeonReturn.setInUmsDeviceId(inUmsDeviceId);
        pigeonReturn.setInUmsChannelNo(inUmsChannelNo);
        pigeonReturn.setStreamType(streamType);
        pigeonReturn.setBeginTime(beginTime);
        pigeonReturn.setEndTime(endTime);
        pigeonReturn.setPlayTime(playTime);
        pigeonReturn.setIsFastPlay(isFastPlay);
        pigeonReturn.setDeviceSerial(deviceSerial);
        pigeonReturn.setUcsToken(ucsToken);
        pigeonReturn.setServerAddress(serverAddress);
        pigeonReturn.setChannelID(channelID);
        pigeonReturn.setIsNtpTime(isNtpTime);
        pigeonReturn.setDynamicPwd(dynamicPwd);
        pigeonReturn.setIsSupportKeyFrame(isSupportKeyFrame);
        pigeonReturn.setUrl(url);
        pigeonReturn.setTransportType(transportType);
        return pigeonReturn;
      }
    }

    /**
     * Eighteen slots, with the two enum indexes at 4 and 17; the Boolean flags are at 8, 13 and
     * 15.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(18);
      toListResult.add(ip);
      toListResult.add(port);
      toListResult.add(inUmsDeviceId);
      toListResult.add(inUmsChannelNo);
      toListResult.add((streamType == null) ? null : streamType.index);
      toListResult.add(beginTime);
      toListResult.add(endTime);
      toListResult.add(playTime);
      toListResult.add(isFastPlay);
      toListResult.add(deviceSerial);
      toListResult.add(ucsToken);
      toListResult.add(serverAddress);
      toListResult.add(channelID);
      toListResult.add(isNtpTime);
      toListResult.add(dynamicPwd);
      toListResult.add(isSupportKeyFrame);
      toListResult.add(url);
      toListResult.add((transportType == null) ? null : transportType.index);
      return toListResult;
    }

    /**
     * Needs at least eighteen elements. Five numeric slots (port, inUmsChannelNo, beginTime,
     * endTime, playTime) are normalised from Integer or Long to Long. Strings and Booleans are
     * cast as they stand.
     */
    static @NonNull UMSPlaybackRTSPGalraRio fromList(@NonNull ArrayList<Object> list) {
      UMSPlaybackRTSPGalraRio pigeonResult = new UMSPlaybackRTSPGalraRio();
      pigeonResult.setIp((String) list.get(0));
      Object port = list.get(1);
      pigeonResult.setPort(
          (port == null)
              ? null
              : ((port instanceof Integer) ? (Integer) port : (Long) port));
      pigeonResult.setInUmsDeviceId((String) list.get(2));
      Object inUmsChannelNo = list.get(3);
      pigeonResult.setInUmsChannelNo(
          (inUmsChannelNo == null)
              ? null
              : ((inUmsChannelNo instanceof Integer) ? (Integer) inUmsChannelNo : (Long) inUmsChannelNo));
      Object streamType = list.get(4);
      pigeonResult.setStreamType(streamType == null ? null : StreamType.values()[(int) streamType]);
      Object beginTime = list.get(5);
      pigeonResult.setBeginTime(
          (beginTime == null)
              ? null
              : ((beginTime instanceof Integer) ? (Integer) beginTime : (Long) beginTime));
      Object endTime = list.get(6);
      pigeonResult.setEndTime(
          (endTime == null)
              ? null
              : ((endTime instanceof Integer) ? (Integer) endTime : (Long) endTime));
      Object playTime = list.get(7);
      pigeonResult.setPlayTime(
          (playTime == null)
              ? null
              : ((playTime instanceof Integer) ? (Integer) playTime : (Long) playTime));
      pigeonResult.setIsFastPlay((Boolean) list.get(8));
      pigeonResult.setDeviceSerial((String) list.get(9));
      pigeonResult.setUcsToken((String) list.get(10));
      pigeonResult.setServerAddress((String) list.get(11));
      pigeonResult.setChannelID((String) list.get(12));
      // isNtpTime at 13 and isSupportKeyFrame at 15 sit between String slots, so shifting any
      // index by one here casts a String to Boolean and throws ClassCastException.
      pigeonResult.setIsNtpTime((Boolean) list.get(13));
      pigeonResult.setDynamicPwd((String) list.get(14));
      pigeonResult.setIsSupportKeyFrame((Boolean) list.get(15));
      pigeonResult.setUrl((String) list.get(16));
      Object transportType = list.get(17);
      // The transport index is last at slot 17 and accepts only Integer 0 or 1.
      pigeonResult.setTransportType(
          transportType == null
              ? null
              : TransportType.values()[(int) transportType]);
      return pigeonResult;
    }
  }

  /**
   * Parameter record for createUMSIntercomRTSPGalraRio, carried under tag 133, with eight required
   * fields: ip, port, inUmsDeviceId, inUmsChannelNo, isFastIntercom, dynamicPwd, url and
   * transportType index. It has no streamType.
   */
  public static final class UMSIntercomRTSPGalraRio {
    private @NonNull String ip;

    public @NonNull String getIp() {
      return ip;
    }

    public void setIp(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"ip\" is null.");
      }
      this.ip = setterArg;
    }

    private @NonNull Long port;

    public @NonNull Long getPort() {
      return port;
    }

    public void setPort(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"port\" is null.");
      }
      this.port = setterArg;
    }

    private @NonNull String inUmsDeviceId;

    public @NonNull String getInUmsDeviceId() {
      return inUmsDeviceId;
    }

    public void setInUmsDeviceId(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"inUmsDeviceId\" is null.");
      }
      this.inUmsDeviceId = setterArg;
    }

    private @NonNull Long inUmsChannelNo;

    public @NonNull Long getInUmsChannelNo() {
      return inUmsChannelNo;
    }

    public void setInUmsChannelNo(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"inUmsChannelNo\" is null.");
      }
      this.inUmsChannelNo = setterArg;
    }

    private @NonNull Boolean isFastIntercom;

    public @NonNull Boolean getIsFastIntercom() {
      return isFastIntercom;
    }

    public void setIsFastIntercom(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"isFastIntercom\" is null.");
      }
      this.isFastIntercom = setterArg;
    }

    private @NonNull String dynamicPwd;

    public @NonNull String getDynamicPwd() {
      return dynamicPwd;
    }

    public void setDynamicPwd(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"dynamicPwd\" is null.");
      }
      this.dynamicPwd = setterArg;
    }

    private @NonNull String url;

    public @NonNull String getUrl() {
      return url;
    }

    public void setUrl(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"url\" is null.");
      }
      this.url = setterArg;
    }

    private @NonNull TransportType transportType;

    public @NonNull TransportType getTransportType() {
      return transportType;
    }

    public void setTransportType(@NonNull TransportType setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"transportType\" is null.");
      }
      this.transportType = setterArg;
    }

    /** Constructor is not public to enforce null safety; use Builder. */
    UMSIntercomRTSPGalraRio() {}

    public static final class Builder {

      private @Nullable String ip;

      public @NonNull Builder setIp(@NonNull String setterArg) {
        this.ip = setterArg;
        return this;
      }

      private @Nullable Long port;

      public @NonNull Builder setPort(@NonNull Long setterArg) {
        this.port = setterArg;
        return this;
      }

      private @Nullable String inUmsDeviceId;

      public @NonNull Builder setInUmsDeviceId(@NonNull String setterArg) {
        this.inUmsDeviceId = setterArg;
        return this;
      }

      private @Nullable Long inUmsChannelNo;

      public @NonNull Builder setInUmsChannelNo(@NonNull Long setterArg) {
        this.inUmsChannelNo = setterArg;
        return this;
      }

      private @Nullable Boolean isFastIntercom;

      public @NonNull Builder setIsFastIntercom(@NonNull Boolean setterArg) {
        this.isFastIntercom = setterArg;
        return this;
      }

      private @Nullable String dynamicPwd;

      public @NonNull Builder setDynamicPwd(@NonNull String setterArg) {
        this.dynamicPwd = setterArg;
        return this;
      }

      private @Nullable String url;

      public @NonNull Builder setUrl(@NonNull String setterArg) {
        this.url = setterArg;
        return this;
      }

      private @Nullable TransportType transportType;

      public @NonNull Builder setTransportType(@NonNull TransportType setterArg) {
        this.transportType = setterArg;
        return this;
      }

      /**
       * Checks the eight fields in order; with transportType unset, the other seven are copied
       * before the last setter throws.
       */
      public @NonNull UMSIntercomRTSPGalraRio build() {
        UMSIntercomRTSPGalraRio pigeonReturn = new UMSIntercomRTSPGalraRio();
        pigeonReturn.setIp(ip);
        pigeonReturn.setPort(port);
        pigeonReturn.setInUmsDeviceId(inUmsDeviceId);
        pigeonReturn.setInUmsChannelNo(inUmsChannelNo);
        pigeonReturn.setIsFastIntercom(isFastIntercom);
        pigeonReturn.setDynamicPwd(dynamicPwd);
        pigeonReturn.setUrl(url);
        pigeonReturn.setTransportType(transportType);
        return pigeonReturn;
      }
    }

    /**
     * Eight slots, with the transport index at slot 7; there is no stream index in this layout.
     */
    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(8);
      toListResult.add(ip);
      toListResult.add(port);
      toListResult.add(inUmsDeviceId);
      toListResult.add(inUmsChannelNo);
      toListResult.add(isFastIntercom);
      toListResult.add(dynamicPwd);
      toListResult.add(url);
      toListResult.add((transportType == null) ? null : transportType.index);
      return toListResult;
    }

    /**
     * Needs at least eight elements. port and inUmsChannelNo accept Integer or Long,
     * isFastIntercom at slot 4 must be a Boolean, and slots 5 and 6 must be Strings.
     */
    static @NonNull UMSIntercomRTSPGalraRio fromList(@NonNull ArrayList<Object> list) {
      UMSIntercomRTSPGalraRio pigeonResult = new UMSIntercomRTSPGalraRio();
      pigeonResult.setIp((String) list.get(0));
      Object port = list.get(1);
      pigeonResult.setPort(
          (port == null)
              ? null
              : ((port instanceof Integer) ? (Integer) port : (Long) port));
      pigeonResult.setInUmsDeviceId((String) list.get(2));
      Object inUmsChannelNo = list.get(3);
      pigeonResult.setInUmsChannelNo(
          (inUmsChannelNo == null)
              ? null
              : ((inUmsChannelNo instanceof Integer) ? (Integer) inUmsChannelNo : (Long) inUmsChannelNo));
      pigeonResult.setIsFastIntercom((Boolean) list.get(4));
      pigeonResult.setDynamicPwd((String) list.get(5));
      pigeonResult.setUrl((String) list.get(6));
      Object transportType = list.get(7);
      // An Integer 0 or 1 selects the TransportType; any other index raises
      // ArrayIndexOutOfBoundsException.
      pigeonResult.setTransportType(
          transportType == null
              ? null
              : TransportType.values()[(int) transportType]);
      return pigeonResult;
    }
  }

  /**
   * Extends StandardMessageCodec so the eight record classes can cross the channel. A record is
   * written as one tag byte from 128 to 135, followed by its toList() encoded as an ordinary list.
   * On read, the tag is matched and the decoded list is passed to the right fromList. Anything
   * else, including the enum indexes inside those lists, uses the standard encoding. Each class's
   * tag must be the same in both methods and in the codec on the Dart end.
   */
  private static class GalraRioHostApiCodec extends StandardMessageCodec {
    /**
     * One shared instance; the codec keeps no state of its own, so every channel registered in
     * setup can use this same object.
     */
    public static final GalraRioHostApiCodec INSTANCE = new GalraRioHostApiCodec();

    /**
     * Called by the base codec after it reads a type byte it does not handle itself. Tag 128
     * arrives here as byte -128, the same value as (byte) 128, so each case compares signed bytes.
     * readValue then decodes the nested list that writeValue placed after the tag.
     */
    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      switch (type) {
        case (byte) 128:
          // The cast assumes the value after a record tag is a list; any other payload raises
          // ClassCastException before fromList runs.
          return SDK2LiveRTSPGalraRio.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 129:
          return SDK2PlaybackRTSPGalraRio.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 130:
          return SDK3IntercomRTSPGalraRio.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 131:
          return SDK3LiveRTSPGalraRio.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 132:
          return SDK3PlaybackRTSPGalraRio.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 133:
          return UMSIntercomRTSPGalraRio.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 134:
          return UMSLiveRTSPGalraRio.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 135:
          return UMSPlaybackRTSPGalraRio.fromList((ArrayList<Object>) readValue(buffer));
        // Tags not listed go to the base codec, which decodes its own types and throws for a byte
        // it does not recognise.
        default:
          return super.readValueOfType(type, buffer);
      }
    }

    /**
     * Overrides the recursive entry point, so a record is caught wherever it appears in a message,
     * including inside the argument list of a call. The recursive writeValue call sends the
     * record's list back through this same method. The list's elements are Strings, numbers,
     * Booleans and nulls, which fall through to super.writeValue.
     */
    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
      // All eight classes are final and unrelated, so the order of these instanceof checks does
      // not change which tag is written.
      if (value instanceof SDK2LiveRTSPGalraRio) {
        // write(128) stores the low eight bits, 0x80, which readValueOfType reads back as (byte)
        // 128.
        stream.write(128);
        writeValue(stream, ((SDK2LiveRTSPGalraRio) value).toList());
      } else if (value instanceof SDK2PlaybackRTSPGalraRio) {
        stream.write(129);
        writeValue(stream, ((SDK2PlaybackRTSPGalraRio) value).toList());
      } else if (value instanceof SDK3IntercomRTSPGalraRio) {
        stream.write(130);
        writeValue(stream, ((SDK3IntercomRTSPGalraRio) value).toList());
      } else if (value instanceof SDK3LiveRTSPGalraRio) {
        stream.write(131);
        writeValue(stream, ((SDK3LiveRTSPGalraRio) value).toList());
      } else if (value instanceof SDK3PlaybackRTSPGalraRio) {
        stream.write(132);
        writeValue(stream, ((SDK3PlaybackRTSPGalraRio) value).toList());
      } else if (value instanceof UMSIntercomRTSPGalraRio) {
          // Tags 133 to 135 follow the same two-step pattern as the SDK records: the tag byte
          // first, then the list.
          stream.write(133);
          writeValue(stream, ((UMSIntercomRTSPGalraRio) value).toList());
      } else if (value instanceof UMSLiveRTSPGalraRio) {
          stream.write(134);
          writeValue(stream, ((UMSLiveRTSPGalraRio) value).toList());
      } else if (value instanceof UMSPlaybackRTSPGalraRio) {
          stream.write(135);
          writeValue(stream, ((UMSPlaybackRTSPGalraRio) value).toList());
      } else {
        // Everything else, such as the outer argument list and the reply list, uses the standard
        // encoding.
        super.writeValue(stream, value);
      }
    }
  }

  /** Host API implemented by Android. */
  public interface GalraRioHostApi {
    /**
     * Receives one record decoded by GalraRioHostApiCodec under tag 128. The returned Long becomes
     * the only element of the reply list, and a null return is sent as [null]. Anything thrown is
     * converted by wrapError instead.
     */
    Long createSDK2LiveRTSPGalraRio(@NonNull SDK2LiveRTSPGalraRio strategy);

    /**
     * Receives a record decoded under tag 129; replies have the same shape as for
     * createSDK2LiveRTSPGalraRio.
     */
    Long createSDK2PlaybackRTSPGalraRio(@NonNull SDK2PlaybackRTSPGalraRio strategy);

    /**
     * Receives a record decoded under tag 131.
     */
    Long createSDK3LiveRTSPGalraRio(@NonNull SDK3LiveRTSPGalraRio strategy);

    /**
     * Receives a record decoded under tag 132.
     */
    Long createSDK3PlaybackRTSPGalraRio(@NonNull SDK3PlaybackRTSPGalraRio strategy);

    /**
     * Receives a record decoded under tag 130.
     */
    Long createSDK3IntercomRTSPGalraRio(@NonNull SDK3IntercomRTSPGalraRio strategy);

    /**
     * Receives a record decoded under tag 134.
     */
    Long createUMSLiveRTSPGalraRio(@NonNull UMSLiveRTSPGalraRio strategy);

    /**
     * Receives a record decoded under tag 135.
     */
    Long createUMSPlaybackRTSPGalraRio(@NonNull UMSPlaybackRTSPGalraRio strategy);
    /**
     * Receives a record decoded under tag 133.
     */
    Long createUMSIntercomRTSPGalraRio(@NonNull UMSIntercomRTSPGalraRio strategy);

    /**
     * Takes no arguments. Its channel handler ignores the incoming message and replies [null] when
     * the call returns normally.
     */
    void androidInitSDK();

    /** The codec used by GalraRioHostApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      // Returns the shared instance, so every channel built in setup decodes with the same tag
      // table.
      return GalraRioHostApiCodec.INSTANCE;
    }
    /**
     * Sets up an instance of `GalraRioHostApi` to handle messages through the `binaryMessenger`.
     */
    static void setup(@NonNull BinaryMessenger binaryMessenger, @Nullable GalraRioHostApi api) {
      {
        // Each method gets its own BasicMessageChannel named dev.flutter.pigeon.GalraRioHostApi
        // followed by the method name. Messages sent on any other name, or encoded with another
        // codec, do not reach this handler correctly.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.GalraRioHostApi.androidInitSDK",
                getCodec());
        // A null api removes the handler instead. Calling setup(messenger, null) therefore
        // detaches all nine channels this method registers.
        if (api != null) {
          channel.setMessageHandler((message, reply) -> {
            // Starts as an empty list; exactly one of the two branches below fills or replaces it
            // before the reply.
            ArrayList<Object> wrapped = new ArrayList<>();
            // Catching Throwable, not just Exception, means a reply is still sent when
            // androidInitSDK fails with an Error.
            try {
              api.androidInitSDK();
              // add(0, null) makes the success reply [null]. That is one element, whereas
              // wrapError returns three, so the reply's size separates the two outcomes.
              wrapped.add(0, null);
            } catch (Throwable exception) {
              wrapped = wrapError(exception);
            }
            // The success path and the failure path both reach this single reply call.
            reply.reply(wrapped);
          });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.GalraRioHostApi.createSDK2LiveRTSPGalraRio",
                getCodec());
        if (api != null) {
          channel.setMessageHandler((message, reply) -> {
            ArrayList<Object> wrapped = new ArrayList<>();
            // The message is the argument list sent by the caller. Its slot 0 has already been
            // turned into an SDK2LiveRTSPGalraRio by readValueOfType under tag 128.
            ArrayList<Object> args = (ArrayList<Object>) message;
            // These casts run before the try block. A message of the wrong shape therefore throws
            // from the handler itself rather than producing a wrapError reply.
            SDK2LiveRTSPGalraRio strategyArg = (SDK2LiveRTSPGalraRio) args.get(0);
            try {
              // The implementation's Long becomes the single reply element; for example, a return
              // of 42L is sent as [42].
              Long output = api.createSDK2LiveRTSPGalraRio(strategyArg);
              wrapped.add(0, output);
            } catch (Throwable exception) {
              // A FlutterError thrown by the implementation keeps its own code. Other exceptions
              // are reported with their class name in the message slot.
              wrapped = wrapError(exception);
            }
            reply.reply(wrapped);
          });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        // Same request and reply shape as createSDK2LiveRTSPGalraRio. The argument is
        // decoded through tag 129.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.GalraRioHostApi.createSDK2PlaybackRTSPGalraRio",
                getCodec());
        if (api != null) {
          channel.setMessageHandler((message, reply) -> {
            ArrayList<Object> wrapped = new ArrayList<>();
            ArrayList<Object> args = (ArrayList<Object>) message;
            // Slot 0 was decoded under tag 129; a different record type there raises
            // ClassCastException here, outside the try.
            SDK2PlaybackRTSPGalraRio strategyArg = (SDK2PlaybackRTSPGalraRio) args.get(0);
            try {
              Long output = api.createSDK2PlaybackRTSPGalraRio(strategyArg);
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
        // Channel for createSDK3LiveRTSPGalraRio; its argument arrives through tag 131, and the
        // reply is [result] or the wrapError list.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.GalraRioHostApi.createSDK3LiveRTSPGalraRio",
                getCodec());
        if (api != null) {
          channel.setMessageHandler((message, reply) -> {
            ArrayList<Object> wrapped = new ArrayList<>();
            ArrayList<Object> args = (ArrayList<Object>) message;
            // The decoded record is passed to the implementation without further checks;
            // build-time validation already happened in fromList.
            SDK3LiveRTSPGalraRio strategyArg = (SDK3LiveRTSPGalraRio) args.get(0);
            try {
              Long output = api.createSDK3LiveRTSPGalraRio(strategyArg);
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
        // Channel for createSDK3PlaybackRTSPGalraRio; the argument is decoded under tag 132, with
        // the same reply shape.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.GalraRioHostApi.createSDK3PlaybackRTSPGalraRio",
                getCodec());
        if (api != null) {
          channel.setMessageHandler((message, reply) -> {
            ArrayList<Object> wrapped = new ArrayList<>();
            ArrayList<Object> args = (ArrayList<Object>) message;
            SDK3PlaybackRTSPGalraRio strategyArg = (SDK3PlaybackRTSPGalraRio) args.get(0);
            try {
              Long output = api.createSDK3PlaybackRTSPGalraRio(strategyArg);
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
        // Channel for createSDK3IntercomRTSPGalraRio; the argument is decoded under tag 130.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.GalraRioHostApi.createSDK3IntercomRTSPGalraRio",
                getCodec());
        if (api != null) {
          channel.setMessageHandler((message, reply) -> {
            ArrayList<Object> wrapped = new ArrayList<>();
            ArrayList<Object> args = (ArrayList<Object>) message;
            SDK3IntercomRTSPGalraRio strategyArg = (SDK3IntercomRTSPGalraRio) args.get(0);
            try {
              Long output = api.createSDK3IntercomRTSPGalraRio(strategyArg);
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
        // Channel for createUMSLiveRTSPGalraRio; its thirteen-field argument is decoded under tag
        // 134.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.GalraRioHostApi.createUMSLiveRTSPGalraRio",
                getCodec());
        if (api != null) {
          channel.setMessageHandler((message, reply) -> {
            ArrayList<Object> wrapped = new ArrayList<>();
            ArrayList<Object> args = (ArrayList<Object>) message;
            // A null slot or a record that failed fromList never reaches here, because decoding
            // throws first inside the codec.
            UMSLiveRTSPGalraRio strategyArg = (UMSLiveRTSPGalraRio) args.get(0);
            try {
              Long output = api.createUMSLiveRTSPGalraRio(strategyArg);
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
        // Channel for createUMSPlaybackRTSPGalraRio; its eighteen-field argument is decoded under
        // tag 135.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.GalraRioHostApi.createUMSPlaybackRTSPGalraRio",
                getCodec());
        if (api != null) {
          channel.setMessageHandler((message, reply) -> {
            ArrayList<Object> wrapped = new ArrayList<>();
            ArrayList<Object> args = (ArrayList<Object>) message;
            UMSPlaybackRTSPGalraRio strategyArg = (UMSPlaybackRTSPGalraRio) args.get(0);
            try {
              Long output = api.createUMSPlaybackRTSPGalraRio(strategyArg);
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
        // Channel for createUMSIntercomRTSPGalraRio, the last registered; its argument is decoded
        // under tag 133.
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(
                        binaryMessenger,
                        "dev.flutter.pigeon.GalraRioHostApi.createUMSIntercomRTSPGalraRio",
                        getCodec());
        if (api != null) {
          channel.setMessageHandler((message, reply) -> {
            ArrayList<Object> wrapped = new ArrayList<>();
            ArrayList<Object> args = (ArrayList<Object>) message;
            UMSIntercomRTSPGalraRio strategyArg = (UMSIntercomRTSPGalraRio) args.get(0);
            try {
              Long output = api.createUMSIntercomRTSPGalraRio(strategyArg);
              wrapped.add(0, output);
            } catch (Throwable exception) {
              wrapped = wrapError(exception);
            }
            // As in every handler in setup, one reply is sent per message, holding either [result]
            // or the three-element error list.
            reply.reply(wrapped);
          });
        } else {
          // Clearing this last channel completes the detach for a null api. A later setup call
          // with a real implementation is needed before any of the nine channels handles messages
          // again.
          channel.setMessageHandler(null);
        }
      }
    }
  }
}
