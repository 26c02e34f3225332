/*
 * Builds a settings row from an inflated layout and XML attributes: an optional left icon with
 * tint, an optional right icon, title and description text with color and size, a numeric badge,
 * an arrow, and a bottom divider. Attributes are read once in the constructor. After that, only
 * the description can change, through setDesc, which also hides it when empty. When the divider is
 * shown and aligned, its left margin is computed after the first layout so that it starts where
 * the title does.
 */
package com.priravia.guaishouyiyou.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.ImageViewCompat;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.databinding.OptionItemBinding;

/**
 * 设置页通用选项条目
 */
public class OptionItemView extends FrameLayout {
    private final OptionItemBinding binding;

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views as children of this FrameLayout.
        binding = OptionItemBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView);
        try {
            // A resource id of 0 means no icon was given, and the icon view is hidden instead.
            int startSrc = typedArray.getResourceId(R.styleable.OptionItemView_start_src, 0);
            if (startSrc != 0) {
                binding.leftImageView.setImageResource(startSrc);
                binding.leftImageView.setVisibility(VISIBLE);
                // Tint is applied only when the attribute is present; otherwise the drawable keeps
                // its own colors.
                if (typedArray.hasValue(R.styleable.OptionItemView_start_tint)) {
                    ImageViewCompat.setImageTintList(binding.leftImageView,
                            ColorStateList.valueOf(typedArray.getColor(R.styleable.OptionItemView_start_tint, 0)));
                }
            } else {
                binding.leftImageView.setVisibility(GONE);
            }

            int endSrc = typedArray.getResourceId(R.styleable.OptionItemView_end_src, 0);
            if (endSrc != 0) {
                binding.rightImageView.setImageResource(endSrc);
                binding.rightImageView.setVisibility(VISIBLE);
            } else {
                binding.rightImageView.setVisibility(GONE);
            }

            // getString returns null when no title is set, which leaves the title empty.
            binding.titleTextView.setText(typedArray.getString(R.styleable.OptionItemView_title));
            if (typedArray.hasValue(R.styleable.OptionItemView_title_color)) {
                binding.titleTextView.setTextColor(typedArray.getColor(R.styleable.OptionItemView_title_color, 0));
            }
            if (typedArray.hasValue(R.styleable.OptionItemView_title_size)) {
                // getDimension already returns pixels, so the size is set in PX to avoid scaling
                // it twice.
                binding.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        typedArray.getDimension(R.styleable.OptionItemView_title_size, 0));
            }

            // Goes through setDesc so that a missing description also hides its view.
            setDesc(typedArray.getString(R.styleable.OptionItemView_desc));
            if (typedArray.hasValue(R.styleable.OptionItemView_desc_color)) {
                binding.descTextView.setTextColor(typedArray.getColor(R.styleable.OptionItemView_desc_color, 0));
            }
            if (typedArray.hasValue(R.styleable.OptionItemView_desc_size)) {
                binding.descTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        typedArray.getDimension(R.styleable.OptionItemView_desc_size, 0));
            }

            int badgeCount = typedArray.getInt(R.styleable.OptionItemView_badge_count, 0);
            if (badgeCount > 0) {
                // For example, 5 shows "5" and 150 shows "99+", while 0 or a negative count hides
                // the badge.
                binding.badgeTextView.setText(badgeCount > 99 ? "99+" : String.valueOf(badgeCount));
                binding.badgeTextView.setVisibility(VISIBLE);
            } else {
                binding.badgeTextView.setVisibility(GONE);
            }

            boolean showArrow = typedArray.getBoolean(R.styleable.OptionItemView_show_arrow_indicator, false);
            binding.arrowImageView.setVisibility(showArrow ? VISIBLE : GONE);

            boolean showDivider = typedArray.getBoolean(R.styleable.OptionItemView_show_divider, false);
            binding.dividerLine.setVisibility(showDivider ? VISIBLE : GONE);
            // Alignment defaults to true when the attribute is missing.
            if (showDivider && typedArray.getBoolean(R.styleable.OptionItemView_divider_align_to_title, true)) {
                // Posted because child positions are only known after layout; run inside the
                // constructor, every getLeft would still be 0.
                post(this::alignDividerToTitle);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if applying an attribute throws.
            typedArray.recycle();
        }
    }

    public void setDesc(String desc) {
        binding.descTextView.setText(desc);
        binding.descTextView.setVisibility(TextUtils.isEmpty(desc) ? GONE : VISIBLE);
    }

    // 分割线左侧与标题对齐
    private void alignDividerToTitle() {
        int titleLeft = 0;
        View view = binding.titleTextView;
        // Adds up getLeft along the parent chain to get the title's x offset inside this view.
        while (view != null && view != this) {
            titleLeft += view.getLeft();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        int dividerParentLeft = 0;
        // The sum starts at the divider's parent, because the margin is measured from that
        // parent's left edge.
        view = binding.dividerLine.getParent() instanceof View ? (View) binding.dividerLine.getParent() : null;
        while (view != null && view != this) {
            dividerParentLeft += view.getLeft();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        ViewGroup.LayoutParams params = binding.dividerLine.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).leftMargin = Math.max(0, titleLeft - dividerParentLeft);
            // Setting the params again requests a new layout that applies the margin.
            binding.dividerLine.setLayoutParams(params);
        }
    }
}
