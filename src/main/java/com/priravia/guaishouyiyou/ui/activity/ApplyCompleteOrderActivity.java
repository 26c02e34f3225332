/*
 * Lets the user close an order by attaching proof images and a remark, uploading the images, then
 * sending the completion request. Images picked in onAddClick are appended to imagePaths and shown
 * in a three-column grid by PicDescAdapter, which calls back into onAddClick and onDeleteClick. On
 * submit, a worker thread uploads a copy of the list one file at a time, swaps each local path for
 * the returned URL and stores the comma-joined URLs in param. applyCompleteOrder then runs on the
 * main thread, adds the remark and order number to the same param map and posts it. On start, a
 * second list for the same order is also loaded into its own RecyclerView.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.PicDescAdapter;
import com.priravia.guaishouyiyou.adapter.StateMentRejectAdapter;
import com.priravia.guaishouyiyou.bean.FileBean;
import com.priravia.guaishouyiyou.bean.StateMentRejectBean;
import com.priravia.guaishouyiyou.databinding.ActivityApplyCompleteOrderBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GlideEngine;
import com.priravia.guaishouyiyou.tool.GridSpacingItemDecoration;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApplyCompleteOrderActivity extends  BaseActivity implements PicDescAdapter.OnImageActionListener{
    /**
     * Request body for the completion call; the upload thread writes completionProofUrls here
     * before applyCompleteOrder adds the remark and order number, and entries persist between
     * submit attempts on this screen.
     */
    HashMap<String, Object> param = new HashMap<>();
    PicDescAdapter dsPicDescAdapter;
    ActivityApplyCompleteOrderBinding binding;
    /**
     * Local paths of the chosen images in display order; the grid adapter is built on this same
     * list, so every change is followed by notifyDataSetChanged.
     */
    private List<String> imagePaths = new ArrayList<>();

    @Override
    protected View setView() {
        binding = ActivityApplyCompleteOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Passes the order number as the "orderSn" extra, which bindview reads back and hands to both
     * the log request and the completion request.
     */
    public static void start(Context context, String orderSn) {
        Intent starter = new Intent(context, ApplyCompleteOrderActivity.class);
        starter.putExtra("orderSn", orderSn);
        context.startActivity(starter);
    }

    @Override
    protected void bindview() {
        binding.titlelayout.setTitle("结单");
        String orderSn = getIntent().getStringExtra("orderSn");

        LinearLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.dsDecsPicRv.setLayoutManager(layoutManager);
        // The adapter receives imagePaths itself, not a copy, and this activity as its add/delete
        // listener.
        dsPicDescAdapter = new PicDescAdapter(context, imagePaths, this, 0);
        binding.dsDecsPicRv.setAdapter(dsPicDescAdapter);
        //间距
        binding.dsDecsPicRv.addItemDecoration(new GridSpacingItemDecoration(3, Dputils.dp2pxConvertInt(context, 10), true));


        binding.btnApplyCompleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagePaths.isEmpty()) {
                    Toast.makeText(context, "请上传您的结单图片", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog("上传中");
                    List<String> paths = new ArrayList<>(imagePaths);//上传用副本，列表只在主线程改动
                    // A fresh single-thread executor per click; shutdown below stops it accepting
                    // new work but lets the already submitted upload task run to the end.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            boolean isUploadSuccess = false;
                            for (int i = 0; i < paths.size(); i++) {
                                String path = paths.get(i);
                                // Uploads run synchronously on the worker thread in list order, so
                                // the returned URLs line up with the original positions.
                                FileBean response = AppService.Instance().filesUploadExecute(path);
                                // The first failed upload stops the loop: later images are not
                                // uploaded, the dialog is closed and nothing is submitted, because
                                // the return skips both the param update and applyCompleteOrder.
                                if (response == null || response.getData() == null) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            disMissDialog();
                                            Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    return;
                                }
                                String newPath = response.getData().getUrl();
                                // Replaced in place on the copy, so imagePaths keeps local paths
                                // for the grid; for example ["/a.jpg", "/b.jpg"] becomes [url1,
                                // url2] and is joined to "url1,url2".
                                paths.set(i, newPath);
                                isUploadSuccess = true;
                            }
                            // The list is non-empty and any failure has already returned, so this
                            // point is reached only after every image uploaded.
                            if (isUploadSuccess) {
                                String imagePathRes = String.join(",", paths);
                                param.put("completionProofUrls", imagePathRes);
                            }
                            // 提交时会读输入框并弹 Toast，需回到主线程
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    applyCompleteOrder(orderSn);
                                }
                            });
                        }
                    });
                    executor.shutdown();
                }

            }
        });
       binding.recycleview.setLayoutManager(new LinearLayoutManager(context));
       binding.recycleview.addItemDecoration(new RecyclerView.ItemDecoration() {
           @Override
           public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
               super.getItemOffsets(outRect, view, parent, state);

               outRect.top = Dputils.dp2pxConvertInt(context,10);

           }
       });
        // Loaded once when the screen opens, independent of the completion flow.
        orderGrabLogsPage(orderSn);
    }

    private void orderGrabLogsPage(String orderSn) {
        LogUtil.i("orderGrabLogsPage");
        HashMap<String, Object> arg = new HashMap<>();
        arg.put("orderSn",orderSn);
        AppService.Instance().orderGrabLogsPage(arg, new SimpleCallback<StateMentRejectBean>() {
            @Override
            public void onUiSuccess(StateMentRejectBean response) {

               // A new wrapping adapter is set on each success; on failure nothing is shown and no
               // message appears.
               binding.recycleview.setAdapter(new EmptyRecyclerViewAdapter(context,new StateMentRejectAdapter(context,response.getList())));

            }

            @Override
            public void onUiFailure(String code, String msg) {

            }
        });

    }

    void applyCompleteOrder(String orderSn) {
        // The dialog is closed before the remark check, so an empty remark leaves the uploaded
        // URLs in param and a later tap uploads all images again.
        disMissDialog();//图片已上传完，关闭"上传中"
        String desc = binding.applyCompleteOrderRemarkEdt.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            Toast.makeText(context, "请输入您的备注", Toast.LENGTH_SHORT).show();
            return;
        }
        param.put("completionProofDesc", desc);
        param.put("orderSn", orderSn);

        AppServiceApi.Instance().applyCompleteOrder(param, new SimpleCallback<StatusResult>() {
                    @Override
                    public void onUiSuccess(StatusResult response) {
                        if (response.isSuccess()) {
                            // On success the "REFRESH_PERSONAL_DATA" channel receives 1, then this
                            // screen, OrderDetailsActivity and OrderListActivity are closed
                            // through app.
                            LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").setValue(1);
                            finish();
                            app.finishActivity(OrderDetailsActivity.class);
                            app.finishActivity(OrderListActivity.class);
                        } else {
                            // The request reached the server but was rejected; its message is
                            // shown and the screen stays open for another try.
                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onUiFailure(String code, String msg) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    public void onAddClick() {
        // Keeps the total at nine images: with 4 already chosen, the picker allows at most 5 more.
        int max = 9 - imagePaths.size();
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(max)//设置图片选择最大数
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            List<String> strings = new ArrayList<>();
                            for (LocalMedia localMedia : result) {
                                // The real file path is kept because these entries are what the
                                // submit step later uploads.
                                String realPath = localMedia.getRealPath();
                                strings.add(realPath);
                            }
                            imagePaths.addAll(strings);
                            dsPicDescAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onDeleteClick(int position) {
        // Position comes from the adapter and indexes imagePaths directly; later items shift down
        // by one.
        imagePaths.remove(position);
        dsPicDescAdapter.notifyDataSetChanged();
    }

}
