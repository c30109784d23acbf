/*
 * Receives device offline and alarm events forwarded by a SeldaTor.
 */
package seldator;

/**
 * 设备操作代理类
 */

public interface SeldaTorDelegate {

    void seldaTorDidReceiveDeviceOfflineException(final SeldaTor seldaTor);

    void seldaTorDidReceiveDeviceAlarm(final SeldaTor seldaTor);

}
