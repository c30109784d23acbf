/*
 * Handles playback and intercom audio in one process-wide object. playAudio keeps a single
 * streaming AudioTrack, builds it on first use or on a new frequency, and writes each chunk unless
 * output is muted. The talk path needs a fixed order. First startInputVoice opens the native
 * session and sets the recording flag. Then recordToByteArr loops on its own thread, reading the
 * microphone and forwarding each buffer. Finally stopInputVoice clears the flag and closes the
 * session.
 */
package galrario;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.Log;

/**
 * The app's audio: plays decoded PCM through an AudioTrack, and records the microphone for the
 * intercom, handing each buffer to the native talk session.
 */
public class PCMUtil {
    private static final String TAG = "PCMUtil";
    /**
     * Created by the first getInstance call; the Context from that call is the one kept, and later
     * ones are ignored.
     */
    private static PCMUtil instance;

    private final Context context;
    private final StrategyWrapper strategyWrapper = new StrategyWrapper();
    private AudioTrack audioTrack;
    private int trackFrequency;
    private volatile boolean outputMute;
    private volatile boolean inputMute;
    private volatile boolean isRecording;
    /**
     * -1 means that no talk session is open.
     */
    private long talkSession = -1;

    private PCMUtil(Context context) {
        this.context = context;
    }

    public static synchronized PCMUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PCMUtil(context);
        }
        return instance;
    }

    /** The sample rate in Hz of the native player's sample rate index. */
    public static int getFrequency(int sampleRateIndex) {
        switch (sampleRateIndex) {
            case 1:
                return 16000;
            case 2:
                return 32000;
            case 3:
                return 44100;
            case 4:
                return 48000;
            default:
                // Indexes 1 to 4 give 16000, 32000, 44100 and 48000 Hz; 0 and any other value fall
                // back to 8000.
                return 8000;
        }
    }

    /** Plays length bytes of mono PCM at frequency Hz in audioFormat (AudioFormat.ENCODING_*). */
    public synchronized void playAudio(byte[] data, int length, int frequency, int audioFormat) {
        if (outputMute) {
            return;
        }
        // The track is rebuilt only when it is missing or the frequency differs from the last one:
        // 8000 followed by 16000 stops the old track and starts a new one.
        if (audioTrack == null || trackFrequency != frequency) {
            stopPlayAudio();
            int bufferSize = AudioTrack.getMinBufferSize(frequency, AudioFormat.CHANNEL_OUT_MONO, audioFormat);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, frequency, AudioFormat.CHANNEL_OUT_MONO, audioFormat,
                    Math.max(bufferSize, length), AudioTrack.MODE_STREAM);
            trackFrequency = frequency;
            audioTrack.play();
        }
        // The count is capped at data.length, so a length larger than the array never reads past
        // its end.
        audioTrack.write(data, 0, Math.min(length, data.length));
    }

    public synchronized void stopPlayAudio() {
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }

    public void setOutputMute(boolean mute) {
        outputMute = mute;
    }

    public void setInputMute(boolean mute) {
        inputMute = mute;
    }

    /**
     * Opens the talk session to url; the session's audio comes back to listener. Fills port and
     * session, and returns the native result (0 on success).
     */
    public int startInputVoice(String url, boolean isFast, MutableLongBean port, MutableLongBean session,
                               OnNativeNotifyListener listener, int transportType) {
        // The listener is set first so that anything the session reports while it starts reaches
        // it.
        strategyWrapper.setOnNativeNotifyListener(listener);
        int ret = strategyWrapper.voiceTalk(url, isFast ? 1 : 0, port, session, transportType);
        // The session and the recording flag are kept only on 0; a non-zero result leaves them
        // unchanged.
        if (ret == 0) {
            talkSession = session.getValue();
            isRecording = true;
        }
        return ret;
    }

    /** Records the microphone and sends each buffer to the talk session, until stopInputVoice. */
    @SuppressLint("MissingPermission")
    public void recordToByteArr(int sampleRate, int channels) {
        int channelConfig = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        byte[] buffer = new byte[bufferSize];
        audioRecord.startRecording();
        while (isRecording) {
            int read = audioRecord.read(buffer, 0, buffer.length);
            // While muted the microphone is still read, but its buffers are dropped instead of
            // being sent.
            if (read > 0 && !inputMute) {
                strategyWrapper.inputVoiceData(talkSession, buffer, read);
            }
        }
        audioRecord.stop();
        audioRecord.release();
        Log.i(TAG, "recordToByteArr stopped");
    }

    /** Stops the recording loop and closes the talk session. */
    public void stopInputVoice() {
        // Clearing the flag ends the recording loop after its current read; resetting talkSession
        // makes a second call skip the native stop.
        isRecording = false;
        if (talkSession != -1) {
            strategyWrapper.stopVoiceTalk(talkSession, 0);
            talkSession = -1;
        }
    }
}
