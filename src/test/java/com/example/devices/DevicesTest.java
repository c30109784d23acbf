/*
 * Drives the device plugins through DartConsole the way Dart would, sending JSON argument lists on
 * pigeon channel names and checking the JSON replies. A UMS server runs in a separate process that
 * is started once for the class. Each test first builds an operator with operator(), which creates
 * a UMS strategy and binds a new operator to it. It then calls login, logout, PTZ and query
 * methods on that operator. PTZ effects are checked from the lines the server prints, read back
 * through UmsServerProcess.last, and offline events from what the console recorded as sent to
 * Dart.
 */
package com.example.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.device_operator_plugin.SeldaTorManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvitia.app.unvguard.unvguard_app.MainActivity;

import io.flutter.console.DartConsole;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device jobs through DrameZoPlugin and SeldaTorPlugin, against the UMS server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    /**
     * Channel name prefixes; each call appends a host method name to one of them.
     */
    private static final String STRATEGY = "dev.flutter.pigeon.DrameZoHostApi.";
    private static final String OPERATOR = "dev.flutter.pigeon.SeldaTorHostApi.";
    @BeforeClass
    public static void startServer() throws Exception {
        // start returns at once if the server process is already alive, so every test class can
        // call it.
        UmsServerProcess.start();
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own launched MainActivity
     * and console; console output goes to a discarded buffer.
     */
    private final DartConsole console = DartConsole.launch(MainActivity.class, null, new PrintStream(new ByteArrayOutputStream()));

    /**
     * Every reply is a JSON array whose first element is the result.
     */
    private static JsonArray json(String reply) {
        return JsonParser.parseString(reply).getAsJsonArray();
    }

    /** A logged-out operator bound to a new UMS strategy for the serial, with the given token. */
    private long operator(String serial, String token) {
        // The twenty-element array passed inline as the last argument of createUMSCloudDrameZo;
        // only the serial varies between calls.
        String nat = "[\"" + serial + "\",\"admin\",\"203.0.113.5\",\"192.168.1.20\",\"554\",\"30554\",\"127.0.0.1:18600\",1,1700000000,0,"
                + "\"f\",\"k\",false,0,0,64,\"v2\",1,\"p2p-token\",\"stun-key\"]";
        // The reply's first element is the new strategy's id.
        long strategy = json(console.call(STRATEGY + "createUMSCloudDrameZo", "[{\"#\":133,\"v\":[\"" + serial + "\",\"NVR\",\""
                + token + "\",\"127.0.0.1:18443\",\"nvr-1\"," + nat + "]}]")).get(0).getAsLong();
        // The reply object must carry "#" 145, and its "v"[0] holds the operator id.
        JsonObject created = json(console.call(OPERATOR + "createWithMessage", "[{\"#\":143,\"v\":[" + strategy + "]}]")).get(0).getAsJsonObject();
        assertEquals(145, created.get("#").getAsInt());
        long operator = created.getAsJsonArray("v").get(0).getAsLong();
        // login sends this strategy together with whatever operator it is given, so a login is
        // paired with the strategy of the most recent operator() call.
        operatorStrategy = strategy;
        return operator;
    }

    private long operatorStrategy;

    /**
     * Strips the "ptz: <channel> " prefix from the server's newest line for that channel. For
     * example, "ptz: ch-1 start zoom 1" gives "start zoom 1", and no such line gives null.
     */
    private static String ptzState(String channel) {
        String line = UmsServerProcess.last("ptz: " + channel + " ");
        return line == null ? null : line.substring(("ptz: " + channel + " ").length());
    }

    private String login(long operator) {
        return console.call(OPERATOR + "login", "[{\"#\":144,\"v\":[" + operator + "," + operatorStrategy + "]}]");
    }

    private String logout(long operator) {
        return console.call(OPERATOR + "logout", "[{\"#\":145,\"v\":[" + operator + "]}]");
    }

    private String ptz(String startOrStop, long operator, String channel, int type, int speed) {
        // The method name is start or stop followed by OperatePTZByChannelIdStr; the arguments are
        // operator, channel, PTZ type and speed.
        return console.call(OPERATOR + startOrStop + "OperatePTZByChannelIdStr",
                "[{\"#\":146,\"v\":[" + operator + ",\"" + channel + "\"," + type + "," + speed + "]}]");
    }

    @Test
    public void createAndDisposeOperators() {
        // The plain create takes no arguments; its id is read from the same "v"[0] position as
        // createWithMessage's.
        long first = json(console.call(OPERATOR + "create", "[]")).get(0).getAsJsonObject().getAsJsonArray("v").get(0).getAsLong();
        long second = operator("UMS20240001", "ucs-token-demo");
        // Operator ids grow with each creation.
        assertTrue(second > first);
        assertEquals("[null]", console.call(OPERATOR + "dispose", "[{\"#\":145,\"v\":[" + first + "]}]"));
        // After dispose, the manager no longer returns an operator for that id.
        assertEquals(null, SeldaTorManager.getInstance().getOperatorWithOperatorId(first));
    }

    @Test
    public void loginTakesTheRelaysAnswerAndLogoutEndsIt() {
        long operator = operator("UMS20240001", "ucs-token-demo");
        // A successful login answers with the relay's connection details for the serial; logout
        // answers [null].
        assertEquals("[{\"#\":131,\"v\":[111,\"127.0.0.1\",18554,18554,18080,18444,5,\"UMS20240001\",\"1\",\"1\"]}]", login(operator));
        assertEquals("[null]", logout(operator));

        // A serial the server does not know makes login fail with code -1 and the p2p connection
        // error text.
        String refused = login(operator("NO-SUCH-SERIAL", "ucs-token-demo"));
        assertTrue(refused, refused.contains("p2p连接设备失败") && refused.contains("code=-1"));
    }

    @Test
    public void queryResourceListBuildsTheOrgDeviceChannelTree() {
        long operator = operator("UMS20240001", "ucs-token-demo");
        // The reply's first element is the array of organisations.
        JsonArray orgs = json(console.call(OPERATOR + "queryResourceList", "[{\"#\":145,\"v\":[" + operator + "]}]")).get(0).getAsJsonArray();
        assertEquals(2, orgs.size());
        JsonArray root = orgs.get(0).getAsJsonObject().getAsJsonArray("v");
        assertEquals("root", root.get(2).getAsString());
        // Devices sit at index 6 of an organisation as an object keyed by device id; channels sit
        // at index 8 of a device, keyed by channel id.
        JsonArray device = root.get(6).getAsJsonObject().getAsJsonObject("nvr-1").getAsJsonArray("v");
        assertEquals("Front NVR", device.get(2).getAsString());
        JsonArray gate = device.get(8).getAsJsonObject().getAsJsonObject("ch-1").getAsJsonArray("v");
        assertEquals("[\"nvr-1\",2,\"Gate\",\"org-1\",\"nvr-1\",\"ch-1\",1,1,3,true]", gate.toString());
        JsonArray yard = device.get(8).getAsJsonObject().getAsJsonObject("ch-2").getAsJsonArray("v");
        // ch-2 differs from ch-1 in its last two fields: 1 rather than 3, and false rather than
        // true.
        assertEquals(1, yard.get(8).getAsInt());
        assertEquals(false, yard.get(9).getAsBoolean());
        assertEquals("Warehouse", orgs.get(1).getAsJsonObject().getAsJsonArray("v").get(2).getAsString());
    }

    @Test
    public void playbackFilesPerStreamTypeWithAlarmRecordsMarked() {
        long operator = operator("UMS20240001", "ucs-token-demo");
        String[] expected = {
            "[[{\"#\":139,\"v\":[\"\",1700000000,1700003600,0]},{\"#\":139,\"v\":[\"\",1700003600,1700004200,1]}]]",
            "[[{\"#\":139,\"v\":[\"\",1700000000,1700007200,0]}]]",
            "[[{\"#\":139,\"v\":[\"\",1700001000,1700002000,1]}]]"};
        // The query window covers every record, so the stream type alone, 0 to 2, picks which
        // records come back while record type 0 keeps all of them.
        for (int streamType = 0; streamType < 3; streamType++) {
            assertEquals(expected[streamType], console.call(OPERATOR + "queryPlaybackFileListByChannelIdStr",
                    "[{\"#\":149,\"v\":[" + operator + ",\"ch-1\",1699999000,1700010000," + streamType + ",0]}]"));
        }
        // a record type other than 0 (all) keeps only the records of that type
        assertEquals("[[{\"#\":139,\"v\":[\"\",1700003600,1700004200,1]}]]", console.call(OPERATOR + "queryPlaybackFileListByChannelIdStr",
                "[{\"#\":149,\"v\":[" + operator + ",\"ch-1\",1699999000,1700010000,0,2]}]"));
    }

    @Test
    public void ptzTurnsAndZoomsOnlyWhileLoggedIn() {
        long operator = operator("UMS20240001", "ucs-token-demo");
        // Before login, PTZ is rejected with the not-logged-in error.
        assertTrue(ptz("start", operator, "ch-1", 3, 4).contains("设备未登录"));
        login(operator);
        // Pairs of requested PTZ type and the direction code the server then prints; with speed 4,
        // the server reports step 5 for every one.
        int[][] turns = {{3, 0}, {4, 1}, {1, 2}, {2, 3}, {5, 4}, {7, 5}, {6, 6}, {8, 7}, {0, 12}};
        for (int[] turn : turns) {
            assertEquals("[null]", ptz("start", operator, "ch-1", turn[0], 4));
            assertEquals("start direct " + turn[1] + " step 5", ptzState("ch-1"));
        }
        // Stop with speed 0 reports step 1, and type 1 gives direction 2, as in the start table.
        assertEquals("[null]", ptz("stop", operator, "ch-1", 1, 0));
        assertEquals("stop direct 2 step 1", ptzState("ch-1"));
        // Types 10 to 12 lead to zoom and focus commands rather than direct ones.
        assertEquals("[null]", ptz("start", operator, "ch-1", 11, 0));
        assertEquals("start zoom 1", ptzState("ch-1"));
        assertEquals("[null]", ptz("stop", operator, "ch-1", 12, 0));
        assertEquals("stop zoom 2", ptzState("ch-1"));
        assertEquals("[null]", ptz("start", operator, "ch-1", 10, 0));
        assertEquals("start focus 2", ptzState("ch-1"));
        // On ch-2 the server's PTZ interface fails, which reaches Dart as the PTZ failure error.
        assertTrue(ptz("start", operator, "ch-2", 3, 0).contains("PTZ 接口调用失败"));
        logout(operator);
    }

    @Test
    public void deviceTimeDstAndTimeZone() {
        long operator = operator("UMS20240001", "ucs-token-demo");
        // The device and the channel answer different daylight-saving settings; both come back as
        // a "#":133 object holding two "#":132 objects.
        assertEquals("[{\"#\":133,\"v\":[true,60,{\"#\":132,\"v\":[3,1,6,2]},{\"#\":132,\"v\":[10,4,6,3]}]}]",
                console.call(OPERATOR + "queryDeviceTimeDst", "[{\"#\":151,\"v\":[" + operator + ",\"nvr-1\"]}]"));
        assertEquals("[{\"#\":133,\"v\":[false,30,{\"#\":132,\"v\":[4,5,0,1]},{\"#\":132,\"v\":[9,5,7,1]}]}]",
                console.call(OPERATOR + "queryDeviceTimeDst", "[{\"#\":151,\"v\":[" + operator + ",\"ch-2\"]}]"));
        JsonArray zone = json(console.call(OPERATOR + "queryDeviceTimeZone", "[{\"#\":151,\"v\":[" + operator + ",\"nvr-1\"]}]"))
                .get(0).getAsJsonObject().getAsJsonArray("v");
        assertEquals("GMT+08:00", zone.get(0).getAsString());
        assertEquals(1, zone.get(3).getAsInt());
        // The third zone field is the device time in epoch seconds, so it is compared with the
        // clock, allowing 60 seconds.
        assertTrue(Math.abs(zone.get(2).getAsLong() - System.currentTimeMillis() / 1000) < 60);
    }

    @Test
    public void serverRefusalsAnswerErrors() {
        // The server rejects requests made with this token, and an unknown device id under a valid
        // token, as interface call failures.
        long operator = operator("UMS20240001", "expired-token");
        assertTrue(console.call(OPERATOR + "queryResourceList", "[{\"#\":145,\"v\":[" + operator + "]}]").contains("接口调用失败"));
        long known = operator("UMS20240001", "ucs-token-demo");
        assertTrue(console.call(OPERATOR + "queryDeviceTimeZone", "[{\"#\":151,\"v\":[" + known + ",\"nvr-9\"]}]").contains("接口调用失败"));
    }

    @Test
    public void loginStateMachineRejectsOutOfOrderCalls() {
        long operator = operator("UMS20240001", "ucs-token-demo");
        // Logout before login, a second login and a second logout are each rejected; a login after
        // a completed logout succeeds again.
        assertTrue(logout(operator).contains("设备未登录"));
        login(operator);
        assertTrue(login(operator).contains("设备不是未登录状态"));
        assertEquals("[null]", logout(operator));
        assertTrue(logout(operator).contains("设备未登录"));
        assertTrue(login(operator).startsWith("[{\"#\":131"));
        logout(operator);
    }

    @Test
    public void aDroppedRelayLinkReachesDartAsOffline() {
        // The test expects this serial's relay link to drop after login. It polls every 50 ms for
        // up to 10 seconds until the offline callback has been sent to Dart with the operator id.
        long operator = operator("UMS20240002", "ucs-token-demo");
        login(operator);
        long deadline = System.currentTimeMillis() + 10_000;
        String channel = "dev.flutter.pigeon.SeldaTorFlutterApi.seldaTorDidReceiveDeviceOfflineException";
        while (console.sentToDart(channel).isEmpty() && System.currentTimeMillis() < deadline) {
            console.pause(50);
        }
        assertEquals("[[{\"#\":145,\"v\":[" + operator + "]}]]", console.sentToDart(channel).toString());
    }
}
