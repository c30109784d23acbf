// Player SDK stand-in (see README): the work behind libstrategywrapper_JNI, whose natives hand each call
// here with the StrategyWrapper first. startPlay connects to the stream URL's host and port (a device
// stream port of the UMS server stand-in) with "PLAY <path> <playTime>", reads "OK <width> <height>
// <unix|ntp>", then reads the device's frames ("V <w> <h> <len>" or "A <rateIndex> <channels> <len>",
// then len bytes) and reports them as decoded video and audio. voiceTalk opens "TALK <path>" and hands
// the echoed audio back. Results are 0, or -1 for an unknown port, session or window, a refused URL, or
// a capture before the first frame.
package galrario;

import android.view.Surface;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class PlayerStandIn {
    /** Seconds from 1900 (NTP) to 1970 (Unix). */
    static final long NTP_OFFSET = 2208988800L;
    static final int RM_LINK_DROPPED = 2001;

    private static final Map<Long, Play> plays = new ConcurrentHashMap<>();
    private static final Map<Long, Talk> talks = new ConcurrentHashMap<>();
    private static final Map<Long, Surface> renderers = new ConcurrentHashMap<>();
    private static final AtomicLong nextPort = new AtomicLong(1);
    private static final AtomicLong nextSession = new AtomicLong(1001);

    private PlayerStandIn() {
    }

    /** One stream being played. */
    private static final class Play {
        final StrategyWrapper wrapper;
        final long port;
        final long session;
        final long window;
        final boolean playback;
        final Socket socket;
        boolean ntpClock;
        volatile boolean audioOn;
        volatile boolean paused;
        volatile boolean closed;
        volatile byte[] lastFrame;
        volatile int width;
        volatile int height;
        OutputStream record;
        long netAdjust;
        boolean fluent;
        int speed = 9;
        long baseTime;
        long baseMillis = System.currentTimeMillis();

        Play(StrategyWrapper wrapper, long window, boolean playback, Socket socket) {
            this.wrapper = wrapper;
            this.port = nextPort.getAndIncrement();
            this.session = nextSession.getAndIncrement();
            this.window = window;
            this.playback = playback;
            this.socket = socket;
        }

        synchronized long playTime() {
            if (paused) {
                return baseTime;
            }
            return baseTime + (long) ((System.currentTimeMillis() - baseMillis) / 1000.0 * speedFactor(speed));
        }

        synchronized void restart(long time, int newSpeed, boolean pause) {
            baseTime = time;
            baseMillis = System.currentTimeMillis();
            speed = newSpeed;
            paused = pause;
        }
    }

    /** One intercom talk session. */
    private static final class Talk {
        final Socket socket;
        long lastSend = System.currentTimeMillis();

        Talk(Socket socket) {
            this.socket = socket;
        }
    }

    /** The speed a native speed code plays at; 0 for an unknown code. */
    static double speedFactor(int code) {
        switch (code) {
            case 7:
                return 0.25;
            case 8:
                return 0.5;
            case 9:
                return 1;
            case 10:
            case 14:
                return 2;
            case 11:
            case 15:
                return 4;
            default:
                return 0;
        }
    }

    private static Socket connect(String url, String command) throws IOException {
        URI uri = URI.create(url);
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), 3000);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        socket.getOutputStream().write((command.replace("{path}", path) + "\n").getBytes(StandardCharsets.UTF_8));
        socket.getOutputStream().flush();
        return socket;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) {
                throw new IOException("link closed");
            }
            line.write(c);
        }
        return line.toString("UTF-8");
    }

    private static byte[] readBytes(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(bytes, read, length - read);
            if (n < 0) {
                throw new IOException("link closed");
            }
            read += n;
        }
        return bytes;
    }

    private static Play byWindow(long window) {
        for (Play play : plays.values()) {
            if (play.window == window) {
                return play;
            }
        }
        return null;
    }

    static int SDKInit(StrategyWrapper wrapper, String path) {
        return 0;
    }

    static int SDKCleanUp(StrategyWrapper wrapper) {
        return 0;
    }

    static int startPlay(StrategyWrapper wrapper, PlayInfoBean info, MutableLongBean port, MutableLongBean session, int type) {
        boolean playback = info.getIsDevicePlayBack() == 1;
        Socket socket;
        String[] reply;
        try {
            socket = connect(info.getStreamUrl(), "PLAY {path} " + (playback ? info.getPlayTime() : 0));
            socket.setSoTimeout(5000);
            reply = readLine(socket.getInputStream()).split(" ");
            socket.setSoTimeout(0);
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
            return -1;
        }
        if (!reply[0].equals("OK")) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // refused anyway
            }
            return -1;
        }
        Play play = new Play(wrapper, info.getDwWinIndex(), playback, socket);
        play.width = Integer.parseInt(reply[1]);
        play.height = Integer.parseInt(reply[2]);
        play.ntpClock = reply[3].equals("ntp");
        play.restart(playback ? info.getPlayTime() : System.currentTimeMillis() / 1000,
                playback && info.getPlaySpeed() != 0 ? info.getPlaySpeed() : 9, false);
        plays.put(play.port, play);
        port.setValue(play.port);
        session.setValue(play.session);
        Thread reader = new Thread(() -> readFrames(play), "player-" + play.port);
        reader.setDaemon(true);
        reader.start();
        return 0;
    }

    /** Decoding starts this long after startPlay returns, as a real decoder's start-up takes. */
    static final long DECODER_START_MS = 300;

    private static void readFrames(Play play) {
        try {
            Thread.sleep(DECODER_START_MS);
            InputStream in = new BufferedInputStream(play.socket.getInputStream());
            while (true) {
                String[] header = readLine(in).split(" ");
                byte[] payload = readBytes(in, Integer.parseInt(header[header.length - 1]));
                synchronized (play) {
                    if (play.record != null) {
                        play.record.write(payload);
                    }
                }
                if (play.paused || play.closed) {
                    continue;
                }
                if (header[0].equals("V")) {
                    play.width = Integer.parseInt(header[1]);
                    play.height = Integer.parseInt(header[2]);
                    play.lastFrame = payload;
                    play.wrapper.nativeNotifyDecodeVideoData(play.port, "YUV420P", play.width, play.height);
                } else if (play.audioOn) {
                    // the strategies read (data, sample rate index, length, channels)
                    play.wrapper.nativeNotifyDecodeAudioData(payload, Integer.parseInt(header[1]), payload.length,
                            Integer.parseInt(header[2]));
                }
            }
        } catch (IOException | RuntimeException | InterruptedException e) {
            if (!play.closed && play.playback) {
                play.wrapper.notifyRmErrorCode((int) play.session, RM_LINK_DROPPED);
            }
        }
    }

    static int initializeRenderer(StrategyWrapper wrapper, long window, Surface surface) {
        if (surface == null) {
            return -1;
        }
        renderers.put(window, surface);
        return 0;
    }

    static int releaseRenderer(StrategyWrapper wrapper, long window) {
        return renderers.remove(window) == null ? -1 : 0;
    }

    static int releaseANativeWindow(StrategyWrapper wrapper, Surface surface) {
        return 0;
    }

    static int stopRealPlay(StrategyWrapper wrapper, long port, long session, long window) {
        Play play = plays.get(port);
        if (play == null || play.session != session) {
            return -1;
        }
        play.closed = true;
        plays.remove(port);
        try {
            stopRecord(wrapper, port);
            play.socket.close();
        } catch (IOException ignored) {
            // closing
        }
        return 0;
    }

    static int startPlayAudio(StrategyWrapper wrapper, long window) {
        Play play = byWindow(window);
        if (play == null) {
            return -1;
        }
        play.audioOn = true;
        return 0;
    }

    static int stopPlayAudio(StrategyWrapper wrapper, long window) {
        Play play = byWindow(window);
        if (play == null) {
            return -1;
        }
        play.audioOn = false;
        return 0;
    }

    /** Writes the last frame as a 24-bit BMP of the frame's size, its pixels taken from the frame's bytes. */
    static int capturePicture(StrategyWrapper wrapper, String path, int type, long window) {
        Play play = byWindow(window);
        byte[] frame = play == null ? null : play.lastFrame;
        if (frame == null || frame.length == 0) {
            return -1;
        }
        int width = play.width;
        int height = play.height;
        int rowSize = (width * 3 + 3) / 4 * 4;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(path))) {
            out.writeBytes("BM");
            out.writeInt(Integer.reverseBytes(54 + rowSize * height));
            out.writeInt(0);
            out.writeInt(Integer.reverseBytes(54));
            out.writeInt(Integer.reverseBytes(40));
            out.writeInt(Integer.reverseBytes(width));
            out.writeInt(Integer.reverseBytes(height));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 24));
            out.writeInt(0);
            out.writeInt(Integer.reverseBytes(rowSize * height));
            out.writeLong(0);
            out.writeLong(0);
            byte[] row = new byte[rowSize];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width * 3; x++) {
                    row[x] = frame[(y * width * 3 + x) % frame.length];
                }
                out.write(row);
            }
        } catch (IOException e) {
            return -1;
        }
        return 0;
    }

    static int startRecord(StrategyWrapper wrapper, String path, long port) {
        Play play = plays.get(port);
        if (play == null) {
            return -1;
        }
        synchronized (play) {
            try {
                play.record = new FileOutputStream(path);
            } catch (IOException e) {
                return -1;
            }
        }
        return 0;
    }

    static int stopRecord(StrategyWrapper wrapper, long port) {
        Play play = plays.get(port);
        if (play == null) {
            return -1;
        }
        synchronized (play) {
            if (play.record == null) {
                return -1;
            }
            try {
                play.record.close();
            } catch (IOException e) {
                return -1;
            } finally {
                play.record = null;
            }
        }
        return 0;
    }

    static int setNetAdjustParam(StrategyWrapper wrapper, long port, long value) {
        Play play = plays.get(port);
        if (play == null) {
            return -1;
        }
        play.netAdjust = value;
        return 0;
    }

    static int setPictureFluency(StrategyWrapper wrapper, long port, boolean on) {
        Play play = plays.get(port);
        if (play == null) {
            return -1;
        }
        play.fluent = on;
        return 0;
    }

    private static Play playback(long session, long port) {
        Play play = plays.get(port);
        return play != null && play.session == session && play.playback ? play : null;
    }

    static int pauseStream(StrategyWrapper wrapper, long window, long session, long port) {
        Play play = playback(session, port);
        if (play == null) {
            return -1;
        }
        play.restart(play.playTime(), play.speed, true);
        return 0;
    }

    static int resumeStream(StrategyWrapper wrapper, long window, long session, long port, int speed, long playTime) {
        Play play = playback(session, port);
        if (play == null || speedFactor(speed) == 0) {
            return -1;
        }
        play.restart(playTime, speed, false);
        return 0;
    }

    static int setPlayTime(StrategyWrapper wrapper, long session, long port, long time) {
        Play play = playback(session, port);
        if (play == null) {
            return -1;
        }
        play.restart(time, play.speed, play.paused);
        return 0;
    }

    static int setPlaySpeed(StrategyWrapper wrapper, long session, long port, int speed, long playTime) {
        Play play = playback(session, port);
        if (play == null || speedFactor(speed) == 0) {
            return -1;
        }
        android.util.Log.i("PlayerStandIn", "setPlaySpeed session " + session + " speed " + speed + " from " + playTime);
        play.restart(playTime, speed, play.paused);
        return 0;
    }

    /** The play time in seconds, on the device's clock (Unix, or NTP from 1900). */
    static int getPlayTime(StrategyWrapper wrapper, long session, long port, MutableLongBean time) {
        Play play = playback(session, port);
        if (play == null) {
            return -1;
        }
        time.setValue(play.playTime() + (play.ntpClock ? NTP_OFFSET : 0));
        return 0;
    }

    static int voiceTalk(StrategyWrapper wrapper, String url, int index, MutableLongBean port, MutableLongBean session, int type) {
        Socket socket;
        try {
            socket = connect(url, "TALK {path}");
            socket.setSoTimeout(5000);
            if (!readLine(socket.getInputStream()).startsWith("OK")) {
                socket.close();
                return -1;
            }
            socket.setSoTimeout(0);
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
            return -1;
        }
        long talkSession = nextSession.getAndIncrement();
        talks.put(talkSession, new Talk(socket));
        port.setValue(nextPort.getAndIncrement());
        session.setValue(talkSession);
        Thread reader = new Thread(() -> {
            try {
                InputStream in = new BufferedInputStream(socket.getInputStream());
                while (true) {
                    String[] header = readLine(in).split(" ");
                    byte[] payload = readBytes(in, Integer.parseInt(header[3]));
                    // the intercom strategy reads (data, sample rate index, length)
                    wrapper.notifyJavaVoiceTalkData(payload, Integer.parseInt(header[1]), payload.length);
                }
            } catch (IOException | RuntimeException e) {
                talks.remove(talkSession);
            }
        }, "talk-" + talkSession);
        reader.setDaemon(true);
        reader.start();
        return 0;
    }

    /** Sends microphone audio (8 kHz, 16-bit, 2 channels: 32000 bytes a second, paced as a link would). */
    static int inputVoiceData(StrategyWrapper wrapper, long session, byte[] data, int length) {
        Talk talk = talks.get(session);
        if (talk == null || length < 0 || length > data.length) {
            return -1;
        }
        try {
            long due = talk.lastSend + length / 32;
            long wait = due - System.currentTimeMillis();
            if (wait > 0) {
                Thread.sleep(wait);
            }
            talk.lastSend = Math.max(due, System.currentTimeMillis() - 1000);
            OutputStream out = talk.socket.getOutputStream();
            synchronized (talk) {
                out.write(("A 0 2 " + length + "\n").getBytes(StandardCharsets.UTF_8));
                out.write(data, 0, length);
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            return -1;
        }
        return 0;
    }

    static int stopVoiceTalk(StrategyWrapper wrapper, long session, long model) {
        Talk talk = talks.remove(session);
        if (talk == null) {
            return -1;
        }
        try {
            talk.socket.close();
        } catch (IOException ignored) {
            // closing
        }
        return 0;
    }
}
