/*
 * Runs as a background thread that starts a logcat -v time process and copies its output into
 * timestamp-named .txt files under the directory given at construction. Empty lines are skipped.
 * When the current file grows past LogcatHelper.MAX_LOG_SIZE, a new file is opened and
 * LogcatHelper is asked to prune old ones. The first file is opened in the constructor, and the
 * process, reader and file stream are released when run() ends.
 */
package com.example.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogDumper extends Thread {
    private Process  logcatProc;
    private BufferedReader mReader = null;
    private boolean mRunning = true;
    String cmds = null;			//命令行命令字符串
    private File  logFile = null;
    private FileOutputStream  out = null;	//日志存储流
    private String  mDir = null;				//保存路径

    /**
     *
     * 初始化类
     */
    public LogDumper(String dir) {
        KLog.i(true);
        mDir = dir;
        try {
            // If the file cannot be opened, out stays null and run() still reads logcat but writes
            // nothing.
            logFile = new File(dir, LogcatHelper.getFileName() + ".txt");
            KLog.i(true, logFile.getAbsolutePath());
            out = new FileOutputStream(logFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        cmds = "logcat -v time";//打印所有日志信息

    }

    public boolean isRunning() {
        return mRunning;
    }

    public void run() {
        KLog.i(true);
        try {
            logcatProc = Runtime.getRuntime().exec(cmds);
            mReader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream(), "utf-8")
                    , 1024);

            String line = null;
            while (mRunning && (line = mReader.readLine()) != null) {
                if (!mRunning) {
                    break;
                }
                if (line.length() == 0) {
                    continue;
                }
                if (out != null) {
                    // The size is checked before each write, so a file can end up one line past
                    // the limit; for example, at 4,194,305 bytes the next line goes to a new file
                    // named by the current time.
                    if (logFile.length() > LogcatHelper.MAX_LOG_SIZE) {
                        logFile = new File(mDir, LogcatHelper.getFileName() + ".txt");
                        out.close();
                        out = new FileOutputStream(logFile);
                        LogcatHelper.getInstance().cleanLog();
                    }

                    // Each line is written in UTF-8 with a CRLF ending.
                    out.write((line + "\r\n").getBytes("utf-8"));
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Destroying the process stops logcat once the loop ends or a read or write fails, so
            // it does not outlive this thread.
            if (logcatProc != null) {
                logcatProc.destroy();
                logcatProc = null;
            }
            if (mReader != null) {
                try {
                    mReader.close();
                    mReader = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                out = null;
            }
        }

    }




}
