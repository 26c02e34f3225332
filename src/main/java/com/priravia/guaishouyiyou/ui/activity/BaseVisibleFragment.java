/*
 * Tracks whether a fragment is really on screen and calls onFragmentVisible or onFragmentInvisible
 * only when that state changes. Each lifecycle and hide/show hook runs one shared check. The
 * fragment counts as visible only when its view exists, it is not hidden, it is at least STARTED
 * and its host activity is RESUMED.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public abstract class BaseVisibleFragment extends Fragment {

    /**
     * Last reported state; the callbacks fire only when a check flips it.
     */
    protected boolean isFragmentVisible = false;
    private boolean isViewCreated = false;

    // 可重写：Fragment可见时触发
    public void onFragmentVisible() {}

    // 可重写：Fragment不可见时触发
    public void onFragmentInvisible() {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        checkAndUpdateVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        checkAndUpdateVisibility();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 生命周期进入停止状态时，标记为不可见
        if (isFragmentVisible) {
            // Forces the invisible callback when stopping, without waiting for the next check.
            updateVisibilityState(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // show and hide transactions do not move the lifecycle, so this hook is the only place
        // such changes are seen.
        checkAndUpdateVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onStart the host activity may not yet be RESUMED, so the check is repeated here.
        checkAndUpdateVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // The flags are cleared without calling onFragmentInvisible.
        isFragmentVisible = false; // 视图销毁，重置为不可见
    }

    private void checkAndUpdateVisibility() {
        if (!isViewCreated || isHidden()
                || !(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                // 检查关联Activity是否为前台（未被其他Activity覆盖）
                || (getActivity() == null || !getActivity().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
            // 满足任一条件，Fragment不可见
            if (isFragmentVisible) {
                updateVisibilityState(false);
            }
            return;
        }

        // 仅当状态变化时才触发回调，避免重复调用
        if (!isFragmentVisible) {
            updateVisibilityState(true);
        }
    }

    /**
     * Sets the flag before the callback, so a callback that reads isFragmentVisible sees the new
     * value.
     */
    private void updateVisibilityState(boolean visible) {
        isFragmentVisible = visible;
        if (visible) {
            onFragmentVisible();
        } else {
            onFragmentInvisible();
        }
    }
}
