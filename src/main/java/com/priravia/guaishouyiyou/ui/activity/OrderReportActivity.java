/*
 * Submits a report for an order, with free text and up to nine optional images. PicDescAdapter
 * shows imagePaths in a three-column grid and calls back onAddClick and onDeleteClick to add
 * picked images or remove one. On submit, any images are uploaded one by one on a single
 * background thread. Each local path is replaced in place with the returned URL, and the joined
 * URLs are stored under "images". orderReport() then runs on the UI thread: it validates the text,
 * sends content and orderSn, and closes the screen on success.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.PicDescAdapter;
import com.priravia.guaishouyiyou.bean.FileBean;
import com.priravia.guaishouyiyou.databinding.ActivityOrderReportBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GlideEngine;
import com.priravia.guaishouyiyou.tool.GridSpacingItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OrderReportActivity extends BaseActivity implements PicDescAdapter.OnImageActionListener {
    ActivityOrderReportBinding binding;
    HashMap<String, Object> param = new HashMap<>();
    PicDescAdapter dsPicDescAdapter;
    /**
     * Holds either local file paths or, once uploaded, URLs starting with "http". The picker, the
     * delete callback and the upload thread all modify this list.
     */
    private List<String> imagePaths = new ArrayList<>();

    public static void start(Context context,String orderSn){
        Intent intent = new Intent(context, OrderReportActivity.class);
        intent.putExtra("orderSn",orderSn);
        context.startActivity(intent);
    }
    @Override
    protected View setView() {
        return (binding=ActivityOrderReportBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this).init();
        binding.titlelayout.setTitle("订单报备");
        String orderSn = getIntent().getStringExtra("orderSn");
        binding.dsDecsPicRv.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter receives imagePaths; every later change to that list is followed by
        // notifyDataSetChanged().
        dsPicDescAdapter = new PicDescAdapter(context, imagePaths, this, 0);
        binding.dsDecsPicRv.setAdapter(dsPicDescAdapter);
        binding.dsDecsPicRv.addItemDecoration(new GridSpacingItemDecoration(3, Dputils.dp2pxConvertInt(context,10), true));

        binding.btnApplyCompleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no images, the upload step is skipped entirely and the report is sent with
                // only text and orderSn.
                if(!imagePaths.isEmpty()){
                    showDialog("上传中");
                    // A new executor is created per tap and shut down right after the task is
                    // queued, so its thread ends once the uploads finish.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Set for every entry, including already uploaded ones, so it is true
                            // whenever the list has at least one image.
                            boolean isChange = false;
                            for (int i = 0; i < imagePaths.size(); i++) {
                                String imagePath = imagePaths.get(i);
                                isChange = true;
                                // Entries replaced by URLs in an earlier attempt are skipped.
                                // After a partial failure, a retry therefore uploads only the
                                // remaining local files.
                                if (imagePath.startsWith("http")) {
                                    continue;//上次已上传
                                }
                                // The result is used right away on this background thread, so the
                                // call returns only after that upload has finished.
                                FileBean fileBean = AppService.Instance().filesUploadExecute(imagePath);
                                if (fileBean != null && fileBean.getData() != null) {
                                    String url = fileBean.getData().getUrl();
                                    imagePaths.set(i, url);
                                } else {
                                    runOnUiThread(() -> {
                                        disMissDialog();
                                        Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
                                    });
                                    return;
                                }
                            }
                            if (isChange) {
                                String joinedPaths = String.join(",", imagePaths);
                                param.put("images", joinedPaths);
                            }
                            // 报备需在主线程读取输入框并提示
                            runOnUiThread(() -> orderReport(orderSn));
                        }
                    });
                    executor.shutdown();
                }else{
                    orderReport(orderSn);
                }

            }
        });
    }

    /**
     * Reached directly from the button, or after the uploads through runOnUiThread. If the text is
     * empty it returns, but the uploaded URLs remain in imagePaths and param, so the next tap does
     * not upload them again.
     */
    void orderReport(String orderSn){
        disMissDialog();//图片已上传完，关闭"上传中"

        String content = binding.applyCompleteOrderRemarkEdt.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            Toast.makeText(context,"请输入您的报备内容",Toast.LENGTH_SHORT).show();
            return;
        }
        // param keeps earlier keys, so an "images" value from a previous attempt is sent along
        // with the new content.
        param.put("content",content);
        param.put("orderSn",orderSn);
        AppServiceApi.Instance().orderReport(param, new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String datas) {
                finish();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();

            }
        });

    }
    @Override
    protected void bindEvents() {

    }

    @Override
    public void onAddClick() {
        // Limits the picker to the remaining slots; with three images already chosen, at most six
        // more can be picked.
        int selectNum = imagePaths.size();
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).
                setMaxSelectNum(9-selectNum).
                setImageEngine(GlideEngine.createGlideEngine()).
                forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            // Stores local file paths; these do not start with "http", so the next
                            // submit uploads them.
                            paths.add(localMedia.getRealPath());
                        }
                        imagePaths.addAll(paths);
                        dsPicDescAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes by adapter position, which matches the list index because the adapter is built
        // on this list.
        imagePaths.remove(position);
        dsPicDescAdapter.notifyDataSetChanged();
    }
}
