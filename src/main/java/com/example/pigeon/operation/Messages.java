/*
 * Defines the Android side of a Flutter message bridge: six message classes, a host interface
 * whose five create methods each take one message and return a Long, and a codec that turns the
 * classes into tagged lists and back. A call arrives on a BasicMessageChannel named after its
 * method. The shared codec rebuilds the argument object through fromList, and the handler
 * installed by setup passes it to the DrameZoHostApi implementation and sends the Long back as a
 * one-element list. Anything the implementation throws becomes a three-element error list built by
 * wrapError. Required fields are kept non-null by checking setters, so objects from build() or
 * fromList() have all of them set. UMSCloudDrameZo carries a DeviceNetInfoPigeonMode inside it,
 * and no handler exists until setup runs.
 */
package com.example.pigeon.operation;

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
    * An exception that carries its own error code and details to the Dart side. wrapError copies
    * code, the message passed to super, and details straight into the error reply. Any other
    * Throwable instead gets a code and details made from its string form and stack trace.
    */
   public static class FlutterError extends RuntimeException {

  	/** * The error code.*/
     public final String code;

  	/** * The error details. Must be a datatype supported by the api codec.*/
     public final Object details;

    /**
     * Only code is annotated non-null. message and details may be null, and then they travel as
     * null entries of the error list.
     */
    public FlutterError(
      @NonNull String code,
      @Nullable String message,
      @Nullable Object details) {
      // The message is kept by RuntimeException itself, so wrapError reads it back through
      // getMessage rather than through a field of this class.
      super(message);
      this.code = code;
      this.details = details;
    }
  }

    /**
     * Builds the list an error reply carries, always three entries in the order code, message,
     * details, whichever branch runs. The handlers in setup send it in place of the one-entry
     * success list, so the entry count tells the two reply shapes apart.
     */
    @NonNull
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    // Capacity three matches the three entries that each branch adds.
    ArrayList<Object> errorList = new ArrayList<Object>(3);
    // A FlutterError supplies all three entries itself, so the Dart caller sees exactly the code
    // and details the implementation chose.
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      // For any other Throwable, the string form fills the code slot and the simple class name
      // fills the message slot. For example, new IllegalStateException("bad") yields the code
      // "java.lang.IllegalStateException: bad" and the message "IllegalStateException".
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      // The details slot is one string: the cause, which prints as null when there is none,
      // followed by the full stack trace formatted by android.util.Log.
      errorList.add(
        "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
    return errorList;
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   */
  public static final class DeviceNetInfoPigeonMode {
    
    /**序列号**/
    @NonNull
    private String deviceSerial;

    /**
     * Returns the stored value. Instances made by build() or fromList() always hold a non-null
     * value here, because both routes store it through the checking setter below; the same holds
     * for every required getter in these classes.
     */
    @NonNull
    public String getDeviceSerial() {
      return deviceSerial;
    }

    /**
     * Every required field in these message classes has a setter of this shape. A null argument
     * throws IllegalStateException naming the field and leaves the old value in place, so the
     * NonNull annotation is enforced at run time and not only by static tools.
     */
    public void setDeviceSerial(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceSerial\" is null.");
      }
      this.deviceSerial = setterArg;
    }
    
    /**设备用户名**/
    @NonNull
    private String deviceUserName;

    @NonNull
    public String getDeviceUserName() {
      return deviceUserName;
    }

    public void setDeviceUserName(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceUserName\" is null.");
      }
      this.deviceUserName = setterArg;
    }
    
    /**公网IP**/
    @NonNull
    private String publicIp;

    @NonNull
    public String getPublicIp() {
      return publicIp;
    }

    /**
     * Any non-null string is accepted, including an empty one. No address format is checked here.
     */
    public void setPublicIp(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"publicIp\" is null.");
      }
      this.publicIp = setterArg;
    }
    
    /**内网IP**/
    @NonNull
    private String localIp;

    @NonNull
    public String getLocalIp() {
      return localIp;
    }

    public void setLocalIp(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"localIp\" is null.");
      }
      this.localIp = setterArg;
    }
    
    /**内网端口**/
    @NonNull
    private String localPorts;

    @NonNull
    public String getLocalPorts() {
      return localPorts;
    }

    /**
     * Ports are held as a single String rather than a number, so no range or list format is
     * checked; only null is refused. The same applies to natPorts below.
     */
    public void setLocalPorts(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"localPorts\" is null.");
      }
      this.localPorts = setterArg;
    }
    
    /**公网端口**/
    @NonNull
    private String natPorts;

    @NonNull
    public String getNatPorts() {
      return natPorts;
    }

    public void setNatPorts(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"natPorts\" is null.");
      }
      this.natPorts = setterArg;
    }
    
    /**StunServer**/
    @NonNull
    private String stunServer;

    @NonNull
    public String getStunServer() {
      return stunServer;
    }

    public void setStunServer(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"stunServer\" is null.");
      }
      this.stunServer = setterArg;
    }
    
    /**连接模式**/
    @NonNull
    private Long connectMode;

    @NonNull
    public Long getConnectMode() {
      return connectMode;
    }

    /**
     * The setter takes a boxed Long. fromList widens Integer wire values to Long before calling
     * it, so the field never holds an Integer.
     */
    public void setConnectMode(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"connectMode\" is null.");
      }
      this.connectMode = setterArg;
    }
    
    /**时间戳**/
    @NonNull
    private Long timestamp;

    @NonNull
    public Long getTimestamp() {
      return timestamp;
    }

    /**
     * No unit or range is checked; any non-null Long is stored exactly as given.
     */
    public void setTimestamp(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"timestamp\" is null.");
      }
      this.timestamp = setterArg;
    }
    
    /**模式**/
    @NonNull
    private Long mode;

    @NonNull
    public Long getMode() {
      return mode;
    }

    public void setMode(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"mode\" is null.");
      }
      this.mode = setterArg;
    }
    
    /**验证因子**/
    @NonNull
    private String factor;

    @NonNull
    public String getFactor() {
      return factor;
    }

    public void setFactor(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"factor\" is null.");
      }
      this.factor = setterArg;
    }
    
    /**加密秘钥**/
    @NonNull
    private String devKey;

    @NonNull
    public String getDevKey() {
      return devKey;
    }

    public void setDevKey(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"devKey\" is null.");
      }
      this.devKey = setterArg;
    }
    
    /**是否存在TEP**/
    @NonNull
    private Boolean existTep;

    @NonNull
    public Boolean getExistTep() {
      return existTep;
    }

    /**
     * The Boolean is boxed so that a missing value can be detected and refused. false is a valid
     * value and is stored like true.
     */
    public void setExistTep(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"existTep\" is null.");
      }
      this.existTep = setterArg;
    }
    
    /**扫描对称型**/
    @NonNull
    private Long scanSymmetric;

    @NonNull
    public Long getScanSymmetric() {
      return scanSymmetric;
    }

    public void setScanSymmetric(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"scanSymmetric\" is null.");
      }
      this.scanSymmetric = setterArg;
    }
    
    /**扫描端口受限**/
    @NonNull
    private Long scanPortrestricted;

    @NonNull
    public Long getScanPortrestricted() {
      return scanPortrestricted;
    }

    public void setScanPortrestricted(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"scanPortrestricted\" is null.");
      }
      this.scanPortrestricted = setterArg;
    }
    
    /**保活**/
    @NonNull
    private Long timeToLive;

    @NonNull
    public Long getTimeToLive() {
      return timeToLive;
    }

    public void setTimeToLive(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"timeToLive\" is null.");
      }
      this.timeToLive = setterArg;
    }
    
    /**版本号**/
    @NonNull
    private String p2pVersion;

    @NonNull
    public String getP2pVersion() {
      return p2pVersion;
    }

    public void setP2pVersion(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"p2pVersion\" is null.");
      }
      this.p2pVersion = setterArg;
    }
    
    /**NAT类型**/
    @NonNull
    private Long deviceNatType;

    @NonNull
    public Long getDeviceNatType() {
      return deviceNatType;
    }

    public void setDeviceNatType(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceNatType\" is null.");
      }
      this.deviceNatType = setterArg;
    }
    
    /**tep验证的token**/
    private String p2pToken;

    /**
     * May return null. p2pToken and stunKey are the only two fields of this class without a null
     * check in their setters, so build() and fromList() both let them stay unset.
     */
    @Nullable
    public String getP2pToken() {
      return p2pToken;
    }

    /**
     * Accepts null without complaint, which leaves the token absent; a later toList() then writes
     * null at index 18.
     */
    public void setP2pToken(@Nullable String setterArg) {
      this.p2pToken = setterArg;
    }
    
    /**StunKey**/
    private String stunKey;

    @Nullable
    public String getStunKey() {
      return stunKey;
    }

    /**
     * Like setP2pToken, this accepts null, and the value ends up at index 19 of the list.
     */
    public void setStunKey(@Nullable String setterArg) {
      this.stunKey = setterArg;
    }
    /** Constructor is non-public to enforce null safety; use Builder.*/
    DeviceNetInfoPigeonMode() {}

   /**
    * Flattens the message into twenty entries in declaration order. This index order is the wire
    * format, and fromList reads the same indices back. A field must therefore be added, removed or
    * moved in both methods together, and in the Dart peer as well.
    */
   @NonNull 
    ArrayList<Object> toList() {
      // Capacity twenty equals the number of entries added below.
      ArrayList<Object> toListResult = new ArrayList<>(20);
      toListResult.add(deviceSerial);
      toListResult.add(deviceUserName);
      toListResult.add(publicIp);
      toListResult.add(localIp);
      toListResult.add(localPorts);
      toListResult.add(natPorts);
      toListResult.add(stunServer);
      toListResult.add(connectMode);
      toListResult.add(timestamp);
      toListResult.add(mode);
      toListResult.add(factor);
      toListResult.add(devKey);
      toListResult.add(existTep);
      toListResult.add(scanSymmetric);
      toListResult.add(scanPortrestricted);
      toListResult.add(timeToLive);
      toListResult.add(p2pVersion);
      toListResult.add(deviceNatType);
      // The two optional entries sit last, at indices 18 and 19, and may be null.
      toListResult.add(p2pToken);
      toListResult.add(stunKey);
      return toListResult;
    }

    /**
     * Rebuilds an instance from a list written by toList, assigning each index through the
     * checking setters. A null at any required index throws IllegalStateException, a wrong element
     * type throws ClassCastException, and a list shorter than twenty throws
     * IndexOutOfBoundsException. Entries past index 19 are ignored.
     */
    @NonNull 
    static DeviceNetInfoPigeonMode fromList(@NonNull ArrayList<Object> list) {
      DeviceNetInfoPigeonMode pigeonResult = new DeviceNetInfoPigeonMode();
      pigeonResult.setDeviceSerial((String)list.get(0));
      pigeonResult.setDeviceUserName((String)list.get(1));
      pigeonResult.setPublicIp((String)list.get(2));
      pigeonResult.setLocalIp((String)list.get(3));
      pigeonResult.setLocalPorts((String)list.get(4));
      pigeonResult.setNatPorts((String)list.get(5));
      pigeonResult.setStunServer((String)list.get(6));
      // A number field may arrive as an Integer or a Long, because the standard codec picks the
      // smaller encoding for each value. For example, a connectMode of 2 comes back as Integer 2
      // and is widened to Long 2, while 5000000000 already arrives as a Long and is cast directly.
      Object connectModeFieldValue = list.get(7);
      // A null entry is passed straight to the setter, which rejects it. A missing required number
      // therefore fails with a named IllegalStateException rather than a NullPointerException from
      // unboxing.
      pigeonResult.setConnectMode(connectModeFieldValue == null ? null : ((connectModeFieldValue instanceof Integer) ? Long.valueOf(((Integer) connectModeFieldValue).intValue()) : (Long)connectModeFieldValue));
      Object timestampFieldValue = list.get(8);
      pigeonResult.setTimestamp(timestampFieldValue == null ? null : ((timestampFieldValue instanceof Integer) ? Long.valueOf(((Integer) timestampFieldValue).intValue()) : (Long)timestampFieldValue));
      Object modeFieldValue = list.get(9);
      pigeonResult.setMode(modeFieldValue == null ? null : ((modeFieldValue instanceof Integer) ? Long.valueOf(((Integer) modeFieldValue).intValue()) : (Long)modeFieldValue));
      pigeonResult.setFactor((String)list.get(10));
      pigeonResult.setDevKey((String)list.get(11));
      // Casting a null entry to Boolean yields null, which setExistTep then refuses.
      pigeonResult.setExistTep((Boolean)list.get(12));
      Object scanSymmetricFieldValue = list.get(13);
      pigeonResult.setScanSymmetric(scanSymmetricFieldValue == null ? null : ((scanSymmetricFieldValue instanceof Integer) ? Long.valueOf(((Integer) scanSymmetricFieldValue).intValue()) : (Long)scanSymmetricFieldValue));
      Object scanPortrestrictedFieldValue = list.get(14);
      pigeonResult.setScanPortrestricted(scanPortrestrictedFieldValue == null ? null : ((scanPortrestrictedFieldValue instanceof Integer) ? Long.valueOf(((Integer) scanPortrestrictedFieldValue).intValue()) : (Long)scanPortrestrictedFieldValue));
      Object timeToLiveFieldValue = list.get(15);
      pigeonResult.setTimeToLive(timeToLiveFieldValue == null ? null : ((timeToLiveFieldValue instanceof Integer) ? Long.valueOf(((Integer) timeToLiveFieldValue).intValue()) : (Long)timeToLiveFieldValue));
      pigeonResult.setP2pVersion((String)list.get(16));
      Object deviceNatTypeFieldValue = list.get(17);
      pigeonResult.setDeviceNatType(deviceNatTypeFieldValue == null ? null : ((deviceNatTypeFieldValue instanceof Integer) ? Long.valueOf(((Integer) deviceNatTypeFieldValue).intValue()) : (Long)deviceNatTypeFieldValue));
      // The optional fields at indices 18 and 19 take null from the list without error.
      pigeonResult.setP2pToken((String)list.get(18));
      pigeonResult.setStunKey((String)list.get(19));
      return pigeonResult;
    }

  /** Builder for instances of this class.*/
    public static final class Builder {
      /**
       * Builder fields start as null and are not checked when set. Each non-null rule is applied
       * only once, inside build().
       */
      private String deviceSerial;

      /**
       * Returns this builder so that calls can be chained. A null argument is stored silently and
       * is reported only when build() runs.
       */
      @NonNull
      public Builder setDeviceSerial(@NonNull String setterArg) {
        this.deviceSerial = setterArg;
        return this;
      }

      private String deviceUserName;

      @NonNull
      public Builder setDeviceUserName(@NonNull String setterArg) {
        this.deviceUserName = setterArg;
        return this;
      }

      private String publicIp;

      @NonNull
      public Builder setPublicIp(@NonNull String setterArg) {
        this.publicIp = setterArg;
        return this;
      }

      private String localIp;

      @NonNull
      public Builder setLocalIp(@NonNull String setterArg) {
        this.localIp = setterArg;
        return this;
      }

      private String localPorts;

      @NonNull
      public Builder setLocalPorts(@NonNull String setterArg) {
        this.localPorts = setterArg;
        return this;
      }

      private String natPorts;

      @NonNull
      public Builder setNatPorts(@NonNull String setterArg) {
        this.natPorts = setterArg;
        return this;
      }

      private String stunServer;

      @NonNull
      public Builder setStunServer(@NonNull String setterArg) {
        this.stunServer = setterArg;
        return this;
      }

      private Long connectMode;

      @NonNull
      public Builder setConnectMode(@NonNull Long setterArg) {
        this.connectMode = setterArg;
        return this;
      }

      private Long timestamp;

      @NonNull
      public Builder setTimestamp(@NonNull Long setterArg) {
        this.timestamp = setterArg;
        return this;
      }

      private Long mode;

      @NonNull
      public Builder setMode(@NonNull Long setterArg) {
        this.mode = setterArg;
        return this;
      }

      private String factor;

      @NonNull
      public Builder setFactor(@NonNull String setterArg) {
        this.factor = setterArg;
        return this;
      }

      private String devKey;

      @NonNull
      public Builder setDevKey(@NonNull String setterArg) {
        this.devKey = setterArg;
        return this;
      }

      private Boolean existTep;

      @NonNull
      public Builder setExistTep(@NonNull Boolean setterArg) {
        this.existTep = setterArg;
        return this;
      }

      private Long scanSymmetric;

      @NonNull
      public Builder setScanSymmetric(@NonNull Long setterArg) {
        this.scanSymmetric = setterArg;
        return this;
      }

      private Long scanPortrestricted;

      @NonNull
      public Builder setScanPortrestricted(@NonNull Long setterArg) {
        this.scanPortrestricted = setterArg;
        return this;
      }

      private Long timeToLive;

      @NonNull
      public Builder setTimeToLive(@NonNull Long setterArg) {
        this.timeToLive = setterArg;
        return this;
      }

      private String p2pVersion;

      @NonNull
      public Builder setP2pVersion(@NonNull String setterArg) {
        this.p2pVersion = setterArg;
        return this;
      }

      private Long deviceNatType;

      @NonNull
      public Builder setDeviceNatType(@NonNull Long setterArg) {
        this.deviceNatType = setterArg;
        return this;
      }

      private String p2pToken;

      /**
       * This setter and setStunKey are the only builder setters whose null value also passes
       * build(), because the target setters accept null.
       */
      @NonNull
      public Builder setP2pToken(@Nullable String setterArg) {
        this.p2pToken = setterArg;
        return this;
      }

      private String stunKey;

      @NonNull
      public Builder setStunKey(@Nullable String setterArg) {
        this.stunKey = setterArg;
        return this;
      }

      /**
       * Copies every builder field into a fresh instance through the checking setters, in
       * declaration order, and stops at the first required field that is still null. For example,
       * a builder with only deviceSerial set throws IllegalStateException for deviceUserName, the
       * next field in order. Each call makes a new instance, so one builder can produce several
       * independent messages.
       */
      @NonNull
      public DeviceNetInfoPigeonMode build() {
        // The package-private constructor leaves every field null until the setters below run.
        DeviceNetInfoPigeonMode pigeonReturn = new DeviceNetInfoPigeonMode();
        pigeonReturn.setDeviceSerial(deviceSerial);
        pigeonReturn.setDeviceUserName(deviceUserName);
        pigeonReturn.setPublicIp(publicIp);
        pigeonReturn.setLocalIp(localIp);
        pigeonReturn.setLocalPorts(localPorts);
        pigeonReturn.setNatPorts(natPorts);
        pigeonReturn.setStunServer(stunServer);
        pigeonReturn.setConnectMode(connectMode);
        pigeonReturn.setTimestamp(timestamp);
        pigeonReturn.setMode(mode);
        pigeonReturn.setFactor(factor);
        pigeonReturn.setDevKey(devKey);
        pigeonReturn.setExistTep(existTep);
        pigeonReturn.setScanSymmetric(scanSymmetric);
        pigeonReturn.setScanPortrestricted(scanPortrestricted);
        pigeonReturn.setTimeToLive(timeToLive);
        pigeonReturn.setP2pVersion(p2pVersion);
        pigeonReturn.setDeviceNatType(deviceNatType);
        // p2pToken and stunKey may still be null here, and that passes without error.
        pigeonReturn.setP2pToken(p2pToken);
        pigeonReturn.setStunKey(stunKey);
        return pigeonReturn;
      }
    }
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   */
  public static final class SDK2CloudDrameZo {
    
    /**应用类型**/
    @NonNull
    private Long appType;

    /**
     * Follows the same checked pattern as DeviceNetInfoPigeonMode. appType is the first entry on
     * the wire.
     */
    @NonNull
    public Long getAppType() {
      return appType;
    }

    public void setAppType(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"appType\" is null.");
      }
      this.appType = setterArg;
    }
    
    /**用户名**/
    @NonNull
    private String cloudUsername;

    @NonNull
    public String getCloudUsername() {
      return cloudUsername;
    }

    /**
     * cloudUsername and username are separate fields at indices 1 and 7 of the list, and neither
     * is derived from the other.
     */
    public void setCloudUsername(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"cloudUsername\" is null.");
      }
      this.cloudUsername = setterArg;
    }
    
    /**密码**/
    @NonNull
    private String cloudPassword;

    @NonNull
    public String getCloudPassword() {
      return cloudPassword;
    }

    /**
     * Only null is refused; an empty string is stored and sent as given.
     */
    public void setCloudPassword(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"cloudPassword\" is null.");
      }
      this.cloudPassword = setterArg;
    }
    
    /**设备名**/
    @NonNull
    private String deviceName;

    @NonNull
    public String getDeviceName() {
      return deviceName;
    }

    public void setDeviceName(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceName\" is null.");
      }
      this.deviceName = setterArg;
    }
    
    /**设备型号**/
    @NonNull
    private String deviceModel;

    @NonNull
    public String getDeviceModel() {
      return deviceModel;
    }

    public void setDeviceModel(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceModel\" is null.");
      }
      this.deviceModel = setterArg;
    }
    
    /**固件版本号**/
    @NonNull
    private String firmwareVersion;

    @NonNull
    public String getFirmwareVersion() {
      return firmwareVersion;
    }

    public void setFirmwareVersion(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"firmwareVersion\" is null.");
      }
      this.firmwareVersion = setterArg;
    }
    
    /**服务器地址**/
    @NonNull
    private String serverAddress;

    @NonNull
    public String getServerAddress() {
      return serverAddress;
    }

    public void setServerAddress(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"serverAddress\" is null.");
      }
      this.serverAddress = setterArg;
    }
    
    /**用户名**/
    @NonNull
    private String username;

    @NonNull
    public String getUsername() {
      return username;
    }

    public void setUsername(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"username\" is null.");
      }
      this.username = setterArg;
    }
    
    /**服务器当前系统时间**/
    @NonNull
    private Long serverSystemTime;

    @NonNull
    public Long getServerSystemTime() {
      return serverSystemTime;
    }

    /**
     * No unit or range is applied; the Long is stored as received.
     */
    public void setServerSystemTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"serverSystemTime\" is null.");
      }
      this.serverSystemTime = setterArg;
    }
    
    /**密钥**/
    @NonNull
    private String encryptionKey;

    @NonNull
    public String getEncryptionKey() {
      return encryptionKey;
    }

    public void setEncryptionKey(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"encryptionKey\" is null.");
      }
      this.encryptionKey = setterArg;
    }
    /** Constructor is non-public to enforce null safety; use Builder.*/
    SDK2CloudDrameZo() {}

   /**
    * Writes ten entries in declaration order: appType, the six strings from cloudUsername to
    * username, serverSystemTime, then encryptionKey. fromList reads the same indices back.
    */
   @NonNull 
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<>(10);
      toListResult.add(appType);
      toListResult.add(cloudUsername);
      toListResult.add(cloudPassword);
      toListResult.add(deviceName);
      toListResult.add(deviceModel);
      toListResult.add(firmwareVersion);
      toListResult.add(serverAddress);
      toListResult.add(username);
      toListResult.add(serverSystemTime);
      toListResult.add(encryptionKey);
      return toListResult;
    }

    /**
     * Two numeric slots, 0 and 8, are widened from Integer to Long, and every other slot is a
     * plain String cast. All ten fields are required, so any null entry makes the matching setter
     * throw.
     */
    @NonNull 
    static SDK2CloudDrameZo fromList(@NonNull ArrayList<Object> list) {
      SDK2CloudDrameZo pigeonResult = new SDK2CloudDrameZo();
      Object appTypeFieldValue = list.get(0);
      // appType is read first, so a null or non-number here fails before any string field is set.
      pigeonResult.setAppType(appTypeFieldValue == null ? null : ((appTypeFieldValue instanceof Integer) ? Long.valueOf(((Integer) appTypeFieldValue).intValue()) : (Long)appTypeFieldValue));
      pigeonResult.setCloudUsername((String)list.get(1));
      pigeonResult.setCloudPassword((String)list.get(2));
      pigeonResult.setDeviceName((String)list.get(3));
      pigeonResult.setDeviceModel((String)list.get(4));
      pigeonResult.setFirmwareVersion((String)list.get(5));
      pigeonResult.setServerAddress((String)list.get(6));
      pigeonResult.setUsername((String)list.get(7));
      Object serverSystemTimeFieldValue = list.get(8);
      pigeonResult.setServerSystemTime(serverSystemTimeFieldValue == null ? null : ((serverSystemTimeFieldValue instanceof Integer) ? Long.valueOf(((Integer) serverSystemTimeFieldValue).intValue()) : (Long)serverSystemTimeFieldValue));
      pigeonResult.setEncryptionKey((String)list.get(9));
      return pigeonResult;
    }

  /** Builder for instances of this class.*/
    public static final class Builder {
      /**
       * Holds the ten values unchecked until build() is called.
       */
      private Long appType;

      @NonNull
      public Builder setAppType(@NonNull Long setterArg) {
        this.appType = setterArg;
        return this;
      }

      private String cloudUsername;

      @NonNull
      public Builder setCloudUsername(@NonNull String setterArg) {
        this.cloudUsername = setterArg;
        return this;
      }

      private String cloudPassword;

      @NonNull
      public Builder setCloudPassword(@NonNull String setterArg) {
        this.cloudPassword = setterArg;
        return this;
      }

      private String deviceName;

      @NonNull
      public Builder setDeviceName(@NonNull String setterArg) {
        this.deviceName = setterArg;
        return this;
      }

      private String deviceModel;

      @NonNull
      public Builder setDeviceModel(@NonNull String setterArg) {
        this.deviceModel = setterArg;
        return this;
      }

      private String firmwareVersion;

      @NonNull
      public Builder setFirmwareVersion(@NonNull String setterArg) {
        this.firmwareVersion = setterArg;
        return this;
      }

      private String serverAddress;

      @NonNull
      public Builder setServerAddress(@NonNull String setterArg) {
        this.serverAddress = setterArg;
        return this;
      }

      private String username;

      @NonNull
      public Builder setUsername(@NonNull String setterArg) {
        this.username = setterArg;
        return this;
      }

      private Long serverSystemTime;

      @NonNull
      public Builder setServerSystemTime(@NonNull Long setterArg) {
        this.serverSystemTime = setterArg;
        return this;
      }

      private String encryptionKey;

      @NonNull
      public Builder setEncryptionKey(@NonNull String setterArg) {
        this.encryptionKey = setterArg;
        return this;
      }

      /**
       * All ten fields are required. build() throws IllegalStateException at the first unset field
       * in declaration order, starting with appType.
       */
      @NonNull
      public SDK2CloudDrameZo build() {
        SDK2CloudDrameZo pigeonReturn = new SDK2CloudDrameZo();
        pigeonReturn.setAppType(appType);
        pigeonReturn.setCloudUsername(cloudUsername);
        pigeonReturn.setCloudPassword(cloudPassword);
        pigeonReturn.setDeviceName(deviceName);
        pigeonReturn.setDeviceModel(deviceModel);
        pigeonReturn.setFirmwareVersion(firmwareVersion);
        pigeonReturn.setServerAddress(serverAddress);
        pigeonReturn.setUsername(username);
        pigeonReturn.setServerSystemTime(serverSystemTime);
        pigeonReturn.setEncryptionKey(encryptionKey);
        return pigeonReturn;
      }
    }
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   */
  public static final class SDK2LocalDrameZo {
    
    /**IP、域名地址**/
    @NonNull
    private String ip;

    /**
     * Holds any non-null String; no address or host name format is checked.
     */
    @NonNull
    public String getIp() {
      return ip;
    }

    public void setIp(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"ip\" is null.");
      }
      this.ip = setterArg;
    }
    
    /**端口**/
    @NonNull
    private Long port;

    @NonNull
    public Long getPort() {
      return port;
    }

    /**
     * The port is a Long with no range check, so values outside 0 to 65535 are stored as given.
     */
    public void setPort(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"port\" is null.");
      }
      this.port = setterArg;
    }
    
    /**用户名**/
    @NonNull
    private String username;

    @NonNull
    public String getUsername() {
      return username;
    }

    public void setUsername(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"username\" is null.");
      }
      this.username = setterArg;
    }
    
    /**密码**/
    @NonNull
    private String password;

    @NonNull
    public String getPassword() {
      return password;
    }

    public void setPassword(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"password\" is null.");
      }
      this.password = setterArg;
    }
    /** Constructor is non-public to enforce null safety; use Builder.*/
    SDK2LocalDrameZo() {}

   /**
    * Four entries: ip, port, username, password. SDK3LocalDrameZo starts with the
    * same four, and the two are told apart only by their tags, 130 and 132.
    */
   @NonNull 
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<>(4);
      toListResult.add(ip);
      toListResult.add(port);
      toListResult.add(username);
      toListResult.add(password);
      return toListResult;
    }

    /**
     * Reads ip, port, username and password from indices 0 to 3. port is widened from Integer: for
     * example, 8080 arrives as Integer 8080 and is stored as Long 8080.
     */
    @NonNull 
    static SDK2LocalDrameZo fromList(@NonNull ArrayList<Object> list) {
      SDK2LocalDrameZo pigeonResult = new SDK2LocalDrameZo();
      pigeonResult.setIp((String)list.get(0));
      Object portFieldValue = list.get(1);
      pigeonResult.setPort(portFieldValue == null ? null : ((portFieldValue instanceof Integer) ? Long.valueOf(((Integer) portFieldValue).intValue()) : (Long)portFieldValue));
      pigeonResult.setUsername((String)list.get(2));
      pigeonResult.setPassword((String)list.get(3));
      return pigeonResult;
    }

  /** Builder for instances of this class.*/
    public static final class Builder {
      /**
       * Builder fields are unchecked until build(), as in the other builders.
       */
      private String ip;

      @NonNull
      public Builder setIp(@NonNull String setterArg) {
        this.ip = setterArg;
        return this;
      }

      private Long port;

      @NonNull
      public Builder setPort(@NonNull Long setterArg) {
        this.port = setterArg;
        return this;
      }

      private String username;

      @NonNull
      public Builder setUsername(@NonNull String setterArg) {
        this.username = setterArg;
        return this;
      }

      private String password;

      @NonNull
      public Builder setPassword(@NonNull String setterArg) {
        this.password = setterArg;
        return this;
      }

      /**
       * Throws IllegalStateException for the first of ip, port, username and password that was
       * never set.
       */
      @NonNull
      public SDK2LocalDrameZo build() {
        SDK2LocalDrameZo pigeonReturn = new SDK2LocalDrameZo();
        pigeonReturn.setIp(ip);
        pigeonReturn.setPort(port);
        pigeonReturn.setUsername(username);
        pigeonReturn.setPassword(password);
        return pigeonReturn;
      }
    }
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   */
  public static final class SDK3CloudDrameZo {
    
    /**连接模式**/
    @NonNull
    private Long connectMode;

    /**
     * Unlike SDK2CloudDrameZo, this message starts with connectMode and has no appType,
     * cloudUsername or cloudPassword.
     */
    @NonNull
    public Long getConnectMode() {
      return connectMode;
    }

    public void setConnectMode(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"connectMode\" is null.");
      }
      this.connectMode = setterArg;
    }
    
    /**设备名称**/
    @NonNull
    private String deviceName;

    @NonNull
    public String getDeviceName() {
      return deviceName;
    }

    public void setDeviceName(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceName\" is null.");
      }
      this.deviceName = setterArg;
    }
    
    /**设备型号**/
    @NonNull
    private String deviceModel;

    @NonNull
    public String getDeviceModel() {
      return deviceModel;
    }

    public void setDeviceModel(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceModel\" is null.");
      }
      this.deviceModel = setterArg;
    }
    
    /**固件版本号**/
    @NonNull
    private String firmwareVersion;

    @NonNull
    public String getFirmwareVersion() {
      return firmwareVersion;
    }

    public void setFirmwareVersion(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"firmwareVersion\" is null.");
      }
      this.firmwareVersion = setterArg;
    }
    
    /**是否支持LAPI**/
    @NonNull
    private Boolean supportLAPI;

    @NonNull
    public Boolean getSupportLAPI() {
      return supportLAPI;
    }

    /**
     * Both feature flags are required Booleans. false is stored as given; only null is refused.
     */
    public void setSupportLAPI(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"supportLAPI\" is null.");
      }
      this.supportLAPI = setterArg;
    }
    
    /**是否支持 SearchByType**/
    @NonNull
    private Boolean supportSearchByType;

    @NonNull
    public Boolean getSupportSearchByType() {
      return supportSearchByType;
    }

    public void setSupportSearchByType(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"supportSearchByType\" is null.");
      }
      this.supportSearchByType = setterArg;
    }
    
    /**用户id**/
    @NonNull
    private Long userId;

    @NonNull
    public Long getUserId() {
      return userId;
    }

    /**
     * userId is numeric and separate from the username String stored at index 7.
     */
    public void setUserId(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"userId\" is null.");
      }
      this.userId = setterArg;
    }
    
    /**用户名**/
    @NonNull
    private String username;

    @NonNull
    public String getUsername() {
      return username;
    }

    public void setUsername(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"username\" is null.");
      }
      this.username = setterArg;
    }
    
    /**服务器当前系统时间**/
    @NonNull
    private Long serverSystemTime;

    @NonNull
    public Long getServerSystemTime() {
      return serverSystemTime;
    }

    public void setServerSystemTime(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"serverSystemTime\" is null.");
      }
      this.serverSystemTime = setterArg;
    }
    
    /**密钥**/
    @NonNull
    private String encryptionKey;

    @NonNull
    public String getEncryptionKey() {
      return encryptionKey;
    }

    public void setEncryptionKey(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"encryptionKey\" is null.");
      }
      this.encryptionKey = setterArg;
    }
    /** Constructor is non-public to enforce null safety; use Builder.*/
    SDK3CloudDrameZo() {}

   /**
    * Writes ten entries in this order: connectMode, three strings, the two flags, userId,
    * username, serverSystemTime and encryptionKey.
    */
   @NonNull 
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<>(10);
      toListResult.add(connectMode);
      toListResult.add(deviceName);
      toListResult.add(deviceModel);
      toListResult.add(firmwareVersion);
      toListResult.add(supportLAPI);
      toListResult.add(supportSearchByType);
      toListResult.add(userId);
      toListResult.add(username);
      toListResult.add(serverSystemTime);
      toListResult.add(encryptionKey);
      return toListResult;
    }

    /**
     * Slots 0, 6 and 8 go through the Integer-to-Long widening. Slots 4 and 5 are cast to Boolean,
     * so a number sent there throws ClassCastException.
     */
    @NonNull 
    static SDK3CloudDrameZo fromList(@NonNull ArrayList<Object> list) {
      SDK3CloudDrameZo pigeonResult = new SDK3CloudDrameZo();
      Object connectModeFieldValue = list.get(0);
      pigeonResult.setConnectMode(connectModeFieldValue == null ? null : ((connectModeFieldValue instanceof Integer) ? Long.valueOf(((Integer) connectModeFieldValue).intValue()) : (Long)connectModeFieldValue));
      pigeonResult.setDeviceName((String)list.get(1));
      pigeonResult.setDeviceModel((String)list.get(2));
      pigeonResult.setFirmwareVersion((String)list.get(3));
      pigeonResult.setSupportLAPI((Boolean)list.get(4));
      pigeonResult.setSupportSearchByType((Boolean)list.get(5));
      Object userIdFieldValue = list.get(6);
      pigeonResult.setUserId(userIdFieldValue == null ? null : ((userIdFieldValue instanceof Integer) ? Long.valueOf(((Integer) userIdFieldValue).intValue()) : (Long)userIdFieldValue));
      pigeonResult.setUsername((String)list.get(7));
      Object serverSystemTimeFieldValue = list.get(8);
      pigeonResult.setServerSystemTime(serverSystemTimeFieldValue == null ? null : ((serverSystemTimeFieldValue instanceof Integer) ? Long.valueOf(((Integer) serverSystemTimeFieldValue).intValue()) : (Long)serverSystemTimeFieldValue));
      pigeonResult.setEncryptionKey((String)list.get(9));
      return pigeonResult;
    }

  /** Builder for instances of this class.*/
    public static final class Builder {
      /**
       * Builder fields are unchecked until build().
       */
      private Long connectMode;

      @NonNull
      public Builder setConnectMode(@NonNull Long setterArg) {
        this.connectMode = setterArg;
        return this;
      }

      private String deviceName;

      @NonNull
      public Builder setDeviceName(@NonNull String setterArg) {
        this.deviceName = setterArg;
        return this;
      }

      private String deviceModel;

      @NonNull
      public Builder setDeviceModel(@NonNull String setterArg) {
        this.deviceModel = setterArg;
        return this;
      }

      private String firmwareVersion;

      @NonNull
      public Builder setFirmwareVersion(@NonNull String setterArg) {
        this.firmwareVersion = setterArg;
        return this;
      }

      private Boolean supportLAPI;

      @NonNull
      public Builder setSupportLAPI(@NonNull Boolean setterArg) {
        this.supportLAPI = setterArg;
        return this;
      }

      private Boolean supportSearchByType;

      @NonNull
      public Builder setSupportSearchByType(@NonNull Boolean setterArg) {
        this.supportSearchByType = setterArg;
        return this;
      }

      private Long userId;

      @NonNull
      public Builder setUserId(@NonNull Long setterArg) {
        this.userId = setterArg;
        return this;
      }

      private String username;

      @NonNull
      public Builder setUsername(@NonNull String setterArg) {
        this.username = setterArg;
        return this;
      }

      private Long serverSystemTime;

      @NonNull
      public Builder setServerSystemTime(@NonNull Long setterArg) {
        this.serverSystemTime = setterArg;
        return this;
      }

      private String encryptionKey;

      @NonNull
      public Builder setEncryptionKey(@NonNull String setterArg) {
        this.encryptionKey = setterArg;
        return this;
      }

      /**
       * Throws IllegalStateException at the first unset field in declaration order, starting with
       * connectMode. No field of this message is optional.
       */
      @NonNull
      public SDK3CloudDrameZo build() {
        SDK3CloudDrameZo pigeonReturn = new SDK3CloudDrameZo();
        pigeonReturn.setConnectMode(connectMode);
        pigeonReturn.setDeviceName(deviceName);
        pigeonReturn.setDeviceModel(deviceModel);
        pigeonReturn.setFirmwareVersion(firmwareVersion);
        pigeonReturn.setSupportLAPI(supportLAPI);
        pigeonReturn.setSupportSearchByType(supportSearchByType);
        pigeonReturn.setUserId(userId);
        pigeonReturn.setUsername(username);
        pigeonReturn.setServerSystemTime(serverSystemTime);
        pigeonReturn.setEncryptionKey(encryptionKey);
        return pigeonReturn;
      }
    }
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   */
  public static final class SDK3LocalDrameZo {
    
    /**IP、域名地址**/
    @NonNull
    private String ip;

    /**
     * The first four fields mirror SDK2LocalDrameZo; the two feature flags at the end are the only
     * difference in content.
     */
    @NonNull
    public String getIp() {
      return ip;
    }

    public void setIp(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"ip\" is null.");
      }
      this.ip = setterArg;
    }
    
    /**端口**/
    @NonNull
    private Long port;

    @NonNull
    public Long getPort() {
      return port;
    }

    public void setPort(@NonNull Long setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"port\" is null.");
      }
      this.port = setterArg;
    }
    
    /**用户名**/
    @NonNull
    private String username;

    @NonNull
    public String getUsername() {
      return username;
    }

    public void setUsername(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"username\" is null.");
      }
      this.username = setterArg;
    }
    
    /**密码**/
    @NonNull
    private String password;

    @NonNull
    public String getPassword() {
      return password;
    }

    public void setPassword(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"password\" is null.");
      }
      this.password = setterArg;
    }
    
    /**是否支持 LAPI**/
    @NonNull
    private Boolean supportLAPI;

    @NonNull
    public Boolean getSupportLAPI() {
      return supportLAPI;
    }

    public void setSupportLAPI(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"supportLAPI\" is null.");
      }
      this.supportLAPI = setterArg;
    }
    
    /**是否支持 SearchByType**/
    @NonNull
    private Boolean supportSearchByType;

    @NonNull
    public Boolean getSupportSearchByType() {
      return supportSearchByType;
    }

    public void setSupportSearchByType(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"supportSearchByType\" is null.");
      }
      this.supportSearchByType = setterArg;
    }
    /** Constructor is non-public to enforce null safety; use Builder.*/
    SDK3LocalDrameZo() {}

   /**
    * Writes six entries. The first four use the same indices as SDK2LocalDrameZo, and the flags
    * follow at indices 4 and 5.
    */
   @NonNull 
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<>(6);
      toListResult.add(ip);
      toListResult.add(port);
      toListResult.add(username);
      toListResult.add(password);
      toListResult.add(supportLAPI);
      toListResult.add(supportSearchByType);
      return toListResult;
    }

    /**
     * A four-entry list throws IndexOutOfBoundsException at index 4, so only data tagged 132
     * should reach this method.
     */
    @NonNull 
    static SDK3LocalDrameZo fromList(@NonNull ArrayList<Object> list) {
      SDK3LocalDrameZo pigeonResult = new SDK3LocalDrameZo();
      pigeonResult.setIp((String)list.get(0));
      Object portFieldValue = list.get(1);
      pigeonResult.setPort(portFieldValue == null ? null : ((portFieldValue instanceof Integer) ? Long.valueOf(((Integer) portFieldValue).intValue()) : (Long)portFieldValue));
      pigeonResult.setUsername((String)list.get(2));
      pigeonResult.setPassword((String)list.get(3));
      pigeonResult.setSupportLAPI((Boolean)list.get(4));
      pigeonResult.setSupportSearchByType((Boolean)list.get(5));
      return pigeonResult;
    }

  /** Builder for instances of this class.*/
    public static final class Builder {
      private String ip;

      @NonNull
      public Builder setIp(@NonNull String setterArg) {
        this.ip = setterArg;
        return this;
      }

      private Long port;

      @NonNull
      public Builder setPort(@NonNull Long setterArg) {
        this.port = setterArg;
        return this;
      }

      private String username;

      @NonNull
      public Builder setUsername(@NonNull String setterArg) {
        this.username = setterArg;
        return this;
      }

      private String password;

      @NonNull
      public Builder setPassword(@NonNull String setterArg) {
        this.password = setterArg;
        return this;
      }

      private Boolean supportLAPI;

      @NonNull
      public Builder setSupportLAPI(@NonNull Boolean setterArg) {
        this.supportLAPI = setterArg;
        return this;
      }

      private Boolean supportSearchByType;

      @NonNull
      public Builder setSupportSearchByType(@NonNull Boolean setterArg) {
        this.supportSearchByType = setterArg;
        return this;
      }

      /**
       * All six fields are required, and the first unset one in declaration order throws
       * IllegalStateException.
       */
      @NonNull
      public SDK3LocalDrameZo build() {
        SDK3LocalDrameZo pigeonReturn = new SDK3LocalDrameZo();
        pigeonReturn.setIp(ip);
        pigeonReturn.setPort(port);
        pigeonReturn.setUsername(username);
        pigeonReturn.setPassword(password);
        pigeonReturn.setSupportLAPI(supportLAPI);
        pigeonReturn.setSupportSearchByType(supportSearchByType);
        return pigeonReturn;
      }
    }
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   */
  public static final class UMSCloudDrameZo {
    
    /**序列号**/
    @NonNull
    private String deviceSerial;

    /**
     * This message is five plain strings plus one nested DeviceNetInfoPigeonMode.
     */
    @NonNull
    public String getDeviceSerial() {
      return deviceSerial;
    }

    public void setDeviceSerial(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceSerial\" is null.");
      }
      this.deviceSerial = setterArg;
    }
    
    /**设备名称**/
    @NonNull
    private String deviceName;

    @NonNull
    public String getDeviceName() {
      return deviceName;
    }

    public void setDeviceName(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceName\" is null.");
      }
      this.deviceName = setterArg;
    }
    
    /**UCS设备Token**/
    @NonNull
    private String ucsToken;

    @NonNull
    public String getUcsToken() {
      return ucsToken;
    }

    public void setUcsToken(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"ucsToken\" is null.");
      }
      this.ucsToken = setterArg;
    }
    
    /**服务器地址**/
    @NonNull
    private String serverAddress;

    @NonNull
    public String getServerAddress() {
      return serverAddress;
    }

    public void setServerAddress(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"serverAddress\" is null.");
      }
      this.serverAddress = setterArg;
    }
    
    /**设备ID**/
    @NonNull
    private String deviceId;

    @NonNull
    public String getDeviceId() {
      return deviceId;
    }

    public void setDeviceId(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceId\" is null.");
      }
      this.deviceId = setterArg;
    }
    
    /**设备网络信息 tep**/
    @NonNull
    private DeviceNetInfoPigeonMode natInfo;

    @NonNull
    public DeviceNetInfoPigeonMode getNatInfo() {
      return natInfo;
    }

    /**
     * The nested object is stored by reference, not copied. Later changes made through its own
     * setters show up in this message and in its next toList().
     */
    public void setNatInfo(@NonNull DeviceNetInfoPigeonMode setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"natInfo\" is null.");
      }
      this.natInfo = setterArg;
    }
    /** Constructor is non-public to enforce null safety; use Builder.*/
    UMSCloudDrameZo() {}

   /**
    * The nested natInfo is flattened into its own twenty-entry list at index 5. It travels as a
    * plain list inside this one, not under its own tag 128.
    */
   @NonNull 
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<>(6);
      toListResult.add(deviceSerial);
      toListResult.add(deviceName);
      toListResult.add(ucsToken);
      toListResult.add(serverAddress);
      toListResult.add(deviceId);
      // The null branch can only be taken for an instance whose natInfo was never set, since
      // setNatInfo refuses null.
      toListResult.add((natInfo == null) ? null : natInfo.toList());
      return toListResult;
    }

    @NonNull 
    static UMSCloudDrameZo fromList(@NonNull ArrayList<Object> list) {
      UMSCloudDrameZo pigeonResult = new UMSCloudDrameZo();
      pigeonResult.setDeviceSerial((String)list.get(0));
      pigeonResult.setDeviceName((String)list.get(1));
      pigeonResult.setUcsToken((String)list.get(2));
      pigeonResult.setServerAddress((String)list.get(3));
      pigeonResult.setDeviceId((String)list.get(4));
      // Index 5 must hold the nested twenty-entry list. It is rebuilt through
      // DeviceNetInfoPigeonMode.fromList, so that method's null, type and length rules apply to it
      // as well.
      Object natInfoFieldValue = list.get(5);
      // A null at index 5 reaches setNatInfo, which throws IllegalStateException. The nested
      // message is required just like the strings.
      pigeonResult.setNatInfo((natInfoFieldValue == null) ? null : DeviceNetInfoPigeonMode.fromList((ArrayList<Object>)natInfoFieldValue));
      return pigeonResult;
    }

  /** Builder for instances of this class.*/
    public static final class Builder {
      private String deviceSerial;

      @NonNull
      public Builder setDeviceSerial(@NonNull String setterArg) {
        this.deviceSerial = setterArg;
        return this;
      }

      private String deviceName;

      @NonNull
      public Builder setDeviceName(@NonNull String setterArg) {
        this.deviceName = setterArg;
        return this;
      }

      private String ucsToken;

      @NonNull
      public Builder setUcsToken(@NonNull String setterArg) {
        this.ucsToken = setterArg;
        return this;
      }

      private String serverAddress;

      @NonNull
      public Builder setServerAddress(@NonNull String setterArg) {
        this.serverAddress = setterArg;
        return this;
      }

      private String deviceId;

      @NonNull
      public Builder setDeviceId(@NonNull String setterArg) {
        this.deviceId = setterArg;
        return this;
      }

      /**
       * Builder fields are unchecked until build(). setNatInfo stores the given object by
       * reference.
       */
      private DeviceNetInfoPigeonMode natInfo;

      @NonNull
      public Builder setNatInfo(@NonNull DeviceNetInfoPigeonMode setterArg) {
        this.natInfo = setterArg;
        return this;
      }

      /**
       * The five strings and natInfo are all required. The first unset one in declaration order
       * throws IllegalStateException.
       */
      @NonNull
      public UMSCloudDrameZo build() {
        UMSCloudDrameZo pigeonReturn = new UMSCloudDrameZo();
        pigeonReturn.setDeviceSerial(deviceSerial);
        pigeonReturn.setDeviceName(deviceName);
        pigeonReturn.setUcsToken(ucsToken);
        pigeonReturn.setServerAddress(serverAddress);
        pigeonReturn.setDeviceId(deviceId);
        pigeonReturn.setNatInfo(natInfo);
        return pigeonReturn;
      }
    }
  }

  /**
   * Generated interface from Pigeon that represents a handler of messages from Flutter.
   */
  public interface DrameZoHostApi {

     /**
      * Each create method receives an already decoded and fully checked message object and must
      * return a non-null Long. setup sends that Long back as the only entry of the reply list, and
      * anything the method throws becomes an error reply through wrapError.
      */
     @NonNull Long createSDK2CloudDrameZo(@NonNull SDK2CloudDrameZo strategy);

     /**
      * Receives calls on the createSDK2LocalDrameZo channel, whose argument arrives under tag 130.
      */
     @NonNull Long createSDK2LocalDrameZo(@NonNull SDK2LocalDrameZo strategy);

     /**
      * Receives calls on the createSDK3CloudDrameZo channel, whose argument arrives under tag 131.
      */
     @NonNull Long createSDK3CloudDrameZo(@NonNull SDK3CloudDrameZo strategy);

     /**
      * Receives calls on the createSDK3LocalDrameZo channel, whose argument arrives under tag 132.
      */
     @NonNull Long createSDK3LocalDrameZo(@NonNull SDK3LocalDrameZo strategy);

     /**
      * Receives calls on the createUMSCloudDrameZo channel, whose argument arrives under tag 133
      * and holds the nested network info.
      */
     @NonNull Long createUMSCloudDrameZo(@NonNull UMSCloudDrameZo strategy);

    /**
     * The codec used by DrameZoHostApi.
     */
    static MessageCodec<Object> getCodec() {
      // Returns the one shared codec instance, so every channel registered by setup encodes and
      // decodes with the same tag table.
      return DrameZoHostApiCodec.INSTANCE;
    }

/**
     * Sets up an instance of `DrameZoHostApi` to handle messages through the `binaryMessenger`.
     */
      static void setup(BinaryMessenger binaryMessenger, DrameZoHostApi api) {
        {
          // Each block creates one channel per interface method, named
          // dev.flutter.pigeon.DrameZoHostApi followed by the method name. The Dart side must use
          // the identical name and the same codec for its call to reach this handler.
          BasicMessageChannel<Object> channel =
              new BasicMessageChannel<>(
                  binaryMessenger,
                  "dev.flutter.pigeon.DrameZoHostApi.createSDK2CloudDrameZo", getCodec());
          // Passing a null api clears the handler on each of the five channels instead of
          // registering one.
          if (api != null) {
            channel.setMessageHandler((message, reply) -> {
                  // The reply list starts empty and gets exactly one element on success.
                  ArrayList<Object> wrapped = new ArrayList<Object>();
                  // Element 0 is already a SDK2CloudDrameZo, because the codec
                  // decoded tag 129 through fromList before this handler runs.
                  ArrayList<Object> args = (ArrayList<Object>) message;
                  // Only element 0 of the argument list is read; any further arguments are
                  // ignored.
                  SDK2CloudDrameZo strategyArg = (SDK2CloudDrameZo)args.get(0);
                  try {
                    // add at index 0 on the empty list makes the Long result the single entry.
                    wrapped.add(0, api.createSDK2CloudDrameZo(strategyArg));
                  } catch (Throwable exception) {
                    // On failure, the success list is replaced wholesale by the three-entry error
                    // list, so a reply never mixes a result with error data.
                    wrapped = wrapError(exception);
                  }
                  // reply is called on both the success path and the catch path, so the
                  // implementation's outcome always goes back to the caller.
                  reply.reply(wrapped);
                });
          } else {
            channel.setMessageHandler(null);
          }
        }
        {
          // Follows the same pattern as the block above, for createSDK3CloudDrameZo.
          BasicMessageChannel<Object> channel =
              new BasicMessageChannel<>(
                  binaryMessenger,
                  "dev.flutter.pigeon.DrameZoHostApi.createSDK3CloudDrameZo", getCodec());
          if (api != null) {
            channel.setMessageHandler((message, reply) -> {
                  ArrayList<Object> wrapped = new ArrayList<Object>();
                  ArrayList<Object> args = (ArrayList<Object>) message;
                  // The cast relies on the Dart side having sent this argument under tag 131, so
                  // that the codec has already produced an SDK3CloudDrameZo.
                  SDK3CloudDrameZo strategyArg = (SDK3CloudDrameZo)args.get(0);
                  try {
                    wrapped.add(0, api.createSDK3CloudDrameZo(strategyArg));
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
                  binaryMessenger,
                  "dev.flutter.pigeon.DrameZoHostApi.createSDK2LocalDrameZo", getCodec());
          if (api != null) {
            channel.setMessageHandler((message, reply) -> {
                  ArrayList<Object> wrapped = new ArrayList<Object>();
                  ArrayList<Object> args = (ArrayList<Object>) message;
                  // The argument must have arrived under tag 130; a list tagged 132 would decode
                  // as SDK3LocalDrameZo and fail this cast.
                  SDK2LocalDrameZo strategyArg = (SDK2LocalDrameZo)args.get(0);
                  try {
                    wrapped.add(0, api.createSDK2LocalDrameZo(strategyArg));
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
                  binaryMessenger,
                  "dev.flutter.pigeon.DrameZoHostApi.createSDK3LocalDrameZo", getCodec());
          if (api != null) {
            channel.setMessageHandler((message, reply) -> {
                  ArrayList<Object> wrapped = new ArrayList<Object>();
                  ArrayList<Object> args = (ArrayList<Object>) message;
                  // The argument must have arrived under tag 132, which decodes the six-entry
                  // list.
                  SDK3LocalDrameZo strategyArg = (SDK3LocalDrameZo)args.get(0);
                  try {
                    wrapped.add(0, api.createSDK3LocalDrameZo(strategyArg));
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
                  binaryMessenger,
                  "dev.flutter.pigeon.DrameZoHostApi.createUMSCloudDrameZo", getCodec());
          if (api != null) {
            channel.setMessageHandler((message, reply) -> {
                  ArrayList<Object> wrapped = new ArrayList<Object>();
                  ArrayList<Object> args = (ArrayList<Object>) message;
                  // The argument arrives under tag 133. Its nested network info has already been
                  // rebuilt by fromList during decoding.
                  UMSCloudDrameZo strategyArg = (UMSCloudDrameZo)args.get(0);
                  try {
                    wrapped.add(0, api.createUMSCloudDrameZo(strategyArg));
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
  /**
   * One codec is shared by every channel of DrameZoHostApi. It adds one tag per
   * message class, 128 through 133, on top of the standard types, which use the values below 128.
   * Each object is sent as its tag followed by its toList() result, written as an ordinary list.
   * The tag numbers here and in readValueOfType must stay paired and must match the peer's codec.
   */
  private static class DrameZoHostApiCodec extends StandardMessageCodec {
    /**
     * The singleton handed out by getCodec. The class holds no state, so one instance can serve
     * every channel.
     */
    public static final DrameZoHostApiCodec INSTANCE = new DrameZoHostApiCodec();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private DrameZoHostApiCodec() {}
    /**
     * Receives the type byte already read from the buffer. For the six custom tags, it reads the
     * next value, which must be the list written by writeValue, and rebuilds the object from it.
     * Every other byte is handed to the standard types.
     */
    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      switch (type) {
        // The byte cast makes 128 match the byte written by stream.write(128). As a signed byte,
        // 128 is -128, and that is the value type holds after reading.
        case (byte)128:        
          // readValue decodes the whole following list, nested lists included, before fromList
          // checks its entries. An exception from either step propagates out of decoding.
          return DeviceNetInfoPigeonMode.fromList((ArrayList<Object>) readValue(buffer));
        
        case (byte)129:        
          return SDK2CloudDrameZo.fromList((ArrayList<Object>) readValue(buffer));
        
        case (byte)130:        
          return SDK2LocalDrameZo.fromList((ArrayList<Object>) readValue(buffer));
        
        case (byte)131:        
          return SDK3CloudDrameZo.fromList((ArrayList<Object>) readValue(buffer));
        
        case (byte)132:        
          return SDK3LocalDrameZo.fromList((ArrayList<Object>) readValue(buffer));
        
        case (byte)133:        
          return UMSCloudDrameZo.fromList((ArrayList<Object>) readValue(buffer));
        
        // Any tag not listed here, including every standard type, is decoded by
        // StandardMessageCodec.
        default:        
          return super.readValueOfType(type, buffer);
        
      }
    }
    /**
     * Checks the six classes in turn. On a match it writes the tag byte, then recurses with the
     * toList() result, so the list and its entries go through the standard encoding.
     */
    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value)     {
      if (value instanceof DeviceNetInfoPigeonMode) {
        // write takes an int but emits only its low eight bits, so 128 becomes the single byte
        // 0x80. The same happens for 129 through 133.
        stream.write(128);
        // Recursing through this writeValue rather than super means an entry that is itself one of
        // these classes would also get its tag. The nested natInfo, however, is already a plain
        // list at this point.
        writeValue(stream, ((DeviceNetInfoPigeonMode) value).toList());
      } else 
      if (value instanceof SDK2CloudDrameZo) {
        stream.write(129);
        writeValue(stream, ((SDK2CloudDrameZo) value).toList());
      } else 
      if (value instanceof SDK2LocalDrameZo) {
        stream.write(130);
        writeValue(stream, ((SDK2LocalDrameZo) value).toList());
      } else 
      if (value instanceof SDK3CloudDrameZo) {
        stream.write(131);
        writeValue(stream, ((SDK3CloudDrameZo) value).toList());
      } else 
      if (value instanceof SDK3LocalDrameZo) {
        stream.write(132);
        writeValue(stream, ((SDK3LocalDrameZo) value).toList());
      } else 
      if (value instanceof UMSCloudDrameZo) {
        stream.write(133);
        writeValue(stream, ((UMSCloudDrameZo) value).toList());
      } else 
{
        // Values of none of the six classes, such as strings, numbers, Booleans, lists, maps and
        // null, go to the standard encoding unchanged.
        super.writeValue(stream, value);
      }
    }
  }
}
