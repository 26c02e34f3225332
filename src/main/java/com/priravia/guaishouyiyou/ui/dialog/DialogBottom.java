/*
 * Shows a full-width dialog pinned to the bottom of the screen that lets the user switch their
 * default role among the roles they hold. The constructor stores the role list and sets up the
 * window. onCreate shows one row per known role code and highlights the current default. Tapping a
 * row moves the highlight and sends that role code to the server. On success the dialog posts to
 * the "login_sucess" LiveDataBus channel and closes.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.databinding.DialogShareHomeBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DialogBottom extends Dialog {
    /**
     * Assigned in onCreate, so it is null until the dialog is first created.
     */
    DialogShareHomeBinding binding;

    List<PersonInfo.UserRolesBean> userRoles;
    private Context context;
    /**
     * The window is configured here in the constructor, so the layout settings apply before the
     * dialog is first shown.
     */
    public DialogBottom(Context context, List<PersonInfo.UserRolesBean> userRoles) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.userRoles = userRoles;
        setWindow();
    }

    /**
     * Clears the decor view's padding so the content reaches the screen edges. Then stretches the
     * width to the parent and anchors the window to the bottom centre.
     */
    private void setWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShareHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only rows whose code appears in userRoles are made visible here. Others keep their
        // layout visibility, and unknown codes are ignored. For example, roles [PLAYER, BOOS]
        // reveal linDashou and linLaoban and leave linZhubo untouched.
        if (userRoles!=null){
            for (int i = 0; i < userRoles.size(); i++) {
                PersonInfo.UserRolesBean userRolesBean = userRoles.get(i);
                if (TextUtils.equals(userRolesBean.getRoleCode(),"PLAYER")){
                    binding.linDashou.setVisibility(View.VISIBLE);
                }else if (TextUtils.equals(userRolesBean.getRoleCode(),"ANCHOR")){
                    binding.linZhubo.setVisibility(View.VISIBLE);
                }else if (TextUtils.equals(userRolesBean.getRoleCode(),"BOOS")){
                    binding.linLaoban.setVisibility(View.VISIBLE);
                }

            }
            // Takes the first role whose getDefaultRole() is 1. If none matches, defaultRoleCode
            // stays "" and no row is highlighted or checked.
            String defaultRoleCode ="";
            Iterator<PersonInfo.UserRolesBean> iterator = userRoles.iterator();

            while (iterator.hasNext()) {
                PersonInfo.UserRolesBean userRolesBean =iterator.next();
                if (userRolesBean.getDefaultRole()==1){
                  defaultRoleCode=  userRolesBean.getRoleCode();
                    break;
                }
            }
                // The radios are paired as rb1 = PLAYER, rb2 = BOOS and rb3 = ANCHOR, which is not
                // the order the rows are declared in.
                if (TextUtils.equals(defaultRoleCode,"PLAYER")){
                    binding.linDashou.setBackgroundResource(R.mipmap.switch_item_bg);
                    binding.rb1.setChecked(true);
                }else if (TextUtils.equals(defaultRoleCode,"ANCHOR")){
                    binding.linZhubo.setBackgroundResource(R.mipmap.switch_item_bg);
                    binding.rb3.setChecked(true);
                }else if (TextUtils.equals(defaultRoleCode,"BOOS")){
                    binding.linLaoban.setBackgroundResource(R.mipmap.switch_item_bg);
                    binding.rb2.setChecked(true);
                }

        }

        // Each row handler highlights its own row and resets the other two to mine_bg with their
        // radios unchecked, so exactly one row looks selected. It then sends the request, so the
        // highlight changes before the server answers.
        binding.linDashou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.linDashou.setBackgroundResource(R.mipmap.switch_item_bg);
                binding.rb1.setChecked(true);
                binding.linLaoban.setBackgroundResource(R.drawable.mine_bg);
                binding.rb2.setChecked(false);
                binding.linZhubo.setBackgroundResource(R.drawable.mine_bg);
                binding.rb3.setChecked(false);
                updateUserDefaultRole("PLAYER");
            }
        });
        binding.linLaoban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.linDashou.setBackgroundResource(R.drawable.mine_bg);
                binding.rb1.setChecked(false);
                binding.linLaoban.setBackgroundResource(R.mipmap.switch_item_bg);
                binding.rb2.setChecked(true);
                binding.linZhubo.setBackgroundResource(R.drawable.mine_bg);
                binding.rb3.setChecked(false);
                updateUserDefaultRole("BOOS");
            }
        });
        binding.linZhubo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.linDashou.setBackgroundResource(R.drawable.mine_bg);
                binding.rb1.setChecked(false);
                binding.linLaoban.setBackgroundResource(R.drawable.mine_bg);
                binding.rb2.setChecked(false);
                binding.linZhubo.setBackgroundResource(R.mipmap.switch_item_bg);
                binding.rb3.setChecked(true);
                updateUserDefaultRole("ANCHOR");
            }
        });
    }

    /**
     * Sends a map holding the single key "roleCode" to AppService and shows a short toast while
     * the request is pending.
     */
    private void updateUserDefaultRole(String roleCode) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("roleCode",roleCode);
        Toast.makeText(context, "角色切换中", Toast.LENGTH_SHORT).show();
        AppService.Instance().updateUserDefaultRole(param, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult result) {
                // Only a result with isSuccess() true notifies observers, by setting 1 on the
                // "login_sucess" channel, and closes the dialog. Otherwise the dialog stays open
                // and no message is shown.
                if (result.isSuccess()){
                    LogUtil.i(result.getMessage());
                    LiveDataBus.get().getChannel("login_sucess").setValue(1);
                    dismiss();
                }
            }
            @Override
            public void onUiFailure(String errorCode, String errorMessage) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }
}
