/*
 * Manages a single LogDumper thread and the log files it writes under the app's external files Log
 * directory. getInstance lazily builds the singleton, whose init resolves that directory and
 * prepares a Handler and a cleanup Runnable. start launches the dumper and schedules a cleanup.
 * cleanLog is called here and by the dumper on each rollover; it posts the cleanup to the Handler,
 * which lists the directory, sorts the entries and deletes all but MAX_SAVE_SUM of them.
 */
package com.example.utils;

import android.os.Handler;
import android.text.TextUtils;

import com.example.bean.LogFileBean;
import com.example.pigeon.LogExecutor;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogcatHelper {
    //最大保存5个日志文件
    public final static int MAX_SAVE_SUM = 5;
    //最大日志文件大小4M
    public final static int MAX_LOG_SIZE = 1024 * 1024 * 4;
    /**
     * Resolved in init; it is empty when the external files directory was unavailable, and start
     * then returns null without launching a dumper.
     */
    public String PATH_LOGCAT;
    private Handler mHandler;
    private Runnable mRunnable;
    private LogDumper mLogDumper = null;

    private LogcatHelper() {
        super();
        init();
    }

    public synchronized void init() {
        if (mHandler == null) {
            // new Handler() binds to the Looper of the thread that first calls getInstance, so
            // that thread needs a Looper; cleanup then always runs on that thread, even when
            // LogDumper requests it from its own thread.
            mHandler = new Handler();
        }
        if (mRunnable == null) {
            mRunnable = new CleanRunnable();
        }
        PATH_LOGCAT = getDiagnosisLogRecordDirectory();

    }
    public static String getDiagnosisLogRecordDirectory() {
        return getExternalSaveFilePath(File.separator + "Log");
    }
    public static String getExternalSaveFilePath(String type) {
        return getExternalSaveFilePath(type, "");
    }
    public static String getExternalSaveFilePath(String type, String fileName) {

        String filePath = "";
        // Needs LogExecutor's context to be set first; getExternalFilesDir returns null when
        // external storage is unavailable, which yields the empty path.
        File file = LogExecutor.getInstance().context.getExternalFilesDir(type);

        if (file == null || !file.exists()) {
            return filePath;
        }

        // With the default empty fileName the result ends in a separator, for example files/Log/
        // under the app's external directory.
        filePath = file.getAbsolutePath() + File.separator + fileName;
        return filePath;

    }

    private static LogcatHelper INSTANCE;

    public static synchronized LogcatHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LogcatHelper();
        }
        return INSTANCE;
    }

    private static boolean checkAndGenerateFile(String filename) {
        if (null == filename) {
            return false;
        }

        File file = new File(filename);
        if (!file.exists()) {
            return file.mkdirs();
        }

        return true;
    }

    public String start() {
        if (isRunning()) {
            return PATH_LOGCAT;
        }
        // getExternalSaveFilePath gives "" when the external files directory is unavailable.
        if (mLogDumper == null && TextUtils.isEmpty(PATH_LOGCAT)) {
            return null;
        }
        // A fresh dumper replaces any stopped one, and the cleanLog call right after trims files
        // left from earlier runs.
        mLogDumper = new LogDumper(PATH_LOGCAT);
        mLogDumper.start();

        cleanLog();

        return PATH_LOGCAT;
    }


    public boolean isRunning() {
        if (mLogDumper == null) {
            return false;
        }
        return mLogDumper.isRunning();
    }

    /**
     * 生成文件名
     */
    public static String getFileName() {
        // Uses the default locale and millisecond precision; searchLog strips only the final .txt,
        // so the remaining name parses back with this same pattern in str2ts.
        return new SimpleDateFormat("yyyyMMddHHmmss.SSS").format(new Date(System.currentTimeMillis()));
    }

    private List<LogFileBean> searchLog() {
        List<LogFileBean> list = new ArrayList<LogFileBean>();
        //本地目录不存在
        if (!checkAndGenerateFile(PATH_LOGCAT)) {
            return list;
        }

        File fileList = new File(PATH_LOGCAT);
        File[] files = fileList.listFiles();
        if (files != null) {
            for(File file:files) {
                LogFileBean logFileBean = new LogFileBean();
                logFileBean.setFilePath(file.getAbsolutePath());
                logFileBean.setFileName(cutSuffixName(file.getName()));
                // Names that do not fit the pattern, such as a file with no dot, get a date time
                // of -1 rather than being skipped.
                logFileBean.setDateTime(str2ts(logFileBean.getFileName(),"yyyyMMddHHmmss.SSS"));
                list.add(logFileBean);
            }
        }

        // The order comes from LogFileBean's own comparison, and cleanTooMuchLog keeps the entries
        // at the end of this list.
        Collections.sort(list);

        return list;
    }

    /**
     * 截取固定后缀名
     * @param name
     * @return
     */
    public static String cutSuffixName(String name) {
        if (null == name || name.length() == 0) {
            return "";
        }
        // lastIndexOf cuts only the last suffix, so name.ext.txt gives name.ext, and a name
        // without a dot gives an empty string.
        int index = name.lastIndexOf(".");
        if (index == -1) {
            return "";
        }
        return name.substring(0, index);
    }

    /**
     * 格式化字符串转时间戳
     * @param time_str  格式化的日期
     * @param format  日期的具体格式
     * @return
     */
    public static long str2ts(String time_str, String format) {
        Date date;
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        try {
            date = formatter.parse(time_str);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return date.getTime();
    }

    /**
     * 清理
     */
    public void cleanLog() {
        // Removing any pending post first collapses repeated requests into one run.
        mHandler.removeCallbacks(mRunnable);
        mHandler.post(mRunnable);
    }

    private class CleanRunnable implements Runnable {

        @Override
        public void run() {
            cleanTooMuchLog(searchLog());

        }

    }

    private void cleanTooMuchLog(List<LogFileBean> list) {
        if (list.size() > MAX_SAVE_SUM) {
            int count = 0;

            // Walks backwards from the last entry and deletes everything after the first
            // MAX_SAVE_SUM seen; with seven entries, indices 6 to 2 stay and 1 and 0 are removed.
            for (int i = list.size() - 1; i >= 0; i--) {
                count = count + 1;
                if (count > MAX_SAVE_SUM) {
                    //有可能是非法字符串
                    if (list.get(i).getFilePath() == null || list.get(i).getFilePath().length() == 0) {
                        // An empty path ends the whole pass, leaving entries at lower indices in
                        // place until the next cleanup.
                        return;
                    }
                    try {
                        File file = new File(list.get(i).getFilePath());
                        if (file.isFile()) {
                            file.delete();
                        } else {
                            // A directory is emptied of its direct children first because
                            // File.delete fails on a non-empty directory; nested subdirectories
                            // are not recursed into.
                            File[] files = file.listFiles();
                            if (files != null) {
                                for (File f : files) {
                                    f.delete();
                                }
                            }
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

    }

}
