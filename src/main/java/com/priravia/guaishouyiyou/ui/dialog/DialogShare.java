/*
 * A bottom dialog that shares one product as a web page through WXShareUtils. Each of the two
 * share buttons first loads the product's cover image into a Bitmap with GlideUtil. Only when that
 * load succeeds does it call shareWebPage with the title, key feature, a link built from
 * productDetails plus the product id, and the bitmap. The two buttons differ only in the final
 * boolean they pass: false for vxShare and true for pyqShare. A failed image load shows its error
 * as a toast and shares nothing.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.ProduceBean;
import com.priravia.guaishouyiyou.databinding.DialogShareBinding;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.WXShareUtils;

public class DialogShare extends Dialog {

    DialogShareBinding binding;
    private final Context context;
    private final ProduceBean produceBean;
    /**
     * The product id is appended as is, so id 42 yields this prefix followed by "42".
     */
    private String productDetails = "http://dev.shop.example/productDetail/?productId=";

    public DialogShare(Context context, ProduceBean produceBean) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.produceBean = produceBean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backTv.setOnClickListener(view -> dismiss());
        // The share runs inside the image callback, so nothing is shared until the bitmap is
        // ready. The dialog stays open during and after the share.
        binding.vxShare.setOnClickListener(v -> {
            String coverImage = produceBean.getCoverImage();
            GlideUtil.loadImageToBitmap(context, coverImage, new GlideUtil.OnBitmapLoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {

                    // Passes false as the last argument, the only difference from the pyqShare
                    // handler.
                    WXShareUtils.shareWebPage(produceBean.getTitle(), produceBean.getKeyFeature(), productDetails + produceBean.getId(), bitmap, false);
                }

                @Override
                public void onError(String errorMessage) {
                    // Shows the message GlideUtil reports for the failed load.
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                }
            });
        });
        binding.pyqShare.setOnClickListener(v -> {
            String coverImage = produceBean.getCoverImage();
            GlideUtil.loadImageToBitmap(context, coverImage, new GlideUtil.OnBitmapLoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // Same share as vxShare, but with true as the last argument.
                    WXShareUtils.shareWebPage(produceBean.getTitle(), produceBean.getKeyFeature(), productDetails + produceBean.getId(), bitmap, true);
                }

                @Override
                public void onError(String errorMessage) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

}
