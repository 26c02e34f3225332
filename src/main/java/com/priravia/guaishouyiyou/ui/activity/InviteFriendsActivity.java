/*
 * Shows the signed-in user's invite code, invited count and a QR code of the registration URL
 * fetched from the server, and saves that QR image to the gallery. bindview fills the title, the
 * nickname from cached person info and the rule text, then calls getInviteInfo. A successful
 * response builds the QR bitmap into qrCode, which both the save button and the permission
 * callback read. On Android Q and later the save runs at once; on earlier versions write-storage
 * permission is checked first, and if it has to be requested the save resumes in
 * onRequestPermissionsResult.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.bean.InviteInfoBean;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.databinding.ActivityInviteFriendsBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.SaveImageToGallery;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.king.zxing.util.CodeUtils;

import java.util.HashMap;

public class InviteFriendsActivity extends BaseActivity {

    /**
     * Links the requestPermissions call in the save handler to the matching branch in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_STORAGE = 112;
    ActivityInviteFriendsBinding binding;

    /**
     * Stays null until invite info loads successfully, so both save paths check it and show a
     * toast instead of saving.
     */
    private Bitmap qrCode;

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View setView() {
        binding = ActivityInviteFriendsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("邀请码");
        binding.titlelayout.setRightTitleDesc("邀请记录", new TitleLayout.RightTextViewClickListener() {
            @Override
            public void onClick(View v) {
                InviteLogActivity.start(InviteFriendsActivity.this);
            }
        });
        // The nickname is set only when person info, its user info and the nickname are all
        // non-null; otherwise the layout's own text remains.
        PersonInfo personInfo = App.mApp.getPersonInfo();
        if (personInfo != null){
            PersonInfo.UserInfoBean myInfo = personInfo.getUserInfo();
            if (myInfo != null) {
                if (myInfo.getNickname() != null) {
                    binding.tvNickname.setText(myInfo.getNickname());
                }
            }
        }
        // Legacy HTML mode renders each paragraph as its own block, giving two bullet lines.
        binding.tvRule.setText(Html.fromHtml("<p>• 保存邀请码，好友扫码注册后邀请成功</p>\n" +
                "<p>• 下属打手每次接单完结后，将获得提成奖励</p>", Html.FROM_HTML_MODE_LEGACY));
        getInviteInfo();
    }

    private void getInviteInfo() {
        // The loading dialog is dismissed in both the success and failure callbacks.
        showDialog();
        AppServiceApi.Instance().userInviteInfo(new HashMap<>(), new SimpleCallback<InviteInfoBean>() {
            @Override
            public void onUiSuccess(InviteInfoBean result) {
                binding.tvInviteCode.setText(String.format("邀请码：%s", result.getInviteCode()));
                binding.tvInvitedCount.setText(result.getInvitedCount());
                // Encodes the registration URL at a size of 600 and keeps the bitmap in the field
                // so the save button reuses it without regenerating it.
                qrCode = CodeUtils.createQRCode(result.getRegUrl(), 600);
                binding.ivRegUrl.setImageBitmap(qrCode);
                disMissDialog();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                // After a failure qrCode keeps its previous value, which is null on first load, so
                // saving then shows the "not obtained" toast.
                disMissDialog();
            }
        });
    }

    @Override
    protected void bindEvents() {

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrCode == null){
                    ToastUtils.showShort("未获取到二维码图片");
                    return;
                }

                //版本判断
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Q onward the code skips the storage-permission check and saves straight
                    // away, reporting the boolean result.
                    if (saveEwm(qrCode)){
                        ToastUtils.showShort("保存成功");
                    }else{
                        ToastUtils.showShort("保存失败");
                    }
                }else{
                    // 检查是否有存储权限
                    if (ActivityCompat.checkSelfPermission(InviteFriendsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 请求权限
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
                    } else {
                        // 有权限，保存图片
                        if (saveEwm(qrCode)){
                            ToastUtils.showShort("保存成功");
                        }else{
                            ToastUtils.showShort("保存失败");
                        }
                    }
                }
            }
        });
    }

    //保存二维码图片
    private boolean saveEwm(Bitmap bitmap){
        // Appending the current millisecond time gives each save its own file name, so repeated
        // saves do not reuse a name.
        return SaveImageToGallery.saveBitmapToGallery(context, bitmap, "inviteCode_" + System.currentTimeMillis() + ".png");
   }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code's own request is handled here; any other request code is left to the
        // superclass call above.
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // 判断是否获得了权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // grantResults[0] matches the single permission requested; an empty array, as from
                // a cancelled request, falls through to the denial toast.
                if (qrCode == null){
                    ToastUtils.showShort("未获取到二维码图片");
                    return;
                }
                // 获取到了权限，保存图片
                saveEwm(qrCode);
            } else {
                // 权限被拒绝，显示提示
                ToastUtils.showShort("需要存储权限才能保存图片");
            }
        }
    }
}
