/*
 * Builds and sends one feedback mail on a background thread. Settings and the log directory path
 * are read on the calling thread. A new thread then assembles a multipart message from the text
 * body, every file in the diagnosis log directory and each decoded image. It sends the message
 * over SMTP and posts the outcome to the listener on the main thread. Any messaging, I/O or
 * runtime failure inside that thread is logged and reported through onFailure with the exception's
 * text.
 */
package com.example.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.example.logs_collect_plugin.R;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

/**
 * Sends the client feedback mail, with the log files and the user's images attached, through the
 * SMTP server named in res/values/feedback_mail.xml.
 */
public class SendEmailUtil {

    /** Told on the main thread whether the mail went. */
    public interface MailListener {
        void onSuccess();

        void onFailure(String error);
    }

    /**
     * Returns at once, and the mail goes out later on the "feedback-mail" thread; listener may be
     * null when no result is wanted.
     */
    public void sendClientFeedBackEmail(Context context, String subject, String myEmail, String content, String userAccount,
                                        String appName, List<String> emailTo, List<String> base64Images, MailListener listener) {
        Properties properties = new Properties();
        properties.put("mail.smtp.host", context.getString(R.string.feedback_smtp_host));
        properties.put("mail.smtp.port", context.getString(R.string.feedback_smtp_port));
        // Connection and read timeouts are 10000 ms each, so an unreachable server fails within
        // seconds instead of holding the thread.
        properties.put("mail.smtp.connectiontimeout", "10000");
        properties.put("mail.smtp.timeout", "10000");
        String from = context.getString(R.string.feedback_mail_from);
        // Only the path is fixed here; the directory's files are listed later, inside the thread,
        // just before the message is built.
        String logDirectory = LogcatHelper.getDiagnosisLogRecordDirectory();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                MimeMessage message = new MimeMessage(Session.getInstance(properties));
                message.setFrom(new InternetAddress(from));
                if (myEmail != null && !myEmail.isEmpty()) {
                    // InternetAddress.parse accepts a comma-separated list, so myEmail can carry
                    // several reply-to addresses.
                    message.setReplyTo(InternetAddress.parse(myEmail));
                }
                for (String to : emailTo) {
                    message.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
                }
                message.setSubject(subject, "UTF-8");
                MimeMultipart multipart = new MimeMultipart();
                MimeBodyPart text = new MimeBodyPart();
                text.setText(content + "\n\nUser account: " + userAccount + "\nApp: " + appName + "\nEmail: " + myEmail, "UTF-8");
                multipart.addBodyPart(text);
                // An empty path, or a directory that cannot be listed, adds no log attachments.
                File[] logFiles = logDirectory.isEmpty() ? null : new File(logDirectory).listFiles();
                if (logFiles != null) {
                    for (File logFile : logFiles) {
                        MimeBodyPart part = new MimeBodyPart();
                        part.attachFile(logFile);
                        multipart.addBodyPart(part);
                    }
                }
                if (base64Images != null) {
                    for (int i = 0; i < base64Images.size(); i++) {
                        MimeBodyPart part = new MimeBodyPart();
                        // Invalid Base64 throws IllegalArgumentException, which is caught below as
                        // a RuntimeException, so one bad image fails the whole send.
                        byte[] image = Base64.decode(base64Images.get(i), Base64.DEFAULT);
                        part.setDataHandler(new DataHandler(new ByteArrayDataSource(image, "image/jpeg")));
                        // Names follow list order starting from 1: the first image is image1.jpg
                        // and the third is image3.jpg.
                        part.setFileName("image" + (i + 1) + ".jpg");
                        multipart.addBodyPart(part);
                    }
                }
                message.setContent(multipart);
                Transport.send(message);
                if (listener != null) {
                    // Posting through the main looper's handler runs the callback on the UI
                    // thread, not on the mail thread.
                    mainHandler.post(listener::onSuccess);
                }
            } catch (MessagingException | IOException | RuntimeException e) {
                KLog.i(true, "send feedback mail failed", e);
                if (listener != null) {
                    mainHandler.post(() -> listener.onFailure(e.toString()));
                }
            }
        }, "feedback-mail").start();
    }
}
