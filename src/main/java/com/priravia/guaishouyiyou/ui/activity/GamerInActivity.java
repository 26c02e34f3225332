/*
 * Collects a gamer application form and submits it in two stages. The submit button requires at
 * least one image and shows the progress dialog. It then uploads every local image path on a
 * worker thread, swaps each for its returned URL, and stores the comma-joined result in param
 * under "imgs". gameCertAdd then runs on the main thread, checks the remaining fields, fills param
 * and sends it. The image list is shared with PicDescAdapter, which calls onAddClick and
 * onDeleteClick to grow or shrink it, and the chosen game arrives later on the "game" LiveDataBus
 * channel.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.PicDescAdapter;
import com.priravia.guaishouyiyou.bean.FileBean;
import com.priravia.guaishouyiyou.bean.GameRefreshBean;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.databinding.ActivityGmaerInBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GlideEngine;
import com.priravia.guaishouyiyou.tool.GridSpacingItemDecoration;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.HandlerUtils;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassActivity;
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

/**
 * @desc :  打手入住
 */
public class GamerInActivity extends BaseActivity implements PicDescAdapter.OnImageActionListener {

    /**
     * Created in setView and read by every listener registered in bindview and by gameCertAdd.
     */
    ActivityGmaerInBinding binding;

    /**
     * PicDescAdapter holds this same list, so edits here followed by notifyDataSetChanged redraw
     * the grid. Entries are either local file paths from the picker or strings starting with
     * "http", which the upload loop leaves as they are.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Starts at 1 to match boyTv being preselected in bindview; the two gender click listeners are
     * its only writers.
     */
    int gender = 1;//性别1男,2女

    /**
     * Starts at 1 to match phoneTv being preselected; each contact button sets it together with
     * its own selected state and the numEdt hint.
     */
    int contactType = 1;//1:手机号码，2:微信，3:QQ

    /**
     * Request body filled from two threads: the upload task puts "imgs" and gameCertAdd puts the
     * rest. Because it is a field, keys from an earlier attempt stay until the next attempt
     * overwrites them.
     */
    HashMap<String, Object> param = new HashMap<>();

    //技能图
    PicDescAdapter picDescAdapter;

    /**
     * Null until a GameRefreshBean arrives on the "game" channel; gameCertAdd will not submit
     * while it is null.
     */
    HomeBean.GamesBean mGamesBean;

    @Override
    protected void bindEvents() {

    }

    @Override
    protected View setView() {
        binding = ActivityGmaerInBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void bindview() {
        ImmersionBar.with(this)
                .init();
        binding.titlelayout.setTitle("打手入住");

        binding.boyTv.setSelected(true);
        binding.boyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.boyTv.setSelected(true);
                binding.girlTv.setSelected(false);
                gender = 1;
            }
        });

        //接单
        binding.jiedanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the game picker with type 0; the chosen game comes back through the "game"
                // channel observer below, which does not check the type.
                AllGameClassActivity.start(context,0);
            }
        });

        binding.girlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.boyTv.setSelected(false);
                binding.girlTv.setSelected(true);
                gender = 2;
            }
        });

        //联系方式
        binding.phoneTv.setSelected(true);
        binding.phoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneTv.setSelected(true);
                binding.wechatTv.setSelected(false);
                binding.qqTv.setSelected(false);
                contactType = 1;
                // Only the hint changes; any text already in numEdt is kept and is sent as
                // "contact" under the new type.
                binding.numEdt.setHint("请输入手机号");
            }
        });

        binding.wechatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneTv.setSelected(false);
                binding.wechatTv.setSelected(true);
                binding.qqTv.setSelected(false);
                contactType = 2;
                binding.numEdt.setHint("请输入微信");
            }
        });

        binding.qqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneTv.setSelected(false);
                binding.wechatTv.setSelected(false);
                binding.qqTv.setSelected(true);
                contactType = 3;
                binding.numEdt.setHint("请输入qq号");
            }
        });

        //提交
        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Images are the only field checked before uploading. Name, description, game and
                // contact are checked in gameCertAdd after all uploads finish, so a missing name
                // is reported only after the images have been sent.
                if (imagePaths.isEmpty()) {
                    Toast.makeText(context, "请上传图片介绍", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Every exit path that follows calls disMissDialog: an upload failure, any failed
                // check in gameCertAdd, and both network callbacks.
                showDialog();

                List<String> paths = new ArrayList<>(imagePaths);//上传用副本，列表只在主线程改动
                // A new single-thread executor is made on each tap; shutdown below lets the queued
                // task run to the end and then lets the thread finish.
                ExecutorService executor = Executors.newSingleThreadExecutor();

                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces entries in place so the image order is kept. For ["http…a",
                        // "/storage/…/b.jpg"] only the second is uploaded, and it becomes its
                        // returned URL, giving two URLs in the original order.
                        for (int i = 0; i < paths.size(); i++) {
                            String s = paths.get(i);
                            if (!s.startsWith("http")) {
                                // The returned FileBean is used directly, so uploads run one after
                                // another on this worker thread.
                                FileBean fileBean = AppService.Instance().filesUploadExecute(s);
                                // The first failed upload stops the loop. URLs from earlier
                                // uploads live only in the local copy, so imagePaths still holds
                                // the local paths and the next submit uploads all of them again.
                                if (fileBean == null || fileBean.getData() == null) {
                                    HandlerUtils.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            disMissDialog();
                                            Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    return;
                                }
                                String url = fileBean.getData().getUrl();
                                paths.set(i, url);
                            }
                        }
                        // For two URLs u1 and u2 this yields "u1,u2".
                        String join = String.join(",", paths);
                        param.put("imgs", join);

                        HandlerUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // Posted to the main thread because gameCertAdd reads the
                                // EditTexts, shows Toasts and starts the request from there.
                                gameCertAdd();
                            }
                        });

                    }
                });
                executor.shutdown();

            }
        });

        //游戏选择
        LiveDataBus.get().getChannel("game", GameRefreshBean.class).observe(this, new Observer<GameRefreshBean>() {
            @Override
            public void onChanged(GameRefreshBean gameRefreshBean) {
                // A later pick simply replaces the earlier one.
                mGamesBean = gameRefreshBean.getGamesBean();
                binding.gameTv.setText(mGamesBean.getName());
            }
        });

        //文字描述
        binding.descEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 50, for example 12 characters give "12/50"; this
                // listener does not cut the text at 50.
                binding.numTv.setText(String.format("%d/50", s.length()));
            }
        });

        binding.recycleview.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recycleview.addItemDecoration(new GridSpacingItemDecoration(3, Dputils.dp2pxConvertInt(context, 10), true));
        // Receives imagePaths itself and this activity as the add and delete listener; the grid
        // has three columns with 10 dp spacing.
        picDescAdapter = new PicDescAdapter(context, imagePaths,this,0);
        binding.recycleview.setAdapter(picDescAdapter);


    }

    //提交入住资料录入
    private void gameCertAdd() {

        // Checks run in the order name, description, game, contact. Each failure shows a Toast,
        // closes the dialog and returns before any request is sent, leaving "imgs" in param.
        String realname = binding.realnameEdt.getText().toString();
        if (TextUtils.isEmpty(realname)) {
            Toast.makeText(context, "请输入真实姓名", Toast.LENGTH_SHORT).show();
            disMissDialog();
            return;
        }

        param.put("realName", realname);

        String text = binding.descEdt.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(context, "请输入文字介绍", Toast.LENGTH_SHORT).show();
            disMissDialog();
            return;
        }

        if (mGamesBean==null){
            Toast.makeText(context, "请选择游戏", Toast.LENGTH_SHORT).show();
            disMissDialog();
            return;
        }

        // Game, description and contact type are stored before the contact check, so when contact
        // is empty they stay in param without being sent.
        param.put("gameId", mGamesBean.getId());
        param.put("gameName", mGamesBean.getName());
        param.put("textIntroduce", text);
        param.put("contactType", contactType);//联系方式

        String number = binding.numEdt.getText().toString();
        if (TextUtils.isEmpty(number)) {
            Toast.makeText(context, "请输入联系方式", Toast.LENGTH_SHORT).show();
            disMissDialog();
            return;
        }

        param.put("contact", number);//联系方式
        param.put("gender", gender);//性别1男,2女


        LogUtil.i("最终提交"+ GsonTools.toJson(param));
        AppService.Instance().gameCertAdd(param, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult statusResult) {

                disMissDialog();

                // Only a successful status shows the server message and closes the screen;
                // otherwise the dialog closes and the form stays open.
                if (statusResult.isSuccess()) {
                    Toast.makeText(context, statusResult.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                }

            }

            @Override
            public void onUiFailure(String code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                disMissDialog();
            }
        });
    }

    @Override
    public void onAddClick() {
        // The picker may add up to 9 minus the current count; for example, 4 images already chosen
        // allow 5 more.
        int selectNum = imagePaths.size();
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9 - selectNum)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) return;

                        List<String> selectedImages = new ArrayList<>();

                        for (LocalMedia images : result) {
                            // Stores the real file path, which the submit loop later uploads
                            // because it does not start with "http".
                            selectedImages.add(images.getRealPath());
                        }

                        // Appends after the existing images, keeping their order.
                        imagePaths.addAll(selectedImages);
                        picDescAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes by the index the adapter reports, then redraws the whole grid.
        imagePaths.remove(position);
        picDescAdapter.notifyDataSetChanged();
    }
}
