/*
 * Application subclass that exposes itself through a static field once created, keeps a list of
 * activities that callers add and remove so they can be finished by class or all at once, and
 * holds the signed-in profile in memory. Login state comes from the stored token alone;
 * setPersonInfo writes the profile through to storage, and logOut clears token, stored profile and
 * memory without waiting for the server.
 */
package com.priravia.guaishouyiyou;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class App extends Application {
    /**
     * Set in onCreate and null before it runs, so static helpers such as UserInfoUtils must not be
     * called earlier.
     */
    public static App mApp;
    //activity管理
    private final List<Activity> activities = new ArrayList<>();
    private PersonInfo personInfo;

    //SmartRefreshLayout 的默认 Header/Footer：没有 Header 时 autoRefresh() 不会回调 OnRefreshListener
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Loops over a copy so the list may change while activities finish; the exact-class check
        // skips subclasses of cls.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) activity.finish();
        }
    }

    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    //退出登录：通知服务器，清除本地登录信息
    public void logOut() {
        // Both callbacks are empty, so the local state below is cleared at once whether the
        // request succeeds or fails.
        AppService.Instance().logOut(new HashMap<>(), new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult result) {
            }

            @Override
            public void onUiFailure(String code, String msg) {
            }
        });
        UserInfoUtils.encodeToken("");
        UserInfoUtils.encodeLoginInfo(null);
        personInfo = null;
    }

    public boolean isLogin() {
        // A stored profile with an empty token still counts as logged out.
        return !TextUtils.isEmpty(UserInfoUtils.decodeToken());
    }

    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
        // Null is stored as an empty string, which decodeLoginInfo reads back as null.
        UserInfoUtils.encodeLoginInfo(personInfo);
    }
}
