/*
 * Inflates the complaint layout and gives its list a horizontal linear layout manager.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priravia.guaishouyiyou.databinding.OrderComplainFragmentBinding;

public class OrderComplainFragment extends Fragment {

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Binding is kept only as a local, so the views are reachable only inside this method.
        OrderComplainFragmentBinding binding = OrderComplainFragmentBinding.inflate(inflater, container, false);
        // The false argument keeps items laid out in normal, non-reversed order.
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL ,false));

        return binding.getRoot();

    }
}
