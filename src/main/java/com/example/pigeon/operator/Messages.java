/*
 * Defines the message types and channels between Dart and Android for device operator calls. Each
 * value class turns itself into a positional list, and PigeonCodec writes that list after a
 * one-byte tag from 128 to 154 on top of the standard codec. SeldaTorHostApi.setup binds one
 * BasicMessageChannel per host method, and SeldaTorFlutterApi sends one event back to Dart. Every
 * reply is a list: one element for success, three for an error built by wrapError. Field order,
 * tags and channel names must match the Dart side exactly, or values land in the wrong fields.
 */
package com.example.pigeon.operator;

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
 * Generated class from Pigeon for the device operator (SeldaTor) channels.
 */
public class Messages {

  /** Error class for passing custom error details to Flutter via a thrown PlatformException. */
  public static class FlutterError extends RuntimeException {

    /** The error code. */
    public final String code;

    /** The error details. Must be a datatype supported by the api codec. */
    public final Object details;

    /**
     * The message goes to RuntimeException, so getMessage returns it later, while code and details
     * stay in the public fields that wrapError reads. The message may be null.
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
    ArrayList<Object> errorList = new ArrayList<Object>(3);
    // A FlutterError is sent as given: its own code, its message (which may be null) and its
    // details, in that order.
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      // Any other throwable is laid out differently. Its toString becomes the code, its simple
      // class name the message, and cause plus stack trace the details. For example, new
      // IllegalStateException("busy") gives code "java.lang.IllegalStateException: busy" and
      // message "IllegalStateException".
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      errorList.add(
          "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
    return errorList;
  }

  /** On the wire as its index, which equals its ordinal. */
  public enum DeviceType {
    /**
     * UNKNOWN takes 0, so a 0 sent from Dart decodes to UNKNOWN; a null field stays null and never
     * maps to UNKNOWN.
     */
    UNKNOWN(0),
    IPC(1),
    ACS(2),
    NVR(3),
    HNVR(4),
    UMS(5);

    /**
     * toList methods write this number in place of the constant, and fromList reads it back
     * through values()[index]. That lookup works only while each index equals the constant's
     * position, so a new constant has to go at the end with the next number.
     */
    final int index;

    private DeviceType(final int index) {
      this.index = index;
    }
  }

  /** On the wire as its index, which equals its ordinal. */
  public enum DeviceTimeDstPigeonWeekNum {
    /**
     * FIRST is 0, so the week positions run 0 to 3 and LAST is 4, one past FOURTH; UNDEFINED takes
     * 5.
     */
    FIRST(0),
    SECOND(1),
    THIRD(2),
    FOURTH(3),
    LAST(4),
    UNDEFINED(5);

    /**
     * Read by DeviceTimeDstConfigPigeonMode.toList for its week slot; an out-of-range number in
     * fromList throws ArrayIndexOutOfBoundsException.
     */
    final int index;

    private DeviceTimeDstPigeonWeekNum(final int index) {
      this.index = index;
    }
  }

  /** On the wire as its index, which equals its ordinal. */
  public enum DeviceTimeDstPigeonWeekDay {
    /**
     * Counting starts at MONDAY as 0, not SUNDAY: index 6 decodes to SUNDAY and 7 to UNDEFINED.
     */
    MONDAY(0),
    TUESDAY(1),
    WEDNESDAY(2),
    THURSDAY(3),
    FRIDAY(4),
    SATURDAY(5),
    SUNDAY(6),
    UNDEFINED(7);

    /**
     * Sent in the weekDay slot of DeviceTimeDstConfigPigeonMode; 8 or more cannot be decoded.
     */
    final int index;

    private DeviceTimeDstPigeonWeekDay(final int index) {
      this.index = index;
    }
  }

  /** On the wire as its index, which equals its ordinal. */
  public enum ResourcePigeonType {
    /**
     * Each of the three resource node classes below stores one of these in its type field, sent as
     * 0, 1 or 2.
     */
    ORG(0),
    DEV(1),
    CHL(2);

    /**
     * With only three constants, any index above 2 fails in fromList with
     * ArrayIndexOutOfBoundsException.
     */
    final int index;

    private ResourcePigeonType(final int index) {
      this.index = index;
    }
  }

  /** On the wire as its index, which equals its ordinal. */
  public enum PlaybackFileStreamType {
    /**
     * MAIN is 0, AUX 1, THIRD 2; a 3 from Dart fails during decoding instead of becoming null.
     */
    MAIN(0),
    AUX(1),
    THIRD(2);

    /**
     * Written at position 4 of the playback query message by its toList.
     */
    final int index;

    private PlaybackFileStreamType(final int index) {
      this.index = index;
    }
  }

  /** On the wire as its index, which equals its ordinal. */
  public enum PlaybackFileType {
    /**
     * Only two values exist, so any index other than 0 or 1 fails when decoded.
     */
    NORMAL(0),
    ALARM(1);

    /**
     * Written as the last slot of PlaybackFileInfo's list.
     */
    final int index;

    private PlaybackFileType(final int index) {
      this.index = index;
    }
  }

  /** On the wire as its index, which equals its ordinal. */
  public enum PTZOperationType {
    /**
     * ALL_STOP is 0, the eight turn directions take 1 to 8, and focus and zoom take 9 to 12; for
     * example, index 6 decodes to TURN_RIGHT_UP.
     */
    ALL_STOP(0),
    TURN_LEFT(1),
    TURN_RIGHT(2),
    TURN_UP(3),
    TURN_DOWN(4),
    TURN_LEFT_UP(5),
    TURN_RIGHT_UP(6),
    TURN_LEFT_DOWN(7),
    TURN_RIGHT_DOWN(8),
    FOCUS(9),
    DEFOCUS(10),
    ZOOM_IN(11),
    ZOOM_OUT(12);

    /**
     * Sent at position 2 of the PTZ by-channel message.
     */
    final int index;

    private PTZOperationType(final int index) {
      this.index = index;
    }
  }

  /** On the wire as its index, which equals its ordinal. */
  public enum PTZOperationSpeed {
    /**
     * Each SPEEDn goes out as n minus 1, so SPEED1 is 0 and SPEED9 is 8. Code that maps a plain
     * speed number to this enum has to subtract one.
     */
    SPEED1(0),
    SPEED2(1),
    SPEED3(2),
    SPEED4(3),
    SPEED5(4),
    SPEED6(5),
    SPEED7(6),
    SPEED8(7),
    SPEED9(8);

    /**
     * Sent at position 3 of the PTZ by-channel message, after the operation index.
     */
    final int index;

    private PTZOperationSpeed(final int index) {
      this.index = index;
    }
  }

  /** Sent with codec tag 145, as the list of its fields in this order: operatorId. */
  public static final class SeldaTorMessage {
    /**
     * create and createWithMessage return this type, and dispose, logout, queryChannelList and
     * queryResourceList take it, so this one number is what those calls share.
     */
    private @Nullable Long operatorId;

    public @Nullable Long getOperatorId() {
      return operatorId;
    }

    public void setOperatorId(@Nullable Long setterArg) {
      this.operatorId = setterArg;
    }

    /**
     * Collects values and copies them into a fresh object in build. Fields never set stay null,
     * and calling build again gives a new, separate instance.
     */
    public static final class Builder {

      private @Nullable Long operatorId;

      public @NonNull Builder setOperatorId(@Nullable Long setterArg) {
        this.operatorId = setterArg;
        return this;
      }

      public @NonNull SeldaTorMessage build() {
        SeldaTorMessage pigeonReturn = new SeldaTorMessage();
        pigeonReturn.setOperatorId(operatorId);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(1);
      toListResult.add(operatorId);
      return toListResult;
    }

    /**
     * Runs while the codec decodes tag 145, before any channel handler sees the message.
     */
    static @NonNull SeldaTorMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorMessage pigeonResult = new SeldaTorMessage();
      Object operatorId = list.get(0);
      // The standard codec hands back whole numbers that fit 32 bits as Integer and only larger
      // ones as Long, so both are accepted. For example, 7 arrives as Integer and is widened to
      // 7L, while 5000000000 already arrives as Long.
      pigeonResult.setOperatorId((operatorId == null) ? null : ((operatorId instanceof Integer) ? (Integer) operatorId : (Long) operatorId));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 143, as the list of its fields in this order: operationStrategyId. */
  public static final class SeldaTorCreateMessage {
    /**
     * The only argument of createWithMessage; create is the variant that takes no argument.
     */
    private @Nullable Long operationStrategyId;

    public @Nullable Long getOperationStrategyId() {
      return operationStrategyId;
    }

    public void setOperationStrategyId(@Nullable Long setterArg) {
      this.operationStrategyId = setterArg;
    }

    public static final class Builder {

      private @Nullable Long operationStrategyId;

      public @NonNull Builder setOperationStrategyId(@Nullable Long setterArg) {
        this.operationStrategyId = setterArg;
        return this;
      }

      /**
       * The one value is copied into a new message; leaving it unset sends a list holding null.
       */
      public @NonNull SeldaTorCreateMessage build() {
        SeldaTorCreateMessage pigeonReturn = new SeldaTorCreateMessage();
        pigeonReturn.setOperationStrategyId(operationStrategyId);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // One slot holding operationStrategyId, which may be null.
      ArrayList<Object> toListResult = new ArrayList<Object>(1);
      toListResult.add(operationStrategyId);
      return toListResult;
    }

    /**
     * Reads position 0 only, so an empty list from Dart throws IndexOutOfBoundsException during
     * decoding.
     */
    static @NonNull SeldaTorCreateMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorCreateMessage pigeonResult = new SeldaTorCreateMessage();
      Object operationStrategyId = list.get(0);
      // Uses the same Integer-or-Long widening as SeldaTorMessage.
      pigeonResult.setOperationStrategyId((operationStrategyId == null) ? null : ((operationStrategyId instanceof Integer) ? (Integer) operationStrategyId : (Long) operationStrategyId));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 144, as the list of its fields in this order: operatorId, operationStrategyId. */
  public static final class SeldaTorLoginMessage {
    /**
     * Both fields are Long and sit side by side, so swapping their order in toList or fromList
     * would silently exchange the two ids instead of failing.
     */
    private @Nullable Long operatorId;

    public @Nullable Long getOperatorId() {
      return operatorId;
    }

    public void setOperatorId(@Nullable Long setterArg) {
      this.operatorId = setterArg;
    }

    private @Nullable Long operationStrategyId;

    public @Nullable Long getOperationStrategyId() {
      return operationStrategyId;
    }

    public void setOperationStrategyId(@Nullable Long setterArg) {
      this.operationStrategyId = setterArg;
    }

    public static final class Builder {

      private @Nullable Long operatorId;

      public @NonNull Builder setOperatorId(@Nullable Long setterArg) {
        this.operatorId = setterArg;
        return this;
      }

      private @Nullable Long operationStrategyId;

      public @NonNull Builder setOperationStrategyId(@Nullable Long setterArg) {
        this.operationStrategyId = setterArg;
        return this;
      }

      /**
       * Copies both ids in one go; unset ones stay null rather than defaulting to 0.
       */
      public @NonNull SeldaTorLoginMessage build() {
        SeldaTorLoginMessage pigeonReturn = new SeldaTorLoginMessage();
        pigeonReturn.setOperatorId(operatorId);
        pigeonReturn.setOperationStrategyId(operationStrategyId);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Order is operatorId then operationStrategyId, and fromList reads them back in that same
      // order.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(operatorId);
      toListResult.add(operationStrategyId);
      return toListResult;
    }

    /**
     * Decodes tag 144; the argument login receives is exactly what this returns.
     */
    static @NonNull SeldaTorLoginMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorLoginMessage pigeonResult = new SeldaTorLoginMessage();
      Object operatorId = list.get(0);
      pigeonResult.setOperatorId((operatorId == null) ? null : ((operatorId instanceof Integer) ? (Integer) operatorId : (Long) operatorId));
      Object operationStrategyId = list.get(1);
      pigeonResult.setOperationStrategyId((operationStrategyId == null) ? null : ((operationStrategyId instanceof Integer) ? (Integer) operationStrategyId : (Long) operationStrategyId));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 131, as the list of its fields in this order: sessionId, ip, port, talkPort, httpPort, httpsPort, deviceType, serialNumber, deviceModel, firmwareVersion. */
  public static final class DeviceLoginResult {
    /**
     * Filled by the host's login and returned to Dart through resultCallback.success.
     */
    private @Nullable Long sessionId;

    public @Nullable Long getSessionId() {
      return sessionId;
    }

    public void setSessionId(@Nullable Long setterArg) {
      this.sessionId = setterArg;
    }

    /**
     * String fields are passed through with a plain cast; null stays null.
     */
    private @Nullable String ip;

    public @Nullable String getIp() {
      return ip;
    }

    public void setIp(@Nullable String setterArg) {
      this.ip = setterArg;
    }

    /**
     * The four port fields are all Long and are sent as plain numbers, with no range check on
     * either side.
     */
    private @Nullable Long port;

    public @Nullable Long getPort() {
      return port;
    }

    public void setPort(@Nullable Long setterArg) {
      this.port = setterArg;
    }

    private @Nullable Long talkPort;

    public @Nullable Long getTalkPort() {
      return talkPort;
    }

    public void setTalkPort(@Nullable Long setterArg) {
      this.talkPort = setterArg;
    }

    private @Nullable Long httpPort;

    public @Nullable Long getHttpPort() {
      return httpPort;
    }

    public void setHttpPort(@Nullable Long setterArg) {
      this.httpPort = setterArg;
    }

    private @Nullable Long httpsPort;

    public @Nullable Long getHttpsPort() {
      return httpsPort;
    }

    public void setHttpsPort(@Nullable Long setterArg) {
      this.httpsPort = setterArg;
    }

    /**
     * Kept as the enum here but written as its index, so Dart gets a number in this slot.
     */
    private @Nullable DeviceType deviceType;

    public @Nullable DeviceType getDeviceType() {
      return deviceType;
    }

    public void setDeviceType(@Nullable DeviceType setterArg) {
      this.deviceType = setterArg;
    }

    private @Nullable String serialNumber;

    public @Nullable String getSerialNumber() {
      return serialNumber;
    }

    public void setSerialNumber(@Nullable String setterArg) {
      this.serialNumber = setterArg;
    }

    private @Nullable String deviceModel;

    public @Nullable String getDeviceModel() {
      return deviceModel;
    }

    public void setDeviceModel(@Nullable String setterArg) {
      this.deviceModel = setterArg;
    }

    private @Nullable String firmwareVersion;

    public @Nullable String getFirmwareVersion() {
      return firmwareVersion;
    }

    public void setFirmwareVersion(@Nullable String setterArg) {
      this.firmwareVersion = setterArg;
    }

    /**
     * Ten independent setters; a login result can be built with only some of them set, and the
     * rest reach Dart as null.
     */
    public static final class Builder {

      private @Nullable Long sessionId;

      public @NonNull Builder setSessionId(@Nullable Long setterArg) {
        this.sessionId = setterArg;
        return this;
      }

      private @Nullable String ip;

      public @NonNull Builder setIp(@Nullable String setterArg) {
        this.ip = setterArg;
        return this;
      }

      private @Nullable Long port;

      public @NonNull Builder setPort(@Nullable Long setterArg) {
        this.port = setterArg;
        return this;
      }

      private @Nullable Long talkPort;

      public @NonNull Builder setTalkPort(@Nullable Long setterArg) {
        this.talkPort = setterArg;
        return this;
      }

      private @Nullable Long httpPort;

      public @NonNull Builder setHttpPort(@Nullable Long setterArg) {
        this.httpPort = setterArg;
        return this;
      }

      private @Nullable Long httpsPort;

      public @NonNull Builder setHttpsPort(@Nullable Long setterArg) {
        this.httpsPort = setterArg;
        return this;
      }

      private @Nullable DeviceType deviceType;

      public @NonNull Builder setDeviceType(@Nullable DeviceType setterArg) {
        this.deviceType = setterArg;
        return this;
      }

      private @Nullable String serialNumber;

      public @NonNull Builder setSerialNumber(@Nullable String setterArg) {
        this.serialNumber = setterArg;
        return this;
      }

      private @Nullable String deviceModel;

      public @NonNull Builder setDeviceModel(@Nullable String setterArg) {
        this.deviceModel = setterArg;
        return this;
      }

      private @Nullable String firmwareVersion;

      public @NonNull Builder setFirmwareVersion(@Nullable String setterArg) {
        this.firmwareVersion = setterArg;
        return this;
      }

      /**
       * Copies every builder field through the setters, so later builder changes do not affect the
       * built object.
       */
      public @NonNull DeviceLoginResult build() {
        DeviceLoginResult pigeonReturn = new DeviceLoginResult();
        pigeonReturn.setSessionId(sessionId);
        pigeonReturn.setIp(ip);
        pigeonReturn.setPort(port);
        pigeonReturn.setTalkPort(talkPort);
        pigeonReturn.setHttpPort(httpPort);
        pigeonReturn.setHttpsPort(httpsPort);
        pigeonReturn.setDeviceType(deviceType);
        pigeonReturn.setSerialNumber(serialNumber);
        pigeonReturn.setDeviceModel(deviceModel);
        pigeonReturn.setFirmwareVersion(firmwareVersion);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Ten slots in declaration order. deviceType is the only field replaced by its index, so
      // position 6 holds, for example, 3 for NVR.
      ArrayList<Object> toListResult = new ArrayList<Object>(10);
      toListResult.add(sessionId);
      toListResult.add(ip);
      toListResult.add(port);
      toListResult.add(talkPort);
      toListResult.add(httpPort);
      toListResult.add(httpsPort);
      toListResult.add(deviceType == null ? null : deviceType.index);
      toListResult.add(serialNumber);
      toListResult.add(deviceModel);
      toListResult.add(firmwareVersion);
      return toListResult;
    }

    /**
     * Must read positions 0 to 9 in the order toList wrote them; changing one side without the
     * other shifts every later field.
     */
    static @NonNull DeviceLoginResult fromList(@NonNull ArrayList<Object> list) {
      DeviceLoginResult pigeonResult = new DeviceLoginResult();
      Object sessionId = list.get(0);
      pigeonResult.setSessionId((sessionId == null) ? null : ((sessionId instanceof Integer) ? (Integer) sessionId : (Long) sessionId));
      Object ip = list.get(1);
      pigeonResult.setIp((String) ip);
      Object port = list.get(2);
      pigeonResult.setPort((port == null) ? null : ((port instanceof Integer) ? (Integer) port : (Long) port));
      Object talkPort = list.get(3);
      pigeonResult.setTalkPort((talkPort == null) ? null : ((talkPort instanceof Integer) ? (Integer) talkPort : (Long) talkPort));
      Object httpPort = list.get(4);
      pigeonResult.setHttpPort((httpPort == null) ? null : ((httpPort instanceof Integer) ? (Integer) httpPort : (Long) httpPort));
      Object httpsPort = list.get(5);
      pigeonResult.setHttpsPort((httpsPort == null) ? null : ((httpsPort instanceof Integer) ? (Integer) httpsPort : (Long) httpsPort));
      Object deviceType = list.get(6);
      // Casting Object to int unboxes an Integer, which the codec gives for small indices. An
      // index past 5 throws ArrayIndexOutOfBoundsException during decoding.
      pigeonResult.setDeviceType(deviceType == null ? null : DeviceType.values()[(int) deviceType]);
      Object serialNumber = list.get(7);
      pigeonResult.setSerialNumber((String) serialNumber);
      Object deviceModel = list.get(8);
      pigeonResult.setDeviceModel((String) deviceModel);
      Object firmwareVersion = list.get(9);
      pigeonResult.setFirmwareVersion((String) firmwareVersion);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 151, as the list of its fields in this order: operatorId, deviceId. */
  public static final class SeldaTorQueryTimeMessage {
    /**
     * queryDeviceTimeDst and queryDeviceTimeZone both take this message.
     */
    private @Nullable Long operatorId;

    public @Nullable Long getOperatorId() {
      return operatorId;
    }

    public void setOperatorId(@Nullable Long setterArg) {
      this.operatorId = setterArg;
    }

    /**
     * A String here, unlike the numeric operatorId next to it.
     */
    private @Nullable String deviceId;

    public @Nullable String getDeviceId() {
      return deviceId;
    }

    public void setDeviceId(@Nullable String setterArg) {
      this.deviceId = setterArg;
    }

    public static final class Builder {

      private @Nullable Long operatorId;

      public @NonNull Builder setOperatorId(@Nullable Long setterArg) {
        this.operatorId = setterArg;
        return this;
      }

      private @Nullable String deviceId;

      public @NonNull Builder setDeviceId(@Nullable String setterArg) {
        this.deviceId = setterArg;
        return this;
      }

      public @NonNull SeldaTorQueryTimeMessage build() {
        SeldaTorQueryTimeMessage pigeonReturn = new SeldaTorQueryTimeMessage();
        pigeonReturn.setOperatorId(operatorId);
        pigeonReturn.setDeviceId(deviceId);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Two slots: operatorId, then deviceId.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(operatorId);
      toListResult.add(deviceId);
      return toListResult;
    }

    /**
     * Decodes tag 151; a deviceId that is not a String fails the cast with ClassCastException.
     */
    static @NonNull SeldaTorQueryTimeMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorQueryTimeMessage pigeonResult = new SeldaTorQueryTimeMessage();
      Object operatorId = list.get(0);
      pigeonResult.setOperatorId((operatorId == null) ? null : ((operatorId instanceof Integer) ? (Integer) operatorId : (Long) operatorId));
      Object deviceId = list.get(1);
      pigeonResult.setDeviceId((String) deviceId);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 132, as the list of its fields in this order: month, week, weekDay, hour. */
  public static final class DeviceTimeDstConfigPigeonMode {
    /**
     * Plain number; neither side checks a range here.
     */
    private @Nullable Long month;

    public @Nullable Long getMonth() {
      return month;
    }

    public void setMonth(@Nullable Long setterArg) {
      this.month = setterArg;
    }

    /**
     * Enum field sent as its index; see DeviceTimeDstPigeonWeekNum for the positions.
     */
    private @Nullable DeviceTimeDstPigeonWeekNum week;

    public @Nullable DeviceTimeDstPigeonWeekNum getWeek() {
      return week;
    }

    public void setWeek(@Nullable DeviceTimeDstPigeonWeekNum setterArg) {
      this.week = setterArg;
    }

    private @Nullable DeviceTimeDstPigeonWeekDay weekDay;

    public @Nullable DeviceTimeDstPigeonWeekDay getWeekDay() {
      return weekDay;
    }

    public void setWeekDay(@Nullable DeviceTimeDstPigeonWeekDay setterArg) {
      this.weekDay = setterArg;
    }

    /**
     * Plain number like month, also unchecked.
     */
    private @Nullable Long hour;

    public @Nullable Long getHour() {
      return hour;
    }

    public void setHour(@Nullable Long setterArg) {
      this.hour = setterArg;
    }

    public static final class Builder {

      private @Nullable Long month;

      public @NonNull Builder setMonth(@Nullable Long setterArg) {
        this.month = setterArg;
        return this;
      }

      private @Nullable DeviceTimeDstPigeonWeekNum week;

      public @NonNull Builder setWeek(@Nullable DeviceTimeDstPigeonWeekNum setterArg) {
        this.week = setterArg;
        return this;
      }

      private @Nullable DeviceTimeDstPigeonWeekDay weekDay;

      public @NonNull Builder setWeekDay(@Nullable DeviceTimeDstPigeonWeekDay setterArg) {
        this.weekDay = setterArg;
        return this;
      }

      private @Nullable Long hour;

      public @NonNull Builder setHour(@Nullable Long setterArg) {
        this.hour = setterArg;
        return this;
      }

      /**
       * Builds the value used for both the begin and the end time of DeviceTimeDstPigeonMode.
       */
      public @NonNull DeviceTimeDstConfigPigeonMode build() {
        DeviceTimeDstConfigPigeonMode pigeonReturn = new DeviceTimeDstConfigPigeonMode();
        pigeonReturn.setMonth(month);
        pigeonReturn.setWeek(week);
        pigeonReturn.setWeekDay(weekDay);
        pigeonReturn.setHour(hour);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // week and weekDay go out as indices. For example, the last Sunday of a month is written as
      // week 4 and weekDay 6, with month and hour unchanged.
      ArrayList<Object> toListResult = new ArrayList<Object>(4);
      toListResult.add(month);
      toListResult.add(week == null ? null : week.index);
      toListResult.add(weekDay == null ? null : weekDay.index);
      toListResult.add(hour);
      return toListResult;
    }

    /**
     * Runs first whenever a tag 132 entry appears, including inside DeviceTimeDstPigeonMode's
     * list.
     */
    static @NonNull DeviceTimeDstConfigPigeonMode fromList(@NonNull ArrayList<Object> list) {
      DeviceTimeDstConfigPigeonMode pigeonResult = new DeviceTimeDstConfigPigeonMode();
      Object month = list.get(0);
      pigeonResult.setMonth((month == null) ? null : ((month instanceof Integer) ? (Integer) month : (Long) month));
      Object week = list.get(1);
      // Reverses the index mapping; a null index leaves the enum field null.
      pigeonResult.setWeek(week == null ? null : DeviceTimeDstPigeonWeekNum.values()[(int) week]);
      Object weekDay = list.get(2);
      pigeonResult.setWeekDay(weekDay == null ? null : DeviceTimeDstPigeonWeekDay.values()[(int) weekDay]);
      Object hour = list.get(3);
      pigeonResult.setHour((hour == null) ? null : ((hour instanceof Integer) ? (Integer) hour : (Long) hour));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 133, as the list of its fields in this order: dstEnable, dstOffset, dstBeginTime, dstEndTime. */
  public static final class DeviceTimeDstPigeonMode {
    /**
     * Nullable Boolean, so three states reach Dart: true, false or absent.
     */
    private @Nullable Boolean dstEnable;

    public @Nullable Boolean getDstEnable() {
      return dstEnable;
    }

    public void setDstEnable(@Nullable Boolean setterArg) {
      this.dstEnable = setterArg;
    }

    private @Nullable Long dstOffset;

    public @Nullable Long getDstOffset() {
      return dstOffset;
    }

    public void setDstOffset(@Nullable Long setterArg) {
      this.dstOffset = setterArg;
    }

    /**
     * Begin and end share the DeviceTimeDstConfigPigeonMode type and are carried as nested
     * objects.
     */
    private @Nullable DeviceTimeDstConfigPigeonMode dstBeginTime;

    public @Nullable DeviceTimeDstConfigPigeonMode getDstBeginTime() {
      return dstBeginTime;
    }

    public void setDstBeginTime(@Nullable DeviceTimeDstConfigPigeonMode setterArg) {
      this.dstBeginTime = setterArg;
    }

    private @Nullable DeviceTimeDstConfigPigeonMode dstEndTime;

    public @Nullable DeviceTimeDstConfigPigeonMode getDstEndTime() {
      return dstEndTime;
    }

    public void setDstEndTime(@Nullable DeviceTimeDstConfigPigeonMode setterArg) {
      this.dstEndTime = setterArg;
    }

    public static final class Builder {

      private @Nullable Boolean dstEnable;

      public @NonNull Builder setDstEnable(@Nullable Boolean setterArg) {
        this.dstEnable = setterArg;
        return this;
      }

      private @Nullable Long dstOffset;

      public @NonNull Builder setDstOffset(@Nullable Long setterArg) {
        this.dstOffset = setterArg;
        return this;
      }

      private @Nullable DeviceTimeDstConfigPigeonMode dstBeginTime;

      public @NonNull Builder setDstBeginTime(@Nullable DeviceTimeDstConfigPigeonMode setterArg) {
        this.dstBeginTime = setterArg;
        return this;
      }

      private @Nullable DeviceTimeDstConfigPigeonMode dstEndTime;

      public @NonNull Builder setDstEndTime(@Nullable DeviceTimeDstConfigPigeonMode setterArg) {
        this.dstEndTime = setterArg;
        return this;
      }

      /**
       * The two nested objects are stored by reference, not copied.
       */
      public @NonNull DeviceTimeDstPigeonMode build() {
        DeviceTimeDstPigeonMode pigeonReturn = new DeviceTimeDstPigeonMode();
        pigeonReturn.setDstEnable(dstEnable);
        pigeonReturn.setDstOffset(dstOffset);
        pigeonReturn.setDstBeginTime(dstBeginTime);
        pigeonReturn.setDstEndTime(dstEndTime);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // The nested begin and end objects go in as objects, not as lists. When the codec writes
      // this list it meets them again in writeValue and tags each with 132, so the nesting
      // survives the trip.
      ArrayList<Object> toListResult = new ArrayList<Object>(4);
      toListResult.add(dstEnable);
      toListResult.add(dstOffset);
      toListResult.add(dstBeginTime);
      toListResult.add(dstEndTime);
      return toListResult;
    }

    static @NonNull DeviceTimeDstPigeonMode fromList(@NonNull ArrayList<Object> list) {
      DeviceTimeDstPigeonMode pigeonResult = new DeviceTimeDstPigeonMode();
      Object dstEnable = list.get(0);
      // Booleans come through the standard codec as Boolean, so a plain cast is enough.
      pigeonResult.setDstEnable((Boolean) dstEnable);
      Object dstOffset = list.get(1);
      pigeonResult.setDstOffset((dstOffset == null) ? null : ((dstOffset instanceof Integer) ? (Integer) dstOffset : (Long) dstOffset));
      Object dstBeginTime = list.get(2);
      // By the time this runs, the codec has already turned the nested tag 132 entry into a
      // DeviceTimeDstConfigPigeonMode, so a plain cast is enough; a null entry stays null.
      pigeonResult.setDstBeginTime((DeviceTimeDstConfigPigeonMode) dstBeginTime);
      Object dstEndTime = list.get(3);
      pigeonResult.setDstEndTime((DeviceTimeDstConfigPigeonMode) dstEndTime);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 134, as the list of its fields in this order: timeZone, dateFormat, timeStamp, hourFormat. */
  public static final class DeviceTimeZonePigeonMode {
    /**
     * Sent as a String; no time zone format is checked here.
     */
    private @Nullable String timeZone;

    public @Nullable String getTimeZone() {
      return timeZone;
    }

    public void setTimeZone(@Nullable String setterArg) {
      this.timeZone = setterArg;
    }

    private @Nullable Long dateFormat;

    public @Nullable Long getDateFormat() {
      return dateFormat;
    }

    public void setDateFormat(@Nullable Long setterArg) {
      this.dateFormat = setterArg;
    }

    /**
     * A plain number; this code fixes no unit or epoch for it.
     */
    private @Nullable Long timeStamp;

    public @Nullable Long getTimeStamp() {
      return timeStamp;
    }

    public void setTimeStamp(@Nullable Long setterArg) {
      this.timeStamp = setterArg;
    }

    private @Nullable Long hourFormat;

    public @Nullable Long getHourFormat() {
      return hourFormat;
    }

    public void setHourFormat(@Nullable Long setterArg) {
      this.hourFormat = setterArg;
    }

    public static final class Builder {

      private @Nullable String timeZone;

      public @NonNull Builder setTimeZone(@Nullable String setterArg) {
        this.timeZone = setterArg;
        return this;
      }

      private @Nullable Long dateFormat;

      public @NonNull Builder setDateFormat(@Nullable Long setterArg) {
        this.dateFormat = setterArg;
        return this;
      }

      private @Nullable Long timeStamp;

      public @NonNull Builder setTimeStamp(@Nullable Long setterArg) {
        this.timeStamp = setterArg;
        return this;
      }

      private @Nullable Long hourFormat;

      public @NonNull Builder setHourFormat(@Nullable Long setterArg) {
        this.hourFormat = setterArg;
        return this;
      }

      public @NonNull DeviceTimeZonePigeonMode build() {
        DeviceTimeZonePigeonMode pigeonReturn = new DeviceTimeZonePigeonMode();
        pigeonReturn.setTimeZone(timeZone);
        pigeonReturn.setDateFormat(dateFormat);
        pigeonReturn.setTimeStamp(timeStamp);
        pigeonReturn.setHourFormat(hourFormat);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // All four fields are plain values, so no index mapping is needed. For example, a builder
      // with only timeZone set produces [zone, null, null, null].
      ArrayList<Object> toListResult = new ArrayList<Object>(4);
      toListResult.add(timeZone);
      toListResult.add(dateFormat);
      toListResult.add(timeStamp);
      toListResult.add(hourFormat);
      return toListResult;
    }

    /**
     * Decodes tag 134 with the usual Integer-or-Long widening for the three numeric slots.
     */
    static @NonNull DeviceTimeZonePigeonMode fromList(@NonNull ArrayList<Object> list) {
      DeviceTimeZonePigeonMode pigeonResult = new DeviceTimeZonePigeonMode();
      Object timeZone = list.get(0);
      pigeonResult.setTimeZone((String) timeZone);
      Object dateFormat = list.get(1);
      pigeonResult.setDateFormat((dateFormat == null) ? null : ((dateFormat instanceof Integer) ? (Integer) dateFormat : (Long) dateFormat));
      Object timeStamp = list.get(2);
      pigeonResult.setTimeStamp((timeStamp == null) ? null : ((timeStamp instanceof Integer) ? (Integer) timeStamp : (Long) timeStamp));
      Object hourFormat = list.get(3);
      pigeonResult.setHourFormat((hourFormat == null) ? null : ((hourFormat instanceof Integer) ? (Integer) hourFormat : (Long) hourFormat));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 142, as the list of its fields in this order: deviceId, type, name, parentOrganizationId, organizationId, childOrgResourceMap, childDevResourceMap. */
  public static final class ResourceOrganizationNodePigeonMode {
    private @Nullable String deviceId;

    public @Nullable String getDeviceId() {
      return deviceId;
    }

    public void setDeviceId(@Nullable String setterArg) {
      this.deviceId = setterArg;
    }

    /**
     * Sent as a ResourcePigeonType index, like the type field of the device and channel node
     * classes.
     */
    private @Nullable ResourcePigeonType type;

    public @Nullable ResourcePigeonType getType() {
      return type;
    }

    public void setType(@Nullable ResourcePigeonType setterArg) {
      this.type = setterArg;
    }

    private @Nullable String name;

    public @Nullable String getName() {
      return name;
    }

    public void setName(@Nullable String setterArg) {
      this.name = setterArg;
    }

    private @Nullable String parentOrganizationId;

    public @Nullable String getParentOrganizationId() {
      return parentOrganizationId;
    }

    public void setParentOrganizationId(@Nullable String setterArg) {
      this.parentOrganizationId = setterArg;
    }

    private @Nullable String organizationId;

    public @Nullable String getOrganizationId() {
      return organizationId;
    }

    public void setOrganizationId(@Nullable String setterArg) {
      this.organizationId = setterArg;
    }

    /**
     * Values are nodes of this same class, so organizations can nest to any depth; each value is
     * written with tag 142 as the codec walks the map.
     */
    private @Nullable Map<String, ResourceOrganizationNodePigeonMode> childOrgResourceMap;

    public @Nullable Map<String, ResourceOrganizationNodePigeonMode> getChildOrgResourceMap() {
      return childOrgResourceMap;
    }

    public void setChildOrgResourceMap(@Nullable Map<String, ResourceOrganizationNodePigeonMode> setterArg) {
      this.childOrgResourceMap = setterArg;
    }

    /**
     * Device children, whose own maps hold channel nodes; together the three classes form the tree
     * that queryResourceList returns.
     */
    private @Nullable Map<String, ResourceDeviceNodePigeonMode> childDevResourceMap;

    public @Nullable Map<String, ResourceDeviceNodePigeonMode> getChildDevResourceMap() {
      return childDevResourceMap;
    }

    public void setChildDevResourceMap(@Nullable Map<String, ResourceDeviceNodePigeonMode> setterArg) {
      this.childDevResourceMap = setterArg;
    }

    public static final class Builder {

      private @Nullable String deviceId;

      public @NonNull Builder setDeviceId(@Nullable String setterArg) {
        this.deviceId = setterArg;
        return this;
      }

      private @Nullable ResourcePigeonType type;

      public @NonNull Builder setType(@Nullable ResourcePigeonType setterArg) {
        this.type = setterArg;
        return this;
      }

      private @Nullable String name;

      public @NonNull Builder setName(@Nullable String setterArg) {
        this.name = setterArg;
        return this;
      }

      private @Nullable String parentOrganizationId;

      public @NonNull Builder setParentOrganizationId(@Nullable String setterArg) {
        this.parentOrganizationId = setterArg;
        return this;
      }

      private @Nullable String organizationId;

      public @NonNull Builder setOrganizationId(@Nullable String setterArg) {
        this.organizationId = setterArg;
        return this;
      }

      private @Nullable Map<String, ResourceOrganizationNodePigeonMode> childOrgResourceMap;

      public @NonNull Builder setChildOrgResourceMap(@Nullable Map<String, ResourceOrganizationNodePigeonMode> setterArg) {
        this.childOrgResourceMap = setterArg;
        return this;
      }

      private @Nullable Map<String, ResourceDeviceNodePigeonMode> childDevResourceMap;

      public @NonNull Builder setChildDevResourceMap(@Nullable Map<String, ResourceDeviceNodePigeonMode> setterArg) {
        this.childDevResourceMap = setterArg;
        return this;
      }

      /**
       * The maps are stored by reference, so changing them after build also changes the built
       * node.
       */
      public @NonNull ResourceOrganizationNodePigeonMode build() {
        ResourceOrganizationNodePigeonMode pigeonReturn = new ResourceOrganizationNodePigeonMode();
        pigeonReturn.setDeviceId(deviceId);
        pigeonReturn.setType(type);
        pigeonReturn.setName(name);
        pigeonReturn.setParentOrganizationId(parentOrganizationId);
        pigeonReturn.setOrganizationId(organizationId);
        pigeonReturn.setChildOrgResourceMap(childOrgResourceMap);
        pigeonReturn.setChildDevResourceMap(childDevResourceMap);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // The maps go in unchanged. The standard codec writes a map entry by entry, and each node
      // value passes back through this codec's writeValue to get its tag.
      ArrayList<Object> toListResult = new ArrayList<Object>(7);
      toListResult.add(deviceId);
      toListResult.add(type == null ? null : type.index);
      toListResult.add(name);
      toListResult.add(parentOrganizationId);
      toListResult.add(organizationId);
      toListResult.add(childOrgResourceMap);
      toListResult.add(childDevResourceMap);
      return toListResult;
    }

    /**
     * May recurse through the codec: every nested map value is decoded as its own node before this
     * cast runs.
     */
    static @NonNull ResourceOrganizationNodePigeonMode fromList(@NonNull ArrayList<Object> list) {
      ResourceOrganizationNodePigeonMode pigeonResult = new ResourceOrganizationNodePigeonMode();
      Object deviceId = list.get(0);
      pigeonResult.setDeviceId((String) deviceId);
      Object type = list.get(1);
      pigeonResult.setType(type == null ? null : ResourcePigeonType.values()[(int) type]);
      Object name = list.get(2);
      pigeonResult.setName((String) name);
      Object parentOrganizationId = list.get(3);
      pigeonResult.setParentOrganizationId((String) parentOrganizationId);
      Object organizationId = list.get(4);
      pigeonResult.setOrganizationId((String) organizationId);
      Object childOrgResourceMap = list.get(5);
      // An unchecked cast: the map's values were decoded by their tags, but nothing here checks
      // keys or value types, so a mismatch only shows up when an entry is read.
      pigeonResult.setChildOrgResourceMap((Map<String, ResourceOrganizationNodePigeonMode>) childOrgResourceMap);
      Object childDevResourceMap = list.get(6);
      pigeonResult.setChildDevResourceMap((Map<String, ResourceDeviceNodePigeonMode>) childDevResourceMap);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 141, as the list of its fields in this order: deviceId, type, name, parentOrganizationId, deviceNodeId, deviceStatue, deviceMainType, deviceSubType, childChlResourceMap. */
  public static final class ResourceDeviceNodePigeonMode {
    private @Nullable String deviceId;

    public @Nullable String getDeviceId() {
      return deviceId;
    }

    public void setDeviceId(@Nullable String setterArg) {
      this.deviceId = setterArg;
    }

    private @Nullable ResourcePigeonType type;

    public @Nullable ResourcePigeonType getType() {
      return type;
    }

    public void setType(@Nullable ResourcePigeonType setterArg) {
      this.type = setterArg;
    }

    private @Nullable String name;

    public @Nullable String getName() {
      return name;
    }

    public void setName(@Nullable String setterArg) {
      this.name = setterArg;
    }

    private @Nullable String parentOrganizationId;

    public @Nullable String getParentOrganizationId() {
      return parentOrganizationId;
    }

    public void setParentOrganizationId(@Nullable String setterArg) {
      this.parentOrganizationId = setterArg;
    }

    /**
     * A String field separate from deviceId; both are sent as given.
     */
    private @Nullable String deviceNodeId;

    public @Nullable String getDeviceNodeId() {
      return deviceNodeId;
    }

    public void setDeviceNodeId(@Nullable String setterArg) {
      this.deviceNodeId = setterArg;
    }

    /**
     * deviceStatue, deviceMainType and deviceSubType are plain numbers, with no named values in
     * this file, unlike the enum fields.
     */
    private @Nullable Long deviceStatue;

    public @Nullable Long getDeviceStatue() {
      return deviceStatue;
    }

    public void setDeviceStatue(@Nullable Long setterArg) {
      this.deviceStatue = setterArg;
    }

    private @Nullable Long deviceMainType;

    public @Nullable Long getDeviceMainType() {
      return deviceMainType;
    }

    public void setDeviceMainType(@Nullable Long setterArg) {
      this.deviceMainType = setterArg;
    }

    private @Nullable Long deviceSubType;

    public @Nullable Long getDeviceSubType() {
      return deviceSubType;
    }

    public void setDeviceSubType(@Nullable Long setterArg) {
      this.deviceSubType = setterArg;
    }

    /**
     * Values are channel nodes, each tagged 140 on the wire.
     */
    private @Nullable Map<String, ResourceChannelNodePigeonMode> childChlResourceMap;

    public @Nullable Map<String, ResourceChannelNodePigeonMode> getChildChlResourceMap() {
      return childChlResourceMap;
    }

    public void setChildChlResourceMap(@Nullable Map<String, ResourceChannelNodePigeonMode> setterArg) {
      this.childChlResourceMap = setterArg;
    }

    public static final class Builder {

      private @Nullable String deviceId;

      public @NonNull Builder setDeviceId(@Nullable String setterArg) {
        this.deviceId = setterArg;
        return this;
      }

      private @Nullable ResourcePigeonType type;

      public @NonNull Builder setType(@Nullable ResourcePigeonType setterArg) {
        this.type = setterArg;
        return this;
      }

      private @Nullable String name;

      public @NonNull Builder setName(@Nullable String setterArg) {
        this.name = setterArg;
        return this;
      }

      private @Nullable String parentOrganizationId;

      public @NonNull Builder setParentOrganizationId(@Nullable String setterArg) {
        this.parentOrganizationId = setterArg;
        return this;
      }

      private @Nullable String deviceNodeId;

      public @NonNull Builder setDeviceNodeId(@Nullable String setterArg) {
        this.deviceNodeId = setterArg;
        return this;
      }

      private @Nullable Long deviceStatue;

      public @NonNull Builder setDeviceStatue(@Nullable Long setterArg) {
        this.deviceStatue = setterArg;
        return this;
      }

      private @Nullable Long deviceMainType;

      public @NonNull Builder setDeviceMainType(@Nullable Long setterArg) {
        this.deviceMainType = setterArg;
        return this;
      }

      private @Nullable Long deviceSubType;

      public @NonNull Builder setDeviceSubType(@Nullable Long setterArg) {
        this.deviceSubType = setterArg;
        return this;
      }

      private @Nullable Map<String, ResourceChannelNodePigeonMode> childChlResourceMap;

      public @NonNull Builder setChildChlResourceMap(@Nullable Map<String, ResourceChannelNodePigeonMode> setterArg) {
        this.childChlResourceMap = setterArg;
        return this;
      }

      public @NonNull ResourceDeviceNodePigeonMode build() {
        ResourceDeviceNodePigeonMode pigeonReturn = new ResourceDeviceNodePigeonMode();
        pigeonReturn.setDeviceId(deviceId);
        pigeonReturn.setType(type);
        pigeonReturn.setName(name);
        pigeonReturn.setParentOrganizationId(parentOrganizationId);
        pigeonReturn.setDeviceNodeId(deviceNodeId);
        pigeonReturn.setDeviceStatue(deviceStatue);
        pigeonReturn.setDeviceMainType(deviceMainType);
        pigeonReturn.setDeviceSubType(deviceSubType);
        pigeonReturn.setChildChlResourceMap(childChlResourceMap);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Nine slots. type at position 1 is the only field mapped to an index, and the channel map
      // is last.
      ArrayList<Object> toListResult = new ArrayList<Object>(9);
      toListResult.add(deviceId);
      toListResult.add(type == null ? null : type.index);
      toListResult.add(name);
      toListResult.add(parentOrganizationId);
      toListResult.add(deviceNodeId);
      toListResult.add(deviceStatue);
      toListResult.add(deviceMainType);
      toListResult.add(deviceSubType);
      toListResult.add(childChlResourceMap);
      return toListResult;
    }

    /**
     * Decodes tag 141, reading positions 0 to 8 in toList's order.
     */
    static @NonNull ResourceDeviceNodePigeonMode fromList(@NonNull ArrayList<Object> list) {
      ResourceDeviceNodePigeonMode pigeonResult = new ResourceDeviceNodePigeonMode();
      Object deviceId = list.get(0);
      pigeonResult.setDeviceId((String) deviceId);
      Object type = list.get(1);
      pigeonResult.setType(type == null ? null : ResourcePigeonType.values()[(int) type]);
      Object name = list.get(2);
      pigeonResult.setName((String) name);
      Object parentOrganizationId = list.get(3);
      pigeonResult.setParentOrganizationId((String) parentOrganizationId);
      Object deviceNodeId = list.get(4);
      pigeonResult.setDeviceNodeId((String) deviceNodeId);
      Object deviceStatue = list.get(5);
      pigeonResult.setDeviceStatue((deviceStatue == null) ? null : ((deviceStatue instanceof Integer) ? (Integer) deviceStatue : (Long) deviceStatue));
      Object deviceMainType = list.get(6);
      pigeonResult.setDeviceMainType((deviceMainType == null) ? null : ((deviceMainType instanceof Integer) ? (Integer) deviceMainType : (Long) deviceMainType));
      Object deviceSubType = list.get(7);
      pigeonResult.setDeviceSubType((deviceSubType == null) ? null : ((deviceSubType instanceof Integer) ? (Integer) deviceSubType : (Long) deviceSubType));
      Object childChlResourceMap = list.get(8);
      // Unchecked like the organization maps; the values are already channel nodes decoded by tag
      // 140.
      pigeonResult.setChildChlResourceMap((Map<String, ResourceChannelNodePigeonMode>) childChlResourceMap);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 140, as the list of its fields in this order: deviceId, type, name, parentOrganizationId, parentDeviceNodeId, channelId, channelNo, channelStatue, channelType, ptzEnable. */
  public static final class ResourceChannelNodePigeonMode {
    private @Nullable String deviceId;

    public @Nullable String getDeviceId() {
      return deviceId;
    }

    public void setDeviceId(@Nullable String setterArg) {
      this.deviceId = setterArg;
    }

    private @Nullable ResourcePigeonType type;

    public @Nullable ResourcePigeonType getType() {
      return type;
    }

    public void setType(@Nullable ResourcePigeonType setterArg) {
      this.type = setterArg;
    }

    private @Nullable String name;

    public @Nullable String getName() {
      return name;
    }

    public void setName(@Nullable String setterArg) {
      this.name = setterArg;
    }

    private @Nullable String parentOrganizationId;

    public @Nullable String getParentOrganizationId() {
      return parentOrganizationId;
    }

    public void setParentOrganizationId(@Nullable String setterArg) {
      this.parentOrganizationId = setterArg;
    }

    /**
     * Sent as a String along with parentOrganizationId, so a channel node carries two parent
     * references.
     */
    private @Nullable String parentDeviceNodeId;

    public @Nullable String getParentDeviceNodeId() {
      return parentDeviceNodeId;
    }

    public void setParentDeviceNodeId(@Nullable String setterArg) {
      this.parentDeviceNodeId = setterArg;
    }

    private @Nullable String channelId;

    public @Nullable String getChannelId() {
      return channelId;
    }

    public void setChannelId(@Nullable String setterArg) {
      this.channelId = setterArg;
    }

    /**
     * channelNo is a number, while channelId just above is a String.
     */
    private @Nullable Long channelNo;

    public @Nullable Long getChannelNo() {
      return channelNo;
    }

    public void setChannelNo(@Nullable Long setterArg) {
      this.channelNo = setterArg;
    }

    private @Nullable Long channelStatue;

    public @Nullable Long getChannelStatue() {
      return channelStatue;
    }

    public void setChannelStatue(@Nullable Long setterArg) {
      this.channelStatue = setterArg;
    }

    private @Nullable Long channelType;

    public @Nullable Long getChannelType() {
      return channelType;
    }

    public void setChannelType(@Nullable Long setterArg) {
      this.channelType = setterArg;
    }

    /**
     * Nullable Boolean: true, false, or absent when the host never set it.
     */
    private @Nullable Boolean ptzEnable;

    public @Nullable Boolean getPtzEnable() {
      return ptzEnable;
    }

    public void setPtzEnable(@Nullable Boolean setterArg) {
      this.ptzEnable = setterArg;
    }

    public static final class Builder {

      private @Nullable String deviceId;

      public @NonNull Builder setDeviceId(@Nullable String setterArg) {
        this.deviceId = setterArg;
        return this;
      }

      private @Nullable ResourcePigeonType type;

      public @NonNull Builder setType(@Nullable ResourcePigeonType setterArg) {
        this.type = setterArg;
        return this;
      }

      private @Nullable String name;

      public @NonNull Builder setName(@Nullable String setterArg) {
        this.name = setterArg;
        return this;
      }

      private @Nullable String parentOrganizationId;

      public @NonNull Builder setParentOrganizationId(@Nullable String setterArg) {
        this.parentOrganizationId = setterArg;
        return this;
      }

      private @Nullable String parentDeviceNodeId;

      public @NonNull Builder setParentDeviceNodeId(@Nullable String setterArg) {
        this.parentDeviceNodeId = setterArg;
        return this;
      }

      private @Nullable String channelId;

      public @NonNull Builder setChannelId(@Nullable String setterArg) {
        this.channelId = setterArg;
        return this;
      }

      private @Nullable Long channelNo;

      public @NonNull Builder setChannelNo(@Nullable Long setterArg) {
        this.channelNo = setterArg;
        return this;
      }

      private @Nullable Long channelStatue;

      public @NonNull Builder setChannelStatue(@Nullable Long setterArg) {
        this.channelStatue = setterArg;
        return this;
      }

      private @Nullable Long channelType;

      public @NonNull Builder setChannelType(@Nullable Long setterArg) {
        this.channelType = setterArg;
        return this;
      }

      private @Nullable Boolean ptzEnable;

      public @NonNull Builder setPtzEnable(@Nullable Boolean setterArg) {
        this.ptzEnable = setterArg;
        return this;
      }

      /**
       * Copies all ten fields; the node is a leaf, with no child map.
       */
      public @NonNull ResourceChannelNodePigeonMode build() {
        ResourceChannelNodePigeonMode pigeonReturn = new ResourceChannelNodePigeonMode();
        pigeonReturn.setDeviceId(deviceId);
        pigeonReturn.setType(type);
        pigeonReturn.setName(name);
        pigeonReturn.setParentOrganizationId(parentOrganizationId);
        pigeonReturn.setParentDeviceNodeId(parentDeviceNodeId);
        pigeonReturn.setChannelId(channelId);
        pigeonReturn.setChannelNo(channelNo);
        pigeonReturn.setChannelStatue(channelStatue);
        pigeonReturn.setChannelType(channelType);
        pigeonReturn.setPtzEnable(ptzEnable);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Ten slots, with type at position 1 sent as its index and ptzEnable last.
      ArrayList<Object> toListResult = new ArrayList<Object>(10);
      toListResult.add(deviceId);
      toListResult.add(type == null ? null : type.index);
      toListResult.add(name);
      toListResult.add(parentOrganizationId);
      toListResult.add(parentDeviceNodeId);
      toListResult.add(channelId);
      toListResult.add(channelNo);
      toListResult.add(channelStatue);
      toListResult.add(channelType);
      toListResult.add(ptzEnable);
      return toListResult;
    }

    /**
     * Decodes tag 140; it may run many times within one queryResourceList reply, once per channel
     * in the tree.
     */
    static @NonNull ResourceChannelNodePigeonMode fromList(@NonNull ArrayList<Object> list) {
      ResourceChannelNodePigeonMode pigeonResult = new ResourceChannelNodePigeonMode();
      Object deviceId = list.get(0);
      pigeonResult.setDeviceId((String) deviceId);
      Object type = list.get(1);
      pigeonResult.setType(type == null ? null : ResourcePigeonType.values()[(int) type]);
      Object name = list.get(2);
      pigeonResult.setName((String) name);
      Object parentOrganizationId = list.get(3);
      pigeonResult.setParentOrganizationId((String) parentOrganizationId);
      Object parentDeviceNodeId = list.get(4);
      pigeonResult.setParentDeviceNodeId((String) parentDeviceNodeId);
      Object channelId = list.get(5);
      pigeonResult.setChannelId((String) channelId);
      Object channelNo = list.get(6);
      pigeonResult.setChannelNo((channelNo == null) ? null : ((channelNo instanceof Integer) ? (Integer) channelNo : (Long) channelNo));
      Object channelStatue = list.get(7);
      pigeonResult.setChannelStatue((channelStatue == null) ? null : ((channelStatue instanceof Integer) ? (Integer) channelStatue : (Long) channelStatue));
      Object channelType = list.get(8);
      pigeonResult.setChannelType((channelType == null) ? null : ((channelType instanceof Integer) ? (Integer) channelType : (Long) channelType));
      Object ptzEnable = list.get(9);
      // A Boolean passes straight through the standard codec.
      pigeonResult.setPtzEnable((Boolean) ptzEnable);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 149, as the list of its fields in this order: operatorId, channelIdStr, beginTime, endTime, streamType, searchOption. */
  public static final class SeldaTorQueryPlaybackFileListByChannelIdStrMessage {
    private @Nullable Long operatorId;

    public @Nullable Long getOperatorId() {
      return operatorId;
    }

    public void setOperatorId(@Nullable Long setterArg) {
      this.operatorId = setterArg;
    }

    private @Nullable String channelIdStr;

    public @Nullable String getChannelIdStr() {
      return channelIdStr;
    }

    public void setChannelIdStr(@Nullable String setterArg) {
      this.channelIdStr = setterArg;
    }

    /**
     * beginTime and endTime are plain numbers, and nothing here checks that begin comes before
     * end.
     */
    private @Nullable Long beginTime;

    public @Nullable Long getBeginTime() {
      return beginTime;
    }

    public void setBeginTime(@Nullable Long setterArg) {
      this.beginTime = setterArg;
    }

    private @Nullable Long endTime;

    public @Nullable Long getEndTime() {
      return endTime;
    }

    public void setEndTime(@Nullable Long setterArg) {
      this.endTime = setterArg;
    }

    /**
     * Sent as a PlaybackFileStreamType index at position 4.
     */
    private @Nullable PlaybackFileStreamType streamType;

    public @Nullable PlaybackFileStreamType getStreamType() {
      return streamType;
    }

    public void setStreamType(@Nullable PlaybackFileStreamType setterArg) {
      this.streamType = setterArg;
    }

    /**
     * A plain number passed through unchanged; no named options are defined here.
     */
    private @Nullable Long searchOption;

    public @Nullable Long getSearchOption() {
      return searchOption;
    }

    public void setSearchOption(@Nullable Long setterArg) {
      this.searchOption = setterArg;
    }

    public static final class Builder {

      private @Nullable Long operatorId;

      public @NonNull Builder setOperatorId(@Nullable Long setterArg) {
        this.operatorId = setterArg;
        return this;
      }

      private @Nullable String channelIdStr;

      public @NonNull Builder setChannelIdStr(@Nullable String setterArg) {
        this.channelIdStr = setterArg;
        return this;
      }

      private @Nullable Long beginTime;

      public @NonNull Builder setBeginTime(@Nullable Long setterArg) {
        this.beginTime = setterArg;
        return this;
      }

      private @Nullable Long endTime;

      public @NonNull Builder setEndTime(@Nullable Long setterArg) {
        this.endTime = setterArg;
        return this;
      }

      private @Nullable PlaybackFileStreamType streamType;

      public @NonNull Builder setStreamType(@Nullable PlaybackFileStreamType setterArg) {
        this.streamType = setterArg;
        return this;
      }

      private @Nullable Long searchOption;

      public @NonNull Builder setSearchOption(@Nullable Long setterArg) {
        this.searchOption = setterArg;
        return this;
      }

      /**
       * Six fields, any of which may be left null by the caller.
       */
      public @NonNull SeldaTorQueryPlaybackFileListByChannelIdStrMessage build() {
        SeldaTorQueryPlaybackFileListByChannelIdStrMessage pigeonReturn = new SeldaTorQueryPlaybackFileListByChannelIdStrMessage();
        pigeonReturn.setOperatorId(operatorId);
        pigeonReturn.setChannelIdStr(channelIdStr);
        pigeonReturn.setBeginTime(beginTime);
        pigeonReturn.setEndTime(endTime);
        pigeonReturn.setStreamType(streamType);
        pigeonReturn.setSearchOption(searchOption);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Only streamType is converted; for example, a query on the main stream is written with 0 at
      // position 4.
      ArrayList<Object> toListResult = new ArrayList<Object>(6);
      toListResult.add(operatorId);
      toListResult.add(channelIdStr);
      toListResult.add(beginTime);
      toListResult.add(endTime);
      toListResult.add(streamType == null ? null : streamType.index);
      toListResult.add(searchOption);
      return toListResult;
    }

    static @NonNull SeldaTorQueryPlaybackFileListByChannelIdStrMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorQueryPlaybackFileListByChannelIdStrMessage pigeonResult = new SeldaTorQueryPlaybackFileListByChannelIdStrMessage();
      Object operatorId = list.get(0);
      pigeonResult.setOperatorId((operatorId == null) ? null : ((operatorId instanceof Integer) ? (Integer) operatorId : (Long) operatorId));
      Object channelIdStr = list.get(1);
      pigeonResult.setChannelIdStr((String) channelIdStr);
      Object beginTime = list.get(2);
      pigeonResult.setBeginTime((beginTime == null) ? null : ((beginTime instanceof Integer) ? (Integer) beginTime : (Long) beginTime));
      Object endTime = list.get(3);
      pigeonResult.setEndTime((endTime == null) ? null : ((endTime instanceof Integer) ? (Integer) endTime : (Long) endTime));
      Object streamType = list.get(4);
      // An index of 3 or more fails here, before the host method runs.
      pigeonResult.setStreamType(streamType == null ? null : PlaybackFileStreamType.values()[(int) streamType]);
      Object searchOption = list.get(5);
      pigeonResult.setSearchOption((searchOption == null) ? null : ((searchOption instanceof Integer) ? (Integer) searchOption : (Long) searchOption));
      return pigeonResult;
    }
  }

  /** Sent with codec tag 139, as the list of its fields in this order: fileName, beginTime, endTime, fileType. */
  public static final class PlaybackFileInfo {
    /**
     * Sent first, before the two time values.
     */
    private @Nullable String fileName;

    public @Nullable String getFileName() {
      return fileName;
    }

    public void setFileName(@Nullable String setterArg) {
      this.fileName = setterArg;
    }

    private @Nullable Long beginTime;

    public @Nullable Long getBeginTime() {
      return beginTime;
    }

    public void setBeginTime(@Nullable Long setterArg) {
      this.beginTime = setterArg;
    }

    private @Nullable Long endTime;

    public @Nullable Long getEndTime() {
      return endTime;
    }

    public void setEndTime(@Nullable Long setterArg) {
      this.endTime = setterArg;
    }

    /**
     * Enum field sent as 0 or 1.
     */
    private @Nullable PlaybackFileType fileType;

    public @Nullable PlaybackFileType getFileType() {
      return fileType;
    }

    public void setFileType(@Nullable PlaybackFileType setterArg) {
      this.fileType = setterArg;
    }

    public static final class Builder {

      private @Nullable String fileName;

      public @NonNull Builder setFileName(@Nullable String setterArg) {
        this.fileName = setterArg;
        return this;
      }

      private @Nullable Long beginTime;

      public @NonNull Builder setBeginTime(@Nullable Long setterArg) {
        this.beginTime = setterArg;
        return this;
      }

      private @Nullable Long endTime;

      public @NonNull Builder setEndTime(@Nullable Long setterArg) {
        this.endTime = setterArg;
        return this;
      }

      private @Nullable PlaybackFileType fileType;

      public @NonNull Builder setFileType(@Nullable PlaybackFileType setterArg) {
        this.fileType = setterArg;
        return this;
      }

      /**
       * Built on the host side for each file found and returned in a list.
       */
      public @NonNull PlaybackFileInfo build() {
        PlaybackFileInfo pigeonReturn = new PlaybackFileInfo();
        pigeonReturn.setFileName(fileName);
        pigeonReturn.setBeginTime(beginTime);
        pigeonReturn.setEndTime(endTime);
        pigeonReturn.setFileType(fileType);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Four slots, with fileType as its index in the last one.
      ArrayList<Object> toListResult = new ArrayList<Object>(4);
      toListResult.add(fileName);
      toListResult.add(beginTime);
      toListResult.add(endTime);
      toListResult.add(fileType == null ? null : fileType.index);
      return toListResult;
    }

    /**
     * Decodes tag 139 whenever a PlaybackFileInfo appears, including each element of a returned
     * list.
     */
    static @NonNull PlaybackFileInfo fromList(@NonNull ArrayList<Object> list) {
      PlaybackFileInfo pigeonResult = new PlaybackFileInfo();
      Object fileName = list.get(0);
      pigeonResult.setFileName((String) fileName);
      Object beginTime = list.get(1);
      pigeonResult.setBeginTime((beginTime == null) ? null : ((beginTime instanceof Integer) ? (Integer) beginTime : (Long) beginTime));
      Object endTime = list.get(2);
      pigeonResult.setEndTime((endTime == null) ? null : ((endTime instanceof Integer) ? (Integer) endTime : (Long) endTime));
      Object fileType = list.get(3);
      // Unknown indices fail here as they do for the other enums.
      pigeonResult.setFileType(fileType == null ? null : PlaybackFileType.values()[(int) fileType]);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 146, as the list of its fields in this order: operatorId, channelIdStr, operationType, speed. */
  public static final class SeldaTorOperatePTZByChannelIdStrMessage {
    private @Nullable Long operatorId;

    public @Nullable Long getOperatorId() {
      return operatorId;
    }

    public void setOperatorId(@Nullable Long setterArg) {
      this.operatorId = setterArg;
    }

    private @Nullable String channelIdStr;

    public @Nullable String getChannelIdStr() {
      return channelIdStr;
    }

    public void setChannelIdStr(@Nullable String setterArg) {
      this.channelIdStr = setterArg;
    }

    /**
     * operationType and speed are both enums, so both go out as indices.
     */
    private @Nullable PTZOperationType operationType;

    public @Nullable PTZOperationType getOperationType() {
      return operationType;
    }

    public void setOperationType(@Nullable PTZOperationType setterArg) {
      this.operationType = setterArg;
    }

    private @Nullable PTZOperationSpeed speed;

    public @Nullable PTZOperationSpeed getSpeed() {
      return speed;
    }

    public void setSpeed(@Nullable PTZOperationSpeed setterArg) {
      this.speed = setterArg;
    }

    public static final class Builder {

      private @Nullable Long operatorId;

      public @NonNull Builder setOperatorId(@Nullable Long setterArg) {
        this.operatorId = setterArg;
        return this;
      }

      private @Nullable String channelIdStr;

      public @NonNull Builder setChannelIdStr(@Nullable String setterArg) {
        this.channelIdStr = setterArg;
        return this;
      }

      private @Nullable PTZOperationType operationType;

      public @NonNull Builder setOperationType(@Nullable PTZOperationType setterArg) {
        this.operationType = setterArg;
        return this;
      }

      private @Nullable PTZOperationSpeed speed;

      public @NonNull Builder setSpeed(@Nullable PTZOperationSpeed setterArg) {
        this.speed = setterArg;
        return this;
      }

      /**
       * Both enums may be left null; they then travel as null, not as index 0.
       */
      public @NonNull SeldaTorOperatePTZByChannelIdStrMessage build() {
        SeldaTorOperatePTZByChannelIdStrMessage pigeonReturn = new SeldaTorOperatePTZByChannelIdStrMessage();
        pigeonReturn.setOperatorId(operatorId);
        pigeonReturn.setChannelIdStr(channelIdStr);
        pigeonReturn.setOperationType(operationType);
        pigeonReturn.setSpeed(speed);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // For example, TURN_LEFT at SPEED5 becomes [operatorId, channelIdStr, 1, 4].
      ArrayList<Object> toListResult = new ArrayList<Object>(4);
      toListResult.add(operatorId);
      toListResult.add(channelIdStr);
      toListResult.add(operationType == null ? null : operationType.index);
      toListResult.add(speed == null ? null : speed.index);
      return toListResult;
    }

    /**
     * Decodes tag 146 for both the start and the stop channel of the by-channel PTZ calls.
     */
    static @NonNull SeldaTorOperatePTZByChannelIdStrMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorOperatePTZByChannelIdStrMessage pigeonResult = new SeldaTorOperatePTZByChannelIdStrMessage();
      Object operatorId = list.get(0);
      pigeonResult.setOperatorId((operatorId == null) ? null : ((operatorId instanceof Integer) ? (Integer) operatorId : (Long) operatorId));
      Object channelIdStr = list.get(1);
      pigeonResult.setChannelIdStr((String) channelIdStr);
      Object operationType = list.get(2);
      pigeonResult.setOperationType(operationType == null ? null : PTZOperationType.values()[(int) operationType]);
      Object speed = list.get(3);
      // Index 8 is the highest that decodes, giving SPEED9.
      pigeonResult.setSpeed(speed == null ? null : PTZOperationSpeed.values()[(int) speed]);
      return pigeonResult;
    }
  }

  /** Sent with codec tag 148, as the list of its fields in this order: none. */
  public static final class SeldaTorQueryAlarmListMessage {
    /**
     * The class has no fields, so build always returns an empty object; the builder keeps the same
     * shape as the other classes.
     */
    public static final class Builder {

      public @NonNull SeldaTorQueryAlarmListMessage build() {
        SeldaTorQueryAlarmListMessage pigeonReturn = new SeldaTorQueryAlarmListMessage();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // An empty list still follows the tag on the wire, so the receiver gets an object rather
      // than null.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Ignores the list's contents, so extra elements sent from Dart are dropped without an error.
     */
    static @NonNull SeldaTorQueryAlarmListMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorQueryAlarmListMessage pigeonResult = new SeldaTorQueryAlarmListMessage();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 128, as the list of its fields in this order: none. */
  public static final class AlarmInfo {
    /**
     * No fields here either; an AlarmInfo carries nothing but its type.
     */
    public static final class Builder {

      public @NonNull AlarmInfo build() {
        AlarmInfo pigeonReturn = new AlarmInfo();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // A queryAlarmList reply of three alarms is written as three tag 128 bytes, each followed by
      // an empty list.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Any list is accepted, so decoding tag 128 never fails on the content.
     */
    static @NonNull AlarmInfo fromList(@NonNull ArrayList<Object> list) {
      AlarmInfo pigeonResult = new AlarmInfo();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 129, as the list of its fields in this order: none. */
  public static final class ChannelInfo {
    /**
     * Same empty shape; a built ChannelInfo holds no data.
     */
    public static final class Builder {

      public @NonNull ChannelInfo build() {
        ChannelInfo pigeonReturn = new ChannelInfo();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Written with tag 129 and an empty list.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Returns a fresh empty object whatever the list holds.
     */
    static @NonNull ChannelInfo fromList(@NonNull ArrayList<Object> list) {
      ChannelInfo pigeonResult = new ChannelInfo();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 150, as the list of its fields in this order: none. */
  public static final class SeldaTorQueryPlaybackFileListMessage {
    /**
     * The message has no fields, so queryPlaybackFileList receives nothing from Dart apart from
     * the call itself.
     */
    public static final class Builder {

      public @NonNull SeldaTorQueryPlaybackFileListMessage build() {
        SeldaTorQueryPlaybackFileListMessage pigeonReturn = new SeldaTorQueryPlaybackFileListMessage();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // An empty list after tag 150.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Ignores the list, like the other field-less types.
     */
    static @NonNull SeldaTorQueryPlaybackFileListMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorQueryPlaybackFileListMessage pigeonResult = new SeldaTorQueryPlaybackFileListMessage();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 147, as the list of its fields in this order: none. */
  public static final class SeldaTorOperatePTZMessage {
    /**
     * Field-less; startOperatePTZ and stopOperatePTZ both take it.
     */
    public static final class Builder {

      public @NonNull SeldaTorOperatePTZMessage build() {
        SeldaTorOperatePTZMessage pigeonReturn = new SeldaTorOperatePTZMessage();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Written with tag 147 and no content.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Never reads the list.
     */
    static @NonNull SeldaTorOperatePTZMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorOperatePTZMessage pigeonResult = new SeldaTorOperatePTZMessage();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 130, as the list of its fields in this order: none. */
  public static final class DeviceChannelOperatorMessage {
    /**
     * Field-less; the four image-config query methods take it as their message.
     */
    public static final class Builder {

      public @NonNull DeviceChannelOperatorMessage build() {
        DeviceChannelOperatorMessage pigeonReturn = new DeviceChannelOperatorMessage();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // An empty list after tag 130.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Decoding ignores any content Dart sends for tag 130.
     */
    static @NonNull DeviceChannelOperatorMessage fromList(@NonNull ArrayList<Object> list) {
      DeviceChannelOperatorMessage pigeonResult = new DeviceChannelOperatorMessage();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 135, as the list of its fields in this order: none. */
  public static final class ImageConfigCapabilities {
    /**
     * Field-less result type of queryImageConfigCapabilities.
     */
    public static final class Builder {

      public @NonNull ImageConfigCapabilities build() {
        ImageConfigCapabilities pigeonReturn = new ImageConfigCapabilities();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Written with tag 135 and no content.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Returns an empty object regardless of the list.
     */
    static @NonNull ImageConfigCapabilities fromList(@NonNull ArrayList<Object> list) {
      ImageConfigCapabilities pigeonResult = new ImageConfigCapabilities();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 152, as the list of its fields in this order: none. */
  public static final class SeldaTorUpdateImageConfigEnhanceMessage {
    /**
     * Field-less argument of updateImageConfigEnhance.
     */
    public static final class Builder {

      public @NonNull SeldaTorUpdateImageConfigEnhanceMessage build() {
        SeldaTorUpdateImageConfigEnhanceMessage pigeonReturn = new SeldaTorUpdateImageConfigEnhanceMessage();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // An empty list after tag 152.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Ignores the list like the others.
     */
    static @NonNull SeldaTorUpdateImageConfigEnhanceMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorUpdateImageConfigEnhanceMessage pigeonResult = new SeldaTorUpdateImageConfigEnhanceMessage();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 136, as the list of its fields in this order: none. */
  public static final class ImageConfigEnhanceInfo {
    /**
     * Field-less result of queryImageConfigEnhance.
     */
    public static final class Builder {

      public @NonNull ImageConfigEnhanceInfo build() {
        ImageConfigEnhanceInfo pigeonReturn = new ImageConfigEnhanceInfo();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Written with tag 136 and no content.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Returns a fresh empty object.
     */
    static @NonNull ImageConfigEnhanceInfo fromList(@NonNull ArrayList<Object> list) {
      ImageConfigEnhanceInfo pigeonResult = new ImageConfigEnhanceInfo();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 153, as the list of its fields in this order: none. */
  public static final class SeldaTorUpdateImageConfigExposureMessage {
    /**
     * Field-less argument of updateImageConfigExposure.
     */
    public static final class Builder {

      public @NonNull SeldaTorUpdateImageConfigExposureMessage build() {
        SeldaTorUpdateImageConfigExposureMessage pigeonReturn = new SeldaTorUpdateImageConfigExposureMessage();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // An empty list after tag 153.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Any list is accepted.
     */
    static @NonNull SeldaTorUpdateImageConfigExposureMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorUpdateImageConfigExposureMessage pigeonResult = new SeldaTorUpdateImageConfigExposureMessage();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 137, as the list of its fields in this order: none. */
  public static final class ImageConfigExposureInfo {
    /**
     * Field-less result of queryImageConfigExposure.
     */
    public static final class Builder {

      public @NonNull ImageConfigExposureInfo build() {
        ImageConfigExposureInfo pigeonReturn = new ImageConfigExposureInfo();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Written with tag 137 and no content.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Never reads the list.
     */
    static @NonNull ImageConfigExposureInfo fromList(@NonNull ArrayList<Object> list) {
      ImageConfigExposureInfo pigeonResult = new ImageConfigExposureInfo();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 154, as the list of its fields in this order: none. */
  public static final class SeldaTorUpdateImageConfigLampCtrlMessage {
    /**
     * Field-less argument of updateImageConfigLampCtrl.
     */
    public static final class Builder {

      public @NonNull SeldaTorUpdateImageConfigLampCtrlMessage build() {
        SeldaTorUpdateImageConfigLampCtrlMessage pigeonReturn = new SeldaTorUpdateImageConfigLampCtrlMessage();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // An empty list after tag 154, the highest tag in use.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Ignores the list content.
     */
    static @NonNull SeldaTorUpdateImageConfigLampCtrlMessage fromList(@NonNull ArrayList<Object> list) {
      SeldaTorUpdateImageConfigLampCtrlMessage pigeonResult = new SeldaTorUpdateImageConfigLampCtrlMessage();
      return pigeonResult;
    }
  }

  /** Sent with codec tag 138, as the list of its fields in this order: none. */
  public static final class ImageConfigLampCtrlInfo {
    /**
     * Field-less result of queryImageConfigLampCtrl.
     */
    public static final class Builder {

      public @NonNull ImageConfigLampCtrlInfo build() {
        ImageConfigLampCtrlInfo pigeonReturn = new ImageConfigLampCtrlInfo();
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // Written with tag 138 and no content.
      ArrayList<Object> toListResult = new ArrayList<Object>(0);
      return toListResult;
    }

    /**
     * Returns a fresh empty object regardless of the list.
     */
    static @NonNull ImageConfigLampCtrlInfo fromList(@NonNull ArrayList<Object> list) {
      ImageConfigLampCtrlInfo pigeonResult = new ImageConfigLampCtrlInfo();
      return pigeonResult;
    }
  }

  /**
   * Asynchronous host methods report their outcome through this interface: exactly one of success
   * or error per incoming message.
   */
  public interface Result<T> {
    /**
     * In the setup handlers, success puts the value into a one-element list and replies; for
     * Result<Void> the value is null, giving [null].
     */
    @SuppressWarnings("UnknownNullness")
    void success(T result);

    /**
     * In the setup handlers, error turns the throwable into wrapError's three-element list and
     * replies with it.
     */
    void error(@NonNull Throwable error);
  }

  /** Adds this file's classes to StandardMessageCodec under their tags; every API here uses it. */
  private static class PigeonCodec extends StandardMessageCodec {
    /**
     * A single shared instance. StandardMessageCodec keeps no per-message state, so every channel
     * in this file can use it.
     */
    public static final PigeonCodec INSTANCE = new PigeonCodec();

    private PigeonCodec() {}

    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      // Tags are written as unsigned numbers but arrive as a signed byte, so each case casts; for
      // example, (byte) 128 is -128. Each custom type is read first as its list, then rebuilt by
      // its fromList.
      switch (type) {
        case (byte) 128:
          return AlarmInfo.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 129:
          return ChannelInfo.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 130:
          return DeviceChannelOperatorMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 131:
          return DeviceLoginResult.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 132:
          return DeviceTimeDstConfigPigeonMode.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 133:
          return DeviceTimeDstPigeonMode.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 134:
          return DeviceTimeZonePigeonMode.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 135:
          return ImageConfigCapabilities.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 136:
          return ImageConfigEnhanceInfo.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 137:
          return ImageConfigExposureInfo.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 138:
          return ImageConfigLampCtrlInfo.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 139:
          return PlaybackFileInfo.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 140:
          return ResourceChannelNodePigeonMode.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 141:
          return ResourceDeviceNodePigeonMode.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 142:
          return ResourceOrganizationNodePigeonMode.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 143:
          return SeldaTorCreateMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 144:
          return SeldaTorLoginMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 145:
          return SeldaTorMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 146:
          return SeldaTorOperatePTZByChannelIdStrMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 147:
          return SeldaTorOperatePTZMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 148:
          return SeldaTorQueryAlarmListMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 149:
          return SeldaTorQueryPlaybackFileListByChannelIdStrMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 150:
          return SeldaTorQueryPlaybackFileListMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 151:
          return SeldaTorQueryTimeMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 152:
          return SeldaTorUpdateImageConfigEnhanceMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 153:
          return SeldaTorUpdateImageConfigExposureMessage.fromList((ArrayList<Object>) readValue(buffer));
        case (byte) 154:
          return SeldaTorUpdateImageConfigLampCtrlMessage.fromList((ArrayList<Object>) readValue(buffer));
        default:
          // Strings, numbers, lists, maps and other standard values keep the tags below 128 that
          // the base codec assigns.
          return super.readValueOfType(type, buffer);
      }
    }

    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
      // Each branch writes one tag byte, then the object's list through writeValue again, so
      // nested custom objects inside that list are tagged in turn. stream.write keeps the low 8
      // bits, so 154 goes out as a single byte.
      if (value instanceof AlarmInfo) {
        stream.write(128);
        writeValue(stream, ((AlarmInfo) value).toList());
      } else if (value instanceof ChannelInfo) {
        stream.write(129);
        writeValue(stream, ((ChannelInfo) value).toList());
      } else if (value instanceof DeviceChannelOperatorMessage) {
        stream.write(130);
        writeValue(stream, ((DeviceChannelOperatorMessage) value).toList());
      } else if (value instanceof DeviceLoginResult) {
        stream.write(131);
        writeValue(stream, ((DeviceLoginResult) value).toList());
      } else if (value instanceof DeviceTimeDstConfigPigeonMode) {
        stream.write(132);
        writeValue(stream, ((DeviceTimeDstConfigPigeonMode) value).toList());
      } else if (value instanceof DeviceTimeDstPigeonMode) {
        stream.write(133);
        writeValue(stream, ((DeviceTimeDstPigeonMode) value).toList());
      } else if (value instanceof DeviceTimeZonePigeonMode) {
        stream.write(134);
        writeValue(stream, ((DeviceTimeZonePigeonMode) value).toList());
      } else if (value instanceof ImageConfigCapabilities) {
        stream.write(135);
        writeValue(stream, ((ImageConfigCapabilities) value).toList());
      } else if (value instanceof ImageConfigEnhanceInfo) {
        stream.write(136);
        writeValue(stream, ((ImageConfigEnhanceInfo) value).toList());
      } else if (value instanceof ImageConfigExposureInfo) {
        stream.write(137);
        writeValue(stream, ((ImageConfigExposureInfo) value).toList());
      } else if (value instanceof ImageConfigLampCtrlInfo) {
        stream.write(138);
        writeValue(stream, ((ImageConfigLampCtrlInfo) value).toList());
      } else if (value instanceof PlaybackFileInfo) {
        stream.write(139);
        writeValue(stream, ((PlaybackFileInfo) value).toList());
      } else if (value instanceof ResourceChannelNodePigeonMode) {
        stream.write(140);
        writeValue(stream, ((ResourceChannelNodePigeonMode) value).toList());
      } else if (value instanceof ResourceDeviceNodePigeonMode) {
        stream.write(141);
        writeValue(stream, ((ResourceDeviceNodePigeonMode) value).toList());
      } else if (value instanceof ResourceOrganizationNodePigeonMode) {
        stream.write(142);
        writeValue(stream, ((ResourceOrganizationNodePigeonMode) value).toList());
      } else if (value instanceof SeldaTorCreateMessage) {
        stream.write(143);
        writeValue(stream, ((SeldaTorCreateMessage) value).toList());
      } else if (value instanceof SeldaTorLoginMessage) {
        stream.write(144);
        writeValue(stream, ((SeldaTorLoginMessage) value).toList());
      } else if (value instanceof SeldaTorMessage) {
        stream.write(145);
        writeValue(stream, ((SeldaTorMessage) value).toList());
      } else if (value instanceof SeldaTorOperatePTZByChannelIdStrMessage) {
        stream.write(146);
        writeValue(stream, ((SeldaTorOperatePTZByChannelIdStrMessage) value).toList());
      } else if (value instanceof SeldaTorOperatePTZMessage) {
        stream.write(147);
        writeValue(stream, ((SeldaTorOperatePTZMessage) value).toList());
      } else if (value instanceof SeldaTorQueryAlarmListMessage) {
        stream.write(148);
        writeValue(stream, ((SeldaTorQueryAlarmListMessage) value).toList());
      } else if (value instanceof SeldaTorQueryPlaybackFileListByChannelIdStrMessage) {
        stream.write(149);
        writeValue(stream, ((SeldaTorQueryPlaybackFileListByChannelIdStrMessage) value).toList());
      } else if (value instanceof SeldaTorQueryPlaybackFileListMessage) {
        stream.write(150);
        writeValue(stream, ((SeldaTorQueryPlaybackFileListMessage) value).toList());
      } else if (value instanceof SeldaTorQueryTimeMessage) {
        stream.write(151);
        writeValue(stream, ((SeldaTorQueryTimeMessage) value).toList());
      } else if (value instanceof SeldaTorUpdateImageConfigEnhanceMessage) {
        stream.write(152);
        writeValue(stream, ((SeldaTorUpdateImageConfigEnhanceMessage) value).toList());
      } else if (value instanceof SeldaTorUpdateImageConfigExposureMessage) {
        stream.write(153);
        writeValue(stream, ((SeldaTorUpdateImageConfigExposureMessage) value).toList());
      } else if (value instanceof SeldaTorUpdateImageConfigLampCtrlMessage) {
        stream.write(154);
        writeValue(stream, ((SeldaTorUpdateImageConfigLampCtrlMessage) value).toList());
      } else {
        // Anything that is not one of these classes goes to the standard codec, which cannot write
        // enum constants; that is why the toList methods swap enums for their indices first.
        super.writeValue(stream, value);
      }
    }
  }

  /** Device operator API implemented by Android. */
  public interface SeldaTorHostApi {

    /**
     * Synchronous: the return value is sent at once, and a null return is sent as [null], not as
     * an error.
     */
    @Nullable SeldaTorMessage create();

    /**
     * Synchronous, like create, but it reads its one argument from the message.
     */
    @Nullable SeldaTorMessage createWithMessage(@NonNull SeldaTorCreateMessage msg);

    /**
     * Synchronous with no result; a normal return replies [null], and a throw is wrapped by
     * wrapError.
     */
    void dispose(@NonNull SeldaTorMessage msg);

    /**
     * Asynchronous: the implementation replies later through result, and the Dart call stays
     * pending until it does.
     */
    void login(@NonNull SeldaTorLoginMessage msg, @NonNull Result<DeviceLoginResult> result);

    /**
     * Reports through Result<Void>, so success carries null.
     */
    void logout(@NonNull SeldaTorMessage msg, @NonNull Result<Void> result);

    /**
     * The message carries no fields; each AlarmInfo in the result list is tagged 128.
     */
    void queryAlarmList(@NonNull SeldaTorQueryAlarmListMessage msg, @NonNull Result<List<AlarmInfo>> result);

    /**
     * Takes the same message type as queryDeviceTimeZone; only the channel decides which method
     * runs.
     */
    void queryDeviceTimeDst(@NonNull SeldaTorQueryTimeMessage msg, @NonNull Result<DeviceTimeDstPigeonMode> result);

    void queryDeviceTimeZone(@NonNull SeldaTorQueryTimeMessage msg, @NonNull Result<DeviceTimeZonePigeonMode> result);

    /**
     * Takes SeldaTorMessage directly; each ChannelInfo in the result is sent as tag 129.
     */
    void queryChannelList(@NonNull SeldaTorMessage msg, @NonNull Result<List<ChannelInfo>> result);

    /**
     * The result is a list of organization roots, each carrying its nested device and channel
     * maps.
     */
    void queryResourceList(@NonNull SeldaTorMessage msg, @NonNull Result<List<ResourceOrganizationNodePigeonMode>> result);

    /**
     * The message carries no fields; the by-channel variant below carries the actual query values.
     */
    void queryPlaybackFileList(@NonNull SeldaTorQueryPlaybackFileListMessage msg, @NonNull Result<List<PlaybackFileInfo>> result);

    void queryPlaybackFileListByChannelIdStr(@NonNull SeldaTorQueryPlaybackFileListByChannelIdStrMessage msg, @NonNull Result<List<PlaybackFileInfo>> result);

    /**
     * startOperatePTZ and stopOperatePTZ take a field-less message, while the by-channel pair
     * below carries operation and speed.
     */
    void startOperatePTZ(@NonNull SeldaTorOperatePTZMessage msg, @NonNull Result<Void> result);

    void stopOperatePTZ(@NonNull SeldaTorOperatePTZMessage msg, @NonNull Result<Void> result);

    void startOperatePTZByChannelIdStr(@NonNull SeldaTorOperatePTZByChannelIdStrMessage msg, @NonNull Result<Void> result);

    void stopOperatePTZByChannelIdStr(@NonNull SeldaTorOperatePTZByChannelIdStrMessage msg, @NonNull Result<Void> result);

    /**
     * The four methods taking DeviceChannelOperatorMessage get a message with no fields.
     */
    void queryImageConfigCapabilities(@NonNull DeviceChannelOperatorMessage msg, @NonNull Result<ImageConfigCapabilities> result);

    void updateImageConfigEnhance(@NonNull SeldaTorUpdateImageConfigEnhanceMessage msg, @NonNull Result<Void> result);

    void queryImageConfigEnhance(@NonNull DeviceChannelOperatorMessage msg, @NonNull Result<ImageConfigEnhanceInfo> result);

    void updateImageConfigExposure(@NonNull SeldaTorUpdateImageConfigExposureMessage msg, @NonNull Result<Void> result);

    void queryImageConfigExposure(@NonNull DeviceChannelOperatorMessage msg, @NonNull Result<ImageConfigExposureInfo> result);

    void updateImageConfigLampCtrl(@NonNull SeldaTorUpdateImageConfigLampCtrlMessage msg, @NonNull Result<Void> result);

    void queryImageConfigLampCtrl(@NonNull DeviceChannelOperatorMessage msg, @NonNull Result<ImageConfigLampCtrlInfo> result);

    /** The codec used by SeldaTorHostApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      // Returns the same object as SeldaTorFlutterApi.getCodec, so both directions share the tag
      // numbers.
      return PigeonCodec.INSTANCE;
    }

    /** Sets up an instance of `SeldaTorHostApi` to handle messages through the `binaryMessenger`; a null api removes the handlers. */
    static void setup(@NonNull BinaryMessenger binaryMessenger, @Nullable SeldaTorHostApi api) {
      {
        // Each block binds one channel named after its method, and the name must match the Dart
        // side. Calling setup again on the same messenger replaces the earlier handler.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.create", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The synchronous pattern: the call runs inside try, and any throwable is turned
                // into the error list instead of reaching the messenger.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                try {
                  SeldaTorMessage output = api.create();
                  // add(0, ...) on an empty list is a plain append, giving the one-element success
                  // reply.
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
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.createWithMessage", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                // Dart sends the arguments as a list with one entry per parameter. The entry is
                // already decoded by the codec, so a cast is enough.
                ArrayList<Object> args = (ArrayList<Object>) message;
                // The casts sit before the try, so only exceptions from the api call itself are
                // wrapped.
                SeldaTorCreateMessage msgArg = (SeldaTorCreateMessage) args.get(0);
                try {
                  SeldaTorMessage output = api.createWithMessage(msgArg);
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
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.dispose", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorMessage msgArg = (SeldaTorMessage) args.get(0);
                try {
                  api.dispose(msgArg);
                  // dispose returns nothing, so success is a list holding one null.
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
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.login", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // wrapped starts empty and is filled only in success, which may run after this
                // handler has returned.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorLoginMessage msgArg = (SeldaTorLoginMessage) args.get(0);
                // The callback captures reply, so the channel answers whenever the implementation
                // calls success or error; this lets login finish asynchronously.
                Result<DeviceLoginResult> resultCallback =
                    new Result<DeviceLoginResult>() {
                      public void success(DeviceLoginResult result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                // There is no try around this call, so errors reach Dart only through
                // resultCallback.error.
                api.login(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.logout", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The same asynchronous pattern as login; success passes null for Void, giving
                // [null].
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorMessage msgArg = (SeldaTorMessage) args.get(0);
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

                api.logout(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryAlarmList", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // msgArg is a field-less object. The result list is written element by element,
                // each AlarmInfo with tag 128.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorQueryAlarmListMessage msgArg = (SeldaTorQueryAlarmListMessage) args.get(0);
                Result<List<AlarmInfo>> resultCallback =
                    new Result<List<AlarmInfo>>() {
                      public void success(List<AlarmInfo> result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryAlarmList(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryDeviceTimeDst", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The DST query: the reply object nests two tag 132 entries inside tag 133.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorQueryTimeMessage msgArg = (SeldaTorQueryTimeMessage) args.get(0);
                Result<DeviceTimeDstPigeonMode> resultCallback =
                    new Result<DeviceTimeDstPigeonMode>() {
                      public void success(DeviceTimeDstPigeonMode result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryDeviceTimeDst(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryDeviceTimeZone", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The time zone query uses the same message type as the DST one, but replies with
                // a tag 134 object.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorQueryTimeMessage msgArg = (SeldaTorQueryTimeMessage) args.get(0);
                Result<DeviceTimeZonePigeonMode> resultCallback =
                    new Result<DeviceTimeZonePigeonMode>() {
                      public void success(DeviceTimeZonePigeonMode result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryDeviceTimeZone(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryChannelList", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // Like logout, this takes SeldaTorMessage; the reply lists empty ChannelInfo
                // objects.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorMessage msgArg = (SeldaTorMessage) args.get(0);
                Result<List<ChannelInfo>> resultCallback =
                    new Result<List<ChannelInfo>>() {
                      public void success(List<ChannelInfo> result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryChannelList(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryResourceList", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The whole resource tree is encoded into this one reply, recursing through the
                // node maps.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorMessage msgArg = (SeldaTorMessage) args.get(0);
                Result<List<ResourceOrganizationNodePigeonMode>> resultCallback =
                    new Result<List<ResourceOrganizationNodePigeonMode>>() {
                      public void success(List<ResourceOrganizationNodePigeonMode> result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryResourceList(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryPlaybackFileList", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // msgArg carries nothing; any filtering comes from the host side, not from this
                // message.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorQueryPlaybackFileListMessage msgArg = (SeldaTorQueryPlaybackFileListMessage) args.get(0);
                Result<List<PlaybackFileInfo>> resultCallback =
                    new Result<List<PlaybackFileInfo>>() {
                      public void success(List<PlaybackFileInfo> result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryPlaybackFileList(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryPlaybackFileListByChannelIdStr", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // msgArg carries channel, time range, stream type and search option; each replied
                // file is tagged 139.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorQueryPlaybackFileListByChannelIdStrMessage msgArg = (SeldaTorQueryPlaybackFileListByChannelIdStrMessage) args.get(0);
                Result<List<PlaybackFileInfo>> resultCallback =
                    new Result<List<PlaybackFileInfo>>() {
                      public void success(List<PlaybackFileInfo> result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryPlaybackFileListByChannelIdStr(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.startOperatePTZ", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // Start and stop use separate channels with the same field-less message.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorOperatePTZMessage msgArg = (SeldaTorOperatePTZMessage) args.get(0);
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

                api.startOperatePTZ(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.stopOperatePTZ", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // Same shape as start; only the host method differs.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorOperatePTZMessage msgArg = (SeldaTorOperatePTZMessage) args.get(0);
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

                api.stopOperatePTZ(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.startOperatePTZByChannelIdStr", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // Carries operatorId, channelIdStr, operation index and speed index to the host.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorOperatePTZByChannelIdStrMessage msgArg = (SeldaTorOperatePTZByChannelIdStrMessage) args.get(0);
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

                api.startOperatePTZByChannelIdStr(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.stopOperatePTZByChannelIdStr", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The stop call sends the same four fields as start, including operation and
                // speed.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorOperatePTZByChannelIdStrMessage msgArg = (SeldaTorOperatePTZByChannelIdStrMessage) args.get(0);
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

                api.stopOperatePTZByChannelIdStr(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryImageConfigCapabilities", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The reply is an ImageConfigCapabilities, which carries no fields.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                DeviceChannelOperatorMessage msgArg = (DeviceChannelOperatorMessage) args.get(0);
                Result<ImageConfigCapabilities> resultCallback =
                    new Result<ImageConfigCapabilities>() {
                      public void success(ImageConfigCapabilities result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryImageConfigCapabilities(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.updateImageConfigEnhance", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // An update call: success carries only null.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorUpdateImageConfigEnhanceMessage msgArg = (SeldaTorUpdateImageConfigEnhanceMessage) args.get(0);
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

                api.updateImageConfigEnhance(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryImageConfigEnhance", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // Query counterpart of the enhance update; the reply type has no fields.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                DeviceChannelOperatorMessage msgArg = (DeviceChannelOperatorMessage) args.get(0);
                Result<ImageConfigEnhanceInfo> resultCallback =
                    new Result<ImageConfigEnhanceInfo>() {
                      public void success(ImageConfigEnhanceInfo result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryImageConfigEnhance(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.updateImageConfigExposure", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The exposure update follows the same Void pattern as the enhance update.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorUpdateImageConfigExposureMessage msgArg = (SeldaTorUpdateImageConfigExposureMessage) args.get(0);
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

                api.updateImageConfigExposure(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryImageConfigExposure", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The reply is written as tag 137 with an empty list.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                DeviceChannelOperatorMessage msgArg = (DeviceChannelOperatorMessage) args.get(0);
                Result<ImageConfigExposureInfo> resultCallback =
                    new Result<ImageConfigExposureInfo>() {
                      public void success(ImageConfigExposureInfo result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryImageConfigExposure(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.updateImageConfigLampCtrl", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The lamp update replies [null] on success.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                SeldaTorUpdateImageConfigLampCtrlMessage msgArg = (SeldaTorUpdateImageConfigLampCtrlMessage) args.get(0);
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

                api.updateImageConfigLampCtrl(msgArg, resultCallback);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.SeldaTorHostApi.queryImageConfigLampCtrl", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The last handler bound by setup; it replies with a tag 138 object.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                ArrayList<Object> args = (ArrayList<Object>) message;
                DeviceChannelOperatorMessage msgArg = (DeviceChannelOperatorMessage) args.get(0);
                Result<ImageConfigLampCtrlInfo> resultCallback =
                    new Result<ImageConfigLampCtrlInfo>() {
                      public void success(ImageConfigLampCtrlInfo result) {
                        wrapped.add(0, result);
                        reply.reply(wrapped);
                      }

                      public void error(@NonNull Throwable error) {
                        ArrayList<Object> wrappedError = wrapError(error);
                        reply.reply(wrappedError);
                      }
                    };

                api.queryImageConfigLampCtrl(msgArg, resultCallback);
              });
        } else {
          // With a null api every channel name here is cleared, so no host code runs for later
          // messages on them.
          channel.setMessageHandler(null);
        }
      }
    }
  }

  /** Device operator events sent from Android to Flutter. */
  public static class SeldaTorFlutterApi {
    /**
     * Captured at construction and used for every send, which ties the instance to one engine.
     */
    private final @NonNull BinaryMessenger binaryMessenger;

    public SeldaTorFlutterApi(@NonNull BinaryMessenger argBinaryMessenger) {
      this.binaryMessenger = argBinaryMessenger;
    }

    /** Public interface for sending reply. */
    @SuppressWarnings("UnknownNullness")
    public interface Reply<T> {
      /**
       * Called once for each send.
       */
      void reply(T reply);
    }

    /** The codec used by SeldaTorFlutterApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      // Same instance as SeldaTorHostApi.getCodec.
      return PigeonCodec.INSTANCE;
    }

    /**
     * Sends a SeldaTorMessage as a one-element argument list; a new channel object is built for
     * each call on the stored messenger.
     */
    public void seldaTorDidReceiveDeviceOfflineException(@NonNull SeldaTorMessage msgArg, @NonNull Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.SeldaTorFlutterApi.seldaTorDidReceiveDeviceOfflineException", getCodec());
      // The Dart reply is not inspected and the callback always gets null, so the sender learns
      // only that a reply arrived, not what it held.
      channel.send(
          new ArrayList<Object>(Arrays.asList(msgArg)),
          channelReply -> callback.reply(null));
    }

  }

}
