/*
 * Hosts the app's five main tabs in a pager driven by a bottom navigation bar. Tapping an item
 * switches pages without animation, and the pager ignores swipes. The Mine tab needs a stored
 * token and opens login instead when there is none. On creation the activity shows a privacy
 * dialog until the user agrees, and it listens on the "A0205" bus channel to exit, log out and
 * open login. Back sends the app to the home screen rather than closing it.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.FragmentTabAdapter;
import com.priravia.guaishouyiyou.databinding.ActivityMainBinding;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;
import com.priravia.guaishouyiyou.tool.PrivacyUtil;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.priravia.guaishouyiyou.ui.companionship.CompanionFragment;
import com.priravia.guaishouyiyou.ui.dialog.DialogPrivate;
import com.priravia.guaishouyiyou.ui.home.HomeFragment;
import com.priravia.guaishouyiyou.ui.home.classify.ClassifyFatherFragment;
import com.priravia.guaishouyiyou.ui.message.MessageFragment;
import com.priravia.guaishouyiyou.ui.mine.MineFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;

    /**
     * Order matters: the navigation listener switches pages by index, so Home=0, Companion=1,
     * Classify=2, Message=3 and Mine=4 must match the positions added below.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null tint list keeps each icon's own drawable colours instead of applying a selection
        // tint.
        binding.navView.setItemIconTintList(null);
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new CompanionFragment());
        mFragmentList.add(new ClassifyFatherFragment());
        mFragmentList.add(new MessageFragment());
        mFragmentList.add(new MineFragment());
        // A limit of 5 covers every page, so each fragment stays alive after it is first created
        // and keeps its state across tab switches.
        binding.contentViewPager.setOffscreenPageLimit(5);
        binding.contentViewPager.setAdapter(new FragmentTabAdapter(this, mFragmentList));
        binding.navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.navigation_home) {
                    setCurrentViewPagerItem(0, false);
                } else if (item.getItemId() == R.id.navigation_classify) {
                    setCurrentViewPagerItem(2, false);
                } else if (item.getItemId() == R.id.navigation_companion) {
                    setCurrentViewPagerItem(1, false);
                } else if (item.getItemId() == R.id.navigation_message) {
                    setCurrentViewPagerItem(3, false);
                } else if (item.getItemId() == R.id.navigation_mine) {
                    // An empty or null token counts as logged out. Returning false leaves the
                    // previous nav item selected, so Mine is not highlighted while login opens.
                    if (TextUtils.isEmpty(UserInfoUtils.decodeToken())) {
                        LoginActivity.start(MainActivity.this);
                        return false;
                    }
                    setCurrentViewPagerItem(4, false);
                }
                return true;
            }
        });
        // With swiping off, only the nav bar changes pages, so the pager and the selected item
        // cannot drift apart.
        binding.contentViewPager.setUserInputEnabled(false);
        checkPrivacyPolicy();
        // The observer is tied to this activity's lifecycle, so events arrive only while it is
        // active and the observer is removed when the activity is destroyed.
        LiveDataBus.get().getChannel("A0205")
                .observe(this, event -> {
                    App.mApp.exit();
                    App.mApp.logOut();
                    LoginActivity.start(this);
                });
    }

    private void checkPrivacyPolicy() {
        if (!PrivacyUtil.isAgreed()) {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        DialogPrivate dialog = new DialogPrivate(this);
        dialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                // Position 0 declines the policy and finishes the activity. Position 1 records
                // consent, so later checkPrivacyPolicy calls skip the dialog. Any other position
                // does nothing.
                if (position == 0) {
                    finish();
                } else if (position == 1) {
                    PrivacyUtil.setAgreed(true);
                }
            }
        });
        dialog.show();
    }


    private void setCurrentViewPagerItem(int item, boolean smoothScroll) {
        // Skips the call when the pager is already on that page, for example when Home is tapped
        // while page 0 is showing.
        if (binding.contentViewPager.getCurrentItem() != item) {
            binding.contentViewPager.setCurrentItem(item, smoothScroll);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }
}
