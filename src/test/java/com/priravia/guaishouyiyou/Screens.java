package com.priravia.guaishouyiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.priravia.guaishouyiyou.adapter.PicDescAdapter;
import com.priravia.guaishouyiyou.ui.activity.MainActivity;
import com.priravia.guaishouyiyou.ui.activity.MineTab;
import com.priravia.guaishouyiyou.ui.mine.MineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

/** Test helper: moving through the app's screens as a user does. */
public class Screens {

    /** Logs the seed user in, opens the Mine tab of MainActivity and returns its shown dashboard part once loaded. */
    public static <T extends Fragment> T mineTab(StandIn standIn, String userId, Class<T> style) {
        MainActivity main = MineTab.open(standIn, userId);
        // An array, so the lambda can store what it finds.
        Object[] found = new Object[1];
        StandIn.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof MineFragment)) continue;
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    // The wait also needs the person info, since the fragment's view can exist
                    // before the profile has loaded.
                    if (style.isInstance(c) && c.getView() != null && App.mApp.getPersonInfo() != null) found[0] = c;
                }
            }
            return found[0] != null;
        });
        return style.cast(found[0]);
    }

    /** Builds the screen the last action started, checking it is the expected one. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so a second call sees the screen started
        // after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent started(Activity from) {
        // Peeks only, leaving the intent for a later next or follow.
        return shadowOf(from).peekNextStartedActivity();
    }

    public static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The shown TextView with exactly this text, or null. */
    public static TextView find(View root, String text) {
        // Depth-first. Hidden views and partial matches do not count, and the first hit wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** Waits for a list row showing the text and clicks the row. */
    public static void clickRow(Activity a, String text) {
        StandIn.await(() -> shows(a, text));
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /** Clicks the row of a list showing the text, binding it through the list's adapter (for lists the minimal layouts give no room). */
    public static void clickItem(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder for each position. Nothing is attached or laid out, so visibility is
            // not checked.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (findAny(holder.itemView, text)) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean findAny(View v, String text) {
        // Unlike find, this ignores visibility and needs the whole text to match.
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (findAny(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Answers the gallery the screen opened (PictureSelector's listener) with image files the test made. */
    public static void pick(PicDescAdapter.OnImageActionListener screen, int count) {
        allowGallery();
        // Opens the gallery first, so PictureSelector's config holds this screen's listener.
        screen.onAddClick();
        ArrayList<LocalMedia> media = new ArrayList<>();
        try {
            for (int i = 0; i < count; i++) {
                File f = File.createTempFile("pick", ".png");
                Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
                LocalMedia m = new LocalMedia();
                m.setRealPath(f.getAbsolutePath());
                m.setPath(f.getAbsolutePath());
                media.add(m);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(media);
    }

    /** PictureSelector ignores an open within 600 ms of the last one by its clock; a test's clock starts anew. */
    static void allowGallery() {
        try {
            Field f = DoubleUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            // Far in the past, so any clock reading is more than 600 ms after it.
            f.setLong(null, -1_000_000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the pager's page at that position (FragmentStateAdapter tags its fragment "f" + position), once it is made. */
    public static View page(FragmentActivity activity, int position) {
        // Needs both the fragment and its view, because the fragment is found by tag before its
        // view is made.
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    /** Lays the list out tall enough to hold its rows and returns the row at that position. */
    public static View row(RecyclerView list, int position) {
        // Exactly 1080 × 20000 px, so long lists get their rows laid out. A position that still
        // has no view gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    public static String text(View root, int id) {
        return root == null ? null : ((TextView) root.findViewById(id)).getText().toString();
    }

    public static boolean idle(SmartRefreshLayout layout) {
        // True only when no refresh or load-more is running.
        return layout.getState() == RefreshState.None;
    }

    /** The text of the latest toast, also when it shows it in its own view (ToastUtils). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // Empty when the toast shows its own view. In that case the first non-empty TextView in it
        // is read.
        String s = ShadowToast.getTextOfLatestToast();
        if (s != null && !s.isEmpty()) return s;
        return t.getView() == null ? null : firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = firstText(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }
}
