/*
 * Checks that the app's manifest lets the package manager resolve exactly one broadcast receiver
 * for the JPush message action and exactly one service for the JPush user service action, and that
 * these are MyJPushMessageReceiver and MyJCommonService.
 */
package com.priravia.guaishouyiyou.push;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** G6: JPush finds the app's receiver and service by the actions its SDK sends (login's alias: LoginActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    @Test
    public void jpushFindsTheReceiverAndTheService() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // The intent carries the app's package as both category and target, so only a receiver
        // whose filter lists that category matches. A second match would fail the count check.
        Intent message = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName()).setPackage(app.getPackageName());
        List<ResolveInfo> receivers = pm.queryBroadcastReceivers(message, 0);
        assertEquals(1, receivers.size());
        assertEquals(MyJPushMessageReceiver.class.getName(), receivers.get(0).activityInfo.name);

        // The service is resolved by action alone, limited to this package.
        List<ResolveInfo> services = pm.queryIntentServices(new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0);
        assertEquals(1, services.size());
        assertEquals(MyJCommonService.class.getName(), services.get(0).serviceInfo.name);
    }
}
