/*
 * Exposes the Fluwx entry activity, unchanged, under this app's wxapi package.
 */
package com.lanvitia.app.unvguard.unvguard_app.wxapi;

import com.jarvan.fluwx.wxapi.FluwxWXEntryActivity;

public class WXEntryActivity extends FluwxWXEntryActivity {
}
