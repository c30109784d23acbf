/*
 * Callbacks through which a DrameZo reports device alarms and disconnections.
 */
package dramezo;

public interface DrameZoDelegate {

    void  drameZoDidReceiveDeviceAlarm(DrameZo strategy);   // 收到设备告警

    void drameZoDidReceiveDeviceOfflineException(DrameZo strategy);   //收到设备断开连接
}
