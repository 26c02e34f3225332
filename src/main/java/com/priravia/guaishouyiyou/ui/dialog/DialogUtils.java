/*
 * Shows a sort-order popup below an anchor view and reports the user's choice through a callback.
 * The current sort key lives in a one-element array shared by every click handler. Each option
 * handler marks only its own row selected and records its key. Confirm reports the recorded key
 * and reset reports "default"; both then close the popup. Closing by an outside touch reports
 * nothing.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.priravia.guaishouyiyou.databinding.ProductSortPopLayoutBinding;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;

public class DialogUtils {

    /**
     * Builds, wires and shows a new popup on each call; listener receives position 0 and one of
     * the four sort keys.
     */
    public static void showProductSortpop(Context context, View lin, String defaultSortType, OnItemClickListener listener) {
        // A one-element array lets the anonymous click handlers below replace the pending key,
        // since captured locals must be effectively final.
        final String[] mSortType = {defaultSortType};
        ProductSortPopLayoutBinding binding = ProductSortPopLayoutBinding.inflate(LayoutInflater.from(context));
        View inflate = binding.getRoot();
        // Width is 300 dp converted to pixels, height wraps its content, and true makes the popup
        // focusable so it takes touches and key events.
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), Dputils.dp2pxConvertInt(context,300), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //重要的一行代码。目的为了点击popupWindow以外的地方让popupWindow失去焦点
        inflate.measure(0, 0);
        popupWindow.setOutsideTouchable(true);//点击外部可消失


        popupWindow.setOutsideTouchable(true);

        //根据类型切换色
        if (TextUtils.equals(defaultSortType,"default")) {
            binding.comprehensiveTv.setSelected(true);
            binding.latestTv.setSelected(false);
            binding.priceHighTv.setSelected(false);
            binding.priceLowTv.setSelected(false);
        }else if (TextUtils.equals(defaultSortType,"newest")){
            binding.comprehensiveTv.setSelected(false);
            binding.latestTv.setSelected(true);
            binding.priceHighTv.setSelected(false);
            binding.priceLowTv.setSelected(false);
        } else if (TextUtils.equals(defaultSortType,"price_high")) {
            binding.comprehensiveTv.setSelected(false);
            binding.latestTv.setSelected(false);
            binding.priceHighTv.setSelected(true);
            binding.priceLowTv.setSelected(false);
        }else if (TextUtils.equals(defaultSortType,"price_low")){
            binding.comprehensiveTv.setSelected(false);
            binding.latestTv.setSelected(false);
            binding.priceHighTv.setSelected(false);
            binding.priceLowTv.setSelected(true);
        }

        // The four option handlers follow one pattern: select only the clicked row and store its
        // key, without reporting anything yet.
        binding.comprehensiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.comprehensiveTv.setSelected(true);
                binding.latestTv.setSelected(false);
                binding.priceHighTv.setSelected(false);
                binding.priceLowTv.setSelected(false);
                mSortType[0] = "default";
            }
        });

        binding.latestTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.comprehensiveTv.setSelected(false);
                binding.latestTv.setSelected(true);
                binding.priceHighTv.setSelected(false);
                binding.priceLowTv.setSelected(false);
                mSortType[0] = "newest";

            }
        });

        binding.priceHighTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.comprehensiveTv.setSelected(false);
                binding.latestTv.setSelected(false);
                binding.priceHighTv.setSelected(true);
                binding.priceLowTv.setSelected(false);

                mSortType[0] = "price_high";

            }
        });

        binding.priceLowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.comprehensiveTv.setSelected(false);
                binding.latestTv.setSelected(false);
                binding.priceHighTv.setSelected(false);
                binding.priceLowTv.setSelected(true);
                mSortType[0] = "price_low";

            }
        });


        binding.resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset ignores any pending choice and reports "default" straight away, even if
                // the user had just clicked "newest".
                listener.onItemClick(0,"default");
                popupWindow.dismiss();
            }
        });

        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the last clicked key, or defaultSortType when no row was clicked, e.g.
                // opening with "price_low" and confirming reports "price_low".
                listener.onItemClick(0,mSortType[0]);
                popupWindow.dismiss();
            }
        });


        // Only the confirm view's selected state is set here, so it uses its selected look from
        // the start.
        binding.sureTv.setSelected(true);

        int[] location = new int[2];
        lin.getLocationOnScreen(location);
        // Anchors the popup under lin with no horizontal shift and a 20-pixel downward offset.
        popupWindow.showAsDropDown(lin, 0, 20);



    }
}
