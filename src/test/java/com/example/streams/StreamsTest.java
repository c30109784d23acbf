/*
 * Drives the stream players end to end through the console's channel calls. Each test builds a
 * strategy with a GalraRioHostApi create call, creates a player on the Live, Playback or Intercom
 * host API, and passes the strategy id to play. It then checks the replies and the messages sent
 * back to Dart. Replies are JSON arrays read by number and player, and requests are built by call,
 * which picks the message tag from the method and its extra argument. Asynchronous results are
 * awaited by polling events against a ten-second deadline, and the last test drives Stream
 * directly with a hand-made GalraRio.
 */
package com.example.streams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;

import com.example.devices.UmsServerProcess;
import com.example.stream_player_plugin.IntercomStreamPlayerExecutor;
import com.example.stream_player_plugin.LiveStreamPlayerExecutor;
import com.google.gson.JsonParser;
import com.lanvitia.app.unvguard.unvguard_app.MainActivity;

import io.flutter.console.DartConsole;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.view.TextureRegistry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import galrario.ErrorException;
import galrario.GalraRio;
import streamplayer.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The stream jobs through GalraRioPlugin and the three executors, against the UMS server stand-in's device streams. */
@RunWith(RobolectricTestRunner.class)
public class StreamsTest {
    private static final String STRATEGY = "dev.flutter.pigeon.GalraRioHostApi.";
    private static final String LIVE = "dev.flutter.pigeon.LiveStreamPlayerHostApi.";
    private static final String PLAYBACK = "dev.flutter.pigeon.PlaybackStreamPlayerHostApi.";
    private static final String INTERCOM = "dev.flutter.pigeon.IntercomStreamPlayerHostApi.";
    /**
     * Seconds from the NTP epoch to the Unix epoch; the NTP test expects play times shifted by
     * this when the strategy does not mark them as NTP time.
     */
    private static final long NTP_OFFSET = 2208988800L;

    /**
     * Runs once for the whole class, before the first test opens a stream.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        UmsServerProcess.start();
    }

    /**
     * JUnit builds one instance per test method, so every test gets a fresh console; its printed
     * output goes into a discarded buffer.
     */
    private final DartConsole console = DartConsole.launch(MainActivity.class, null, new PrintStream(new ByteArrayOutputStream()));

    /**
     * Reads the first element of a JSON array reply as a long, e.g. "[12]" gives 12; if the first
     * element is an error text rather than a number, the parse throws and the test fails.
     */
    private long number(String reply) {
        return JsonParser.parseString(reply).getAsJsonArray().get(0).getAsLong();
    }

    /**
     * Creates a player and returns its id, taken from the first value of the v array in the first
     * reply element: a reply [{"v":[4]}] gives 4.
     */
    private long player(String api) {
        return JsonParser.parseString(console.call(api + "create", "[]")).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("v").get(0).getAsLong();
    }

    /**
     * The more argument carries extra arguments already prefixed by a comma. The tag is 131 when
     * there are none, a fixed value for each of six named methods that take one, and 132
     * otherwise; e.g. play for player 5 with more ",3" sends [{"#":132,"v":[5,3]}].
     */
    private String call(String api, String method, long player, String more) {
        int tag = more.isEmpty() ? 131 : method.equals("captureScreen") ? 128 : method.equals("startRecordScreen") ? 133
                : method.equals("seekToTime") ? 135 : method.equals("setNetAdjustParam") ? 136
                : method.equals("setPictureFluency") ? 137 : method.equals("setPlaybackSpeed") ? 138 : 132;
        return console.call(api + method, "[{\"#\":" + tag + ",\"v\":[" + player + more + "]}]");
    }

    /**
     * Only the url varies between tests; the strategy always points at the local server on port
     * 18554.
     */
    private long liveStrategy(String url) {
        return number(console.call(STRATEGY + "createUMSLiveRTSPGalraRio", "[{\"#\":134,\"v\":[\"127.0.0.1\",18554,\"nvr-1\",1,0,true,"
                + "\"UMS20240001\",\"ucs-token-demo\",\"127.0.0.1:18443\",\"ch-1\",\"pwd\",\"" + url + "\",0]}]"));
    }

    /**
     * ntpTime and keyFrame are spliced into their slots in the argument list; the value 1700000100
     * is what the play-time checks compare with.
     */
    private long playbackStrategy(String path, boolean ntpTime, boolean keyFrame) {
        return number(console.call(STRATEGY + "createUMSPlaybackRTSPGalraRio", "[{\"#\":135,\"v\":[\"127.0.0.1\",18555,\"dev-2\",1,0,"
                + "1700000000,1700003600,1700000100,false,\"UMS20240002\",\"ucs-token-demo\",\"127.0.0.1:18443\",\"rec-1\"," + ntpTime
                + ",\"pwd\"," + keyFrame + ",\"rtsp://127.0.0.1:18555/" + path + "\",0]}]"));
    }

    /** The messages sent to Dart on the channel for the player. */
    private List<String> events(String channel, long player) {
        List<String> found = new ArrayList<>();
        for (String message : console.sentToDart(channel)) {
            // Matching the id followed by a comma or a closing bracket keeps player 1 from picking
            // up messages for player 12, and still covers events whose only argument is the id.
            if (message.contains("\"v\":[" + player + ",") || message.contains("\"v\":[" + player + "]")) {
                found.add(message);
            }
        }
        return found;
    }

    private void awaitEvent(String channel, long player) {
        awaitEvent(channel, player, 0);
    }

    /** Waits until the player has more than {@code after} messages on the channel. */
    private void awaitEvent(String channel, long player, int after) {
        // Polls every 50 ms for up to ten seconds, then asserts, so a missing event fails with the
        // channel name instead of hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (events(channel, player).size() <= after && System.currentTimeMillis() < deadline) {
            console.pause(50);
        }
        assertTrue(channel, events(channel, player).size() > after);
    }

    @Test
    public void createStrategiesAfterInitialisingTheSdk() {
        // [null] is the reply every void call gives on success throughout these tests.
        assertEquals("[null]", console.call(STRATEGY + "androidInitSDK", "[]"));
        long live = liveStrategy("rtsp://127.0.0.1:18554/ch-1");
        long playback = playbackStrategy("rec-1", true, true);
        long intercom = number(console.call(STRATEGY + "createUMSIntercomRTSPGalraRio",
                "[{\"#\":133,\"v\":[\"127.0.0.1\",18554,\"nvr-1\",1,true,\"pwd\",\"rtsp://127.0.0.1:18554/ch-1\",0]}]"));
        // Consecutive ids show that the three strategy kinds share one id sequence, in creation
        // order.
        assertEquals(live + 1, playback);
        assertEquals(playback + 1, intercom);
    }

    @Test
    public void livePlayerPlaysCapturesRecordsAndStops() throws Exception {
        long strategy = liveStrategy("rtsp://127.0.0.1:18554/ch-1");
        long player = player(LIVE);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Capturing before play answers an error reply carrying the not-playing text instead of
        // [null].
        assertTrue(call(LIVE, "captureScreen", player, ",\"" + new File(dir, "early.bmp") + "\"").contains("视频没有在播放"));
        assertEquals("[null]", call(LIVE, "play", player, "," + strategy));
        String events = "dev.flutter.pigeon.LiveStreamPlayerFlutterApi.";
        // Once the first decode succeeds, the will-stream event has been sent exactly once and the
        // first video event carries the 640 by 360 size.
        awaitEvent(events + "liveStreamPlayerDidDecodeSucceed", player);
        assertEquals("[[{\"#\":131,\"v\":[" + player + "]}]]", events(events + "liveStreamPlayerWillStream", player).toString());
        assertEquals(1, events(events + "liveStreamPlayerDidDecodeSucceed", player).size());
        assertEquals("[{\"#\":130,\"v\":[" + player + ",640,360]}]", events(events + "liveStreamPlayerDidReceiveDecodedVideoData", player).get(0));

        // Audio events appear only after turnOnSound, so none may exist yet.
        assertTrue(events(events + "liveStreamPlayerDidReceiveDecodedAudioData", player).isEmpty());
        assertEquals("[null]", call(LIVE, "turnOnSound", player, ""));
        awaitEvent(events + "liveStreamPlayerDidReceiveDecodedAudioData", player);
        assertEquals("[{\"#\":129,\"v\":[" + player + ",320]}]", events(events + "liveStreamPlayerDidReceiveDecodedAudioData", player).get(0));
        assertEquals("[null]", call(LIVE, "turnOffSound", player, ""));

        File capture = new File(dir, "capture.bmp");
        assertEquals("[null]", call(LIVE, "captureScreen", player, ",\"" + capture + "\""));
        // A BMP file starts with 'B' and stores width and height as little-endian ints at offsets
        // 18 and 22, so the capture must match the video size reported above.
        ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(capture.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals('B', header.get(0));
        assertEquals(640, header.getInt(18));
        assertEquals(360, header.getInt(22));

        File record = new File(dir, "record.bin");
        assertEquals("[null]", call(LIVE, "startRecordScreen", player, ",\"" + record + "\""));
        console.pause(600);
        assertEquals("[null]", call(LIVE, "stopRecordScreen", player, ""));
        assertTrue(record.length() >= 900 + 320);

        assertEquals("[null]", call(LIVE, "setNetAdjustParam", player, ",3"));
        assertEquals("[null]", call(LIVE, "setPictureFluency", player, ",true"));
        // The first stop succeeds and the second answers the already-stopped error.
        assertEquals("[null]", call(LIVE, "stop", player, ""));
        assertTrue(call(LIVE, "stop", player, "").contains("已经停止播放了"));
        assertEquals("[null]", console.call(LIVE + "dispose", "[{\"#\":131,\"v\":[" + player + "]}]"));
    }

    @Test
    public void liveStreamAtARefusedUrlAnswersAnError() {
        // A channel the server does not offer still yields a strategy; the failure only shows when
        // play starts the stream, as the start-failure error reply.
        long strategy = liveStrategy("rtsp://127.0.0.1:18554/no-such-channel");
        assertTrue(call(LIVE, "play", player(LIVE), "," + strategy).contains("起流失败"));
    }

    @Test
    public void playbackPausesResumesSeeksAndChangesSpeed() {
        long strategy = playbackStrategy("rec-1", true, true);
        long player = player(PLAYBACK);
        assertEquals("[null]", call(PLAYBACK, "play", player, "," + strategy));
        awaitEvent("dev.flutter.pigeon.PlaybackStreamPlayerFlutterApi.playbackStreamPlayerDidDecodeSucceed", player);
        // Right after the first decode, the play time sits at the strategy's 1700000100 with two
        // seconds of slack.
        long start = number(call(PLAYBACK, "getPlayTime", player, ""));
        assertTrue(start >= 1700000100 && start <= 1700000102);

        assertEquals("[null]", call(PLAYBACK, "pause", player, ""));
        // While paused, both getPlayTime and a second pause answer the not-playing error.
        assertTrue(call(PLAYBACK, "getPlayTime", player, "").contains("回放没有在播放"));
        assertTrue(call(PLAYBACK, "pause", player, "").contains("回放没有在播放"));
        // The player stays paused for over two seconds, yet after resume the time may have moved
        // at most one second from start, which shows the clock stood still while paused.
        console.pause(2100);
        assertEquals("[null]", call(PLAYBACK, "resume", player, ""));
        assertTrue(number(call(PLAYBACK, "getPlayTime", player, "")) <= start + 1);

        assertEquals("[null]", call(PLAYBACK, "seekToTime", player, ",1700002000"));
        // seekToTime sets the play time exactly, checked before any time passes.
        assertEquals(1700002000, number(call(PLAYBACK, "getPlayTime", player, "")));
        // Speeds 0 to 4 are set in turn, leaving speed 4 in force.
        for (int speed = 0; speed < 5; speed++) {
            assertEquals("[null]", call(PLAYBACK, "setPlaybackSpeed", player, "," + speed));
        }
        long fast = number(call(PLAYBACK, "getPlayTime", player, ""));
        console.pause(1100);
        // After 1.1 s at that speed the play time must have moved at least four seconds, e.g. from
        // 1700002000 to 1700002004 or later.
        assertTrue(number(call(PLAYBACK, "getPlayTime", player, "")) >= fast + 4);
        assertEquals("[null]", call(PLAYBACK, "stop", player, ""));
    }

    @Test
    public void twoPlaybackPlayersEachSoundAndCaptureTheirOwnStream() throws Exception {
        long first = player(PLAYBACK);
        // The first strategy uses port 18555 and rec-1, while the second is built inline for port
        // 18554 and ch-1, so the two players show different streams.
        call(PLAYBACK, "play", first, "," + playbackStrategy("rec-1", true, true));
        long second = player(PLAYBACK);
        call(PLAYBACK, "play", second, "," + number(console.call(STRATEGY + "createUMSPlaybackRTSPGalraRio",
                "[{\"#\":135,\"v\":[\"127.0.0.1\",18554,\"nvr-1\",1,0,1700000000,1700003600,1700000100,false,\"UMS20240001\","
                + "\"ucs-token-demo\",\"127.0.0.1:18443\",\"ch-1\",true,\"pwd\",true,\"rtsp://127.0.0.1:18554/ch-1\",0]}]")));
        String events = "dev.flutter.pigeon.PlaybackStreamPlayerFlutterApi.";
        awaitEvent(events + "playbackStreamPlayerDidDecodeSucceed", first);
        awaitEvent(events + "playbackStreamPlayerDidDecodeSucceed", second);

        // Sound is on for the second player only, and the first must receive no audio events, so
        // sound state is kept per player.
        assertEquals("[null]", call(PLAYBACK, "turnOnSound", second, ""));
        awaitEvent(events + "playbackStreamPlayerDidReceiveDecodedAudioData", second);
        assertTrue(events(events + "playbackStreamPlayerDidReceiveDecodedAudioData", first).isEmpty());

        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        int[] widths = new int[2];
        long[] players = {first, second};
        for (int i = 0; i < 2; i++) {
            File capture = new File(dir, "playback-" + i + ".bmp");
            assertEquals("[null]", call(PLAYBACK, "captureScreen", players[i], ",\"" + capture + "\""));
            widths[i] = ByteBuffer.wrap(Files.readAllBytes(capture.toPath())).order(ByteOrder.LITTLE_ENDIAN).getInt(18);
        }
        // Each capture has its own stream's width, 320 for rec-1 and 640 for ch-1, so captures do
        // not mix the two players' frames.
        assertEquals(320, widths[0]);
        assertEquals(640, widths[1]);
        call(PLAYBACK, "stop", first, "");
        call(PLAYBACK, "stop", second, "");
    }

    @Test
    public void playbackSpeedCodesFollowKeyFrameSupport() {
        // These are the speed codes for indexes 0 to 4 with key-frame support. Without it, speeds
        // 3 and 4 drop by four, to 10 and 11, while speeds 0 to 2 stay the same.
        String[] expected = {"7", "8", "9", "14", "15"};
        for (boolean keyFrame : new boolean[] {true, false}) {
            long strategy = playbackStrategy("rec-1", true, keyFrame);
            long player = player(PLAYBACK);
            call(PLAYBACK, "play", player, "," + strategy);
            awaitEvent("dev.flutter.pigeon.PlaybackStreamPlayerFlutterApi.playbackStreamPlayerDidDecodeSucceed", player);
            for (int speed = 0; speed < 5; speed++) {
                // Clearing before each call makes get(0) the first line this setPlaybackSpeed logs
                // under the tag, and that line must contain the code framed by spaces.
                ShadowLog.clear();
                call(PLAYBACK, "setPlaybackSpeed", player, "," + speed);
                String code = keyFrame || speed < 3 ? expected[speed] : String.valueOf(Integer.parseInt(expected[speed]) - 4);
                assertTrue(ShadowLog.getLogsForTag("PlayerStandIn").toString(), ShadowLog.getLogsForTag("PlayerStandIn").get(0).msg.contains(" speed " + code + " "));
            }
            call(PLAYBACK, "stop", player, "");
        }
    }

    @Test
    public void playTimeShiftsFromNtpOnlyWhenTheStrategySaysSo() {
        for (boolean ntpTime : new boolean[] {true, false}) {
            long player = player(PLAYBACK);
            call(PLAYBACK, "play", player, "," + playbackStrategy("rec-1", ntpTime, true));
            awaitEvent("dev.flutter.pigeon.PlaybackStreamPlayerFlutterApi.playbackStreamPlayerDidDecodeSucceed", player);
            long time = number(call(PLAYBACK, "getPlayTime", player, ""));
            // With ntpTime true the time is used as is; with false the offset is added, e.g.
            // 1700000100 + 2208988800 = 3908988900, each with two seconds of slack.
            long expected = 1700000100 + (ntpTime ? 0 : NTP_OFFSET);
            assertTrue(time + " for " + ntpTime, time >= expected && time <= expected + 2);
            call(PLAYBACK, "stop", player, "");
        }
    }

    @Test
    public void aDroppedPlaybackLinkReachesDartAsAnRmError() {
        long player = player(PLAYBACK);
        // Play on the rec-drop path succeeds; the link failure arrives later as an RmErrorReport
        // event carrying the player id and 2001.
        assertEquals("[null]", call(PLAYBACK, "play", player, "," + playbackStrategy("rec-drop", true, true)));
        String channel = "dev.flutter.pigeon.PlaybackStreamPlayerFlutterApi.playbackStreamPlayerDidReceiveRmErrorReport";
        awaitEvent(channel, player);
        assertEquals("[{\"#\":134,\"v\":[" + player + ",2001]}]", events(channel, player).get(0));
    }

    @Test
    public void intercomNeedsTheMicrophonePermissionThenTalks() {
        String strategyJson = "[{\"#\":133,\"v\":[\"127.0.0.1\",18554,\"nvr-1\",1,true,\"pwd\",\"rtsp://127.0.0.1:18554/ch-1\",0]}]";
        long player = player(INTERCOM);
        // Without RECORD_AUDIO, play answers the no-microphone-permission error.
        assertTrue(call(INTERCOM, "play", player, "," + number(console.call(STRATEGY + "createUMSIntercomRTSPGalraRio", strategyJson)))
                .contains("没有麦克风权限"));
        console.command("host grant android.permission.RECORD_AUDIO");
        // A new strategy is created after the grant and played on the same player; a second play
        // while running answers the already-playing error.
        long strategy = number(console.call(STRATEGY + "createUMSIntercomRTSPGalraRio", strategyJson));
        assertEquals("[null]", call(INTERCOM, "play", player, "," + strategy));
        assertTrue(call(INTERCOM, "play", player, "," + strategy).contains("已经在播放了"));
        awaitEvent("dev.flutter.pigeon.IntercomStreamPlayerFlutterApi.intercomStreamPlayerDidReceiveDecodedAudioData", player);
        // Turning the microphone off before it was turned on is an error; once it is on, turning
        // it off succeeds.
        assertTrue(call(INTERCOM, "turnOffMicrophone", player, "").contains("麦克风没有打开"));
        assertEquals("[null]", call(INTERCOM, "turnOnMicrophone", player, ""));
        assertEquals("[null]", call(INTERCOM, "turnOffMicrophone", player, ""));
        assertEquals("[null]", call(INTERCOM, "turnOnSound", player, ""));
        assertEquals("[null]", call(INTERCOM, "turnOffSound", player, ""));
        // The microphone is left on at stop, so the replay below starts and stops with talk
        // active.
        assertEquals("[null]", call(INTERCOM, "turnOnMicrophone", player, ""));
        assertEquals("[null]", call(INTERCOM, "stop", player, ""));

        // played again and stopped again: the talk stops too
        String audio = "dev.flutter.pigeon.IntercomStreamPlayerFlutterApi.intercomStreamPlayerDidReceiveDecodedAudioData";
        int heard = events(audio, player).size();
        assertEquals("[null]", call(INTERCOM, "play", player, "," + strategy));
        // Waits for audio beyond the count taken before the replay, so only events from this
        // second play satisfy it.
        awaitEvent(audio, player, heard);
        assertEquals("[null]", call(INTERCOM, "stop", player, ""));
        // The 300 ms pause lets events already in flight arrive before counting; the count must
        // then stay unchanged for a full second.
        console.pause(300);
        heard = events(audio, player).size();
        console.pause(1000);
        assertEquals(heard, events(audio, player).size());
    }

    @Test
    public void disposingAPlayerReleasesItsTexture() {
        FlutterRenderer renderer = new FlutterRenderer();
        List<Long> released = new ArrayList<>();
        // Each entry from the renderer is wrapped so that release records its id before passing
        // the call on.
        TextureRegistry registry = () -> {
            TextureRegistry.SurfaceTextureEntry entry = renderer.createSurfaceTexture();
            return new TextureRegistry.SurfaceTextureEntry() {
                @Override
                public SurfaceTexture surfaceTexture() {
                    return entry.surfaceTexture();
                }

                @Override
                public long id() {
                    return entry.id();
                }

                @Override
                public void release() {
                    released.add(entry.id());
                    entry.release();
                }
            };
        };
        // Both executors get the recording registry before their players are created.
        LiveStreamPlayerExecutor.getInstance().setTextureRegistry(registry);
        IntercomStreamPlayerExecutor.getInstance().setTextureRegistry(registry);
        long live = player(LIVE);
        long intercom = player(INTERCOM);
        console.call(LIVE + "dispose", "[{\"#\":131,\"v\":[" + live + "]}]");
        console.call(INTERCOM + "dispose", "[{\"#\":131,\"v\":[" + intercom + "]}]");
        // Release order must match dispose order, and each player releases exactly its own
        // texture.
        assertEquals(List.of(live, intercom), released);
    }

    @Test
    public void aStreamClosedWhileOpeningAnswersMinus101AndClosesAgain() throws Exception {
        // opening proves openStream has begun before close runs, and closed holds openStream until
        // close has finished, so the close always lands mid-open.
        CountDownLatch opening = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        // Each closeStream adds 1, the closed-stream error code adds 100 and any other error 1000;
        // e.g. one close from closeStreamWithError, one more after the open returns, plus the
        // error, give 102.
        int[] closes = {0};
        GalraRio strategy = new GalraRio() {
            @Override
            public int openStream() throws ErrorException {
                opening.countDown();
                try {
                    closed.await();
                } catch (InterruptedException e) {
                    throw new ErrorException(-1, "interrupted");
                }
                // Returns only after close has happened, into a stream that is already closed.
                return 7;
            }

            @Override
            public void closeStream() {
                closes[0]++;
            }
        };
        Stream stream = new Stream(strategy);
        Thread opener = new Thread(() -> {
            try {
                stream.openStreamWithError();
            } catch (ErrorException e) {
                closes[0] += e.getCode() == Stream.StreamHasClosedErrorCode ? 100 : 1000;
            }
        });
        opener.start();
        opening.await();
        stream.closeStreamWithError();
        closed.countDown();
        // join makes the opener's updates to closes visible here; the range 102 to 199 demands the
        // closed-stream error once, no other error, and at least two closeStream calls.
        opener.join();
        assertTrue("closed again after -101: " + closes[0], closes[0] >= 102 && closes[0] < 200);
        assertFalse(opener.isAlive());
    }
}
