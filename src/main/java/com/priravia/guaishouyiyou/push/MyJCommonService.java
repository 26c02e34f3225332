/*
 * Subclasses the JPush JCommonService with no body, inheriting its behavior unchanged.
 */
package com.priravia.guaishouyiyou.push;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
