/*
 * Drives the Mine tab's profile editor, its settings screen with logout, and its role switch
 * through Robolectric, checking both what the screens show and what lands in the standIn backend's
 * tables. Each test opens MainActivity for one user with MineTab.open. It then takes the Intent
 * the click queued with getNextStartedActivity and builds that screen itself, because Robolectric
 * only records a started activity and never launches it. The helpers user, answer, mine and shown
 * read state back: backend rows, a raw server reply, and the fragment the Mine tab is showing.
 */
package com.priravia.guaishouyiyou.ui.activity;

import static com.priravia.guaishouyiyou.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import com.priravia.guaishouyiyou.Screens;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.PickedPictures;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.customview.PickerView;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.priravia.guaishouyiyou.ui.mine.FragmentMineStyle1;
import com.priravia.guaishouyiyou.ui.mine.FragmentMineStyle2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Issue 8, the Mine tab's own views: edit my profile (F2), settings and log out (F3), switch my role (F5). */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own StandIn
     * rule and backend.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Scans the users table row by row, comparing the "id" string, and returns the live JsonObject
     * held in the table, not a copy. If no row matches, it throws an AssertionError carrying the
     * id, so asking for an unknown user fails the test.
     */
    private JsonObject user(String id) {
        for (int i = 0; i < standIn.backend.table("users").size(); i++) {
            JsonObject u = standIn.backend.table("users").get(i).getAsJsonObject();
            if (id.equals(u.get("id").getAsString())) return u;
        }
        throw new AssertionError(id);
    }

    @Test
    public void editsMyProfileSendingOnlyWhatChanged() {
        MainActivity main = MineTab.open(standIn, "10001");
        main.findViewById(R.id.name_lin).performClick();
        // Clicking the name row only queues the editor's Intent, so the test builds
        // PersonInfoEdtActivity from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        PersonInfoEdtActivity edit = Robolectric.buildActivity(PersonInfoEdtActivity.class, intent).setup().get();
        assertEquals("阿杰老板", edit.binding.tvNickname.getText().toString());
        assertEquals("26岁", edit.binding.tvName.getText().toString());
        // Changes the description on the server while the editor is open. The later check that it
        // survives the save proves the editor leaves out fields it never touched.
        synchronized (standIn.backend) { user("10001").addProperty("description", "服务器上改过"); }

        edit.binding.tvNickname.setText("阿杰大老板");
        // Together with the assertion after saving, this shows that this gender choice is stored
        // as 2.
        edit.binding.girlTv.performClick();
        edit.binding.linAge.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        PickerView pickerView = picker.findViewById(R.id.picker_view);
        // Choosing "3" in the picker makes the age row read "3岁" once the select button confirms
        // it.
        pickerView.setSelected("3");
        picker.findViewById(R.id.tv_select).performClick();
        assertEquals("3岁", edit.binding.tvName.getText().toString());
        PickedPictures.pick(() -> edit.binding.img.performClick(), PickedPictures.file("avatar"));
        Dialog loading = ShadowDialog.getLatestDialog(); // closed when the upload's answer reaches the screen
        // The avatar is uploaded as soon as it is picked, so the uploads table already holds one
        // file before anything is saved.
        StandIn.await(() -> !loading.isShowing());
        assertEquals(1, standIn.backend.table("uploads").size());
        edit.binding.editAnnounce.setText("今晚九点开黑");
        // The counter shows characters typed out of 50: the announcement typed here has six
        // characters, so it reads "6/50".
        assertEquals("6/50", edit.binding.announceTv.getText().toString());
        RecyclerView notices = edit.binding.recycleAnnouncement;
        // Position 0 of the notice-picture list is the add slot. Picking a picture there raises
        // the item count to 2.
        PickedPictures.pick(() -> notices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick(),
                PickedPictures.file("notice"));
        StandIn.await(() -> notices.getAdapter().getItemCount() == 2);

        edit.binding.sureTv.performClick();
        StandIn.await(edit::isFinishing);
        assertEquals("修改成功", Screens.toast());
        JsonObject u = user("10001");
        assertEquals("阿杰大老板", u.get("nickname").getAsString());
        assertEquals(2, u.get("gender").getAsInt());
        assertEquals("3", u.get("age").getAsString());
        assertTrue(u.get("avatar").getAsString().contains("/files/"));
        assertEquals("今晚九点开黑", u.get("noticeText").getAsString());
        assertTrue(u.get("noticeImg").getAsString().contains("/files/"));
        assertEquals("服务器上改过", u.get("description").getAsString());
        // No album pictures were picked, so imgs is saved as an empty string.
        assertEquals("", u.get("imgs").getAsString());
        // Saving also refreshes the Mine tab behind the editor, which must end up showing the new
        // nickname.
        StandIn.await(() -> "阿杰大老板".equals(text(main.findViewById(android.R.id.content), R.id.nickname_tv)));
    }

    @Test
    public void sendsNoPictureWhoseUploadFailedAndSavesDeletedPictures() {
        MainActivity main = MineTab.open(standIn, "10002");
        main.findViewById(R.id.name_lin).performClick();
        PersonInfoEdtActivity edit = Robolectric.buildActivity(PersonInfoEdtActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView notices = edit.binding.recycleAnnouncement;
        PickedPictures.pick(() -> notices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick(),
                PickedPictures.file("notice"));
        // The notice picture is only uploaded when the form is saved. Failing the next single
        // upload call therefore makes this save stop with the upload-failure toast, keeps the
        // editor open and leaves noticeImg empty.
        standIn.backend.failNext("youlai-system/app-api/v1/files/appUpload", 1);
        edit.binding.sureTv.performClick();
        StandIn.await(() -> "图片上传失败".equals(Screens.toast()));
        assertFalse(edit.isFinishing());
        assertEquals("", user("10002").get("noticeImg").getAsString());

        // After the first album picture is removed, a second save both uploads the notice picture
        // again and stores the one album URL that remains.
        edit.onDeleteClick(0);
        edit.binding.sureTv.performClick();
        StandIn.await(edit::isFinishing);
        assertEquals("https://img.example/album/10002-2.png", user("10002").get("imgs").getAsString());
        assertTrue(user("10002").get("noticeImg").getAsString().contains("/files/"));
    }

    @Test
    public void settingsPagesAndLogOut() throws Exception {
        MainActivity main = MineTab.open(standIn, "10001");
        main.findViewById(R.id.set).performClick();
        SetActivity set = Robolectric.buildActivity(SetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The real-name row's description reports that user 10001 is not verified yet.
        assertEquals("未实名", text(set.binding.idSettingOptionItemView, R.id.descTextView));
        set.binding.idSettingOptionItemView.performClick();
        assertEquals(IdAuthenActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        set.binding.argumentSettingOptionItemView.performClick();
        assertEquals("http://app.example/userAgreement.html", shadowOf(set).getNextStartedActivity().getStringExtra("url"));
        set.binding.privacySettingOptionItemView.performClick();
        assertEquals("http://dev.example/private.html", shadowOf(set).getNextStartedActivity().getStringExtra("url"));

        // The token is read before logging out, because after logout decodeToken returns an empty
        // string and decodeLoginInfo returns null.
        String token = com.priravia.guaishouyiyou.tool.GsonTools.getObj(UserInfoUtils.decodeToken(),
                com.priravia.guaishouyiyou.bean.TokenBean.class).getToken();
        set.binding.exitOptionItemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认退出登录？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work posted by the dialog's positive button before the test checks
        // the started LoginActivity and that the screen is finishing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
        assertEquals("", UserInfoUtils.decodeToken());
        assertEquals(null, UserInfoUtils.decodeLoginInfo());
        // Once the user has logged out, the backend's reply to the old token must carry the A0205
        // code.
        StandIn.await(() -> answer(token).contains("A0205"));

        // While logged out, leaving the Mine tab and coming back starts LoginActivity.
        main.findViewById(R.id.navigation_home).performClick();
        main.findViewById(R.id.navigation_mine).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends a GET with the token as a Bearer header to the current-user endpoint and returns the
     * body as UTF-8. HttpURLConnection.getInputStream throws for error statuses, and that
     * IOException becomes an AssertionError. So the A0205 check above only passes when the code
     * arrives in a successful reply.
     */
    private String answer(String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(standIn.backend.url() + "/prod-api/gs-user/app-api/v1/user/get-current-user").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void switchesMyRoleAndTheMineTabFollows() {
        MainActivity main = MineTab.open(standIn, "10002");
        // User 10002's role makes the Mine tab show FragmentMineStyle2 first.
        StandIn.await(() -> main.getSupportFragmentManager().getFragments().size() > 0 && shown(main) instanceof FragmentMineStyle2);
        // switch only once the first load has settled: no request under way and the pull-down layout idle, so that
        // the refresh the switch asks for is taken and no earlier answer comes after it
        StandIn.await(() -> StandIn.quiet() && Screens.idle(mine(main).getView().findViewById(R.id.refreshlayout)));
        main.findViewById(R.id.switch_identity).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only two of the three role rows are offered to this user, and the first radio button
        // starts out checked.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lin_dashou).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lin_laoban).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.lin_zhubo).getVisibility());
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb1)).isChecked());
        assertFalse(((RadioButton) dialog.findViewById(R.id.rb2)).isChecked());

        // Picking the laoban row shows the switching toast, closes the dialog and sets the role
        // code to "BOOS". The Mine tab then swaps to FragmentMineStyle1.
        dialog.findViewById(R.id.lin_laoban).performClick();
        assertEquals("角色切换中", Screens.toast());
        StandIn.await(() -> !dialog.isShowing());
        StandIn.await(() -> "BOOS".equals(App.mApp.getPersonInfo().getUserInfo().getRoleCode()));
        StandIn.await(() -> shown(main) instanceof FragmentMineStyle1);
    }

    /**
     * Returns the child fragment MineFragment holds in its framlayout container, or null while no
     * MineFragment is attached.
     */
    private static Fragment shown(MainActivity main) {
        Fragment mine = mine(main);
        return mine == null ? null : mine.getChildFragmentManager().findFragmentById(R.id.framlayout);
    }

    /**
     * Returns the first MineFragment among MainActivity's top-level fragments, or null if none is
     * attached.
     */
    private static Fragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.priravia.guaishouyiyou.ui.mine.MineFragment) return f;
        }
        return null;
    }
}
