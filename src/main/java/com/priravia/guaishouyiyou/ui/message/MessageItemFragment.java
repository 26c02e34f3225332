/*
 * Shows a paged list of order messages in a pull-to-refresh list, loaded ten per page from the
 * service, and lets the user delete a message by swiping its row left and confirming in a dialog.
 * Pull-down resets pageNum to 1 and replaces the list, while pull-up raises pageNum and appends;
 * both run requestData, whose callbacks read isRefresh to pick their branch. The swipe helper is
 * attached only while the adapter holds messages. A swipe goes through orderMessageDelete, whose
 * callback removes the row on success and redraws it on failure or cancel.
 */
package com.priravia.guaishouyiyou.ui.message;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.bean.OrderMessage;
import com.priravia.guaishouyiyou.bean.OrderMessageListBean;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.MyItemTouchHelperCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageItemFragment extends Fragment {
    private MessageItemAdapter adapter;
    CommomRecycleBinding binding;
    /**
     * Next page to request, starting at 1. Load-more raises it before requesting and a failed
     * load-more lowers it again, so after any finished request it names the last page that loaded.
     */
    int pageNum = 1;
    private List<OrderMessage> messageList = new ArrayList<>();
    /**
     * Set by each listener just before requestData and read in both callbacks to choose between
     * finishing a refresh (replace the list) and finishing a load-more (append).
     */
    private boolean isRefresh;
    ItemTouchHelper itemTouchHelper ;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = CommomRecycleBinding.inflate(inflater, container, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(linearLayoutManager);
        SmartRefreshLayout root = binding.getRoot();
        adapter = new MessageItemAdapter(getContext(), messageList);
        // The message adapter is wrapped for display, but the code keeps using adapter itself for
        // every data read and change.
        EmptyRecyclerViewAdapter recyclerViewAdapter = new EmptyRecyclerViewAdapter(getContext(), adapter);
        binding.recycleview.setAdapter(recyclerViewAdapter);
        /*  添加分割线 */
        binding.recycleview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Leaves 10 pixels below every row as a gap between messages.
                outRect.bottom = 10;
            }
        });
        /* 添加下拉刷新 */
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                requestData();
            }
        });
        binding.refreshlayout.setEnableRefresh(true);
        /* 添加上拉加载 */
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                requestData();
            }
        });
        //触发刷新
        binding.refreshlayout.autoRefresh();

        /*  侧滑删除 */
        itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback(0, ItemTouchHelper.LEFT, getContext(), new MyItemTouchHelperCallback.OnSwipedListener() {
            @Override
            public void onSwipedListener(int position) {
                LogUtil.i(position + "ItemTouchHelper");
                if (adapter.getDataList().isEmpty()) {
                    //  避免侧滑空item，报错
                    return;
                }
                // The id is read now, before the dialog opens, so it belongs to the row that was
                // actually swiped.
                String id = adapter.getDataList().get(position).getId();

                orderMessageDelete(getContext(), id, new SimpleCallback<StatusResult>() {
                    @Override
                    public void onUiSuccess(StatusResult statusResult) {
                        // The request or dialog can end after the fragment has left its host; with
                        // no context, return before showing a Toast.
                        if (getContext() == null) return;
                        if (statusResult.isSuccess()) {
                            // The row is removed only when the server reports success; the
                            // server's message is shown in both cases.
                            adapter.removeItem(position);
                        }
                        Toast.makeText(getContext(), statusResult.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onUiFailure(String errorCode, String msg) {
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        // Rebinds the swiped row so it is drawn in place again after a failed or
                        // cancelled delete.
                        adapter.notifyItemChanged(position);
                    }
                });

            }
        }));


        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments().getInt("position");
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public MessageItemFragment() {
    }

    /**
     * Stores index under "position" in the arguments Bundle, which the framework restores with the
     * fragment.
     */
    public static Fragment newInstance(int index) {
        Fragment fragment = new MessageItemFragment();
        Bundle args = new Bundle();
        args.putInt("position", index);
        fragment.setArguments(args);
        return fragment;
    }


    void requestData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // pageSize is sent as the string "10"; with it, pageNum 3 asks for items 21 to 30.
        map.put("pageSize", "10");
        AppServiceApi.Instance().orderMessageList(map, new SimpleCallback<OrderMessageListBean>() {
            @Override
            public void onUiSuccess(OrderMessageListBean bean) {
                // A refresh replaces the whole list with page 1; a load-more appends only when the
                // page is non-empty.
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                    adapter.refreshData(bean.getList());
                } else {
                    if (!bean.getList().isEmpty()) {
                        adapter.addData(bean.getList());
                    }
                    binding.refreshlayout.finishLoadMore();
                }

                // With no messages the helper is detached by passing null, so nothing can be
                // swiped and get(position) cannot run on an empty list.
                if (!adapter.getDataList().isEmpty()) {
                    //  避免侧滑空item，报错
                    itemTouchHelper.attachToRecyclerView(binding.recycleview);
                } else {
                    itemTouchHelper.attachToRecyclerView(null);
                }

                String total = bean.getTotal();
                // total must parse as an int, or Integer.parseInt throws NumberFormatException.
                // Example: total "25" and pages of 10 give 10, 20, then 25 rows, and at 25 ≥ 25
                // load-more is switched off.
                if (adapter.getItemCount() >= Integer.parseInt(total)) {//数据全部加载完毕
                    binding.refreshlayout.setNoMoreData(true);
                }
            }

            @Override
            public void onUiFailure(String errorCode, String msg) {
                if (getContext() == null) return;
                if (isRefresh) {
                    binding.refreshlayout.finishRefresh();
                } else {
                    binding.refreshlayout.finishLoadMore();
                    // Undoes the raise from onLoadMore so the next pull-up asks for the same page:
                    // if page 3 fails, pageNum goes back to 2 and the retry requests 3 again.
                    pageNum--;
                }
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 删除当前消息
     */
    void orderMessageDelete(Context context, String messageId, SimpleCallback callback) {
        // The delete request is sent only from the confirm button. The cancel button and the
        // cancel listener below both report "0" through callback.onFailure, so the swipe handler
        // can redraw the row.
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage("确定删除此条消息？")
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    HashMap map = new HashMap<>();
                    map.put("messageId", messageId);
                    AppServiceApi.Instance().orderMessageDelete(map, callback);
                })
                .setNegativeButton("取消", (dialogInterface, which) -> {
                    callback.onFailure("0", "取消删除");
                    dialogInterface.dismiss();
                })
                .setOnCancelListener(dialogInterface -> callback.onFailure("0", "取消删除"))
                .create();
        // The dialog's buttons are only available once it has been shown, so their colours are set
        // after show().
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black_090b));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black_090b));

    }

}
