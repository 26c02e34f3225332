/*
 * A bottom dialog for switching the user's default role between three rows tied to the codes
 * PLAYER, ANCHOR and BOOS. onCreate shows a row for each role the user holds, then highlights and
 * checks the row of the role whose getDefaultRole is 1. Tapping a row sets all three rows'
 * highlight and radio state at once, then calls updateUserDefaultRole. That method sends the code
 * to the server, posts a refresh on success and closes the dialog in every outcome. The rows map
 * as linDashou/rb1/PLAYER, linLaoban/rb2/BOOS and linZhubo/rb3/ANCHOR.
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
import java.util.List;

public class DialogSwitchId extends Dialog {

    /**
     * Inflated from the DialogShareHomeBinding layout in onCreate.
     */
    DialogShareHomeBinding binding;
    private Context context;
    /**
     * When this is null, no row visibility is changed and nothing is preselected.
     */
    List<PersonInfo.UserRolesBean> userRoles;

    public DialogSwitchId(Context context, List<PersonInfo.UserRolesBean> userRoles) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.userRoles = userRoles;
        setWindow();
    }

    private void setWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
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
            public void onClick(View view) {
                dismiss();
            }
        });
        // This code only makes rows visible and never hides one, so rows for roles the user lacks
        // keep the layout's visibility.
        if (userRoles != null) {
            for (int i = 0; i < userRoles.size(); i++) {
                PersonInfo.UserRolesBean userRolesBean = userRoles.get(i);
                // Role codes other than the three are ignored. A repeated code just shows the same
                // row again.
                if (TextUtils.equals(userRolesBean.getRoleCode(), "PLAYER")) {
                    binding.linDashou.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(userRolesBean.getRoleCode(), "ANCHOR")) {
                    binding.linZhubo.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(userRolesBean.getRoleCode(), "BOOS")) {
                    binding.linLaoban.setVisibility(View.VISIBLE);
                }
            }
            // The empty start value matches none of the three codes, so if no role has
            // getDefaultRole 1 nothing is preselected. The break makes the first role marked 1
            // win.
            String defaultRole = "";
            for (PersonInfo.UserRolesBean userRole : userRoles) {
                if (userRole.getDefaultRole() == 1) {
                    defaultRole = userRole.getRoleCode();
                    break;
                }
            }
            // The initial selection only sets the chosen row. The other two keep their layout
            // state until a tap resets all three.
            if (TextUtils.equals(defaultRole, "PLAYER")) {
                binding.linDashou.setBackgroundResource(R.mipmap.switch_item_bg);
                binding.rb1.setChecked(true);
            } else if (TextUtils.equals(defaultRole, "ANCHOR")) {
                binding.linZhubo.setBackgroundResource(R.mipmap.switch_item_bg);
                binding.rb3.setChecked(true);
            } else if (TextUtils.equals(defaultRole, "BOOS")) {
                binding.linLaoban.setBackgroundResource(R.mipmap.switch_item_bg);
                binding.rb2.setChecked(true);
            }
        }
        binding.linDashou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three rows are set explicitly so exactly one is highlighted and checked. The
                // UI changes before the server answers and is not reverted when the request fails.
                binding.linDashou.setBackgroundResource(R.mipmap.switch_item_bg);
                binding.rb1.setChecked(true);
                binding.linLaoban.setBackgroundResource(R.drawable.mine_bg);
                binding.rb2.setChecked(false);
                binding.linZhubo.setBackgroundResource(R.drawable.mine_bg);
                binding.rb3.setChecked(false);

                // Tapping the row that is already the default still sends a request.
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

    private void updateUserDefaultRole(String roleCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("roleCode", roleCode);
        // The toast appears before the request is sent.
        Toast.makeText(context, "角色切换中", Toast.LENGTH_SHORT).show();

        AppService.Instance().updateUserDefaultRole(map, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult statusResult) {
                // On success, observers of "REFRESH_PERSONAL_DATA" receive 1 and the dialog
                // closes.
                if (statusResult.isSuccess()) {
                    LogUtil.i(statusResult.getMessage());
                    LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").setValue(1);
                    dismiss();
                } else {
                    // The server's failure message is shown and the dialog closes anyway.
                    Toast.makeText(context, statusResult.getMessage(), Toast.LENGTH_SHORT).show();
                    dismiss();
                }
            }

            @Override
            public void onUiFailure(String code, String message) {
                // A transport or server error also shows its message and closes the dialog.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }

}
