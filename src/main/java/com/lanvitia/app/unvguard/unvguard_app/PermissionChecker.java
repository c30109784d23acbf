/*
 * Reports three permission states (overlay drawing, lock-screen display and background activity
 * start) by choosing a probe from Build.MANUFACTURER. Lock-screen status is not a plain boolean:
 * it combines the probe result with a flag that callers store through setShowOnLockApiEnabled and
 * that lives in private shared preferences. The manufacturer probes either call the three-argument
 * AppOpsManager.checkOpNoThrow by reflection or query a manufacturer permission content provider
 * by package name. Probe failures are caught and logged rather than thrown: lock-screen probes
 * then fall back to the overlay check or to false, and background probes fall back to true.
 */
package com.lanvitia.app.unvguard.unvguard_app;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 权限检测工具类
 * 提供悬浮窗权限、锁屏显示权限和后台弹出权限检测功能
 */
public class PermissionChecker {
    private static final String TAG = "PermissionChecker";

    // 常量定义
    private static final String PREF_NAME = "permission_settings";
    /**
     * Boolean key in the private preferences file; it is read with default false, so a flag that
     * was never set counts as disabled.
     */
    private static final String KEY_SHOW_ON_LOCK_API_ENABLED = "show_on_lock_api_enabled";

    // 厂商列表
    private static final String MANUFACTURER_HUAWEI = "Huawei";
    private static final String MANUFACTURER_HONOR = "Honor";
    private static final String MANUFACTURER_OPPO = "OPPO";
    private static final String MANUFACTURER_XIAOMI = "Xiaomi";
    private static final String MANUFACTURER_VIVO = "vivo";
    private static final String MANUFACTURER_ONEPLUS = "OnePlus";
    private static final String MANUFACTURER_MEIZU = "Meizu";
    /**
     * Every manufacturer constant above is compared with equalsIgnoreCase, so the differing letter
     * case among them has no effect on matching.
     */
    private static final String MANUFACTURER_SAMSUNG = "samsung";

    /**
     * 检测悬浮窗权限
     * @param context 应用上下文
     * @return 是否已获取悬浮窗权限
     */
    public static boolean hasOverlayPermission(Context context) {
        // Besides answering overlay status, this is the lock-screen probe for manufacturers
        // without their own branch, and the fallback when a reflective lock-screen probe fails.
        return Settings.canDrawOverlays(context);
    }

    /**
     * 设置锁屏显示权限标志位
     * @param enabled true表示锁屏显示权限已启用，false表示未启用
     */
    public static void setShowOnLockApiEnabled(Context context, boolean enabled) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // an isShowOnLockApiEnabled call right after this already sees the new value.
        prefs.edit()
                .putBoolean(KEY_SHOW_ON_LOCK_API_ENABLED, enabled)
                .apply();
        Log.d(TAG, "锁屏显示API标志位已设置为: " + enabled);
    }

    /**
     * 获取锁屏显示权限标志位
     * @param context 应用上下文
     * @return 是否已启用锁屏显示权限
     */
    public static boolean isShowOnLockApiEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_SHOW_ON_LOCK_API_ENABLED, false);
    }

    /**
     * 检测锁屏显示权限状态
     * @param context 应用上下文
     * @return 状态码 0、1 或 2，由权限检测结果与API标志位共同决定
     */
    public static int getLockScreenPermissionStatus(Context context) {
        String manufacturer = Build.MANUFACTURER;

        // 华为、荣耀、OPPO：直接使用标志位判断（不检测权限）
        if (MANUFACTURER_HUAWEI.equalsIgnoreCase(manufacturer) ||
            MANUFACTURER_HONOR.equalsIgnoreCase(manufacturer) ||
            MANUFACTURER_OPPO.equalsIgnoreCase(manufacturer)) {
            // For the first three manufacturers the permission probe is skipped entirely: flag
            // true gives 0, flag false gives 1.
            boolean showOnLockApiEnabled = isShowOnLockApiEnabled(context);
            Log.d(TAG, "华为、荣耀、OPPO锁屏权限检测 - 仅检查API标志位: " + showOnLockApiEnabled);

            // 如果API标志位为true，返回0
            if (showOnLockApiEnabled) {
                return 0;
            }
            // 如果API标志位为false，返回1
            return 1;
        }

        // 其他厂商：检测权限并结合API标志位
        boolean hasPermission;
        // Each remaining branch yields one boolean probe result; two of them, the fourth constant
        // and the unlisted-manufacturer default, share the overlay check.
        if (MANUFACTURER_XIAOMI.equalsIgnoreCase(manufacturer)) {
            hasPermission = hasXiaomiLockScreenPermission(context);
        } else if (MANUFACTURER_VIVO.equalsIgnoreCase(manufacturer)) {
            hasPermission = hasVivoLockScreenPermission(context);
        } else if (MANUFACTURER_ONEPLUS.equalsIgnoreCase(manufacturer)) {
            hasPermission = hasOverlayPermission(context);
        } else if (MANUFACTURER_MEIZU.equalsIgnoreCase(manufacturer)) {
            hasPermission = hasMeizuLockScreenPermission(context);
        } else {
            // 其他厂商主要依靠悬浮窗权限
            hasPermission = hasOverlayPermission(context);
        }

        boolean showOnLockApiEnabled = isShowOnLockApiEnabled(context);

        // Net table: flag false gives 1 whatever the probe says; flag true gives 0 if the probe
        // passes and 2 if it fails. Example: an unlisted manufacturer with overlay permission
        // granted but the flag never set returns 1.
        if (!hasPermission && !showOnLockApiEnabled) {
            // 权限检测与API标志位均为0
            return 1;
        } else if (hasPermission && !showOnLockApiEnabled) {
            // 权限检测为开启且API标志位为0
            return 1;
        } else if (!hasPermission && showOnLockApiEnabled) {
            // 权限检测为0且API标志位为1
            return 2;
        } else {
            // 权限检测为开启且API标志位为1
            return 0;
        }
    }

    /**
     * 检测小米锁屏显示权限
     * 通过反射调用 AppOpsManager.checkOpNoThrow 查询
     */
    private static boolean hasXiaomiLockScreenPermission(Context context) {
        // Obtained outside the try, so it is not covered by the catch; the calls on appOps below
        // are inside it.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // getMethod finds the public checkOpNoThrow(int, int, String) overload; if the
            // platform has none, NoSuchMethodException goes to the catch and the overlay check
            // decides.
            Method method = appOps.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
            // Passes the raw op code 10020 with this process's uid and package name; the code is a
            // literal, not an AppOpsManager constant.
            Object result = method.invoke(appOps,
                    10020,
                    Process.myUid(),
                    context.getPackageName());
            // Only MODE_ALLOWED counts as granted, so every other mode returns false; a result
            // that is not an Integer raises ClassCastException, which the catch also handles.
            return ((Integer) result) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e(TAG, "小米锁屏权限检测失败", e);
            // 降级到悬浮窗权限检测
            return hasOverlayPermission(context);
        }
    }

    /**
     * 检测vivo锁屏显示权限
     * vivo：通过content provider查询
     */
    private static boolean hasVivoLockScreenPermission(Context context) {
        String packageName = context.getPackageName();
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{packageName};
        Cursor cursor = null;
        try {
            // A null projection returns all columns; the package name is bound through
            // selectionArgs, and only the first matching row is read.
            cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // currentstate：0->允许锁屏弹出, 其他->禁止锁屏弹出
                int currentState = cursor.getInt(cursor.getColumnIndex("currentstate"));
                return currentState == 0;
            }
        } catch (Throwable e) {
            Log.e(TAG, "vivo锁屏权限查询失败", e);
        } finally {
            // Runs on success, on early return and after an exception, so the cursor is closed on
            // every path.
            if (cursor != null) {
                cursor.close();
            }
        }
        // 查询不到或失败时返回false
        return false;
    }

    /**
     * 检测魅族锁屏显示权限
     * 通过反射调用 AppOpsManager.checkOpNoThrow 查询
     */
    private static boolean hasMeizuLockScreenPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method method = appOps.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
            // Same reflective pattern as the other manufacturer probe, but with op code 10014; on
            // failure the overlay check decides.
            Object result = method.invoke(appOps,
                    10014,
                    Process.myUid(),
                    context.getPackageName());
            return ((Integer) result) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e(TAG, "魅族锁屏权限检测失败", e);
            // 降级到悬浮窗权限检测
            return hasOverlayPermission(context);
        }
    }

    /**
     * 检测后台弹出权限
     * @param context 应用上下文
     * @return 是否已获取后台弹出权限
     */
    public static boolean hasBackgroundStartPermission(Context context) {
        String manufacturer = Build.MANUFACTURER;
        Log.d(TAG, "hasBackgroundStartPermission，bound: " + manufacturer);

        // 华为、荣耀、OPPO：跳过后台弹出权限检测
        if (MANUFACTURER_HUAWEI.equalsIgnoreCase(manufacturer) ||
            MANUFACTURER_HONOR.equalsIgnoreCase(manufacturer) ||
            MANUFACTURER_OPPO.equalsIgnoreCase(manufacturer)) {
            // This group is reported as allowed without any probe, matching the probe-free
            // lock-screen handling above.
            Log.d(TAG, "华为、荣耀、OPPO跳过后台弹出权限检测");
            return true;
        }

        // Unlisted manufacturers fall to the final branch and are reported as allowed.
        if (MANUFACTURER_XIAOMI.equalsIgnoreCase(manufacturer)) {
            return hasXiaomiBackgroundStartPermission(context);
        } else if (MANUFACTURER_VIVO.equalsIgnoreCase(manufacturer)) {
            return hasVivoBackgroundStartPermission(context);
        } else if (MANUFACTURER_MEIZU.equalsIgnoreCase(manufacturer)) {
            return hasMeizuBackgroundStartPermission(context);
        } else if (MANUFACTURER_SAMSUNG.equalsIgnoreCase(manufacturer)) {
            return hasSamsungBackgroundStartPermission(context);
        } else {
            // 其他厂商默认认为有权限
            return true;
        }
    }

    /**
     * 检测小米后台弹出权限
     */
    private static boolean hasXiaomiBackgroundStartPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method method = appOps.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
            // Uses op code 10021; unlike the lock-screen probe, a reflection failure here counts
            // as allowed rather than falling back to the overlay check.
            Object result = method.invoke(appOps,
                    10021,
                    Process.myUid(),
                    context.getPackageName());
            return ((Integer) result) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e(TAG, "小米后台弹出权限检测失败", e);
            // 降级到默认允许
            return true;
        }
    }

    /**
     * 检测vivo后台弹出权限
     * vivo：通过content provider查询
     */
    private static boolean hasVivoBackgroundStartPermission(Context context) {
        String packageName = context.getPackageName();
        // Same provider as the lock-screen query with a different path; here a missing row or a
        // failed query returns true instead of false.
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{packageName};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // currentstate：0->允许后台弹出, 其他->禁止后台弹出
                int currentState = cursor.getInt(cursor.getColumnIndex("currentstate"));
                return currentState == 0;
            }
        } catch (Throwable e) {
            Log.e(TAG, "vivo后台弹出权限查询失败", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // 查询不到或失败时返回true
        return true;
    }

    /**
     * 检测魅族后台弹出权限
     */
    private static boolean hasMeizuBackgroundStartPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method method = appOps.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
            // Reflective probe with op code 10020; any exception counts as allowed.
            Object result = method.invoke(appOps,
                    10020,
                    Process.myUid(),
                    context.getPackageName());
            return ((Integer) result) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e(TAG, "魅族后台弹出权限检测失败", e);
            // 降级到默认允许
            return true;
        }
    }

    /**
     * 检测三星后台弹出权限
     * 三星：默认是允许的
     */
    private static boolean hasSamsungBackgroundStartPermission(Context context) {
        // 三星默认允许后台弹出
        return true;
    }
}
