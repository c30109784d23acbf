/*
 * Bridges Flutter calls on the DrameZoHostApi channels to native strategy objects. When the engine
 * attaches, the plugin registers itself as the handler for those channels. createUMSCloudDrameZo
 * converts the incoming Pigeon message, including its nested NAT info, into a UmsCloudDrameZo. It
 * stores that object in the shared DrameZoManager and returns the id Dart uses to refer to it
 * later.
 */
package com.example.device_operation_strategy_plugin;

import com.example.pigeon.operation.Messages;

import dramezo.bean.DeviceNatInfoBean;
import dramezo.ums.UmsCloudDrameZo;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class DrameZoPlugin implements FlutterPlugin, Messages.DrameZoHostApi {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        // Registers this object as the handler for every DrameZoHostApi channel on
        // this engine's messenger.
        Messages.DrameZoHostApi.setup(flutterPluginBinding.getBinaryMessenger(), this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {

    }


    /**
     * Copies the Pigeon message field by field. The value from getDeviceId goes first into the
     * constructor, under the local name accountId, and the token comes from getUcsToken.
     */
    private UmsCloudDrameZo parseUMSCloudDrameZo(Messages.UMSCloudDrameZo obj) {
        String deviceSerial = obj.getDeviceSerial();
        String deviceName = obj.getDeviceName();
        String userToken = obj.getUcsToken();
        String serverAddress = obj.getServerAddress();
        String accountId = obj.getDeviceId();

        // net info
        Messages.DeviceNetInfoPigeonMode deviceNetInfo = obj.getNatInfo();
        // The nested NAT info is converted first because the UmsCloudDrameZo constructor takes the
        // finished bean.
        DeviceNatInfoBean deviceNatInfoBean = transformDeviceNetInfoPigeonMode(deviceNetInfo);

        return new UmsCloudDrameZo(accountId, deviceSerial, deviceName, userToken, serverAddress, deviceNatInfoBean);
    }

    /**
     * Pigeon carries integers as Long, so each int field of the bean goes through Math.toIntExact.
     * That call throws ArithmeticException for a value outside the int range, for example
     * 3000000000. The timestamp is passed in its string form, so a null timestamp throws
     * NullPointerException here.
     */
    private DeviceNatInfoBean transformDeviceNetInfoPigeonMode(Messages.DeviceNetInfoPigeonMode mode) {
        DeviceNatInfoBean deviceNatInfo = new DeviceNatInfoBean(
                mode.getDeviceSerial(),
                mode.getDeviceUserName(),
                mode.getPublicIp(),
                mode.getLocalIp(),
                mode.getLocalPorts(),
                mode.getNatPorts(),
                mode.getStunServer(),
                Math.toIntExact(mode.getConnectMode()),
                mode.getTimestamp().toString(),
                Math.toIntExact(mode.getMode()),
                mode.getFactor(),
                mode.getDevKey(),
                Math.toIntExact(mode.getScanSymmetric()),
                Math.toIntExact(mode.getScanPortrestricted()),
                Math.toIntExact(mode.getTimeToLive()),
                mode.getP2pVersion(),
                Math.toIntExact(mode.getDeviceNatType())
        );
        // The P2P token and STUN key are not constructor parameters, so they are applied with
        // setters after the bean is built.
        deviceNatInfo.setP2pToken(mode.getP2pToken());
        deviceNatInfo.setStunKey(mode.getStunKey());
        return deviceNatInfo;
    }

    /**
     * The returned id is the key under which the strategy is stored.
     * DrameZoManager.getOperatorWithOperatorId looks it up again with that id.
     */
    @Override
    public Long createUMSCloudDrameZo(Messages.UMSCloudDrameZo obj) {
        UmsCloudDrameZo drameZo = parseUMSCloudDrameZo(obj);
        // The manager assigns ids from 1 upward, so the id sent back to Dart for a stored strategy
        // is never 0.
        return DrameZoManager.getInstance().addDrameZo(drameZo);
    }

    @Override
    public Long createSDK2CloudDrameZo(Messages.SDK2CloudDrameZo Obj) {
        return null;
    }

    @Override
    public Long createSDK2LocalDrameZo(Messages.SDK2LocalDrameZo Obj) {
        return null;
    }

    @Override
    public Long createSDK3CloudDrameZo(Messages.SDK3CloudDrameZo Obj) {
        return null;
    }

    @Override
    public Long createSDK3LocalDrameZo(Messages.SDK3LocalDrameZo Obj) {
        return null;
    }
}
