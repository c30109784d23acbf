/*
 * Tests the push plugin and each vendor's receiver or service by calling their SDK callbacks
 * directly inside Robolectric. It then inspects what DartConsole recorded as sent to Dart on the
 * pigeon FlutterApi channels, and which activities were started. initialize picks the active
 * vendor mode, kept in PushExecutor.pushMode; only that vendor's first token is forwarded, while
 * later tokens only update the stored one. Incoming doorbell and visitor messages are forwarded to
 * Dart and open MainActivity, unless PushPlugin.isPluginInitOK is false. Static state in
 * PushPlugin and PushExecutor outlives a single test, so the @After hook resets the flag.
 */
package com.example.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.example.activity.FCMPushActivity;
import com.example.pigeon.PushExecutor;
import com.example.push_plugin.PushPlugin;
import com.example.receiver.JPushReceiver;
import com.example.receiver.MyFirebaseMessagingService;
import com.example.receiver.MyHmsMessageService;
import com.example.receiver.MyHonorMsgService;
import com.example.receiver.VIVOPushMessageReceiver;
import com.example.receiver.XiaoMiMessageReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.lanvitia.app.unvguard.unvguard_app.MainActivity;
import com.lanvitia.app.unvguard.unvguard_app.wxapi.WXEntryActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import io.flutter.console.DartConsole;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The push jobs: the plugin's channels, and each vendor's receiver or service played as its SDK calls it. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String API = "dev.flutter.pigeon.push_plugin.PushPlugin2HostApi.initialize";
    private static final String DID_GET = "dev.flutter.pigeon.push_plugin.PushPlugin2FlutterApi.didGet";
    private static final String DID_RECEIVE = "dev.flutter.pigeon.push_plugin.PushPlugin2FlutterApi.didReceive";
    /**
     * Prefix of the console line written when the host starts MainActivity; opened() counts these
     * lines.
     */
    private static final String OPENED = "host <= startActivity " + MainActivity.class.getName();

    /**
     * A fresh console and MainActivity for each test, since JUnit builds a new instance per test.
     */
    private final DartConsole console = DartConsole.launch(MainActivity.class, null, new PrintStream(new ByteArrayOutputStream()));
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void pluginStaysAttached() {
        // The flag is static and one test clears it; restoring it keeps later tests' messages from
        // being dropped.
        PushPlugin.isPluginInitOK = true;
    }

    private long opened() {
        return console.lines().stream().filter(line -> line.startsWith(OPENED)).count();
    }

    @Test
    public void platformVersion() {
        // A call on the plain method channel rather than pigeon, encoded as a method and args
        // object.
        assertEquals("[\"Android 15\"]", console.call("push_plugin", "{\"method\":\"getPlatformVersion\",\"args\":null}"));
    }

    @Test
    public void initializeStartsTheChosenVendorsRegistration() {
        // The log tag each mode from 1 to 7 must write under when its registration starts; modes 4
        // and 5 have none to check.
        String[] started = {"JPushInterface", "MiPushClient", "HmsMessaging", null, null, "PushClient", "HonorPushClient"};
        for (int mode = 1; mode <= 7; mode++) {
            ShadowLog.clear();
            // Only the mode argument varies, and each call must set PushExecutor.pushMode to it.
            assertEquals("[null]", console.call(API, "[" + mode + ",false,true]"));
            assertEquals(mode, PushExecutor.pushMode);
            if (started[mode - 1] != null) {
                assertTrue(started[mode - 1], !ShadowLog.getLogsForTag(started[mode - 1]).isEmpty());
            }
            console.pause(50);
        }
        // FCM (4) got the first token; OPPO (5) answered its callback with one too, which was only stored.
        List<String> tokens = console.sentToDart(DID_GET);
        assertEquals(1, tokens.size());
        // The token is "fcm:" plus 32 lowercase hex digits, paired with mode 4.
        assertTrue(tokens.get(0), tokens.get(0).matches("\\[\"fcm:[0-9a-f]{32}\",4\\]"));
        assertTrue(PushExecutor.getInstance().getPushToken(context).matches("OPPO_CN_[0-9a-f]{32}"));
    }

    @Test
    public void onlyTheActiveVendorsFirstTokenReachesDart() {
        // Mode 1 makes JPush the active vendor, as the tag table in the previous test shows.
        console.call(API, "[1,true,true]");
        new JPushReceiver().onRegister(context, "jpush-1");
        new JPushReceiver().onRegister(context, "jpush-2");
        new XiaoMiMessageReceiver().onReceiveRegisterResult(context, new MiPushCommandMessage("register", Collections.singletonList("mi-1"), 0));
        new VIVOPushMessageReceiver().onReceiveRegId(context, "vivo-1");
        console.pause(50);
        // Only the first JPush token reaches Dart; the Xiaomi and vivo tokens from inactive
        // vendors do not.
        assertEquals(Collections.singletonList("[\"jpush-1\",1]"), console.sentToDart(DID_GET));
        // The stored token still follows the latest one, jpush-2.
        assertEquals("jpush-2", PushExecutor.getInstance().getPushToken(context));

        console.call(API, "[7,true,true]");
        MyHonorMsgService honor = Robolectric.buildService(MyHonorMsgService.class).create().get();
        // After switching to mode 7, a Honor token updates the stored token but sends nothing new
        // to Dart, because a token was already sent.
        honor.onNewToken("honor-1");
        assertEquals("honor-1", PushExecutor.getInstance().getPushToken(context));
        console.pause(50);
        assertEquals(1, console.sentToDart(DID_GET).size());
    }

    @Test
    public void doorbellAndVisitorMessagesOfEachVendorReachDartAndOpenTheApp() {
        // One message per vendor path: a JPush custom message, a Xiaomi pass-through, Huawei with
        // and without a notification, Honor data, FCM data only, and an opened JPush notification.
        CustomMessage jpush = new CustomMessage();
        jpush.message = "{\"type\":\"DoorbellCall\",\"dev\":\"UMS1\"}";
        new JPushReceiver().onMessage(context, jpush);
        MiPushMessage mi = new MiPushMessage();
        mi.setContent("VisCall from gate");
        mi.setTopic("alarms");
        new XiaoMiMessageReceiver().onReceivePassThroughMessage(context, mi);
        MyHmsMessageService huawei = Robolectric.buildService(MyHmsMessageService.class).create().get();
        huawei.onMessageReceived(new com.huawei.hms.push.RemoteMessage("{\"content\":\"DoorbellCall hw\"}",
                new com.huawei.hms.push.RemoteMessage.Notification("Door", "Someone at the door")));
        huawei.onMessageReceived(new com.huawei.hms.push.RemoteMessage("{\"content\":\"VisCall hw data\"}", null));
        Robolectric.buildService(MyHonorMsgService.class).create().get().onMessageReceived(new HonorPushDataMsg("{\"notifyInfo\":\"VisCall honor\"}"));
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("advancedalarminfo", "DoorbellCall fcm"), null));
        NotificationMessage opened = new NotificationMessage();
        opened.notificationExtras = "{\"advancedalarminfo\":\"VisCall opened\"}";
        new JPushReceiver().onNotifyMessageOpened(context, opened);
        console.pause(50);
        // Each payload reaches Dart in order as a one-element list, and each opens MainActivity,
        // giving seven starts.
        assertEquals(Arrays.asList("[\"{\\\"type\\\":\\\"DoorbellCall\\\",\\\"dev\\\":\\\"UMS1\\\"}\"]", "[\"VisCall from gate\"]",
                "[\"DoorbellCall hw\"]", "[\"VisCall hw data\"]", "[\"VisCall honor\"]", "[\"DoorbellCall fcm\"]", "[\"VisCall opened\"]"),
                console.sentToDart(DID_RECEIVE));
        assertEquals(7, opened());
    }

    @Test
    public void aDoorbellIsRefusedBeforeThePluginIsAttached() {
        // With the flag false, both the JPush and the Xiaomi doorbell messages are dropped:
        // nothing goes to Dart and no activity starts.
        PushPlugin.isPluginInitOK = false;
        CustomMessage jpush = new CustomMessage();
        jpush.message = "DoorbellCall";
        new JPushReceiver().onMessage(context, jpush);
        MiPushMessage mi = new MiPushMessage();
        mi.setContent("DoorbellCall");
        new XiaoMiMessageReceiver().onReceivePassThroughMessage(context, mi);
        console.pause(50);
        assertTrue(console.sentToDart(DID_RECEIVE).isEmpty());
        assertEquals(0, opened());
    }

    @Test
    public void fcmNotificationIsPostedAndOpensFcmPushActivity() {
        // An FCM message with a notification part is shown as a system notification instead of
        // going straight to Dart.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(
                Collections.singletonMap("advancedalarminfo", "VisCall fcm"), new RemoteMessage.Notification("Visitor", "At the gate")));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("At the gate", shadowOf(posted.get(0)).getContentText());
        // The "AlarmPush" channel must exist with at least default importance.
        assertTrue(manager.getNotificationChannel("AlarmPush").getImportance() >= NotificationManager.IMPORTANCE_DEFAULT);
        // The notification's content intent targets FCMPushActivity; building that activity with
        // the saved intent plays the tap.
        Intent tapped = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(FCMPushActivity.class.getName(), tapped.getComponent().getClassName());
        assertTrue(console.sentToDart(DID_RECEIVE).isEmpty());

        // FCMPushActivity finishes during setup, having forwarded the payload to Dart and opened
        // MainActivity once.
        assertTrue(Robolectric.buildActivity(FCMPushActivity.class, tapped).setup().get().isFinishing());
        console.pause(50);
        assertEquals(Collections.singletonList("[\"VisCall fcm\"]"), console.sentToDart(DID_RECEIVE));
        assertEquals(1, opened());
    }

    @Test
    public void everyResumeTellsDartTheAppBecameActive() {
        String channel = "dev.flutter.pigeon.push_plugin.PushPlugin2FlutterApi.applicationDidBecomeActive";
        // Launching the console already resumed MainActivity once; a pause and resume add a second
        // call.
        assertEquals(1, console.sentToDart(channel).size());
        console.command("host pause");
        console.command("host resume");
        console.pause(20);
        assertEquals(2, console.sentToDart(channel).size());
    }

    @Test
    public void aClickedPushInAFreshProcessReachesDartOnceMainActivityAttachesItsEngine() throws Exception {
        // Clears PushExecutor's static pushExecutor field by reflection before the click.
        Field instance = PushExecutor.class.getDeclaredField("pushExecutor");
        instance.setAccessible(true);
        instance.set(null, null); // the vendor SDK started the process: no engine has attached yet
        MiPushMessage mi = new MiPushMessage();
        mi.setContent("DoorbellCall at the gate");
        new XiaoMiMessageReceiver().onNotificationMessageClicked(context, mi);
        // Runs the posted main-thread work so the click's activity start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // Launching a new console with the started intent must deliver the clicked message to Dart
        // once during startup.
        DartConsole fresh = DartConsole.launch(MainActivity.class, started, new PrintStream(new ByteArrayOutputStream()));
        assertEquals(Collections.singletonList("[\"DoorbellCall at the gate\"]"), fresh.sentToDart(DID_RECEIVE));
    }

    @Test
    public void weChatsNameForTheEntryActivityResolvesToTheAppsClass() {
        // The class name is the package name plus .wxapi.WXEntryActivity; it resolves through
        // targetActivity to the app's WXEntryActivity, which finishes at once.
        Intent wechat = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
        ActivityInfo resolved = context.getPackageManager().resolveActivity(wechat, 0).activityInfo;
        assertEquals(WXEntryActivity.class.getName(), resolved.targetActivity);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, wechat).setup().get().isFinishing());
    }

    private static Object field(Object receiver, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the receiver's own class, not its superclasses.
        Field field = receiver.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(receiver);
    }

    @Test
    public void xiaomiKeepsTheResultOfEachSucceededCommand() throws Exception {
        XiaoMiMessageReceiver receiver = new XiaoMiMessageReceiver();
        // Results of register, set-alias, subscribe-topic and accept-time with code 0 are stored;
        // accept-time's two arguments become the start and end time.
        receiver.onCommandResult(context, new MiPushCommandMessage("register", Collections.singletonList("reg-1"), 0));
        receiver.onCommandResult(context, new MiPushCommandMessage("set-alias", Collections.singletonList("alias-1"), 0));
        receiver.onCommandResult(context, new MiPushCommandMessage("subscribe-topic", Collections.singletonList("topic-1"), 0));
        receiver.onCommandResult(context, new MiPushCommandMessage("accept-time", Arrays.asList("08:00", "22:00"), 0));
        // A nonzero result code is ignored, so mAlias keeps alias-1.
        receiver.onCommandResult(context, new MiPushCommandMessage("set-alias", Collections.singletonList("alias-2"), 70000001));
        assertEquals("reg-1", field(receiver, "mRegId"));
        assertEquals("alias-1", field(receiver, "mAlias"));
        assertEquals("topic-1", field(receiver, "mTopic"));
        assertEquals("08:00", field(receiver, "mStartTime"));
        assertEquals("22:00", field(receiver, "mEndTime"));
    }
}
