/*
 * Wraps the fragment_discovery layout, whose FrameLayout root has no bound children, so the
 * binding exposes only that root through getRoot.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priravia.guaishouyiyou.R;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDiscoveryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout would succeed without error, so this explicit check is what
    // keeps a null root out of the binding; the exception names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDiscoveryBinding((FrameLayout) rootView);
  }
}
