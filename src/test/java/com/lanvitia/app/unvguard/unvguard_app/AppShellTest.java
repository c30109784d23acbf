/*
 * Launches MainActivity through the console and checks the app shell's channel handlers:
 * registration, push intents forwarded on channel_push, relaunch from background, lock-screen
 * window flags, permission status and the watermark id. Each test gets a fresh console from
 * launch, passes JSON argument arrays and compares JSON reply strings.
 */
package com.lanvitia.app.unvguard.unvguard_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;

import io.flutter.console.DartConsole;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The app shell's jobs, sent through the channels as Dart sends them. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    private static final String COMMON = "dev.flutter.pigeon.unvguard_app.FlutterCallNativeCommonApi.";
    private static final String PERMISSION = "dev.flutter.pigeon.unvguard_app.PermissionCheckApi.";
    private static final String WATERMARK = "dev.flutter.pigeon.unvguard_app.MediaWatermarkApi.";

    /**
     * Package-visible launcher that passes along the optional intent and sends console output to a
     * discarded buffer.
     */
    static DartConsole launch(Intent intent) {
        return DartConsole.launch(MainActivity.class, intent, new PrintStream(new ByteArrayOutputStream()));
    }

    @Test
    public void launchRegistersEveryChannel() {
        DartConsole console = launch(null);
        for (String channel : new String[] {COMMON + "setShowWhenLocked", PERMISSION + "checkLockScreenPermission",
                PERMISSION + "checkPopupInBackgroundPermission", PERMISSION + "getLockScreenPermissionStatus",
                WATERMARK + "clearUniqueId"}) {
            // setShowWhenLocked needs its boolean argument while the others take none; any JSON
            // array reply without an exception counts as registered.
            String reply = console.call(channel, channel.endsWith("setShowWhenLocked") ? "[false]" : "[]");
            assertTrue(channel + " answered " + reply, reply != null && reply.startsWith("[") && !reply.contains("Exception"));
        }
    }

    @Test
    public void pushIntentWithExtrasReachesDart() {
        DartConsole console = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("cat", "doorbell"));
        // The doorbell extra on the launch intent gives exactly one sendAlarmEvent message with
        // args alarm.
        assertEquals(Collections.singletonList("{\"method\":\"sendAlarmEvent\",\"args\":\"alarm\"}"), console.sentToDart("channel_push"));
        console.command("host intent {}");
        console.command("host intent {\"cat\":\"visitor\"}");
        // Of the two later intents exactly one adds a message, so the count goes from one to two.
        assertEquals(2, console.sentToDart("channel_push").size());
    }

    @Test
    public void startActivityRelaunchesOnlyFromBackground() {
        DartConsole console = launch(null);
        // In the foreground, startActivity answers [null] but starts nothing.
        assertEquals("[null]", console.call(COMMON + "startActivity", "[\"MainActivity\"]"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        console.command("host pause");
        assertTrue(MainActivity.isAppInBackground());
        assertEquals("[null]", console.call(COMMON + "startActivity", "[\"MainActivity\"]"));
        // From the background the same call launches MainActivity, seen as a console line naming
        // the class and its intent flags, while an unknown name answers an error reply.
        assertTrue(console.lines().contains("host <= startActivity " + MainActivity.class.getName() + " flags=0x34000000"));
        assertTrue(console.call(COMMON + "startActivity", "[\"SettingsActivity\"]").contains("Unknown activity name: SettingsActivity"));
    }

    @Test
    public void setShowWhenLockedSetsAndClearsTheWindowFlags() {
        DartConsole console = launch(null);
        int both = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        assertEquals("[null]", console.call(COMMON + "setShowWhenLocked", "[true]"));
        // Masking with both flags checks only those two bits and ignores any other window flags.
        assertEquals(both, console.activity().getWindow().getAttributes().flags & both);
        assertEquals("[null]", console.call(COMMON + "setShowWhenLocked", "[false]"));
        assertEquals(0, console.activity().getWindow().getAttributes().flags & both);
    }

    @Test
    public void permissionCheckFollowsTheStoredFlag() {
        // The manufacturer is set before launch so the handlers see it; the stored flag starts
        // false, giving status 1, and turning it on gives 0 and true.
        ShadowBuild.setManufacturer("HUAWEI");
        DartConsole console = launch(null);
        assertEquals("[1]", console.call(PERMISSION + "getLockScreenPermissionStatus", "[]"));
        assertEquals("[false]", console.call(PERMISSION + "checkLockScreenPermission", "[]"));
        assertEquals("[null]", console.call(PERMISSION + "setShowOnLockApiEnabled", "[true]"));
        assertEquals("[0]", console.call(PERMISSION + "getLockScreenPermissionStatus", "[]"));
        assertEquals("[true]", console.call(PERMISSION + "checkLockScreenPermission", "[]"));
        assertEquals("[true]", console.call(PERMISSION + "checkPopupInBackgroundPermission", "[]"));
    }

    @Test
    public void uniqueIdIsKeptUntilCleared() {
        DartConsole console = launch(null);
        String first = console.call(WATERMARK + "getUniqueId", "[]");
        // 20 characters are the brackets and quotes plus a 16-character id, e.g.
        // ["a1b2c3d4e5f6a7b8"].
        assertEquals(20, first.length());
        assertEquals(first, console.call(WATERMARK + "getUniqueId", "[]"));
        assertEquals("[null]", console.call(WATERMARK + "clearUniqueId", "[]"));
        assertNotEquals(first, console.call(WATERMARK + "getUniqueId", "[]"));

        // Once ANDROID_ID holds a value, getUniqueId answers with it, even though an id was
        // generated just before.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6a7b8");
        assertEquals("[\"a1b2c3d4e5f6a7b8\"]", console.call(WATERMARK + "getUniqueId", "[]"));
    }
}
