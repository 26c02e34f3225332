/*
 * Builds the refund request screen for one order, whose number arrives through the arguments set
 * by newInstance. onCreateView loads the refund reasons into a three-column grid and wires the
 * button to refundApply. refundApply reads the chosen reason from the adapter and the explanation
 * from the text field, and submits only when both are non-empty. A successful submission posts to
 * the PayActivity.ORDER_DETAILS channel and finishes the host activity. refundApply relies on
 * binding and adapter, which are set in onCreateView.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.RefundReasonAdapter;
import com.priravia.guaishouyiyou.bean.RefundReasonBean;
import com.priravia.guaishouyiyou.databinding.RequestRefundFragmentBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GridSpacingItemDecoration;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.ui.activity.PayActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RequestRefundFragment extends Fragment {
    RequestRefundFragmentBinding binding;


    /**
     * Puts orderSn into the arguments. onCreateView reads it and passes it to the click listener.
     */
    public static Fragment newInstance(String orderSn) {
        RequestRefundFragment requestRefundFragment = new RequestRefundFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        requestRefundFragment.setArguments(bundle);
        return requestRefundFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RequestRefundFragmentBinding.inflate(inflater, container, false);
        // The order number is captured by the click listener below and sent with each refund
        // request.
        String orderSn = getArguments().getString("orderSn");
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refundApply(orderSn);
            }
        });
        // Three columns with 10dp gaps. The dp value is converted to pixels for the decoration.
        binding.recycleview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycleview.addItemDecoration(new GridSpacingItemDecoration(3,
                Dputils.dp2pxConvertInt(getContext(), 10.0F), false));
        // mReasonList is a field initializer, so it already exists here even though it is declared
        // further down.
        adapter = new RefundReasonAdapter(getContext(), mReasonList);
        binding.recycleview.setAdapter(adapter);
        refundReasons();
        return binding.getRoot();
    }

    List<RefundReasonBean> mReasonList = new ArrayList<>();

    RefundReasonAdapter adapter;

    private void refundReasons() {
        // The reasons request is sent with an empty parameter map.
        HashMap<String, String> param = new HashMap<>();
        AppService.Instance().refundReasons(param, new SimpleCallback<List<RefundReasonBean>>() {
            @Override
            public void onUiSuccess(List<RefundReasonBean> reasons) {
                // The shared reason list is cleared and refilled, so the adapter keeps the same
                // list instance.
                mReasonList.clear();
                mReasonList.addAll(reasons);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void refundApply(String orderSn) {
        // The selected reason is held by the adapter. An empty value means nothing was chosen, and
        // the method stops with a prompt.
        String selecttext = adapter.getSelecttext();
        LogUtil.i(selecttext + "---------------");
        if (TextUtils.isEmpty(selecttext)) {
            ToastUtils.showShort("请选择退款原因");
            return;
        }
        String remark = binding.edt.getText().toString();
        // Only an empty string is rejected, so whitespace-only text passes this check.
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showShort("请填写申请说明");
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderSn", orderSn);
        param.put("refundReason", selecttext);
        param.put("refundInfo", remark);
        LogUtil.i(GsonTools.toJson(param));
        AppService.Instance().refundApply(param, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult bean) {
                // The host activity is finished only when the result reports success. The server
                // message is shown as a toast in both cases.
                if (bean.isSuccess()) {
                    // Posts 0 on the order-details channel so that observers of that channel learn
                    // a refund was applied.
                    LiveDataBus.get().getChannel(PayActivity.ORDER_DETAILS).setValue(0);
                    requireActivity().finish();
                }
                Toast.makeText(getContext(), bean.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
