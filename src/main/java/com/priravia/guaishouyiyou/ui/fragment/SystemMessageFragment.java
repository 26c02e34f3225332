/*
 * Shows system messages as a paged list with pull-to-refresh, load-more, and swipe-left deletion
 * behind a confirmation dialog. The listeners and the page callback share pageNum, param,
 * isRefresh and records. A refresh resets to page 1 and replaces the records. A load-more bumps
 * the page and appends, and a failed load-more rolls the page back. A swipe opens the dialog. On a
 * confirmed, successful delete the row is removed. On cancel or failure the row is redrawn in
 * place. The swipe helper is attached only while records is non-empty.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.SysMsgAdapter;
import com.priravia.guaishouyiyou.bean.SystemMsgBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.MyItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 系统消息fragment
 */
public class SystemMessageFragment extends Fragment {
    CommomRecycleBinding binding;
    SysMsgAdapter sysMsgAdapter;

    public static Fragment newInstance() {
        SystemMessageFragment systemMessageFragment = new SystemMessageFragment();
        return systemMessageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommomRecycleBinding.inflate(inflater, container, false);
        // A refresh restarts paging: pageNum and the map entry both go back to 1, and isRefresh
        // makes the response replace the records.
        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            isRefresh = true;
            param.put("pageNum", 1);
            pushMessageRecordPage();
        });
        binding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // A load-more requests the next page, for example page 2 after the first load.
            // isRefresh false makes the response append.
            ++pageNum;
            isRefresh = false;
            param.put("pageNum", pageNum);
            pushMessageRecordPage();
        });

        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        sysMsgAdapter = new SysMsgAdapter(getContext(), records);
        EmptyRecyclerViewAdapter emptyRecyclerViewAdapter =
                new EmptyRecyclerViewAdapter(getContext(), sysMsgAdapter);
        binding.recycleview.setAdapter(emptyRecyclerViewAdapter);
        // The first request uses page 1 with 10 items per page.
        param.put("pageNum", pageNum);
        param.put("pageSize", "10");
        binding.recycleview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 pixels (not dp) below every item.
                outRect.bottom = 10;
            }
        });

        pushMessageRecordPage();

        // 左滑删除消息，删除前弹窗确认
        itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback(0, ItemTouchHelper.LEFT, getContext(), position -> {
            LogUtil.i(position + "ItemTouchHelper");

            // Guards against an empty list before indexing records.
            if (records.isEmpty()) {
                return;
            }
            String id = records.get(position).getId();
            orderMessageDelete(getContext(), id, new SimpleCallback<StatusResult>() {
                @Override
                public void onUiSuccess(StatusResult bean) {
                    // The fragment may be detached by the time the response arrives. In that case
                    // no UI work is done.
                    if (getContext() == null) return;
                    if (bean.isSuccess()) {
                        sysMsgAdapter.removeItem(position);
                    }
                    Toast.makeText(getContext(), bean.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUiFailure(String code, String msg) {
                    if (getContext() == null) return;
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    // Rebinds the swiped row so it is drawn at its position again after a
                    // cancelled or failed delete.
                    sysMsgAdapter.notifyItemChanged(position);
                }
            });
        }));

        return binding.getRoot();
    }

    /**
     * The dialog drives the callback. Confirming sends the delete request with this callback.
     * Pressing the cancel button or dismissing the dialog calls onFailure with code "0", which
     * sends the swipe flow into its restore branch.
     */
    private void orderMessageDelete(Context context, String id, SimpleCallback<StatusResult> callback) {
        AlertDialog builder = new AlertDialog.Builder(context)
                .setMessage("确定删除此条消息？")
                .setPositiveButton("确定", (dialog, which) -> {
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("id", id);
                    AppService.Instance().pushMessageRecordDelete(param, callback);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    callback.onFailure("0", "取消删除");
                    dialog.dismiss();
                })
                .setOnCancelListener(dialog -> callback.onFailure("0", "取消删除"))
                .create();
        builder.show();
        // Buttons are looked up after show() because AlertDialog creates them only when it is
        // shown.
        builder.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black_090b));
        builder.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black_090b));
    }

    int pageNum = 1;
    /**
     * pageNum is stored here as a number, while pageSize is stored as a string.
     */
    HashMap<String, Object> param = new HashMap<>();
    ItemTouchHelper itemTouchHelper;

    /**
     * On success, the no-more flag is set from current versus pages, and the new records are
     * inserted after the existing ones.
     */
    private void pushMessageRecordPage() {
        AppService.Instance().pushMessageRecordPage(param, new SimpleCallback<SystemMsgBean>() {
            @Override
            public void onUiSuccess(SystemMsgBean bean) {
                // 设置是否有更多数据，当没有更多数据时，会显示 “没有更多”。
                binding.refreshlayout.setNoMoreData(bean.getCurrent() >= bean.getPages());
                // A refresh empties the list before inserting, so beforeInsertSize becomes 0 and
                // the new page is inserted from position 0.
                if (isRefresh) {
                    records.clear();
                    sysMsgAdapter.notifyDataSetChanged();
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                }
                int beforeInsertSize = records.size();
                if (bean.getRecords() != null) {
                    records.addAll(bean.getRecords());
                }
                // Example: a load-more with 10 existing records and 10 returned gives an insert at
                // 10 with a count of 10. A null or empty page gives 0, and nothing is notified.
                int rangeCount = records.size() - beforeInsertSize;
                LogUtil.i(rangeCount + "  ---" + records.size() + "  " + beforeInsertSize);
                if (rangeCount > 0) {
                    sysMsgAdapter.notifyItemRangeInserted(isRefresh == true ? 0 : beforeInsertSize, rangeCount);
                }
                // Swiping is enabled only while there are records to delete. Passing null detaches
                // the helper.
                if (!records.isEmpty()) {
                    itemTouchHelper.attachToRecyclerView(binding.recycleview);
                } else {
                    itemTouchHelper.attachToRecyclerView(null);
                }
            }


            @Override
            public void onUiFailure(String code, String msg) {
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                    // After a failed load-more, the page counter is rolled back so the next
                    // load-more asks for the same page again.
                    --pageNum;
                    param.put("pageNum", pageNum);
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The same list instance is shared with the adapter, and all page handling mutates it in
     * place.
     */
    List<SystemMsgBean.RecordsBean> records = new ArrayList<>();

    /**
     * Starts false, so the first load in onCreateView goes through the load-more branch and
     * appends at position 0.
     */
    boolean isRefresh;
}
