package com.priravia.guaishouyiyou.ui.activity;

import static com.priravia.guaishouyiyou.Screens.idle;
import static com.priravia.guaishouyiyou.Screens.next;
import static com.priravia.guaishouyiyou.Screens.row;
import static com.priravia.guaishouyiyou.Screens.text;
import static com.priravia.guaishouyiyou.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.priravia.guaishouyiyou.Globle;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.bean.ProduceBean;
import com.priravia.guaishouyiyou.ui.dialog.DialogSubmitOrder;
import com.priravia.guaishouyiyou.ui.fragment.ImgFragment;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Issue 5, B8–B13: player search and page, product details, share, favourite, more comments. */
@RunWith(RobolectricTestRunner.class)
public class ProductAndPlayerPagesTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void searchesPlayersByNickname() {
        HomeBean.GamesBean game = new HomeBean.GamesBean();
        game.setId("1");
        game.setName("三角洲行动");
        // The search screen takes the game as a serializable extra under gamebean and lists that
        // game's players when it opens; 2 players are expected before any search.
        GamerSearchActivity search = Robolectric.buildActivity(GamerSearchActivity.class,
                new Intent(app(), GamerSearchActivity.class).putExtra("gamebean", game)).setup().get();
        StandIn.await(() -> search.recordsBeans.size() == 2 && idle(search.binding.refreshlayout));
        search.binding.searchEdt.setText("小鹿");
        search.binding.searchImg.performClick();
        // A partial nickname narrows the list to one player. Also waiting for the refresh layout
        // to be idle keeps the check from passing in the middle of a load.
        StandIn.await(() -> search.recordsBeans.size() == 1 && idle(search.binding.refreshlayout));
        View player = row(search.binding.recycleview, 0);
        assertEquals("小鹿打野", text(player, R.id.name_tv));
        // Clicking the player row starts ThugPage3Activity with the player's id as the id extra.
        player.performClick();
        Intent page = next(search);
        assertEquals(ThugPage3Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("10002", page.getStringExtra("id"));

        search.binding.searchEdt.setText("糖糖");
        search.binding.searchImg.performClick();
        // A name with no match shows the empty-result toast and clears the earlier result, leaving
        // 0 records.
        StandIn.await(() -> "没有搜索到您要的数据".equals(toast()));
        assertEquals(0, search.recordsBeans.size());
    }

    @Test
    public void playerPageShowsTheirDataAndAlbum() {
        // The intent that start sends is used to build ThugPage3Activity, so the page reads
        // exactly the extras that start puts in.
        ThugPageActivity.start(app(), "10002");
        ThugPage3Activity page = Robolectric.buildActivity(ThugPage3Activity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        StandIn.await(() -> "小鹿打野".contentEquals(page.binding.nameTv.getText()));
        assertEquals("接单中", page.binding.statusTv.getText().toString());
        assertEquals("5.0分", page.binding.ratingStore.getText().toString());
        assertEquals("国服打野，三角洲绝密常驻", page.binding.decTv.getText().toString());
        assertEquals("青铜打手", page.binding.vipTv.getText().toString());
        // The album tab and its fragment load asynchronously, and album returns null until an
        // ImgFragment has a view, so both conditions are awaited together.
        StandIn.await(() -> page.binding.tablayout.getTabCount() == 1 && album(page) != null);
        assertEquals("TA的相册", page.binding.tablayout.getTabAt(0).getText());
        assertEquals(2, album(page).getAdapter().getItemCount());
    }

    @Test
    public void productDetailsShowTheProductAndLeadToBuying() {
        // Before details loads anything, edits the seeded product, its first review and the first
        // game: a pre-order popup text, two review images and a customer service link.
        JsonObject product = product("1001");
        product.addProperty("preOrderPopupDesc", "<p>下单前请确认区服</p>");
        product.getAsJsonArray("reviews").get(0).getAsJsonObject().addProperty("images", "https://img.example/r1.png,https://img.example/r2.png");
        standIn.backend.table("games").get(0).getAsJsonObject().addProperty("customerServiceLink", "https://kefu.example/sjz");
        ProductDetailsActivity details = details("1001");
        assertEquals("绝密航天护航", details.binding.titleTv.getText().toString());
        assertEquals("68", details.binding.priceTv.getText().toString());
        assertEquals("88.00", details.binding.deleteLinTv.getText().toString());
        assertEquals("近期154人购买", details.binding.recentPurchaseTv.getText().toString());
        assertEquals("保底800万哈夫币，不出货补单", details.binding.descTv.getText().toString());
        // The banner and the top strip each show two images, and the rich description is loaded as
        // HTML into the details WebView.
        assertEquals(2, details.binding.banner.getRealCount());
        assertEquals(2, details.binding.topRv.getAdapter().getItemCount());
        assertTrue(shadowOf(details.binding.details).getLastLoadDataWithBaseURL().data.contains("绝密航天一局"));
        // Product 1001 has reviews, so the comment section is visible; its first row shows two
        // images split from the comma-separated field.
        assertEquals(View.VISIBLE, details.binding.commentLin.getVisibility());
        View review = row(details.binding.evaluateRv, 0);
        assertEquals("打手很稳，撤离成功", text(review, R.id.comment_tv));
        assertEquals(2, ((RecyclerView) review.findViewById(R.id.recycleview)).getAdapter().getItemCount());

        // Because preOrderPopupDesc is set, the screen opens DialogSubmitOrder with that HTML when
        // it loads; its close button must hide it.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof DialogSubmitOrder && notice.isShowing());
        assertEquals("<p>下单前请确认区服</p>", shadowOf((WebView) notice.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        notice.findViewById(R.id.dialog_pay_del).performClick();
        assertFalse(notice.isShowing());

        // Buying while signed out goes to LoginActivity. After standIn.login the same press opens
        // SubmitOrderActivity with the product bean.
        details.binding.btnBuy.performClick();
        assertEquals(LoginActivity.class.getName(), next(details).getComponent().getClassName());
        standIn.login("10001");
        details.binding.btnBuy.performClick();
        Intent order = next(details);
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1001", ((ProduceBean) order.getSerializableExtra("bean")).getId());
        // The customer service button opens a page whose url extra is the link set on the game.
        details.binding.ivCustomerServiceLin.performClick();
        assertEquals("https://kefu.example/sjz", next(details).getStringExtra("url"));

        // Product 1002 has no reviews and no popup text, so its comment section is GONE and no
        // submit-order dialog appears.
        ProductDetailsActivity noReviews = details("1002");
        assertEquals(View.GONE, noReviews.binding.commentLin.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogSubmitOrder);
    }

    @Test
    @Config(shadows = ShadowWXApi.class)
    public void sharesAProductToAWeChatChatAndToMoments() {
        // Uses a real image file as the cover, which lets the share build non-empty thumbnail
        // bytes.
        product("1001").addProperty("coverImage", new File("src/main/res/mipmap-xxhdpi/customer_icon.png").getAbsolutePath());
        ProductDetailsActivity details = details("1001");
        // WeChat is not installed yet, so the first share shows the not-installed toast and sends
        // nothing.
        details.binding.acivShare.performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.vx_share).performClick();
        StandIn.await(() -> "您还未安装微信客户端".equals(toast()));
        assertTrue(ShadowWXApi.sent.isEmpty());

        // From here the shadow reports WeChat as installed, so each share button sends exactly one
        // request: the chat one first, then moments.
        ShadowWXApi.installed = true;
        share.findViewById(R.id.vx_share).performClick();
        StandIn.await(() -> ShadowWXApi.sent.size() == 1);
        share.findViewById(R.id.pyq_share).performClick();
        StandIn.await(() -> ShadowWXApi.sent.size() == 2);
        // The API was registered with the app's WeChat id, which the shadow reads from the real
        // object's appId field.
        assertEquals(Globle.WEI_XIN_APP_ID, ShadowWXApi.appId);
        SendMessageToWX.Req chat = (SendMessageToWX.Req) ShadowWXApi.sent.get(0);
        SendMessageToWX.Req moments = (SendMessageToWX.Req) ShadowWXApi.sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        // Both requests must pass the SDK's own argument check and carry the same title,
        // description, product page link and thumbnail; only the scene differs between them.
        for (SendMessageToWX.Req req : new SendMessageToWX.Req[]{chat, moments}) {
            assertTrue(req.checkArgs());
            assertEquals("绝密航天护航", req.message.title);
            assertEquals("保底800万哈夫币，不出货补单", req.message.description);
            assertEquals("http://dev.shop.example/productDetail/?productId=1001", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertTrue(req.message.thumbData.length > 0);
        }
    }

    @Test
    public void favouritesAndUnfavouritesAProduct() {
        ProductDetailsActivity details = details("1002");
        // Favouriting while signed out goes to LoginActivity. Once signed in, each press toggles
        // the favourite: it switches the icon and first adds a record to collections, then removes
        // it.
        details.binding.favoriteLin.performClick();
        assertEquals(LoginActivity.class.getName(), next(details).getComponent().getClassName());

        standIn.login("10001");
        details.binding.favoriteLin.performClick();
        StandIn.await(() -> "收藏成功".equals(toast()));
        assertEquals(R.mipmap.home_favorite1, shadowOf(details.binding.collectedImg.getDrawable()).getCreatedFromResId());
        assertEquals(1, standIn.backend.table("collections").size());
        details.binding.favoriteLin.performClick();
        StandIn.await(() -> "取消收藏".equals(toast()));
        assertEquals(R.mipmap.home_favorite, shadowOf(details.binding.collectedImg.getDrawable()).getCreatedFromResId());
        assertEquals(0, standIn.backend.table("collections").size());
    }

    @Test
    public void moreCommentsShowsTheProductsReviews() {
        ProductDetailsActivity details = details("1001");
        // The intent the more link starts is built into MoreCommentActivity, which shows the
        // single review of product 1001.
        details.binding.tvMore.performClick();
        MoreCommentActivity more = Robolectric.buildActivity(MoreCommentActivity.class, next(details)).setup().get();
        assertEquals(1, more.binding.recycleview.getAdapter().getItemCount());
        View review = row(more.binding.recycleview, 0);
        assertEquals("阿杰老板", text(review, R.id.name_tv));
        assertEquals("打手很稳，撤离成功", text(review, R.id.comment_tv));
    }

    /** WeChat's SDK under Robolectric: answers as the SDK does (not installed) until a test says installed; records what is sent. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class ShadowWXApi {
        /**
         * installed overrides the SDK's answer only when true; appId and sent keep what the sends
         * used. These fields are static, so every test that uses this shadow shares them.
         */
        static boolean installed;
        static String appId;
        static final List<BaseReq> sent = new ArrayList<>();
        @RealObject
        Object real;

        @Implementation
        protected boolean isWXAppInstalled() {
            // Returns true once a test has set installed; otherwise it returns the SDK's own
            // answer, called directly on the real object.
            return installed || (boolean) Shadow.directlyOn(real, "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", "isWXAppInstalled");
        }

        @Implementation
        protected boolean sendReq(BaseReq req) {
            // Records the app id the API was created with and the request itself, and reports
            // success without passing anything on.
            appId = ReflectionHelpers.getField(real, "appId");
            sent.add(req);
            return true;
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Finds a seeded product by id in the products table and returns the live record, so edits
     * made to it change what screens load afterwards. It fails the test if the id is absent.
     */
    private JsonObject product(String id) {
        for (int i = 0; i < standIn.backend.table("products").size(); i++) {
            JsonObject p = standIn.backend.table("products").get(i).getAsJsonObject();
            if (id.equals(p.get("id").getAsString())) return p;
        }
        throw new AssertionError("no product " + id);
    }

    private static ProductDetailsActivity details(String id) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("gsyy://productdetails?id=" + id));
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // mProduceBean is set once the product has loaded; callers read the views only after that.
        StandIn.await(() -> activity.mProduceBean != null);
        return activity;
    }

    /**
     * Returns the RecyclerView of the first ImgFragment that has a view, or null while none has
     * been created yet.
     */
    private static RecyclerView album(ThugPage3Activity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImgFragment && f.getView() != null) return f.requireView().findViewById(R.id.recycleview);
        }
        return null;
    }
}
