/*
 * Shows the signed-in user's profile header (avatar, nickname, UID, level badge, service status)
 * and swaps a child fragment in framlayout according to the user's role code. Pull-to-refresh
 * calls getPersonInfo, which publishes the result on the "get_user_info" LiveDataBus channel. The
 * channel observer renders the header, stores the profile in mPersonInfo and calls changeMode. The
 * status toggle and the switch-identity dialog read mPersonInfo. A second channel,
 * "REFRESH_PERSONAL_DATA", is observed without a lifecycle and only triggers a refresh, so its
 * observer has to be removed in onDestroyView.
 */
package com.priravia.guaishouyiyou.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.databinding.FragmentMineBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.priravia.guaishouyiyou.ui.activity.LoginActivity;
import com.priravia.guaishouyiyou.ui.activity.PersonInfoEdtActivity;
import com.priravia.guaishouyiyou.ui.activity.SetActivity;
import com.priravia.guaishouyiyou.ui.dialog.DialogLoad;
import com.priravia.guaishouyiyou.ui.dialog.DialogSwitchId;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class MineFragment extends Fragment {

    MineViewModel mineViewModel;
    private FragmentMineBinding binding;
    FragmentMineStyle1 fragmentMineStyle1;
    FragmentMineStyle2 fragmentMineStyle2;
    /**
     * Last profile delivered on the "get_user_info" channel; it stays null until the first
     * delivery, and while it is null the status toggle and switch-identity clicks do nothing.
     */
    PersonInfo mPersonInfo;
    /**
     * Built in onCreateView and shown only while a service-status update request is in flight.
     */
    DialogLoad dialogLoad;
    /**
     * Kept in a field so onDestroyView can remove the same instance that was registered with
     * observeForever.
     */
    private Observer<Object> refreshObserver;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtil.e("onAttach");

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        LogUtil.e("onCreateView");
        dialogLoad = new DialogLoad(getContext());
        //宿主绑定viewmodel
        mineViewModel =
                new ViewModelProvider(requireActivity()).get(MineViewModel.class);

        //初始化binding
        binding = FragmentMineBinding.inflate(inflater, container, false);
        //初始化两个片段
        fragmentMineStyle1 = new FragmentMineStyle1();
        fragmentMineStyle2 = new FragmentMineStyle2();
        // The binding's root is the SmartRefreshLayout, and that root is what onCreateView
        // returns.
        SmartRefreshLayout root = binding.getRoot();

        binding.nameLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty decoded token counts as signed in; without one the tap opens the
                // login screen instead of the edit screen.
                if (!TextUtils.isEmpty(UserInfoUtils.decodeToken())) {
                    startActivity(new Intent(getContext(), PersonInfoEdtActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        // Uses the same signed-in rule as the name row: settings open only with a token, otherwise
        // the login screen opens.
        binding.set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoUtils.decodeToken())) {
                    startActivity(new Intent(getContext(), SetActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        // Registered with the view lifecycle owner, so it needs no manual removal and stops
        // receiving once the view is destroyed.
        LiveDataBus.get().getChannel("get_user_info", PersonInfo.class).observe(getViewLifecycleOwner(), new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo mPersonInfo) {
                if (mPersonInfo != null) {

                    LogUtil.i("MineFragment  onChanged ---------------- " + mPersonInfo.getUserInfo().getServiceStatus());
                    // Saved on the fragment because the status toggle and switch-identity clicks
                    // read it later.
                    MineFragment.this.mPersonInfo = mPersonInfo;
                    PersonInfo.UserInfoBean userInfo = mPersonInfo.getUserInfo();
                    GlideUtil.loadHeadImage(getContext(), userInfo.getAvatar(), binding.headImg);
                    String roleCode = userInfo.getRoleCode();

                    // For PLAYER, serviceStatus 0 shows the idle label, 1 shows the taking-orders
                    // label, and any other value hides the button; a missing player level hides
                    // the badge.
                    if (TextUtils.equals(roleCode, "PLAYER")) {
                        //是陪玩
                        int serviceStatus = userInfo.getServiceStatus();
                        if (serviceStatus == 0) {
                            binding.takeOrderTv.setText("空闲中");
                        } else if (serviceStatus == 1) {
                            binding.takeOrderTv.setText("接单中");
                        } else {
                            binding.takeOrderTv.setVisibility(View.GONE);
                        }
                        PersonInfo.PlayerLevelBean playerLevel = mPersonInfo.getPlayerLevel();
                        if (playerLevel == null) {
                            binding.vipTv.setVisibility(View.GONE);
                        } else {
                            binding.vipTv.setVisibility(View.VISIBLE);
                            binding.vipTv.setText(playerLevel.getLevelName());
                        }

                    } else if (TextUtils.equals(roleCode, "BOOS")) {
                        PersonInfo.BossLevelBean bossLevel = mPersonInfo.getBossLevel();
                        if (bossLevel == null) {
                            binding.vipTv.setVisibility(View.GONE);
                        } else {
                            binding.vipTv.setVisibility(View.VISIBLE);
                            binding.vipTv.setText(bossLevel.getLevelName());
                        }
                    }
                    // Runs after the role-specific badge handling; it picks the child fragment and
                    // icon, and role codes other than the three it knows leave them as they were.
                    changeMode(roleCode);
                    String nickname = userInfo.getNickname();
                    binding.nicknameTv.setText(nickname);
                    binding.uidTv.setText("UID：" + userInfo.getUid());

                } else {
                    // A null value resets the header to placeholders, and a fixed string is passed
                    // to GlideUtil as the avatar.
                    GlideUtil.loadHeadImage(getContext(), "1", binding.headImg);
                    binding.nicknameTv.setText("--");
                    binding.uidTv.setText("UID：");
                }
            }
        });
        binding.takeOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite state: a stored status of 0 sends 1, and any other value
                // (1, or e.g. 2) sends 0.
                if (mPersonInfo != null) {
                    int serviceStatus = mPersonInfo.getUserInfo().getServiceStatus();
                    updateServiceStatus(serviceStatus == 0 ? 1 : 0);
                }
            }
        });
        // Load-more is turned off, so only a pull-down refresh or autoRefresh reaches
        // getPersonInfo.
        binding.refreshlayout.setEnableLoadMore(false);
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPersonInfo();
            }
        });
        binding.switchIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPersonInfo != null) {
                    // The dialog is given the role list from the last delivered profile.
                    DialogSwitchId dialogSwitchId = new DialogSwitchId(v.getContext(), mPersonInfo.getUserRoles());
                    dialogSwitchId.show();

                }

            }
        });
        // FragmentMineStyle1 is the default child until a profile arrives and changeMode replaces
        // it.
        getChildFragmentManager().beginTransaction().replace(binding.framlayout.getId(), fragmentMineStyle1).commit();
        // Fetches automatically only when signed in; otherwise the header keeps its layout
        // defaults until something posts to the channel.
        if (!TextUtils.isEmpty(UserInfoUtils.decodeToken())) {
            binding.refreshlayout.autoRefresh();
        }


        // Checks binding because this observer is not tied to the view lifecycle.
        refreshObserver = value -> {
            if (binding != null) {
                binding.refreshlayout.autoRefresh();
            }
        };
        // observeForever keeps this observer active through any lifecycle state; onDestroyView
        // must remove it.
        LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").observeForever(refreshObserver);
        return root;

    }

    /**
     * Shows the loading dialog and sends the requested status under the "serviceStatus" key. On
     * success it updates the label, the cached mPersonInfo and App's copy. On failure it only
     * dismisses the dialog, so the label keeps the old state.
     */
    private void updateServiceStatus(int serviceStatus) {
        HashMap<String, Object> map = new HashMap<>();
        LogUtil.i(serviceStatus + "   状态改变");
        map.put("serviceStatus", serviceStatus);
        dialogLoad.show();

        AppService.Instance().updateServiceStatus(map, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult statusResult) {
                dialogLoad.dismiss();
                // The response can arrive after the view is gone; the dialog is dismissed first so
                // it never stays open.
                if (binding == null) return;
                if (statusResult.isSuccess()) {
                    binding.takeOrderTv.setText(serviceStatus == 1 ? "接单中" : "空闲中");
                    // Keeps the local model in step so the next toggle computes from the new
                    // status instead of the old one.
                    mPersonInfo.getUserInfo().setServiceStatus(serviceStatus);
                    App.mApp.setPersonInfo(mPersonInfo);
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                dialogLoad.dismiss();

            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtil.e("onViewCreated");

    }


    /**
     * PLAYER gets FragmentMineStyle2 and a visible order-status button. ANCHOR gets
     * FragmentMineStyle1 and leaves the button's visibility untouched. BOOS gets
     * FragmentMineStyle1 and hides the button. Any other code changes nothing.
     */
    private void changeMode(String roleCode) {
        if (TextUtils.equals(roleCode, "PLAYER")) {
            binding.switchIdentity.setImageResource(R.mipmap.switch_icon_gamer);
            getChildFragmentManager().beginTransaction().replace(binding.framlayout.getId(), fragmentMineStyle2).commit();
            binding.takeOrderTv.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(roleCode, "ANCHOR")) {
            binding.switchIdentity.setImageResource(R.mipmap.switch_icon_anchor);
            getChildFragmentManager().beginTransaction().replace(binding.framlayout.getId(), fragmentMineStyle1).commit();

        } else if (TextUtils.equals(roleCode, "BOOS")) {
            binding.switchIdentity.setImageResource(R.mipmap.switch_icon_boss);
            getChildFragmentManager().beginTransaction().replace(binding.framlayout.getId(), fragmentMineStyle1).commit();
            binding.takeOrderTv.setVisibility(View.GONE);

        }

    }

    /**
     * On success the profile is published to the channel, whose observer renders it, and cached in
     * App before the binding check, so a destroyed view still gets updated app state. Refreshing
     * then stops.
     */
    private void getPersonInfo() {

        AppService.Instance().getPersonInfo(new SimpleCallback<PersonInfo>() {
            @Override
            public void onUiSuccess(PersonInfo personInfo) {
                LogUtil.i("获取新用户数据");
                LiveDataBus.get().getChannel("get_user_info", PersonInfo.class).setValue(personInfo);
                App.mApp.setPersonInfo(personInfo);
                if (binding == null) return;
                binding.refreshlayout.finishRefresh();

            }

            @Override
            public void onUiFailure(String code, String msg) {
                // When the view is gone, this return skips the stored-login fallback and the toast
                // as well.
                if (binding == null) return;
                binding.refreshlayout.finishRefresh();
                // Falls back to the profile decoded from stored login info so the header still
                // shows something; the toast shows code and message joined without a separator.
                PersonInfo mData = UserInfoUtils.decodeLoginInfo();
                if (mData != null) {
                    LogUtil.i("获取老用户数据");
                    LiveDataBus.get().getChannel("get_user_info", PersonInfo.class).setValue(mData);

                }
                Toast.makeText(getContext(), code + msg, Toast.LENGTH_SHORT).show();
            }
        });


    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The forever observer is removed before binding is cleared; the async callbacks test
        // binding for null.
        LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").removeObserver(refreshObserver);
        binding = null;
        LogUtil.e("onDestroyView");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtil.e("onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.e("onDetach");
    }


}
