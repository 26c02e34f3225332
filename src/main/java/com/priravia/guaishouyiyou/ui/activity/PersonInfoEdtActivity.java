/*
 * Edits the signed-in user's profile. It fills the form from the cached login info, then records
 * each field the user changes into the shared `param` map and submits that map when the user
 * confirms. Two image lists back two `PicDescAdapter` views: mode 0 is the showcase grid and mode
 * 1 is the horizontal notice strip. The activity itself handles add and delete for the grid, and
 * the `listener` field handles them for the strip. On confirm, a background thread uploads every
 * entry not starting with "http" and swaps it for the returned URL, then `updateUserInfo` sends
 * `param` on the UI thread.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.adapter.PicDescAdapter;
import com.priravia.guaishouyiyou.bean.FileBean;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.customview.SinglePickerView;
import com.priravia.guaishouyiyou.databinding.ActivityPersonInfoEdtBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.GridSpacingItemDecoration;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.PermissionUtils;
import com.priravia.guaishouyiyou.tool.SplitStringSafe;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PersonInfoEdtActivity extends BaseActivity  implements PicDescAdapter.OnImageActionListener {
    ActivityPersonInfoEdtBinding binding;
    /**
     * Age picker choices, filled in `bindview` with the strings "1" to "99".
     */
    private List<String> list = new ArrayList<>();
    PersonInfo personInfo;
    /**
     * Request body holding only the fields the user has touched; `updateUserInfo` closes the
     * screen without a request when it is empty. Both the UI thread and the upload thread write to
     * it.
     */
    HashMap<String, Object> param = new HashMap<>();
    PicDescAdapter dsPicDescAdapter;
    /**
     * Mixes remote URLs loaded from the profile with local file paths picked in this session; at
     * submit time the "http" prefix tells the two apart.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<String> noticeImagePaths = new ArrayList<>();
    PicDescAdapter noticePicDescAdapter;

    @Override
    protected View setView() {
        binding =ActivityPersonInfoEdtBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        personInfo = UserInfoUtils.decodeLoginInfo();
        binding.titlelayout.setTitle("个人信息");
        ImmersionBar.with(this).init();
        // Runs with i from 1 to 99, so the picker offers 99 ages.
        for (int i = 1; i < 100; i++) {
            list.add(i + "");
        }
        //宫格的Recycleview
        //设置分割线
        binding.dsDecsPicRv.setLayoutManager(new GridLayoutManager(context, 3));
        // Passing `this` routes this grid's add and delete clicks to the class-level `onAddClick`
        // and `onDeleteClick`.
        dsPicDescAdapter = new PicDescAdapter(context, imagePaths, this, 0); // 0表示陪玩风采
        binding.dsDecsPicRv.setAdapter(dsPicDescAdapter);
        binding.dsDecsPicRv.addItemDecoration(new GridSpacingItemDecoration(3, Dputils.dp2pxConvertInt(context, 10), true));
        //水平布局的Recycleview
        binding.recycleAnnouncement.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The `listener` field routes this strip's callbacks to `noticeImagePaths` instead.
        noticePicDescAdapter = new PicDescAdapter(context, noticeImagePaths, listener, 1); // 1表示老板公告
        binding.recycleAnnouncement.setAdapter(noticePicDescAdapter);
        if (personInfo != null) {
            PersonInfo.UserInfoBean userInfo = personInfo.getUserInfo();
            if (userInfo != null) {
                // Any exception while prefilling is printed and swallowed, so the fields after the
                // failing step stay unfilled, but the screen still works.
                try {
                    // Only the role code "PLAYER" shows the showcase section; any other role hides
                    // it.
                    if (TextUtils.equals(userInfo.getRoleCode(), "PLAYER")) {
                        binding.dsLin.setVisibility(View.VISIBLE);
                    }else {
                        binding.dsLin.setVisibility(View.GONE);
                    }
                    binding.tvNickname.setText(userInfo.getNickname());
                    // Gender 2 selects girl and 1 selects boy; any other value leaves both
                    // unselected.
                    if (userInfo.getGender() == 2) {
                        binding.boyTv.setSelected(false);
                        binding.girlTv.setSelected(true);
                    } else if (userInfo.getGender() == 1) {
                        binding.boyTv.setSelected(true);
                        binding.girlTv.setSelected(false);
                    }
                    // Age is stored as a string and shown with the "岁" suffix only when non-empty,
                    // e.g. "25" shows "25岁".
                    if (!TextUtils.isEmpty(userInfo.getAge())) {
                        binding.tvName.setText(userInfo.getAge() + "岁");
                    }
                    //用户头像
                    GlideUtil.load(context, userInfo.getAvatar(), binding.img);
                    //陪玩描述
                    binding.descEdt.setText(userInfo.getDescription());
                    String description = userInfo.getDescription();
                    if (description != null) {
                        // Counter is the length over a limit of 50, e.g. a 12-character
                        // description shows "12/50"; a null description leaves the layout's
                        // default counter text.
                        binding.numTv.setText(description.length() + "/50");
                    }
                    //老板公告
                    binding.editAnnounce.setText(userInfo.getNoticeText());
                    String noticeText = userInfo.getNoticeText();
                    if (noticeText != null) {
                        binding.announceTv.setText(noticeText.length() + "/50");
                    }

                    //陪玩风采
                    String[] imgs = SplitStringSafe.safeSplit(userInfo.getImgs(), ",");
                    //老板公告风采
                    String[] noticeImg = SplitStringSafe.safeSplit(userInfo.getNoticeImg(), ",");
                    // The lists are filled in place and then the adapters are notified, so both
                    // views show the profile's existing images.
                    imagePaths.addAll(Arrays.asList(imgs));
                    dsPicDescAdapter.notifyDataSetChanged();
                    noticeImagePaths.addAll(Arrays.asList(noticeImg));
                    noticePicDescAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Keeps the visual selection and the request value in step: boy sends 1, girl sends 2.
        binding.boyTv.setOnClickListener(view -> {
            binding.boyTv.setSelected(true);
            binding.girlTv.setSelected(false);
            param.put("gender", 1);
        });
        binding.girlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.boyTv.setSelected(false);
                binding.girlTv.setSelected(true);
                param.put("gender", 2);
            }
        });
        binding.linAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SinglePickerView singlePickerView = new SinglePickerView(context, new SinglePickerView.ResultHandler() {

                    public void handle(String data) {
                        binding.tvName.setText(data + "岁");
                        // The picked string is stored as-is under "age", without the "岁" suffix
                        // used for display.
                        param.put("age", data);
                    }
                }, list);
                singlePickerView.isLoop(false);
                singlePickerView.show();

            }
        });

        // These watchers are attached after the prefill above, so loading the profile text does
        // not put it into `param`; only user edits do.
        binding.descEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.numTv.setText(s.length() + "/50");
                // The counter counts untrimmed text but the request gets trimmed text, e.g. "hi "
                // shows "3/50" and sends "hi".
                param.put("description", s.toString().trim());
            }
        });
        binding.editAnnounce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.announceTv.setText(s.length() + "/50");
                param.put("noticeText", s.toString().trim());
            }
        });
        binding.tvNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The nickname is trimmed the same way; an edit that only changes surrounding
                // spaces still adds the key.
                param.put("nickname", s.toString().trim());
            }
        });


        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests a single image and uploads it at once, unlike gallery images, which
                // wait until submit.
                PermissionUtils.showPermissionExplainDialog(context, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            String realPath = result.get(0).getRealPath();
                            LogUtil.i(realPath);
                            File file = new File(realPath);
                            showDialog();
                            AppService.Instance().fileUpload(file, new SimpleCallback<FileBean.DataBean>() {
                                @Override
                                public void onUiSuccess(FileBean.DataBean result) {
                                    disMissDialog();
                                    LogUtil.i(GsonTools.toJson(result));
                                    // The avatar URL reaches `param` only on upload success; on
                                    // failure a message is shown and the old avatar stays.
                                    param.put("avatar", result.getUrl());
                                    GlideUtil.loadHeadImage(context, result.getUrl(), binding.img);

                                }

                                @Override
                                public void onUiFailure(String code, String msg) {
                                    disMissDialog();
                                    ToastUtils.showShort(msg);
                                }
                            });

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no images at all there is nothing to upload, so it submits directly on the
                // UI thread.
                if (imagePaths.isEmpty() && noticeImagePaths.isEmpty()) {
                    updateUserInfo();
                } else {
                    showDialog("上传中");
                    // A fresh single-thread executor per click; `shutdown` right after `execute`
                    // still lets the queued task run, then lets the thread end.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            boolean isImgsChanged = false;
                            boolean isNoticeImgsChanged = false;
                            // 上传并更新 imagePaths 中的本地图片路径
                            for (int i = 0; i < imagePaths.size(); i++) {
                                String imagePath = imagePaths.get(i);
                                // Entries starting with "http" count as already uploaded; any
                                // other entry is a local path, uploaded synchronously on this
                                // background thread.
                                if (!imagePath.startsWith("http")) {
                                    FileBean fileBean = AppService.Instance().filesUploadExecute(imagePath);
                                    if (fileBean != null && fileBean.getData() != null) {
                                        // 更新列表中的路径
                                        String url = fileBean.getData().getUrl();
                                        // Replacing the entry in place means that after a later
                                        // failure, a second confirm does not upload this image
                                        // again.
                                        imagePaths.set(i, url);
                                    } else {
                                        runOnUiThread(() -> {
                                            disMissDialog();
                                            Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
                                        });
                                        // One failed upload ends the whole submit: the dialog
                                        // closes, a toast shows and `param` is not sent, although
                                        // entries converted earlier keep their URLs.
                                        return;
                                    }
                                    // Set only when at least one local file was uploaded; without
                                    // uploads, "imgs" is sent only if a delete already put it into
                                    // `param`.
                                    isImgsChanged = true;

                                }
                            }
                            // 上传并更新 noticeImagePaths 中的本地图片路径
                            for (int i = 0; i < noticeImagePaths.size(); i++) {
                                String imagePath = noticeImagePaths.get(i);
                                if (!imagePath.startsWith("http")) {
                                    FileBean fileBean = AppService.Instance().filesUploadExecute(imagePath);
                                    if (fileBean != null && fileBean.getData() != null) {
                                        // 更新列表中的路径
                                        String url = fileBean.getData().getUrl();
                                        noticeImagePaths.set(i, url);
                                    } else {
                                        runOnUiThread(() -> {
                                            disMissDialog();
                                            Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
                                        });
                                        return;
                                    }
                               isNoticeImgsChanged = true;
                                }
                            }

                            // 将更新后的图片路径列表转换为字符串
                            if (isImgsChanged) {
                                // Sends the whole list, old and new, as one comma-joined string,
                                // e.g. ["u1","u2"] becomes "u1,u2".
                                String imgsString = String.join(",", imagePaths);
                                param.put("imgs", imgsString);
                            }
                            if (isNoticeImgsChanged) {
                                String noticeImgsString = String.join(",", noticeImagePaths);
                                LogUtil.i(noticeImgsString);
                                param.put("noticeImgs", noticeImgsString);
                            }
                            // 更新用户信息
                            runOnUiThread(() -> updateUserInfo());
                        }
                    });
                    executorService.shutdown();
                }
            }
        });
    }

    private void updateUserInfo() {
        // Nothing edited means nothing to save, so the screen just closes.
        if(param.isEmpty()){
           finish();
        }else {
            showDialog("修改中");
            LogUtil.i("最终提交数据："+GsonTools.toJson(param));
            AppService.Instance().updateUserInfo(param, new SimpleCallback<StatusResult>() {
                @Override
                public void onUiSuccess(StatusResult result) {
                    // On success it posts 1 on the "REFRESH_PERSONAL_DATA" channel so observers
                    // reload the profile, then closes. A server-side rejection keeps the screen
                    // open with the server message.
                    if (result.isSuccess()) {
                        Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
                        LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").setValue(1);
                        finish();
                    } else {
                        Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    disMissDialog();
                }

                @Override
                public void onUiFailure(String code, String msg) {
                    // The toast shows the failure code and message run together.
                    Toast.makeText(context, code + msg, Toast.LENGTH_SHORT).show();
                    disMissDialog();
                }
            });
        }

    }

    /**
     * Handles the notice strip, mirroring the class-level handlers but working on
     * `noticeImagePaths` and the "noticeImgs" key.
     */
    private PicDescAdapter.OnImageActionListener listener = new PicDescAdapter.OnImageActionListener() {
        @Override
        public void onAddClick() {
            int size = noticeImagePaths.size();
            // The picker limit is 9 minus the images already present, e.g. 4 shown allows up to 5
            // more, capping the strip at nine.
            PermissionUtils.showPermissionExplainDialog(context, 9 - size, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result != null && !result.isEmpty()) {
                        List<String> list = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            list.add(localMedia.getRealPath());
                        }
                        noticeImagePaths.addAll(list);
                        noticePicDescAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }

        @Override
        public void onDeleteClick(int position) {
            noticeImagePaths.remove(position);
            // Writes the remaining list at once, so a removal is submitted even if no new image is
            // uploaded.
            param.put("noticeImgs", String.join(",", noticeImagePaths));
            noticePicDescAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 图片展示布局上的加号
     */
    @Override
    public void onAddClick() {
        // Same nine-image cap for the showcase grid, e.g. 9 present gives a limit of 0.
        int size = imagePaths.size();
        PermissionUtils.showPermissionExplainDialog(context, 9 - size, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    List<String> list = new ArrayList<>();
                    for (LocalMedia localMedia : result) {
                        list.add(localMedia.getRealPath());
                    }
                    imagePaths.addAll(list);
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
        // `position` comes from the adapter and indexes `imagePaths` directly.
        imagePaths.remove(position);
        param.put("imgs", String.join(",", imagePaths));
        dsPicDescAdapter.notifyDataSetChanged();
    }

    @Override
    protected void bindEvents() {

    }
}
