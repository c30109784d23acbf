/*
 * Starts the UMS server as a child JVM on the test classpath and keeps every line it prints after
 * its ready line, so tests can read back what the server did. start blocks until the first output
 * line arrives and must come before any call to last. A daemon thread then appends each further
 * line to a list that last reads under the same lock.
 */
package com.example.devices;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the UMS server stand-in in its own JVM, as the start does (TLS does not work inside
 * Robolectric's sandbox), and keeps the lines it prints.
 */
public final class UmsServerProcess {
    /**
     * The child process; it is static, so one server serves every test class in the JVM.
     */
    private static Process process;
    private static final List<String> output = new ArrayList<>();

    private UmsServerProcess() {
    }

    public static synchronized void start() throws IOException, InterruptedException {
        // A live process means an earlier start succeeded, so the call does nothing.
        if (process != null && process.isAlive()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Uses the same Java binary and classpath as the tests, passing the data file and TLS
        // directory; stderr is merged so errors also appear among the read lines.
        process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "ums.standin.UmsServer",
                "stubs/ums/ums-data.json", "target/ums-tls").redirectErrorStream(true).start();
        BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String first = in.readLine();
        // Any other first line, including null when the process exits at once, fails the start
        // with that line in the message.
        if (!"UMS stand-in ready".equals(first)) {
            throw new IOException("UMS stand-in did not start: " + first);
        }
        Thread reader = new Thread(() -> {
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    synchronized (output) {
                        output.add(line);
                    }
                }
            } catch (IOException ignored) {
                // the process ended
            }
        });
        // A daemon reader does not keep the JVM alive; the shutdown hook ends the server when the
        // JVM exits.
        reader.setDaemon(true);
        reader.start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
    }

    /** The last line the server printed that starts with prefix, or null. */
    public static String last(String prefix) {
        synchronized (output) {
            // Scans from the newest line backwards so the most recent match wins.
            for (int i = output.size() - 1; i >= 0; i--) {
                if (output.get(i).startsWith(prefix)) {
                    return output.get(i);
                }
            }
        }
        return null;
    }
}
