/*
 * Wraps the app's backend HTTP endpoints in one shared object, so screens call named methods
 * instead of building requests. Nearly every method hands a fixed endpoint address, the caller's
 * parameters and a SimpleCallback to OKHttpHelper (post, get or upload), and the result comes back
 * later through that callback, typed as a bean, StatusResult, String, Boolean or list.
 * filesUploadExecute is the exception: it blocks, parses the reply itself with GsonTools and
 * returns the bean or null. The class keeps no per-request state and does not enforce any order
 * between related calls such as productsConfirm, productsSubmit and prepay; callers own that
 * sequencing.
 */
package com.priravia.guaishouyiyou;

import com.priravia.guaishouyiyou.bean.BalanceRecordBean;
import com.priravia.guaishouyiyou.bean.BossGradeBean;
import com.priravia.guaishouyiyou.bean.BossRankBean;
import com.priravia.guaishouyiyou.bean.DepositBean;
import com.priravia.guaishouyiyou.bean.FileBean;
import com.priravia.guaishouyiyou.bean.GamerInfoBean;
import com.priravia.guaishouyiyou.bean.GamerListBean;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.bean.HotSaleBean;
import com.priravia.guaishouyiyou.bean.MyFineListBean;
import com.priravia.guaishouyiyou.bean.NotificationBean;
import com.priravia.guaishouyiyou.bean.OfficialMsgBean;
import com.priravia.guaishouyiyou.bean.OrderDetailsBean;
import com.priravia.guaishouyiyou.bean.OrderListBean;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.bean.PlayerGradeBean;
import com.priravia.guaishouyiyou.bean.ProduceBean;
import com.priravia.guaishouyiyou.bean.ProductOrdersConfirmBean;
import com.priravia.guaishouyiyou.bean.RankClassBean;
import com.priravia.guaishouyiyou.bean.RefundReasonBean;
import com.priravia.guaishouyiyou.bean.SetWithDrawalBean;
import com.priravia.guaishouyiyou.bean.StateMentRejectBean;
import com.priravia.guaishouyiyou.bean.SystemMsgBean;
import com.priravia.guaishouyiyou.bean.WithDrawRecordBean;
import com.priravia.guaishouyiyou.net.OKHttpHelper;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 接口相关
 */
public class AppService {
    /**
     * Created eagerly when the class loads, so every caller of Instance() shares this single
     * object; it has no mutable fields, so sharing it adds no state between requests.
     */
    private final static AppService Instance = new AppService();

    /**
     * 私有化，防止实例化
     */
    private AppService() {

    }

    /**
     * The private constructor makes this the only way to get an AppService.
     */
    public static AppService Instance() {
        return Instance;
    }

    /**
     * 用来获取用户信息和角色
     */
    public void getPersonInfo(SimpleCallback<PersonInfo> simpleCallback) {
        // Passes null instead of a map, so this request carries no caller-supplied fields.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/get-current-user", null, simpleCallback);
    }

    //修改用户资料
    public void updateUserInfo(HashMap<String, Object> param, SimpleCallback<StatusResult> simpleCallback) {
        // The param keys go through exactly as given; this class neither adds nor checks any, and
        // only a StatusResult comes back.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/update-user-info", param, simpleCallback);
    }

    //修改默认登录角色类型
    public void updateUserDefaultRole(HashMap<String, Object> param, SimpleCallback<StatusResult> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/update-user-defaultRole", param, simpleCallback);
    }

    //上传文件
    public void fileUpload(File file, SimpleCallback<FileBean.DataBean> simpleCallback) {
        // Asynchronous counterpart of filesUploadExecute on the same endpoint; the part is always
        // labelled image/jpg whatever the file holds, no extra form fields are sent, and the
        // callback gets the inner FileBean.DataBean rather than a whole FileBean.
        OKHttpHelper.upload("https://api.service.example/prod-api/youlai-system/app-api/v1/files/appUpload", null, file, MediaType.parse("image/jpg"), simpleCallback);
    }

    /**
     * 上传图片文件（同步执行）
     * @param path 文件路径
     * @return 上传结果，失败时为 null
     */
    public FileBean filesUploadExecute(String path ) {
        // Blocks the calling thread until the upload finishes, unlike fileUpload, which reports
        // through a callback.
        try {
            // No media type is passed here, unlike fileUpload, so OKHttpHelper's uploadFileExecute
            // decides how the part is sent.
            Response response = OKHttpHelper.uploadFileExecute("https://api.service.example/prod-api/youlai-system/app-api/v1/files/appUpload", new File(path));
            // isSuccessful is true only for HTTP codes 200 to 299; a 500 reply, for example, skips
            // parsing, closes the response and falls through to return null.
            if (response.isSuccessful()) {
                // In OkHttp, string() reads the whole body into memory and closes it afterwards,
                // so this path needs no separate close.
                String body = response.body().string();
                // Logs the raw JSON with a dashed marker appended, before it is parsed.
                LogUtil.i(body+"------------------------");
                return GsonTools.getObj(body, FileBean.class);
            }
            // Releases the connection in the non-2xx case, where the body is never read.
            response.close();

        } catch (IOException e) {
            // An IOException is only printed, so callers get the same null for a network failure
            // as for a non-2xx reply and cannot tell the two apart.
            e.printStackTrace();
        }
        //如果失败
        return null;
    }


    //主界面
    public void homeInfo(HashMap<String, String> paramBean, SimpleCallback<HomeBean> simpleCallback) {
        // A GET, so the parameters are a String-to-String map, unlike most POST methods here,
        // which take Object values.
        OKHttpHelper.get("https://api.service.example/prod-api/gs-gms/app-api/v1/games/home", paramBean, simpleCallback);
    }

    //商品榜单列表
    public void products(HashMap<String, Object> paramBean, SimpleCallback<HomeBean.ProductsBean> simpleCallback) {
        // The callback is typed to the nested HomeBean.ProductsBean, not a whole HomeBean.
        OKHttpHelper.post("https://api.service.example/prod-api/mall-pms/app-api/v1/products/page", paramBean, simpleCallback);
    }

    //游戏列表
    public void games(HashMap<String, Object> paramBean, SimpleCallback<List<HomeBean.GamesBean>> simpleCallback) {
        // POST with an Object map that delivers a List of HomeBean.GamesBean, the same element
        // type gamesCategories returns through a GET.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-gms/app-api/v1/games/list", paramBean, simpleCallback);
    }

    //游戏分类列表
    public void gamesCategories(HashMap<String, String> paramBean, SimpleCallback<List<HomeBean.GamesBean>>simpleCallback) {
        OKHttpHelper.get("https://api.service.example/prod-api/gs-gms/app-api/v1/game-categories/list", paramBean, simpleCallback);
    }

    //商品详情
    public void productsDetail(HashMap<String, String> paramBean, SimpleCallback<ProduceBean> simpleCallback) {
        // A POST despite only fetching details; the String map carries the lookup fields.
        OKHttpHelper.post("https://api.service.example/prod-api/mall-pms/app-api/v1/products/detail", paramBean, simpleCallback);
    }

    //点击下单解析下单信息接口
    public void productsConfirm(HashMap<String, String> param, SimpleCallback<ProductOrdersConfirmBean> simpleCallback) {
        // Returns a ProductOrdersConfirmBean for display; this class does not carry anything from
        // it into productsSubmit, so the caller must copy the needed fields into that map.
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/product-orders/confirm", param, simpleCallback);
    }

    //提交下单接口
    public void productsSubmit(HashMap<String, Object> param, SimpleCallback<String> simpleCallback) {
        // The reply arrives as a raw String; nothing here hands it on to prepay, so the caller
        // must put any needed value into prepay's param map.
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/product-orders/submit", param, simpleCallback);
    }

    //获取订单列表接口
    //boolean为true时，是获取老板端    false是获取陪玩端
    public void productOrders(HashMap<String, Object> param, boolean isBoss, SimpleCallback<OrderListBean> simpleCallback) {
        String url;
        // The flag only picks the path: true sends to product-orders/my and false to
        // product-orders/gamer/my, with the same param map and OrderListBean result either way.
        url = isBoss ? "https://api.service.example/prod-api/mall-oms/app-api/v1/product-orders/my"
                : "https://api.service.example/prod-api/mall-oms/app-api/v1/product-orders/gamer/my";
        // Logs the params as JSON followed directly by the flag; for example, a map {"page":1}
        // with isBoss true logs {"page":1}true.
        LogUtil.i(GsonTools.toJson(param) + isBoss);
        OKHttpHelper.post(url, param, simpleCallback);
    }

    //根据订单ID，发起订单预支付请求接口
    public void prepay(HashMap<String, Object> param, SimpleCallback<String> simpleCallback) {
        // The prepay answer is also a raw String, which the caller must interpret.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-pay/app-api/v1/pay/prepay", param, simpleCallback);
    }

    //点击订单列表，获取订单详情接口
    public void productOrdersDetail(HashMap<String, Object> param, SimpleCallback<OrderDetailsBean> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/product-orders/detail", param, simpleCallback);
    }

    //老板端 获取游戏陪玩列表，接口
    public void listPlayers(HashMap<String, Object> param, SimpleCallback<GamerListBean> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/list-players", param, simpleCallback);
    }

    /**
     * 老板端 客户要求退款
     */
    public void refundApply(HashMap<String, Object> params, SimpleCallback<StatusResult> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/product-orders/refund/apply", params, simpleCallback);
    }


    //贴牌币账变分页记录
    public void assetLogPage(HashMap<String, Object> params, SimpleCallback<BalanceRecordBean> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-pay/app-api/v1/pay/asset-log/page", params, simpleCallback);
    }

    //提现记录
    public void withdrawRecordPage(HashMap<String, Object> params, SimpleCallback<WithDrawRecordBean> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-pay/app-api/v1/pay/withdraw-record/page", params, simpleCallback);
    }

    //获取提现账户信息
    public void withdrawAccountGet(HashMap<String, String> param, SimpleCallback<SetWithDrawalBean> simpleCallback) {
        // GET with a String map; its save counterpart, withdrawAccountSet, accepts any Object, so
        // a bean can be posted there as well as a map.
        OKHttpHelper.get("https://api.service.example/prod-api/gs-user/app-api/v1/user/withdraw-account/get", param, simpleCallback);
    }

    //设置提现账户信息
    public void withdrawAccountSet(Object param, SimpleCallback<StatusResult> simpleCallback) {
        // param is declared as Object, so OKHttpHelper gets whatever the caller passes, map or
        // bean, with no checks here.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/withdraw-account/save", param, simpleCallback);
    }

    //申请提现
    public void withdrawApply(HashMap<String, String> param, SimpleCallback<StatusResult> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-pay/app-api/v1/pay/withdraw/apply", param, simpleCallback);
    }


    //老板端 获取游戏陪玩信息接口，接口
    public void getPlayerInfobyid(HashMap<String, String> param, SimpleCallback<GamerInfoBean> simpleCallback) {
        // A POST even though it only reads data; the player's id goes in the String map.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/get-player-infoById", param, simpleCallback);

    }

    //"我的"tab 订单接口
    public void gamerMyTab(HashMap<String, String> param, SimpleCallback<GamerInfoBean> simpleCallback) {
        OKHttpHelper.get("https://api.service.example/prod-api/mall-oms/app-api/v1/product-orders/gamer/my/tabs", param, simpleCallback);
    }

    //老板端 游戏分区/段位，提交认证接口，接口
    //陪玩端 游戏分区/段位，提交认证接口
    public void gameCertAdd(HashMap<String, Object> param, SimpleCallback<StatusResult> simpleCallback) {
        // One endpoint serves both boss and player sides; nothing here tells them apart, so any
        // role marker must be in param.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/game-cert/add", param, simpleCallback);
    }

    //陪玩端 查询保证金套餐列表
    public void depositOrdersList(HashMap<String, Object> params, SimpleCallback<DepositBean> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/deposit-orders/list", params, simpleCallback);
    }

    //陪玩端 提交保证金支付,返回订单id去付款
    public void depositOrdersSubmit(HashMap<String, Object> params, SimpleCallback<String> simpleCallback) {
        // The returned String is the deposit order's id, which the caller then uses to start
        // payment, in the same way as the product order flow.
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/deposit-orders/submit", params, simpleCallback);
    }

    //陪玩端 获取处罚订单列表
    public void penaltyOrdersList(HashMap<String, Object> params, SimpleCallback<MyFineListBean> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/penalty-orders/list", params, simpleCallback);
    }

    //通知列表
    public void noticesList(boolean isBoss, HashMap<String, Object> params, SimpleCallback<NotificationBean> simpleCallback) {
        String url;
        //True是老板端
        if (isBoss) {
            //老板端用这个
            url = "https://api.service.example/prod-api/mall-sms/app-api/v1/notices-with-read/position-list";
        } else {
            //陪玩端用这个
            url = "https://api.service.example/prod-api/mall-sms/app-api/v1/notices-with-read/boss-list";
        }
        // Both branches send the same params and expect a NotificationBean, so only the path
        // differs between sides.
        OKHttpHelper.post(url, params, simpleCallback);
    }

    //用户接单状态接口
    public void updateServiceStatus(HashMap<String, Object> params, SimpleCallback<StatusResult> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/update-service-status", params, simpleCallback);
    }

    /**
     * 退出登录
     */
    public void logOut(HashMap<String, Object> params, SimpleCallback<StatusResult> simpleCallback) {
        // Only posts the logout request and reports StatusResult; no local login state is cleared
        // in this class.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/login/logout", params, simpleCallback);
    }


    // 获取未读消息
    public void getUnreadNoticecount(HashMap<String, Object> params, SimpleCallback<String> simpleCallback) {

        // The unread count arrives as a String, so the caller must parse it before using it as a
        // number.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/getUnreadNoticeCount", params, simpleCallback);

    }

    //等级信息接口
    public void playerLevelAll(SimpleCallback<List<PlayerGradeBean>> simpleCallback) {
        // Sends an empty map rather than null, unlike getPersonInfo, so the request carries a
        // parameter object with no entries.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/player-level/all", new HashMap<String, Object>(), simpleCallback);
    }

    /**
     * Submits a player upgrade order and gets a raw String reply, the same shape as productsSubmit
     * and depositOrdersSubmit.
     */
    public void gamerUpgradeOrdersSubmit(HashMap<String, Object> params, SimpleCallback<String> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/gamer-upgrade-orders/submit", params, simpleCallback);
    }

    //客服信息
    public void customerServicePage(HashMap<String, Object> params, SimpleCallback<OfficialMsgBean> simpleCallback) {

        OKHttpHelper.post("https://api.service.example/prod-api/youlai-system/app-api/v1/customer-service/page", params, simpleCallback);
    }

    //游戏分类热销排行
    public void salesRanking(HashMap<String, Object> params, SimpleCallback<List<HotSaleBean>> simpleCallback) {

        OKHttpHelper.post("https://api.service.example/prod-api/mall-pms/app-api/v1/products/sales-ranking", params, simpleCallback);
    }

    //获取排行榜类型
    public void rankList(SimpleCallback<List<RankClassBean>> simpleCallback) {

        // Passes a bare new Object(), which has no fields, as the body; this differs from
        // playerLevelAll's empty map and getPersonInfo's null.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-pay/app-api/v1/pay/rank/list", new Object(), simpleCallback);
    }

    //获取排行榜数据
    public void rankData(HashMap<String, Object> params, SimpleCallback<BossRankBean> simpleCallback) {

        OKHttpHelper.post("https://api.service.example/prod-api/gs-pay/app-api/v1/pay/rank/data", params, simpleCallback);
    }

    //获取老板端等级与成长值配置
    public void bossLevelsAndGrowth(SimpleCallback<BossGradeBean> simpleCallback) {

        // Like rankList, sends a field-less Object and gets a single BossGradeBean holding both
        // level and growth settings.
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/boss-level/boss-levels-and-growth", new Object(), simpleCallback);
    }


    //  用户拉黑操作，接口
    public void block(HashMap<String, Object> params, SimpleCallback<StatusResult> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/block/block", params, simpleCallback);
    }
    //实名认证
    public void realNameAuth(HashMap<String, String> params, SimpleCallback<StatusResult> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/real-name-auth/submit", params, simpleCallback);
    }


    //退款原因
    public void refundReasons(HashMap<String, String> params, SimpleCallback<List<RefundReasonBean>> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/refund-reasons/list", params, simpleCallback);
    }

    //取消退款申请
    public void refundCancel(HashMap<String, String> params, SimpleCallback<StatusResult> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/product-orders/refund/cancel", params, simpleCallback);
    }

    /**
     * The callback receives a Boolean rather than a StatusResult, unlike the other write calls in
     * this class.
     */
    public void collectionToggle(HashMap<String, String> params, SimpleCallback<Boolean> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/user/collection/toggle", params, simpleCallback);
    }

    /**
     * Submits a player level application with String-only fields; success is reported only through
     * StatusResult.
     */
    public void playerLevelApply(HashMap<String, String> paramBean, SimpleCallback<StatusResult> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/player-level/apply/submit", paramBean, simpleCallback);

    }


    /**
     * Paged fetch of push message records, returned as a SystemMsgBean; the caller supplies any
     * paging keys in params.
     */
    public void pushMessageRecordPage(HashMap<String, Object> params, SimpleCallback<SystemMsgBean> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/push-message-record/page", params, simpleCallback);
    }

    /**
     * Deletes push message records chosen by params; the outcome is only a StatusResult, so the
     * caller must refresh any list it shows.
     */
    public void pushMessageRecordDelete(HashMap<String, Object> params, SimpleCallback<StatusResult> simpleCallback) {
        OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/push-message-record/delete", params, simpleCallback);
    }


    /**
     * 获取声明信息（陪玩端）
     */
    public void orderGrabLogsPage(HashMap<String, Object> params, SimpleCallback<StateMentRejectBean> simpleCallback) {
        // Pages through order grab logs and delivers them as a StateMentRejectBean.
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/order-grab-logs/page", params, simpleCallback);
    }

    /**
     * 完成陪玩
     */
    public void productOrdersComplete(HashMap<String, Object> params, SimpleCallback<StatusResult> simpleCallback) {
        // Marks a product order complete; like the other write calls, the caller learns the
        // outcome only from StatusResult.
        OKHttpHelper.post("https://api.service.example/prod-api/mall-oms/app-api/v1/product-orders/complete", params, simpleCallback);
    }

}
