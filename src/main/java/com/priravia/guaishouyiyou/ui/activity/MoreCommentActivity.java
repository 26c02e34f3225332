/*
 * Shows a vertical list of product reviews handed over in the launching intent, under a fixed
 * title. bindview relies on setView having already inflated the binding it reads.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.adapter.EvaluateAdapter;
import com.priravia.guaishouyiyou.bean.ProduceBean;
import com.priravia.guaishouyiyou.databinding.ActivityMoreCommentBinding;

import java.util.ArrayList;

public class MoreCommentActivity extends BaseActivity {
    ActivityMoreCommentBinding binding;

    @Override
    protected View setView() {
        binding = ActivityMoreCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<ProduceBean.ReviewsBean> list = new ArrayList<>();
        // Without a "reviews" extra the list stays empty and the adapter shows no rows. When the
        // extra is present, it must deserialize to an ArrayList of review beans or the cast
        // throws.
        if (getIntent().hasExtra("reviews")) list.addAll((ArrayList<ProduceBean.ReviewsBean>) getIntent().getSerializableExtra("reviews"));
        binding.recycleview.setAdapter(new EvaluateAdapter(this, list));
        binding.titlelayout.setTitle("更多评论");
    }

    @Override
    protected void bindEvents() {

    }
}
