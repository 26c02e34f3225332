/*
 * Shows a grid of images taken from one comma-separated string of image references. newInstance
 * stores that string in the fragment arguments under "imgs", and onCreateView reads it back,
 * splits it into an array and hands the array to an ImgAdapter. The ImgAdapter is wrapped in an
 * EmptyRecyclerViewAdapter before being set on a three-column grid.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.priravia.guaishouyiyou.adapter.EmptyRecyclerViewAdapter;
import com.priravia.guaishouyiyou.adapter.ImgAdapter;
import com.priravia.guaishouyiyou.databinding.CommomRecycleBinding;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GridSpacingItemDecoration;
import com.priravia.guaishouyiyou.tool.SplitStringSafe;
import com.priravia.guaishouyiyou.ui.home.HomeViewModel;

public class ImgFragment extends Fragment {

    CommomRecycleBinding binding;
    public static ImgFragment newInstance(String url){
        ImgFragment fragment = new ImgFragment();
        Bundle args = new Bundle();
        args.putString("imgs", url);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only an instance built through newInstance has arguments here; otherwise getArguments()
        // returns null and this line throws.
        String imgs = getArguments().getString("imgs");
        // Provider is keyed to the host activity, so this is the same HomeViewModel instance other
        // fragments of that activity get.
        homeViewModel =
                new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        binding = CommomRecycleBinding.inflate(inflater, container, false);
        binding.recycleview.setLayoutManager(new GridLayoutManager(getContext(),3));
        // Span count 3 must match the GridLayoutManager above; the 10dp gap is converted to pixels
        // for the current screen density.
        binding.recycleview.addItemDecoration(new GridSpacingItemDecoration(3, Dputils.dp2pxConvertInt(getContext(),10),true));
        String[] split = SplitStringSafe.safeSplit(imgs, ",");
        ImgAdapter adapter = new ImgAdapter( getContext(),split);
        // The wrapping adapter, not ImgAdapter itself, is what the list receives.
        EmptyRecyclerViewAdapter emptyRecyclerViewAdapter = new EmptyRecyclerViewAdapter(getContext(),adapter);
        binding.recycleview.setAdapter(emptyRecyclerViewAdapter);
        return binding.getRoot();
    }

    HomeViewModel homeViewModel;


}
