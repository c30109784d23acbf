/*
 * Plays one live stream URL as video through StrategyWrapper, with audio played through PCMUtil.
 * The caller first binds a window index and Surface with createDisplayViewWithFrame. openStream
 * then starts playback and keeps the returned port and session, and capture, recording and network
 * tuning act on that window index or port. StrategyWrapper calls back into this object for decoded
 * video, decoded audio and port lookups. closeStream releases the renderer, stops playback and
 * resets port and session to -1. The time taken by each stage is logged from the shared lastTime
 * mark.
 */
package galrario.ums;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import com.example.pigeon.galrario.Messages;

import java.util.concurrent.CountDownLatch;

import galrario.ErrorException;
import galrario.MutableLongBean;
import galrario.PCMUtil;
import galrario.PlayInfoBean;
import galrario.StrategyWrapper;
import galrario.GalraRio;
import galrario.httpdata.HttpDataInterface;
import galrario.httpdata.HttpDataModel;
import galrario.httpdata.HttpUrlConstant;

/**
 * ums实况
 */

public class UmsLiveGalraRio extends GalraRio {
    /**
     * -1 means no open stream; closeStream checks port and session against it before stopping
     * playback.
     */
    private long session = -1;
    private long port = -1;
    /**
     * Stays -1 until createDisplayViewWithFrame runs, and that value is what openStream puts into
     * PlayInfoBean.
     */
    private long dwWinIndex = -1;
    private long definition;
    private boolean isFastPlay;
    private String deviceSerial;
    private String serverAddress;
    private String channelID;
    private Context context;
    private String ip;
    private long ipPort;
    private long inUmsChannelNo;
    private String inUmsDeviceId;
    private String dynamicPwd;
    private String ucsToken;
    private String url;
    private Messages.TransportType transportType;
    private StrategyWrapper strategyWrapper;

    public UmsLiveGalraRio(String ip, long ipPort, String inUmsDeviceId,
                                 long inUmsChannelNo, long definition, boolean isFastPlay,
                                 String deviceSerial, String ucsToken, String serverAddress,
                                 String channelID, String dynamicPwd, String url, Messages.TransportType transportType) {
        this.ip = ip;
        this.ipPort = ipPort;
        this.inUmsDeviceId = inUmsDeviceId;
        this.inUmsChannelNo = inUmsChannelNo;
        this.definition = definition;
        this.isFastPlay = isFastPlay;
        this.deviceSerial = deviceSerial;
        this.ucsToken = ucsToken;
        this.serverAddress = serverAddress;
        this.channelID = channelID;
        this.dynamicPwd = dynamicPwd;
        this.url = url;
        this.transportType = transportType;
        // Registering this object lets the wrapper route decoded data and port lookups to the
        // callbacks at the end of the class.
        strategyWrapper = new StrategyWrapper();
        strategyWrapper.setOnNativeNotifyListener(this);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void createDisplayViewWithFrame(long winIndex, Surface displayView) throws ErrorException {
        dwWinIndex = winIndex;
        // The renderer result is only logged, so a failure here does not throw, and openStream
        // still uses this window index.
        int ret = strategyWrapper.initializeRenderer(winIndex, displayView);
        Log.e("umsPlayBack","UMSCloudDeviceInfoManager createDisplayViewWithFrame dwWinIndex = "+dwWinIndex+"  ret = "+ret);
    }

    @Override
    public int openStream() throws ErrorException {
        PlayInfoBean info = new PlayInfoBean();
        info.setDwWinIndex(dwWinIndex);
        info.setIsFastPlay(isFastPlay ? 1 : 0);
        info.setStreamUrl(url);


        Log.e("test","UMSCloudDeviceInfoManager url = "+url);
        info.setIsDevicePlayBack(0);

        Log.e("test","UMSCloudDeviceInfoManager ip = "+ip);
        Log.e("test","UMSCloudDeviceInfoManager ipPort = "+ipPort);
        Log.e("test","UMSCloudDeviceInfoManager inUmsDeviceId = "+inUmsDeviceId);
        Log.e("test","UMSCloudDeviceInfoManager inUmsChannelNo = "+inUmsChannelNo);
        Log.e("test","UMSCloudDeviceInfoManager definition = "+definition);
        Log.e("test","UMSCloudDeviceInfoManager dwWinIndex = "+dwWinIndex);
        Log.e("test","UMSCloudDeviceInfoManager isFastPlay = "+isFastPlay);
        Log.e("test","UMSCloudDeviceInfoManager transportType = "+transportType);

        MutableLongBean portBean = new MutableLongBean();
        MutableLongBean sessionBean = new MutableLongBean();
        Log.e("[StreamTimeTaken]", "[ums live][start] [flag:" + this + "]");
        // lastTime marks the start of a stage. Each later log prints whole seconds since the mark
        // and then resets it; for example, 2500 ms logs interval 2.
        lastTime = System.currentTimeMillis();
        // transportType goes down by ordinal, so the order of the Messages.TransportType constants
        // is part of the contract.
        int ret = strategyWrapper.startPlay(info, portBean, sessionBean, transportType.ordinal());
        if (ret == SUCCESS) {
            Log.e("[StreamTimeTaken]", "[ums live][stream suc] [interval:" + (System.currentTimeMillis() - lastTime) / 1000 + "][flag:" + this + "]");
            lastTime = System.currentTimeMillis();
            port = portBean.getValue();
            session = sessionBean.getValue();
            Log.e("umsLive","UMSCloudDeviceInfoManager port = "+port+" session = "+session);
        } else {
            //200 对应 rm 失败
            if (200 == ret) {
                Log.e("[StreamTimeTaken]", "[ums live][rm fai] [interval:" + (System.currentTimeMillis() - lastTime) / 1000 + "][flag:" + this + "]");
                lastTime = System.currentTimeMillis();
            }else {
                Log.e("[StreamTimeTaken]", "[ums live][nd fai] [interval:" + (System.currentTimeMillis() - lastTime) / 1000 + "][flag:" + this + "]");
                lastTime = System.currentTimeMillis();
            }
            throw new ErrorException(ret, "起流失败");
        }

        return ret;
    }

    private long lastTime;
    /**
     * Posts a key-frame request to serverAddress plus the invoke and key-frame paths, using
     * ucsToken and deviceSerial, with the channel and the current definition as quality. The
     * latch, when not null, is counted down on success and on failure alike, so a waiting caller
     * is released either way.
     */
    private void setStreamKeyFrame(String channelID, CountDownLatch countDownLatch) {
        String url = this.serverAddress +
                HttpUrlConstant.OPENAPI_DEVICE_INVOKE + HttpUrlConstant.SET_STREAM_KEY_FRAME;
        KeyFrameParam keyFrameParam = new KeyFrameParam();
        keyFrameParam.setChannelId(channelID);
        keyFrameParam.setQuality(definition);
        Log.e("setStreamKeyFrame", "UMSCloudDeviceInfoManager setStreamKeyFrame channelID = " + channelID);
        Log.e("setStreamKeyFrame", "UMSCloudDeviceInfoManager setStreamKeyFrame definition = " + definition);
        HttpDataModel.getInstance().setStreamKeyFrame(url, ucsToken, deviceSerial, keyFrameParam, new HttpDataInterface() {
            @Override
            public void httpResult(Object dataResult, boolean isSuccess) {
                if (isSuccess) {
                    Log.e("setStreamKeyFrame", "UMSCloudDeviceInfoManager setStreamKeyFrame success = ");
                } else {
                    Log.e("setStreamKeyFrame", "UMSCloudDeviceInfoManager setStreamKeyFrame failed = ");
                }

                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
            }
        });
    }

    @Override
    public void closeStream() throws ErrorException {
        // The renderer release runs before the sentinel check, so it happens on every close,
        // including one with no open stream.
        strategyWrapper.releaseRenderer(dwWinIndex);
        if(port == -1 || session == -1){
            Log.e("ss","UMSCloudDeviceInfoManager 实况 closeStream  port = "+port+" session = "+session);
            return;
        }
        Log.e("ss","UMSCloudDeviceInfoManager closeStream = "+port+" session = "+session);
        int ret = strategyWrapper.stopRealPlay(port, session, dwWinIndex);
        // Port and session return to -1 whatever stopRealPlay returns, so a second close skips the
        // stop and a failed stop is not reported.
        if (ret == SUCCESS) {
            port = -1;
            session = -1;
        } else {
            port = -1;
            session = -1;
        }
    }

    @Override
    public void turnOnSoundWithError() throws ErrorException {
        // Native audio must start successfully before PCMUtil output is unmuted; on failure the
        // mute state is left as it was.
        int ret = strategyWrapper.startPlayAudio(dwWinIndex);
        if (ret != SUCCESS) {
            throw new ErrorException(ret, "turnOnSound error");
        }
        PCMUtil.getInstance(context).setOutputMute(false);
    }

    @Override
    public void turnOffSoundWithError() throws ErrorException {
        int ret = strategyWrapper.stopPlayAudio(dwWinIndex);
        // PCMUtil playback stops before the result is checked, so local audio halts even when the
        // native stop fails; output is muted only on success.
        PCMUtil.getInstance(context).stopPlayAudio();
        if (ret != SUCCESS) {
            throw new ErrorException(ret, "turnOffSound error");
        }
        PCMUtil.getInstance(context).setOutputMute(true);
    }

    @Override
    public void captureScreenAtFilePath(String filePath) throws ErrorException {
        Log.e("test","UMSCloudDeviceInfoManager captureScreenAtFilePath filePath = "+filePath);
        // Capture works from the window index, so it needs createDisplayViewWithFrame but not a
        // stored port.
        int ret = strategyWrapper.capturePicture(filePath, 100, dwWinIndex);
        if (ret != SUCCESS) {
            throw new ErrorException(ret, "captureScreenAtFilePath error");
        }
    }

    @Override
    public void startRecordScreenAtFilePath(String filePath) throws ErrorException {
        // The recording, net adjust and fluency calls use port, which is -1 before a successful
        // openStream and after closeStream.
        int ret = strategyWrapper.startRecord(filePath, port);
        if (ret != SUCCESS) {
            throw new ErrorException(ret, "startRecordScreenAtFilePath error");
        }
    }

    @Override
    public void stopRecordScreenWithError() throws ErrorException {
        int ret = strategyWrapper.stopRecord(port);
        if (ret != SUCCESS) {
            throw new ErrorException(ret, "stopRecordScreenWithError error");
        }
    }

    @Override
    public void setNetAdjustParam(long fluencyParam) throws ErrorException {
        int ret = strategyWrapper.setNetAdjustParam(port, fluencyParam);
        if (ret != SUCCESS) {
            throw new ErrorException(ret, "setPictureFluency error");
        }
    }

    @Override
    public void setPictureFluency(boolean isFluent) throws ErrorException {
        int ret = strategyWrapper.setPictureFluency(port, isFluent);
        if (ret != SUCCESS) {
            throw new ErrorException(ret, "setPictureFluency error");
        }
    }

    // StrategyWrapper.OnNativeNotifyListener
    @Override
    public void nativeNotifyDecodeVideoData(long dataAddress, String dataRate, long width, long height) {
        // Each call logs the gap from the last mark, so the first call after a successful
        // openStream shows the time from stream success to first decode.
        delegate.onReceiveDecodedVideoData(width, height);
        Log.e("[StreamTimeTaken]", "[ums live][first decode] [interval:" + (System.currentTimeMillis() - lastTime) / 1000 + "][flag:" + this + "]");
        lastTime = System.currentTimeMillis();
    }

    @Override
    public void nativeNotifyDecodeAudioData(byte[] audioData, int encodeType, int dataLength, int samplingRate) {
        // Plays audio with a frequency mapped from encodeType, not samplingRate; samplingRate only
        // goes to the delegate.
        PCMUtil.getInstance(context).playAudio(audioData, dataLength, PCMUtil.getFrequency(encodeType), 2);
        delegate.onReceiveDecodedAudioData(dataLength, samplingRate);
    }

    @Override
    public long nativeGetPortBySessionForRealPlay(long sessionId) {
        // Returns the stored port for the current session, otherwise 0. After closeStream the
        // session is -1, so a lookup with -1 returns the port value of -1.
        if (sessionId == session) {
            return port;
        }
        return 0;
    }

}
