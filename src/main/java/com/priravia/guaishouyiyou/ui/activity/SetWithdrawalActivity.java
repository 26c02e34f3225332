/*
 * Lets the user edit three payout accounts, typed "1", "2" and "3" and shown in the alipay, weixin
 * and bank sections, and saves them to the server. Each account lives in one of three mutable
 * DataBean fields that are shared by the text watchers, the QR image upload callbacks, the initial
 * load and the submit button. bindview wires the listeners first and then starts
 * withdrawAccountGet, which swaps in the server's beans and fills the fields. Submitting wraps the
 * three beans in a list under "accounts", and a success result shows the server message and closes
 * the screen.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.bean.FileBean;
import com.priravia.guaishouyiyou.bean.SetWithDrawalBean;
import com.priravia.guaishouyiyou.databinding.ActivitySetWithdrawalBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.GlideEngine;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetWithdrawalActivity extends BaseActivity{
    ActivitySetWithdrawalBinding binding;

    /**
     * Default beans carrying only their account type; they are what gets submitted if the load
     * fails, and until it returns.
     */
    SetWithDrawalBean.DataBean wBean = new SetWithDrawalBean.DataBean("2");
    SetWithDrawalBean.DataBean aBean = new SetWithDrawalBean.DataBean("1");
    SetWithDrawalBean.DataBean bBean = new SetWithDrawalBean.DataBean("3");

    @Override
    protected View setView() {
        binding = ActivitySetWithdrawalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("提现信息设置");
        // Tapping the label forwards to the image, so both open the same picker and upload flow.
        binding.weixinTv.setOnClickListener(v->binding.weixinImg.performClick());
        binding.weixinImg.setOnClickListener(v->{
            // selectPic supplies the path of the single chosen image; the file is uploaded and the
            // returned URL is both shown in the image view and stored as this account's QR code
            // URL.
            selectPic(item->{
                File file = new File(item);
                AppService.Instance().fileUpload(file, new SimpleCallback<FileBean.DataBean>() {
                    @Override
                    public void onUiSuccess(FileBean.DataBean data) {
                        LogUtil.i(GsonTools.toJson(data));
                        GlideUtil.loadCommon(context,data.getUrl(),binding.weixinImg);
                        // Writes into whichever bean wBean refers to when the upload finishes, so
                        // an upload that completes after the load lands in the server's bean.
                        wBean.setQrCodeUrl(data.getUrl());
                    }

                    // A failed upload is ignored: the image view and the stored URL keep their
                    // previous values.
                    @Override
                    public void onUiFailure(String code, String msg) {

                    }
                });
            });
        });
        binding.alipayUpdateTv.setOnClickListener(v->binding.alipayUpdateImg.performClick());
        binding.alipayUpdateImg.setOnClickListener(v->{
            selectPic(item->{
                File file = new File(item);
                AppService.Instance().fileUpload(file, new SimpleCallback<FileBean.DataBean>() {
                    @Override
                    public void onUiSuccess(FileBean.DataBean data) {
                        LogUtil.i(GsonTools.toJson(data));
                        GlideUtil.loadCommon(context,data.getUrl(),binding.alipayUpdateImg);
                        aBean.setQrCodeUrl(data.getUrl());
                    }

                    @Override
                    public void onUiFailure(String code, String msg) {

                    }
                });
            });
        });
        // Every watcher reads the bean field each time text changes rather than capturing the
        // object, so after withdrawAccountGet replaces the beans, later edits go to the new ones.
        binding.alipayAccountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                aBean.setAccountNo(s.toString());
            }
        });
        binding.alipayNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                aBean.setAccountName(s.toString());
            }
        });
        binding.weixinAccountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                wBean.setAccountNo(s.toString());
            }
        });
        binding.weixinNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                wBean.setAccountName(s.toString());
            }
        });
        // Mapping for the bank section: bankNameEdt fills accountName, bankAccountEdt fills
        // accountNo and bankKhhEdt fills bankName.
        binding.bankNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bBean.setAccountName(s.toString());
            }
        });
        binding.bankAccountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bBean.setAccountNo(s.toString());
            }
        });
        binding.bankKhhEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bBean.setBankName(s.toString());
            }
        });
        binding.withDrawalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is always alipay, wechat, bank, for example {"accounts":[{type
                // "1"...},{type "2"...},{type "3"...}]}; each entry is identified by its
                // accountType, not by its position.
                List<SetWithDrawalBean.DataBean> list = new ArrayList<>();
                list.add(aBean);
                list.add(wBean);
                list.add(bBean);
                Map<String,Object> map = new HashMap<>();
                map.put("accounts",list);
                LogUtil.i(GsonTools.toJson(map));
                setWithDrawAccount(map);
            }
        });
        // Runs after all watchers are registered, so the setText calls in the load callback also
        // pass through them.
        withdrawAccountGet();
    }

    @Override
    protected void bindEvents() {

    }

    private void withdrawAccountGet() {
        // The progress dialog is dismissed in both the success and failure callbacks.
        showDialog();
        HashMap<String, String> params = new HashMap<String, String>();
        AppService.Instance().withdrawAccountGet(params, new SimpleCallback<SetWithDrawalBean>() {
            @Override
            public void onUiSuccess(SetWithDrawalBean data) {
                disMissDialog();
                // The server's beans replace the defaults, so any text typed or image uploaded
                // before this response is dropped. The account types are set again here, so each
                // bean keeps "1", "2" or "3" whatever the server returned.
                aBean = data.getAlipay();
                aBean.setAccountType("1");
                wBean = data.getWechat();
                wBean.setAccountType("2");
                bBean = data.getBankCard();
                bBean.setAccountType("3");
                // Each setText triggers the matching watcher, which writes the same value straight
                // back into the bean just assigned.
                binding.alipayNameEdt.setText(aBean.getAccountName());
                binding.alipayAccountEdt.setText(aBean.getAccountNo());
                // A QR image is loaded only for a non-empty URL; when the URL is empty or null,
                // the image view keeps its placeholder.
                if (!TextUtils.isEmpty(aBean.getQrCodeUrl())){
                    GlideUtil.loadCommon(context,aBean.getQrCodeUrl(),binding.alipayUpdateImg);
                }
                if (!TextUtils.isEmpty(wBean.getQrCodeUrl())){
                    GlideUtil.loadCommon(context,wBean.getQrCodeUrl(),binding.weixinImg);
                }
                binding.weixinNameEdt.setText(wBean.getAccountName());
                binding.weixinAccountEdt.setText(wBean.getAccountNo());
                binding.bankAccountEdt.setText(bBean.getAccountNo());
                binding.bankNameEdt.setText(bBean.getAccountName());
                binding.bankKhhEdt.setText(bBean.getBankName());
            }

            @Override
            public void onUiFailure(String code, String msg) {
                disMissDialog();
            }
        });
    }
    /**
     * Sends the {"accounts": [...]} map built by the button handler.
     */
    private void setWithDrawAccount(Object params) {
        AppService.Instance().withdrawAccountSet(params, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult data) {
                // Only a success status gives feedback and closes the screen; a non-success
                // status, like a transport failure below, leaves the screen open with no message.
                if (data.isSuccess()) {
                    Toast.makeText(context,data.getMessage(),Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {

            }
        });
    }
    /**
     * Receives the file path of the image the user picked.
     */
    public interface OnSelect{
        void onItem(String path);
    }
    private void selectPic(OnSelect onSelect){
        // Opens the gallery for images only, with a single selection, and uses the Glide engine to
        // show thumbnails.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result never calls onSelect, and cancelling does
                        // nothing, so no upload starts in either case.
                        if(result!=null&&!result.isEmpty()){
                            // The real path of the first item is what the callers wrap in a File
                            // for upload.
                            onSelect.onItem(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


}
