/*
 * Shows the deposit balance and a paged list of deposit records. The balance comes first from the
 * cached login info, then from every PersonInfo posted on the "get_user_info" LiveDataBus channel.
 * Refresh and load-more share one param map and the isRefresh flag, both read by
 * depositOrdersList's callback, so each request's filters and page number must be in param before
 * it is sent. The callback finishes the matching gesture, replaces or extends records, and stops
 * load-more once the server total is reached.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.SecurityDespositAdapter;
import com.priravia.guaishouyiyou.bean.BalanceRecordBean;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.databinding.ActivitySecurityDespositBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecurityDespositActivity extends BaseActivity {

    ActivitySecurityDespositBinding binding;
    SecurityDespositAdapter securityDespositAdapter;
    /**
     * Tells the shared callback whether to finish a refresh and replace records, or finish a
     * load-more and append.
     */
    boolean isRefresh;

    int pageNum=1;
    int pageSize=10;
    List<BalanceRecordBean.RecordsBean> records = new ArrayList<>();
    /**
     * Request parameters reused by every page request; only pageNum changes after setup.
     */
    HashMap<String,Object> param = new HashMap<>();
    public static void start(Context context){
        context.startActivity(new Intent(context, SecurityDespositActivity.class));
    }

    @Override
    protected View setView() {
        binding = ActivitySecurityDespositBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }



    @Override
    protected void bindEvents() {

    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this).init();
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        securityDespositAdapter = new SecurityDespositAdapter(context, records);
        // The record adapter is wrapped in EmptyRecyclerViewAdapter, and it is the wrapper that is
        // set on the RecyclerView.
        EmptyRecyclerViewAdapter emptyRecyclerViewAdapter = new EmptyRecyclerViewAdapter(context, securityDespositAdapter);
        binding.recycleview.setAdapter(emptyRecyclerViewAdapter);
        binding.titlelayout.setTitle("保证金");
        binding.titlelayout.setRightTitleDesc("充值", v -> SubmitDespositActivity.start(context));
        PersonInfo personInfo = UserInfoUtils.decodeLoginInfo();
        if(personInfo!=null) {
            PersonInfo.UserPropertyBean userProperty = personInfo.getUserProperty();
            if(userProperty!=null){
                // The amount is shown as the raw value converted with string concatenation.
                binding.amountTv.setText(""+userProperty.getEarnestMoney());
            }
        }
        binding.withdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WithDrawalActivity.start(context,WithDrawalActivity.PLEDGE);
            }
        });
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh=true;
                // A refresh restarts from page 1.
                pageNum=1;
                param.put("pageNum",pageNum);
                depositOrdersList();
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh=false;
                // Load-more advances the page before the request; the failure callback rolls it
                // back.
                pageNum++;
                param.put("pageNum",pageNum);
                depositOrdersList();
            }
        });
        // pageSize and assetType must be set before autoRefresh, which triggers onRefresh and so
        // the first request.
        param.put("pageNum",pageNum);
        param.put("pageSize",pageSize);
        param.put("assetType",WithDrawalActivity.PLEDGE);
        binding.refreshlayout.autoRefresh();

        // Keeps the balance current whenever user info is posted to this channel, while the
        // activity is at least started.
        LiveDataBus.get().getChannel("get_user_info", PersonInfo.class).observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                if(personInfo!=null) {
                    PersonInfo.UserPropertyBean userProperty = personInfo.getUserProperty();
                    if(userProperty!=null){
                        binding.amountTv.setText(""+userProperty.getEarnestMoney());
                    }
                }
            }
        });
    }

    private void depositOrdersList(){
        AppService.Instance().assetLogPage(param, new SimpleCallback<BalanceRecordBean>() {
            @Override
            public void onUiSuccess(BalanceRecordBean balanceRecordBean) {

                if(isRefresh){
                    binding.refreshlayout.finishRefresh();
                    records.clear();
                }else{
                    binding.refreshlayout.finishLoadMore();
                }
                // Appends the new page; on refresh the list was cleared just above, so it holds
                // page 1 only.
                records.addAll(balanceRecordBean.getRecords());
                securityDespositAdapter.notifyDataSetChanged();
                String total = balanceRecordBean.getTotal();
                // The total arrives as a string and is parsed to compare with the loaded count:
                // with total "25" and pageSize 10, the third page brings records to 25 and
                // load-more is turned off.
                if(records.size()>=Integer.parseInt(total)){
                    binding.refreshlayout.setNoMoreData(true);
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                if(isRefresh){
                    binding.refreshlayout.finishRefresh();
                }else{
                    binding.refreshlayout.finishLoadMore();
                    // A failed load-more steps pageNum back, so the next attempt asks for the same
                    // page again.
                    pageNum--;
                    param.put("pageNum",pageNum);
                }
            }
        });
    }
}
