/*
 * Serves the GalraRio host API that Flutter calls through the Messages bindings. Attaching to the
 * engine registers this object as the handler and stores the application context, and detaching
 * unregisters it. The Ums live, playback and intercom create calls each turn the incoming message
 * into a Ums strategy object. Each then registers that object with the shared GalraRioManager
 * instance, gives it the stored context, and returns the value addGalraRio produced. The live and
 * playback paths map the message's stream type enum to an int before construction, and
 * androidInitSDK builds and initialises a StrategyWrapper kept in a field.
 */
package com.example.stream_strategy_plugin;

import android.content.Context;

import com.example.pigeon.galrario.Messages;

import io.flutter.Log;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import galrario.StrategyWrapper;
import galrario.GalraRioManager;
import galrario.ums.UmsIntercomGalraRio;
import galrario.ums.UmsLiveGalraRio;
import galrario.ums.UmsPlayBackGalraRio;

/**
 * GalraRioPlugin
 */
public class GalraRioPlugin implements FlutterPlugin, Messages.GalraRioHostApi {

    private MethodChannel channel;
    private StrategyWrapper strategyWrapper;
    private Context context;


    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        Messages.GalraRioHostApi.setup(flutterPluginBinding.getBinaryMessenger(), this);
        // The application context, not an activity, is kept so strategies created later can
        // receive it through setContext; it is null until this runs.
        context = flutterPluginBinding.getApplicationContext();
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Passing null removes the handlers, so calls from Dart are no longer delivered to this
        // instance after detach.
        Messages.GalraRioHostApi.setup(binding.getBinaryMessenger(), null);
        try {
            if (channel != null) {
                channel.setMethodCallHandler(null);
                channel = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private UmsLiveGalraRio parseUMSLiveGalraRio(Messages.UMSLiveRTSPGalraRio strategy) {
        // Maps the message enum to the int the strategy constructor takes: AUX gives 1, THIRD
        // gives 2, and any other constant leaves the default 0; a null stream type would throw
        // NullPointerException at the switch, as Java enum switches do.
        int streamType = 0;
        switch (strategy.getStreamType()) {
            default:
                break;
            case AUX:
                streamType = 1;
                break;
            case THIRD:
                streamType = 2;
                break;
        }

        // Values are passed by position, so the getter order here decides which constructor
        // parameter each value fills.
        UmsLiveGalraRio strategyInfo = new UmsLiveGalraRio(
                strategy.getIp(),
                strategy.getPort(),
                strategy.getInUmsDeviceId(),
                strategy.getInUmsChannelNo(),
                streamType,
                strategy.getIsFastPlay(),
                strategy.getDeviceSerial(),
                strategy.getUcsToken(),
                strategy.getServerAddress(),
                strategy.getChannelID(),
                strategy.getDynamicPwd(),
                strategy.getUrl(),
                strategy.getTransportType()
                );
        return strategyInfo;
    }

    private UmsPlayBackGalraRio parseUMSPlayBackGalraRio(Messages.UMSPlaybackRTSPGalraRio strategy) {
        // Same stream type mapping as the live parser, so a new enum constant has to be handled in
        // both.
        int streamType = 0;
        switch (strategy.getStreamType()) {
            default:
                break;
            case AUX:
                streamType = 1;
                break;
            case THIRD:
                streamType = 2;
                break;
        }

        UmsPlayBackGalraRio strategyInfo = new UmsPlayBackGalraRio(
                strategy.getIp(),
                strategy.getPort(),
                strategy.getInUmsDeviceId(),
                strategy.getInUmsChannelNo(),
                streamType,
                strategy.getBeginTime(),
                strategy.getEndTime(),
                strategy.getPlayTime(),
                strategy.getIsFastPlay(),
                strategy.getDeviceSerial(),
                strategy.getUcsToken(),
                strategy.getServerAddress(),
                strategy.getChannelID(),
                strategy.getIsNtpTime(),
                strategy.getIsSupportKeyFrame(),
                strategy.getDynamicPwd(),
                strategy.getUrl(),
                strategy.getTransportType()
        );
        return strategyInfo;
    }

    /**
     * Intercom messages carry no stream type, so the values go straight into the constructor.
     */
    private UmsIntercomGalraRio parseUMSIntercomGalraRio(Messages.UMSIntercomRTSPGalraRio strategy) {

        UmsIntercomGalraRio strategyInfo = new UmsIntercomGalraRio(
                strategy.getIp(),
                strategy.getPort(),
                strategy.getInUmsDeviceId(),
                strategy.getInUmsChannelNo(),
                strategy.getIsFastIntercom(),
                strategy.getDynamicPwd(),
                strategy.getUrl(),
                strategy.getTransportType()
        );
        return strategyInfo;
    }

    @Override
    public void androidInitSDK() {
        // Each call creates a fresh wrapper and overwrites the field, so a second call initialises
        // a new wrapper rather than reusing the first.
        strategyWrapper = new StrategyWrapper();
        strategyWrapper.SDKInit("");
    }

    @Override
    public Long createUMSLiveRTSPGalraRio(Messages.UMSLiveRTSPGalraRio strategy) {
        Log.i("UMSCloudDeviceInfoManager", "UMSCloudDeviceInfoManager createUMSLiveRTSPGalraRio start");
        UmsLiveGalraRio strategyInfo = parseUMSLiveGalraRio(strategy);
        // The strategy is handed to the manager before its context is set, so any work done inside
        // addGalraRio runs with the context not yet assigned; the long result is boxed into the
        // Long returned to Dart.
        long ret = GalraRioManager.getInstance().addGalraRio(strategyInfo);
        strategyInfo.setContext(context);
        return ret;
    }

    @Override
    public Long createUMSPlaybackRTSPGalraRio(Messages.UMSPlaybackRTSPGalraRio strategy) {
        Log.i("UMSCloudDeviceInfoManager", "UMSCloudDeviceInfoManager createUMSPlaybackRTSPGalraRio start");
        UmsPlayBackGalraRio strategyInfo = parseUMSPlayBackGalraRio(strategy);
        long ret = GalraRioManager.getInstance().addGalraRio(strategyInfo);
        strategyInfo.setContext(context);
        return ret;
    }

    @Override
    public Long createUMSIntercomRTSPGalraRio(Messages.UMSIntercomRTSPGalraRio strategy) {
        UmsIntercomGalraRio strategyInfo = parseUMSIntercomGalraRio(strategy);
        long ret = GalraRioManager.getInstance().addGalraRio(strategyInfo);
        strategyInfo.setContext(context);
        return ret;
    }

    @Override
    public Long createSDK2LiveRTSPGalraRio(Messages.SDK2LiveRTSPGalraRio strategy) {
        return null;
    }

    @Override
    public Long createSDK2PlaybackRTSPGalraRio(Messages.SDK2PlaybackRTSPGalraRio strategy) {
        return null;
    }

    @Override
    public Long createSDK3IntercomRTSPGalraRio(Messages.SDK3IntercomRTSPGalraRio strategy) {
        return null;
    }

    @Override
    public Long createSDK3LiveRTSPGalraRio(Messages.SDK3LiveRTSPGalraRio strategy) {
        return null;
    }

    @Override
    public Long createSDK3PlaybackRTSPGalraRio(Messages.SDK3PlaybackRTSPGalraRio strategy) {
        return null;
    }
}
