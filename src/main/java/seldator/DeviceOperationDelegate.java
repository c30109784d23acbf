/*
 * Declares the two callbacks through which a DeviceOperation reports a device going offline or
 * raising an alarm.
 */
package seldator;

/**
 * Receives the device events of a DeviceOperation.
 */
public interface DeviceOperationDelegate {

    void deviceOperationDidReceiveDeviceOfflineException(DeviceOperation deviceOperation);

    void deviceOperationDidReceiveDeviceAlarm(DeviceOperation deviceOperation);
}
