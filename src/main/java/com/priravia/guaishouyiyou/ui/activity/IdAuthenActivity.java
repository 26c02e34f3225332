/*
 * Collects real-name verification: the user types a name and ID number and uploads photos of both
 * sides of an ID card. Each photo is picked through a permission dialog and uploaded at once, and
 * the returned URL is stored in the shared param map under a key for that side. realNameAuth then
 * checks the text fields and confirms both URLs are present. It submits the whole map, and on
 * success it posts to the "REFRESH_PERSONAL_DATA" channel and closes. Photos can be uploaded in
 * either order, but submission is blocked until both are done.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.bean.FileBean;
import com.priravia.guaishouyiyou.databinding.ActivityIdAuthenBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.PermissionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

//实名认证
public class IdAuthenActivity extends BaseActivity {
    ActivityIdAuthenBinding binding;
    /**
     * Request body built up across calls: selectPic adds the card image URLs and realNameAuth adds
     * name and number. Entries persist between attempts, so uploading one side again overwrites
     * that side's earlier URL.
     */
    HashMap<String, String> param = new HashMap<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, IdAuthenActivity.class));

    }

    @Override
    protected View setView() {
        binding = ActivityIdAuthenBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("实名认证");
        binding.sureTv.setOnClickListener(view -> {
            realNameAuth();
        });
        // 0 means the front side and 1 the back; selectPic uses the same codes to choose the image
        // view and map key.
        binding.idcardFront.setOnClickListener((v) -> {
            selectPic(0);
        });
        binding.idcardBack.setOnClickListener((v) -> {
            selectPic(1);
        });
    }

    @Override
    protected void bindEvents() {

    }

    private void selectPic(int type) {
        PermissionUtils.showPermissionExplainDialog(context, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked item is used; a null or empty result, or a cancel, leaves
                // param unchanged.
                if (result != null && !result.isEmpty()) {
                    String path = result.get(0).getRealPath();
                    LogUtil.i(path);
                    File file = new File(path);
                    // The progress dialog covers the upload and is dismissed in both the success
                    // and the failure callback.
                    showDialog();
                    AppService.Instance().fileUpload(file, new SimpleCallback<FileBean.DataBean>() {

                        @Override
                        public void onUiSuccess(FileBean.DataBean datas) {
                            disMissDialog();
                            LogUtil.i(GsonTools.toJson(datas));
                            // type is captured by the callback, so the URL goes to the side that
                            // was tapped. Any value other than 0 or 1 would upload the file but
                            // store nothing.
                            if (type == 0) {
                                GlideUtil.loadHeadImage(context, datas.getUrl(), binding.idcardFront);
                                param.put("idCardFrontUrl", datas.getUrl());
                            } else if (type == 1) {
                                GlideUtil.loadHeadImage(context, datas.getUrl(), binding.idcardBack);
                                param.put("idCardBackUrl", datas.getUrl());
                            }

                        }

                        @Override
                        public void onUiFailure(String code, String msg) {
                            disMissDialog();
                            ToastUtils.showShort(msg);
                        }
                    });

                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Checks run in the order name, ID number, front URL, back URL; the first that fails shows a
     * toast and returns without sending. The number check only requires at least 18 characters
     * after trimming, so a 17-character entry is rejected and longer ones pass.
     */
    private void realNameAuth() {
        String realNameInput = binding.realnameEdt.getText().toString().trim();
        if (TextUtils.isEmpty(realNameInput)) {
            ToastUtils.showShort("请填写真实姓名");
            return;
        }
        // The name is stored before the number is checked, so a rejected attempt still leaves it
        // in param.
        param.put("realName", realNameInput);
        String id = binding.idEdt.getText().toString().trim();
        if (TextUtils.isEmpty(realNameInput) || id.length() < 18) {
            ToastUtils.showShort("请输入正确身份证号");
            return;
        }
        param.put("idCardNo", id);
        if (TextUtils.isEmpty(param.get("idCardFrontUrl"))) {
            ToastUtils.showShort("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(param.get("idCardBackUrl"))) {
            ToastUtils.showShort("请上传身份证反面");
            return;
        }
        LogUtil.i(GsonTools.toJson(param));
        AppService.Instance().realNameAuth(param, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult datas) {
                // The server message is toasted whether or not the result reports success; only
                // success notifies listeners and closes the screen.
                if (datas.isSuccess()){
                    LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").setValue(1);
                    finish();
                }
                ToastUtils.showShort(datas.getMessage());
            }

            @Override
            public void onUiFailure(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
