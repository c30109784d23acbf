/*
 * Plays back recorded video from a device through a StrategyWrapper and forwards what the native
 * layer reports to the inherited delegate. The constructor stores the stream parameters and
 * registers this object as the wrapper's native-notify listener and as RMManager's listener.
 * createDisplayViewWithFrame must run before openStream, because openStream sends the stored
 * window index. A successful openStream stores the port and session that pause, resume, seek,
 * speed, record and play-time calls then pass back. closeStream releases the renderer and returns
 * port and session to -1.
 */
package galrario.ums;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import com.example.pigeon.galrario.Messages;

import java.util.Random;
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
import galrario.rm.RMListener;
import galrario.rm.RMManager;

public class UmsPlayBackGalraRio extends GalraRio implements RMListener {

    /**
     * -1 in dwWinIndex, port and session marks the state before a stream is opened; closeStream
     * checks port and session against it.
     */
    private long dwWinIndex = -1;
    private long port = -1;
    private long session = -1;
    private StrategyWrapper strategyWrapper;

    private String ip;
    private long ipPort;
    private long inUmsChannelNo;
    private long definition;
    private long startTime;
    private long endTime;
    private boolean isFastPlay = false;
    private long playTime;
    private int playSpeed;
    private boolean isNtpTime = false;
    private String channelID;
    private String url;
    private Messages.TransportType transportType;
    private String serverAddress;
    private String ucsToken;
    private String deviceSerial;
    private Context context;
    private boolean isSupportKeyFrame;
    private String inUmsDeviceId;
    private String dynamicPwd;

    public void setContext(Context context){
        this.context = context;
    }

    /**
     * Nothing is sent to the native layer here; the values are only read later, by openStream,
     * resumeWithError, setPlaybackSpeed and setStreamKeyFrame.
     */
    public UmsPlayBackGalraRio(String ip, long ipPort, String inUmsDeviceId, long inUmsChannelNo, long definition, long startTime, long endTime, long playTime, boolean isFastPlay, String deviceSerial, String ucsToken, String serverAddress, String channelID, boolean isNtpTime, boolean isSupportKeyFrame, String dynamicPwd, String url, Messages.TransportType transportType) {
        this.ip = ip;
        this.ipPort = ipPort;
        this.inUmsDeviceId = inUmsDeviceId;
        this.inUmsChannelNo = inUmsChannelNo ;
        this.definition = definition;
        this.startTime = startTime;
        this.endTime = endTime;
        this.playTime = playTime;
        this.isFastPlay = isFastPlay;
        // Playback starts at 9, the value mapped from NORMAL; openStream and resumeWithError
        // send the stored value.
        this.playSpeed = 9;

        this.deviceSerial = deviceSerial;
        this.ucsToken = ucsToken;
        this.serverAddress = serverAddress;
        this.channelID = channelID;
        this.isNtpTime = isNtpTime;
        this.isSupportKeyFrame = isSupportKeyFrame;
        this.dynamicPwd = dynamicPwd;
        this.url = url;

        this.transportType = transportType;

        // Each player owns its own wrapper, and registering this object routes the decode and
        // session-lookup callbacks below to this instance.
        this.strategyWrapper = new StrategyWrapper();
        this.strategyWrapper.setOnNativeNotifyListener(this);

        // 全局监听rm报错信息通知
        RMManager.getInstance().setListener(this);
    }

    public void setDwWinIndex(int dwWinIndex) {
        this.dwWinIndex = dwWinIndex;
    }

    // 创建播放窗口对象
    @Override
    public void createDisplayViewWithFrame(long winIndex, Surface surface) throws ErrorException {
       // The renderer, and then openStream, are bound to the player's window index.
       setDwWinIndex((int) winIndex);
       // The renderer result is only logged, so a failure here does not throw.
       int ret = this.strategyWrapper.initializeRenderer(this.dwWinIndex, surface);
        Log.e("umsPlayBack", "UMSCloudDeviceInfoManager createDisplayViewWithFrame dwWinIndex = " + this.dwWinIndex +"  ret = " + ret);
    }

    // 打开流
    @Override
    public int openStream() throws ErrorException {
        // The bean carries the window index, flags and time range that startPlay needs;
        // setIsDevicePlayBack is fixed at 1 for this class.
        PlayInfoBean playInfoBean = new PlayInfoBean();
        playInfoBean.setDwWinIndex(this.dwWinIndex);

        playInfoBean.setIsFastPlay(isFastPlay ? 1 : 0);  // 是否是快速起流
        playInfoBean.setIsDevicePlayBack(1);// 是否设备端回放
        playInfoBean.setPlayTime(playTime);// 设置起流时间点
        playInfoBean.setPlaySpeed(playSpeed);
        playInfoBean.setStartTime(startTime);// 回放开始时间
        playInfoBean.setEndTime(endTime);// 回放结束时间

        Log.e("umsPlayBack", "UMSCloudDeviceInfoManager openStream url = " + url);
        Log.e("umsPlayBack", "UMSCloudDeviceInfoManager openStream dynamicPwd set = " + (dynamicPwd != null));
        Log.e("transportType", "UMSCloudDeviceInfoManager openStream transportType = " + transportType);

        playInfoBean.setStreamUrl(url);

        // Both beans are out-parameters, so their values are read only after startPlay returns
        // SUCCESS.
        MutableLongBean portBean = new MutableLongBean();
        MutableLongBean sessionBean = new MutableLongBean();
        Log.e("[StreamTimeTaken]","[ums playback][start] [flag:"+this +"]");
        // Starts the timing that the StreamTimeTaken logs measure, in whole seconds.
        lastTime = System.currentTimeMillis();
        // ordinal() sends the enum's position, so reordering Messages.TransportType changes the
        // value passed to the native layer.
        int ret = this.strategyWrapper.startPlay(playInfoBean, portBean, sessionBean, transportType.ordinal());
        if (ret == SUCCESS) {
            Log.e("[StreamTimeTaken]","[ums playback][stream suc] [interval:"+(System.currentTimeMillis()-lastTime)/1000+"][flag:"+this +"]");
            lastTime = System.currentTimeMillis();
            // The latch is null, so the key-frame request runs without blocking openStream and its
            // outcome is not waited for.
            setStreamKeyFrame(this.channelID, null);
            this.port = portBean.getValue();
            this.session = sessionBean.getValue();
            Log.e("umsPlayBack", "UMSCloudDeviceInfoManager port = " + this.port +" session = " + this.session);
        } else {
            // A return of 200 is only logged under a different tag from other failures; both paths
            // throw the same ErrorException with the code.
            if (ret == 200){
                Log.e("[StreamTimeTaken]","[ums playback][rm fai] [interval:"+(System.currentTimeMillis()-lastTime)/1000+"][flag:"+this +"]");
                lastTime = System.currentTimeMillis();
            } else {
                Log.e("[StreamTimeTaken]","[ums playback][nd fai] [interval:"+(System.currentTimeMillis()-lastTime)/1000+"][flag:"+this +"]");
                lastTime = System.currentTimeMillis();
            }
            throw new ErrorException(ret, "openStream error");
        }
        return ret;
    }

    @Override
    public void closeStream() throws ErrorException {
        // The renderer is released even when no stream was opened.
        this.strategyWrapper.releaseRenderer(this.dwWinIndex);
        // Still at -1 means openStream never succeeded or the stream was already closed, so
        // stopRealPlay is skipped and a repeated close only releases the renderer.
        if (this.port == -1 || this.session == -1) {
            Log.e("ss", "UMSCloudDeviceInfoManager 回放 closeStream  port = " + this.port +" session = " + this.session);
            return;
        }
        // Either outcome resets port and session, so a failed stop is not retried by a later close
        // and no error is thrown.
        int ret = this.strategyWrapper.stopRealPlay(this.port, this.session, this.dwWinIndex);
        if (ret == SUCCESS) {
            this.port = -1;
            this.session = -1;
        } else {
            this.port = -1;
            this.session = -1;
        }
    }

    @Override
    public void turnOnSoundWithError() throws ErrorException {
        int ret = this.strategyWrapper.startPlayAudio(this.dwWinIndex);
        if (ret != SUCCESS) throw new ErrorException(ret, "turnOnSound error");
        // Output is unmuted only after the native audio start succeeds.
        PCMUtil.getInstance(context).setOutputMute(false);

    }

    @Override
    public void turnOffSoundWithError() throws ErrorException {
        int ret = this.strategyWrapper.stopPlayAudio(this.dwWinIndex);
        // 停止 PCMUtil 的 audioTrack 播放
        PCMUtil.getInstance(context).stopPlayAudio();
        if (ret != SUCCESS)
            throw new ErrorException(ret, "turnOffSound error");
        PCMUtil.getInstance(context).setOutputMute(true);

    }

    @Override
    public void captureScreenAtFilePath(String filePath) throws ErrorException {
        int ret = this.strategyWrapper.capturePicture(filePath,100,this.dwWinIndex);
        if (ret != SUCCESS) throw new ErrorException(ret, "captureScreenAtFilePath error");
    }

    @Override
    public void startRecordScreenAtFilePath(String filePath) throws ErrorException {
        // Recording is addressed by port, not window index, so it needs a successful openStream
        // first.
        int ret =  this.strategyWrapper.startRecord(filePath, this.port);
        if (ret != SUCCESS) throw new ErrorException(ret, "startRecordScreenAtFilePath error");

    }

    @Override
    public void stopRecordScreenWithError() throws ErrorException {
        int ret = this.strategyWrapper.stopRecord(this.port);
        if (ret != SUCCESS) throw new ErrorException(ret, "stopRecordScreenWithError error");
    }

    @Override
    public void pauseWithError() throws ErrorException {
        int ret = this.strategyWrapper.pauseStream(this.dwWinIndex,this.session,this.port);
        if (ret != SUCCESS) throw new ErrorException(ret, "pauseWithError error");

    }

    @Override
    public void resumeWithError() throws ErrorException {
        //回放暂停后，播放时间需要同步
        long _playTime = 0;

        MutableLongBean _playTimeBean = new MutableLongBean();
        int ret = this.strategyWrapper.getPlayTime(this.session,port,_playTimeBean);
        if (ret == SUCCESS) {
            if (isNtpTime) {
                // Subtracts the well-known offset in seconds between the NTP and Unix epochs when
                // the stream reports NTP time.
                _playTime = _playTimeBean.getValue() - 2208988800l;
            } else {
                _playTime = _playTimeBean.getValue();
            }
        } else {
            // 获取时间不成功，不会影响播放，只是播放快进快退的时间为0
        }
        // The stored playSpeed is passed, so resuming keeps the last speed set by
        // setPlaybackSpeed, or 9 if none was set.
        ret =  this.strategyWrapper.resumeStream(dwWinIndex,session,port,playSpeed,_playTime);
        if (ret != SUCCESS) throw new ErrorException(ret, "resumeWithError error");
    }

    @Override
    public void seekToTime(long time) throws ErrorException {
        int ret =  strategyWrapper.setPlayTime(session,port,time);
        if (ret != SUCCESS) throw new ErrorException(ret, "seekToTime error");

    }

    @Override
    public void setPlaybackSpeed(PlaybackSpeed speed) throws ErrorException {
        //回放改变播放速度，转换为底层使用的速度值
        long _playTime = 0;
        MutableLongBean _playTimeBean = new MutableLongBean();
        int ret = strategyWrapper.getPlayTime(session,port,_playTimeBean);
        if (ret == SUCCESS) {
            if (isNtpTime) {
                _playTime = _playTimeBean.getValue() - 2208988800l;
            } else {
                _playTime = _playTimeBean.getValue();
            }
        } else {
            //获取时间不成功，不会影响播放，只是播放快进快退的时间为0
        }

        // Starts at 9, so any speed not matched below is sent as 9. Example: FOURXSPEED gives 15
        // when isSupportKeyFrame is true and 11 when it is false; TWOXSPEED gives 14 or 10.
        int _speed = 9;
        switch (speed) {
            case QUARTERSPEED:
                _speed = 7;
                break;
            case HALFSPEED:
                _speed = 8;
                break;
            case NORMAL:
                _speed = 9;
                break;
            case TWOXSPEED:
                if (isSupportKeyFrame) {
                    _speed = 14;
                } else {
                    _speed = 10;
                }
                break;
            case FOURXSPEED:
                if (isSupportKeyFrame) {
                    _speed = 15;
                } else {
                    _speed = 11;
                }
                break;
        }

        ret = strategyWrapper.setPlaySpeed(session,port,_speed,_playTime);
        if (ret != SUCCESS) {
            throw new ErrorException(ret, "setPlaybackSpeed error");
        }
        // Stored only after the native call succeeds, so a failed change leaves the previous speed
        // for resumeWithError.
        playSpeed = _speed;
    }

    @Override
    public long getPlayTimeWithError() throws ErrorException {
        MutableLongBean _playTimeBean = new MutableLongBean();
        // Unlike resume and speed changes, a failed read throws here instead of falling back to 0.
        int ret = strategyWrapper.getPlayTime(session,port,_playTimeBean);
        if (ret == SUCCESS) {
            if (isNtpTime) {
                return _playTimeBean.getValue() - 2208988800l;
            } else {
                return _playTimeBean.getValue();
            }
        } else {
            throw new ErrorException(ret, "setPlaybackSpeed getPlayTime error");
        }
    }

    @Override
    public void setPictureFluency(boolean enable) throws ErrorException {
        // Fluency is set per port.
        int ret = strategyWrapper.setPictureFluency(port,enable);
        if (ret != SUCCESS) {
            throw new ErrorException(ret, "setPictureFluency error");
        }
    }

    /**
     * Shared by openStream and the video callback for the StreamTimeTaken logs; the integer
     * division truncates, e.g. 2500 ms logs as 2.
     */
    private long lastTime;
    /**
     * 解码回调的原始视频数据(加速用)
     * @param hPlayer 播放器对象handle
     * @param yuv YUV 数据
     * @param tickTime 时间戳(ms)
     * @param dataLen yuv 数据大小
     */
    @Override
    public void nativeNotifyDecodeVideoData(long hPlayer, String yuv, long tickTime, long dataLen) {
        // Runs on every decoded frame, so after the first one the logged interval is the time
        // since the previous frame.
        delegate.onReceiveDecodedVideoData(tickTime,dataLen);
        Log.e("[StreamTimeTaken]","[ums playback][first decode] [interval:"+(System.currentTimeMillis()-lastTime)/1000+"][flag:"+this +"]");
        lastTime = System.currentTimeMillis();

    }

    /**
     * 解码回调的原始音频数据(加速用)
     * @param pcm                        解码pcm数据
     * @param samplerate                 采样频率标识
     * @param pcmsize                    pcm数据大小
     * @param chnlnum                    通道数
     */
    @Override
    public void nativeNotifyDecodeAudioData(byte[] pcm, int samplerate, int pcmsize, int chnlnum) {
        // 获取采样频率
        int frequency = PCMUtil.getFrequency(samplerate);
        // audioTrack开始播放
        PCMUtil.getInstance(context).playAudio(pcm, pcmsize, frequency, 2);
        delegate.onReceiveDecodedAudioData(pcmsize, chnlnum);
    }

    @Override
    public long nativeGetPortBySessionForPlayBackRtsp(long session) {
        // Answers only for the current session; any other session, including any after closeStream
        // has reset it to -1, gets 0.
        if (session == this.session){
            return this.port;
        }
        return 0;
    }

    @Override
    public void notifyRmError(int errno) {
        // Without a delegate the RM error is only logged and otherwise dropped.
        if (delegate!=null){
            delegate.onReceiveRmError(errno);
            Log.e("rm-error","onReceiveRmError success ");
        }else {
            Log.e("rm-error","onReceiveRmError failed delegate is null ");

        }
    }

    // 设置GOP
    private void setStreamKeyFrame(String channelID, CountDownLatch countDownLatch) {
        // The endpoint is the server address followed by two constant path segments.
        String URL = serverAddress + HttpUrlConstant.OPENAPI_DEVICE_INVOKE + HttpUrlConstant.SET_STREAM_KEY_FRAME;
        KeyFrameParam keyFrameParam = new KeyFrameParam();
        keyFrameParam.setChannelId(channelID);
        // The stored definition is sent as the quality.
        keyFrameParam.setQuality(definition);
        HttpDataModel.getInstance().setStreamKeyFrame(URL, ucsToken,deviceSerial,keyFrameParam, new HttpDataInterface() {
            @Override
            public void httpResult(Object result, boolean success) {
                // The result and success flag are ignored; the callback only releases a waiting
                // latch when one was given.
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
            }
        });
    }

    private String generateRandomNumber() {
        Random random = new Random();
        // nextInt(900000) yields 0 to 899999, so adding 100000 always gives six digits, from
        // 100000 to 999999.
        int number = random.nextInt(900000) + 100000;
        return String.valueOf(number);
    }
}
