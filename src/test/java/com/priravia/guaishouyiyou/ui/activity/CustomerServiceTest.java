/*
 * Checks which page each customer-service entry opens. With game 1's customerServiceLink set,
 * Home's two entries, the product page and the order page's more dialog open LINK, while the Mine
 * entry of user 10001 opens FALLBACK. With the link empty, Home and the Mine entry of user 10002
 * open FALLBACK. Each test edits game 1 in the StandIn backend's games table before any screen
 * loads, then logs in and starts screens with Robolectric. Every check goes through opened, which
 * presses a view and returns the url extra of the WebViewActivity it starts.
 */
package com.priravia.guaishouyiyou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.tool.PrivacyUtil;
import com.priravia.guaishouyiyou.ui.home.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

/** Customer-service pages from Home, product, order and both dashboards (G5). */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    private static final String LINK = "https://kefu.example/chat/sjz";
    private static final String FALLBACK = "https://tccc.qcloud.com/web/im/chat?webAppId=YOUR_WEB_APP_ID";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void homeProductOrderAndBossDashboardOpenTheServiceLink() {
        // game returns the row object held in the table, so the property is set on the backend's
        // own data before MainActivity asks for it.
        game("1").addProperty("customerServiceLink", LINK);
        MainActivity main = main("10001");
        assertEquals(LINK, opened(main, () -> main.findViewById(R.id.customer_tv)));
        assertEquals(LINK, opened(main, () -> main.findViewById(R.id.complaint_lin)));
        mine(main);
        // With the same link set, this Mine entry still opens FALLBACK.
        assertEquals(FALLBACK, opened(main, () -> main.findViewById(R.id.lin_kefu)));

        // The product page is started from an ACTION_VIEW intent that carries the product id in
        // the query.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("gsyy://productdetails?id=1001"));
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class, view).setup().get();
        assertEquals(LINK, opened(product, () -> product.findViewById(R.id.iv_customer_service_lin)));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderSn", "P202501050003");
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // The more button is clicked only once it is visible. The dialog it opens holds the
        // lxkf_tv entry, found through the latest dialog.
        StandIn.await(() -> order.binding.btnMore.getVisibility() == View.VISIBLE);
        order.binding.btnMore.performClick();
        assertEquals(LINK, opened(order, () -> ShadowDialog.getLatestDialog().findViewById(R.id.lxkf_tv)));
    }

    @Test
    public void homeFallsBackWithoutLinkAndPlayerDashboardOpensTheServicePage() {
        // An empty link must be treated like no link, so Home opens FALLBACK.
        game("1").addProperty("customerServiceLink", "");
        MainActivity main = main("10002");
        assertEquals(FALLBACK, opened(main, () -> main.findViewById(R.id.customer_tv)));
        mine(main);
        assertEquals(FALLBACK, opened(main, () -> main.findViewById(R.id.custome_tv)));
    }

    private JsonObject game(String id) {
        // Looks a row up by its id string. An unknown id fails the test with that id as the
        // message.
        for (JsonElement e : standIn.backend.table("games")) if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        throw new AssertionError(id);
    }

    /** MainActivity of a logged-in user, once Home has its game's categories. */
    private MainActivity main(String userId) {
        PrivacyUtil.setAgreed(true);
        standIn.login(userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home counts as ready once HomeFragment has a view whose tablayout holds at least one
        // tab.
        StandIn.await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment && f.getView() != null
                && ((TabLayout) f.getView().findViewById(R.id.tablayout)).getTabCount() > 0));
        return main;
    }

    private static void mine(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
    }

    /** Presses the view (once the screen has wired it) and gives the url of the WebViewActivity it starts. */
    private static String opened(Activity activity, Supplier<View> button) {
        // The press is repeated inside the wait. A press made before the screen wires its listener
        // starts nothing, so it retries until an activity start is recorded. peek leaves that
        // intent for getNextStartedActivity below.
        StandIn.await(() -> {
            View v = button.get();
            return v != null && v.performClick() && shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Any started activity other than WebViewActivity fails here.
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }
}
