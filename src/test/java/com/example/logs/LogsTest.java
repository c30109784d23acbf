/*
 * Exercises the log-collection and print plugins through DartConsole, using the app's external Log
 * directory of timestamp-named .txt files. The collectLogs test seeds that directory and checks
 * that it is pruned to five files. It then floods the Android log to force a rotation. The mail
 * tests run sendLog against an in-process GreenMail SMTP server, or against none, and the last
 * test checks LogcatHelper's name and time parsing directly.
 */
package com.example.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.example.utils.LogcatHelper;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.lanvitia.app.unvguard.unvguard_app.MainActivity;

import io.flutter.console.DartConsole;

import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The log jobs: collecting the Android log, the feedback mail, flutterPrint and printLog. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {
    private static final String COLLECT = "dev.flutter.pigeon.logs_collect_plugin.LogsCollectPlugin2HostApi.";
    private static final String PRINT = "dev.flutter.pigeon.print_log_plugin.PrintLogHostApi.printLog";

    private static DartConsole launch() {
        return DartConsole.launch(MainActivity.class, null, new PrintStream(new ByteArrayOutputStream()));
    }

    /**
     * Names are fixed-width timestamps, so string order is time order and the newest file ends up
     * last.
     */
    private static String[] sortedNames(File dir) {
        String[] names = dir.list();
        Arrays.sort(names);
        return names;
    }

    /**
     * Joins every file's text in listing order; callers only search the result, so the order does
     * not matter.
     */
    private static String readAll(File dir) throws IOException {
        StringBuilder text = new StringBuilder();
        for (File file : dir.listFiles()) {
            text.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        return text.toString();
    }

    @Test
    public void collectLogsDumpsRotatesAndKeepsTheFiveNewest() throws Exception {
        DartConsole console = launch();
        // Seven files named one second apart, plus one that lacks the timestamp .txt form.
        File dir = console.activity().getExternalFilesDir("/Log");
        for (int i = 1; i <= 7; i++) {
            assertTrue(new File(dir, "2020010100000" + i + ".000.txt").createNewFile());
        }
        assertTrue(new File(dir, "notes").createNewFile());
        // The reply is the directory's absolute path with a trailing slash, and a second call
        // answers the same path.
        String path = console.call(COLLECT + "collectLogs", "[]");
        assertEquals("[\"" + dir.getAbsolutePath() + "/\"]", path);
        assertEquals(path, console.call(COLLECT + "collectLogs", "[]"));
        // Pruning is checked only after a pause, once both calls have answered.
        console.pause(200);
        String[] kept = sortedNames(dir);
        // Five names remain and the oldest go first: files 1 to 3 are gone, and 4 to 7 sit at
        // indexes 0 to 3.
        assertEquals(5, kept.length);
        assertEquals("20200101000004.000.txt", kept[0]);
        assertEquals("20200101000007.000.txt", kept[3]);

        // printLog's text is expected to reach a file in the directory; the test polls every 100
        // ms for up to 10 seconds.
        assertEquals("[null]", console.call(PRINT, "[\"marker from dart\"]"));
        long deadline = System.currentTimeMillis() + 10_000;
        while (!readAll(dir).contains("marker from dart") && System.currentTimeMillis() < deadline) {
            console.pause(100);
        }
        assertTrue(readAll(dir).contains("marker from dart"));

        // 4200 lines of 1024 'x' characters, about 4.3 million characters, followed by a marker;
        // the test expects them to push the current file over MAX_LOG_SIZE and start a new one.
        char[] line = new char[1024];
        Arrays.fill(line, 'x');
        for (int i = 0; i < 4200; i++) {
            Log.i("Filler", new String(line));
        }
        Log.i("Filler", "after rotation");
        deadline = System.currentTimeMillis() + 20_000;
        String[] names;
        // Re-lists the directory on each pass and reads the newest file until it holds the marker,
        // for up to 20 seconds.
        while (!new String(Files.readAllBytes(new File(dir, (names = sortedNames(dir))[names.length - 1]).toPath())).contains("after rotation")
                && System.currentTimeMillis() < deadline) {
            console.pause(100);
        }
        console.pause(200);
        kept = sortedNames(dir);
        assertEquals(5, kept.length);
        // After rotation the window slides by one: file 4 is pruned, the overfull file sits at
        // index 3 and the new file holding the marker at index 4.
        assertEquals("20200101000005.000.txt", kept[0]);
        assertTrue(new File(dir, kept[3]).length() > LogcatHelper.MAX_LOG_SIZE);
        assertTrue(new String(Files.readAllBytes(new File(dir, kept[4]).toPath())).contains("after rotation"));
    }

    @Test
    public void sendLogMailsEachRecipientWithLogsAndImages() throws Exception {
        // GreenMail's test SMTP setup; it is stopped in finally so a failed assertion does not
        // leave the port bound.
        GreenMail mail = new GreenMail(ServerSetupTest.SMTP);
        mail.start();
        try {
            DartConsole console = launch();
            File dir = console.activity().getExternalFilesDir("/Log");
            Files.write(new File(dir, "20240101000000.000.txt").toPath(), "log line".getBytes(StandardCharsets.UTF_8));
            // Four bytes encoded as base64, sent twice as the image list.
            String png = Base64.getEncoder().encodeToString(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            String reply = console.call(COLLECT + "sendLog", "[\"Feedback\",\"me@example.com\",\"It froze\",\"user7\",\"UNV Guard\","
                    + "[\"a@example.com\",\"b@example.com\"],[\"" + png + "\",\"" + png + "\"]]");
            assertEquals("[\"success\"]", reply);
            MimeMessage[] received = mail.getReceivedMessages();
            // One message goes to each address in the recipient list, so two recipients give two
            // messages.
            assertEquals(2, received.length);
            assertEquals("Feedback", received[0].getSubject());
            Multipart parts = (Multipart) received[0].getContent();
            // Each message holds the body text, which includes the user name, then the one log
            // file, then the two images named by position, the second as image2.jpg.
            assertEquals(4, parts.getCount());
            assertTrue(((String) parts.getBodyPart(0).getContent()).contains("user7"));
            assertEquals("20240101000000.000.txt", parts.getBodyPart(1).getFileName());
            assertEquals("image2.jpg", parts.getBodyPart(3).getFileName());
        } finally {
            mail.stop();
        }
    }

    @Test
    public void sendLogWithoutAServerAnswersAnError() {
        DartConsole console = launch();
        // No SMTP server runs in this test, so the send fails and the reply carries the connection
        // error.
        String reply = console.call(COLLECT + "sendLog", "[\"Feedback\",\"\",\"It froze\",\"user7\",\"UNV Guard\",[\"a@example.com\"],[]]");
        assertTrue(reply, reply.contains("Connection refused"));
    }

    @Test
    public void flutterPrintAndPrintLogReachTheAndroidLog() {
        DartConsole console = launch();
        assertEquals("[null]", console.call(COLLECT + "flutterPrint", "[\"from flutterPrint\"]"));
        assertEquals("[null]", console.call(PRINT, "[\"from printLog\"]"));
        // Robolectric's ShadowLog captures Android log calls, so both texts must appear in it.
        String logged = ShadowLog.getLogs().toString();
        assertTrue(logged.contains("from flutterPrint"));
        assertTrue(logged.contains("from printLog"));
    }

    @Test
    public void fileNameRules() {
        // cutSuffixName drops the trailing .txt; a name without it, or null, gives the empty
        // string.
        assertEquals("20240102030405.678", LogcatHelper.cutSuffixName("20240102030405.678.txt"));
        assertEquals("", LogcatHelper.cutSuffixName("notes"));
        assertEquals("", LogcatHelper.cutSuffixName(null));
        // str2ts returns -1 for text that does not match the pattern. The SSS field adds
        // milliseconds, so .678 yields 678 more than .000.
        assertEquals(-1, LogcatHelper.str2ts("notes", "yyyyMMddHHmmss.SSS"));
        assertEquals(LogcatHelper.str2ts("20240102030405.000", "yyyyMMddHHmmss.SSS") + 678,
                LogcatHelper.str2ts("20240102030405.678", "yyyyMMddHHmmss.SSS"));
    }
}
