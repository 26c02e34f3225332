/*
 * Shows videos in a two-column, vertically scrolling staggered grid by inflating a shared recycler
 * layout and attaching a VideoAdapter built from the fragment's context.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.priravia.guaishouyiyou.adapter.VideoAdapter;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;

public class VideoFragment extends Fragment {
    CommomRecycleBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // False for attachToRoot, because the fragment manager adds the returned root view to the
        // container itself.
        binding = CommomRecycleBinding.inflate(inflater, container, false);
        // Two spans stacked vertically, so items fill two columns whose heights may differ.
        binding.recycleview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        VideoAdapter videoAdapter = new VideoAdapter(getContext());
        binding.recycleview.setAdapter(videoAdapter);
        return binding.getRoot();
    }
}
