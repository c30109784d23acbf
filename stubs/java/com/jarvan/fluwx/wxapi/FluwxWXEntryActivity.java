// fluwx (WeChat plugin) stand-in (see README): the activity WeChat opens to hand a result back.
package com.jarvan.fluwx.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/** Takes WeChat's result from its intent, then closes. */
public class FluwxWXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("FluwxWXEntryActivity", "WeChat result " + getIntent().getExtras());
        finish();
    }
}
