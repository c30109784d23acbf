/*
 * Implements the native side of the log API as one shared instance. collectLogs starts capture
 * through LogcatHelper and returns its string. sendLog mails feedback through SendEmailUtil and
 * answers Dart through the supplied result. flutterPrint writes a log line from Dart through KLog.
 * sendLog hands the mail helper whatever context setContext stored, which is null if setContext
 * was never called.
 */
package com.example.pigeon;

import android.content.Context;

import com.example.utils.KLog;
import com.example.utils.LogcatHelper;
import com.example.utils.SendEmailUtil;

import java.util.List;

public class LogExecutor implements LogMessages.LogsCollectPlugin2HostApi {

    private static LogExecutor logExecutor;

    private static final byte[] instanceLock = new byte[0];

    public static LogExecutor getInstance() {
        synchronized (instanceLock) {
            if (logExecutor == null) {
                logExecutor = new LogExecutor();
            }
            return logExecutor;
        }
    }

    public Context context;
    private SendEmailUtil.MailListener mailListener;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String collectLogs() {
        return LogcatHelper.getInstance().start();
    }

    @Override
    public void sendLog(String subject, String myEmail, String content, String userAccount, String mAppName, List<String> emailTo, List<String> base64OfAttachmentImageLists, LogMessages.Result<String> result) {
        // A new listener is built on each call and bound to that call's result, so the outcome of
        // this send is reported to this Dart request. The field is overwritten by each new
        // sendLog.
        mailListener = new SendEmailUtil.MailListener() {
            @Override
            public void onSuccess() {
                result.success("success");
            }

            @Override
            public void onFailure(String error) {
                // The failure text is wrapped in a plain Exception, and LogMessages.wrapError
                // turns it into the three-part error list for Dart.
                result.error(new Exception(error));
            }
        };
        try {
            // An exception from preparing the mail is printed and answered to Dart as an error.
            new SendEmailUtil().sendClientFeedBackEmail(context, subject, myEmail, content, userAccount, mAppName, emailTo, base64OfAttachmentImageLists, mailListener);
        } catch (Exception e) {
            e.printStackTrace();
            result.error(e);
        }

    }

    @Override
    public void flutterPrint(Object log, LogMessages.Result<Void> result) {
        KLog.i(true, log);
        // Dart gets an empty success reply once the line has been handed to KLog.
        result.success(null);
    }
}
