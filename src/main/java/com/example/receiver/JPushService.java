/*
 * Empty subclass of JCommonService; all of its behavior comes from the base class.
 */
package com.example.receiver;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
