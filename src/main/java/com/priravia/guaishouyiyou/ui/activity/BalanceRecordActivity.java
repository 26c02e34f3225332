/*
 * Shows the user's diamond balance and a paged list of asset log records for the DIAMOND asset
 * type, with pull-to-refresh and load-more. The balance first comes from the stored login info and
 * is redrawn whenever a PersonInfo is posted on the "get_user_info" channel. Both refresh and
 * load-more go through balanceRecordPage, which reads pageNum and isRefresh to choose between
 * replacing and appending records. The initial load comes from autoRefresh at the end of bindview,
 * which fires the refresh listener.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.BalanceRecordAdapter;
import com.priravia.guaishouyiyou.bean.BalanceRecordBean;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.databinding.ActivityBalanceRecordBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 余额记录
 */
public class BalanceRecordActivity extends BaseActivity{

    ActivityBalanceRecordBinding binding;
    BalanceRecordAdapter balanceRecordAdapter;
    /**
     * Backing list shared with balanceRecordAdapter; it is cleared on refresh and appended to on
     * load-more.
     */
    List<BalanceRecordBean.RecordsBean> records = new ArrayList<>();
    /**
     * Reused for every request; pageSize and assetType are set once in bindview, and only pageNum
     * is overwritten per call.
     */
    HashMap<String, Object> param = new HashMap<>();
    /**
     * One-based page counter sent as pageNum.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Set by whichever listener fired last and read in the response callback to decide between
     * replacing and appending.
     */
    boolean isRefresh;


    @Override
    protected View setView() {
        binding = ActivityBalanceRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot() ;
    }

    @Override
    protected void bindview() {
        PersonInfo personInfo = UserInfoUtils.decodeLoginInfo();
        ImmersionBar.with(this).init();
        binding.titlelayout.setBackRec(R.mipmap.white_back);
        binding.titlelayout.setTitle("余额记录", getResources().getColor(R.color.white));
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                balanceRecordPage();
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Advanced before the request; the failure callback rolls it back so the next
                // load-more asks for the same page again.
                pageNum++;
                balanceRecordPage();
            }
        });

        if(personInfo!=null){
            binding.yuEChangeTv.setText(""+personInfo.getUserInfo().getDiamond());
        }

        binding.withDrawalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithDrawalActivity.start(context,WithDrawalActivity.DIAMOND);
            }
        });

        // Bound to this activity's lifecycle, so balance updates are delivered only while the
        // screen is active.
        LiveDataBus.get().getChannel("get_user_info",PersonInfo.class).observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                    if(personInfo!=null){
                        LogUtil.i(personInfo.getUserInfo().getDiamond()+"  -----------------");
                        binding.yuEChangeTv.setText(""+personInfo.getUserInfo().getDiamond());
                    }

            }
        });

       binding.recycleview.setLayoutManager(new LinearLayoutManager(context));
       balanceRecordAdapter = new BalanceRecordAdapter(context,records);
       binding.recycleview.setAdapter(balanceRecordAdapter);
       param.put("pageSize",10);
       param.put("assetType",WithDrawalActivity.DIAMOND);

       // Goes through the refresh listener, so the first page loads by the same path as a manual
       // pull.
       binding.refreshlayout.autoRefresh();
    }
    private void balanceRecordPage() {


        param.put("pageNum",pageNum);


        AppService.Instance().assetLogPage(param, new SimpleCallback<BalanceRecordBean>() {
            @Override
            public void onUiSuccess(BalanceRecordBean response) {

            if(isRefresh){
                binding.refreshlayout.finishRefresh();
                // Cleared only after a successful response, so a failed refresh keeps the old list
                // on screen.
                records.clear();
            }else{
                binding.refreshlayout.finishLoadMore();
            }

            records.addAll(response.getRecords());
            balanceRecordAdapter.notifyDataSetChanged();
            String total = response.getTotal();
            // Total arrives as a string; with total "25" and 10 per page, the third page brings
            // records to 25 and load-more is switched off.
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
                    // Undoes the increment from onLoadMore so the failed page is requested again.
                    pageNum--;
                }
            }
        });
    }

    @Override
    protected void bindEvents() {
        
    }
}
