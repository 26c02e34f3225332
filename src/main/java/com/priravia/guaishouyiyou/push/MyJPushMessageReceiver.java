/*
 * Empty subclass of JPushMessageReceiver; every callback keeps the library's inherited behavior.
 */
package com.priravia.guaishouyiyou.push;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
}
