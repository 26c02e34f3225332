/*
 * Builds the settings screen: real-name status, agreement and privacy pages, and two logout
 * actions. Status comes from App.mApp's cached PersonInfo and is updated by the "get_user_info"
 * LiveDataBus channel. Both logout actions go through one confirmation dialog.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.databinding.ActivitySetBinding;
import com.priravia.guaishouyiyou.tool.LiveDataBus;

public class SetActivity extends BaseActivity {

    ActivitySetBinding binding;

    @Override
    protected View setView() {
        binding = ActivitySetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void bindview() {
    binding.titlelayout.setTitle("设置");

    PersonInfo personInfo = App.mApp.getPersonInfo();
    if(personInfo!=null) {
        // The status row opens IdAuthenActivity only if the user was not verified at creation;
        // later updates change its text but do not add or remove this listener.
        boolean realNameAuthenticated = personInfo.getUserInfo().isRealNameAuthenticated();
        binding.idSettingOptionItemView.setDesc(realNameAuthenticated ? "已实名" : "未实名");
        if (!realNameAuthenticated) {
            binding.idSettingOptionItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IdAuthenActivity.start(context);
                }
            });
        }
    }
        LiveDataBus.get().getChannel("get_user_info", PersonInfo.class).observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                if(personInfo!=null) {
                    boolean realNameAuthenticated = personInfo.getUserInfo().isRealNameAuthenticated();
                    binding.idSettingOptionItemView.setDesc(realNameAuthenticated?"已实名":"未实名");
                }
            }
        });
    binding.argumentSettingOptionItemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            WebViewActivity.start(context, "http://app.example/userAgreement.html");
        }
    });
    binding.exitOptionItemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Exit and account cancellation show different messages but run the same confirm
            // action, App.mApp.logOut.
            logOut("确认退出登录？");
        }
    });
    binding.logout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            logOut("确认注销该账号？");
        }
    });
        binding.privacySettingOptionItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(context,"http://dev.example/private.html");
            }
        });
}

/**
 * On confirm, logs out through App, opens LoginActivity and finishes this screen; cancel only
 * closes the dialog.
 */
private void logOut(String msg){
    AlertDialog dialog = new AlertDialog.Builder(this)
            .setMessage(msg).setPositiveButton("确定", (dialogInterface, which) -> {
                App.mApp.logOut();

                LoginActivity.start(context);
                dialogInterface.dismiss();
                finish();
            })
            .setNegativeButton("取消", (dialogInterface, which) -> {
                dialogInterface.dismiss();
            }).create();
    dialog.show();
    // The buttons are recoloured after show(), since AlertDialog builds its buttons when it is
    // first shown.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black_090b));
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black_090b));
}

}
