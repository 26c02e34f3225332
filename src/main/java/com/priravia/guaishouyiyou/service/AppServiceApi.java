/*
 * Maps each app feature call to a fixed backend URL through one eagerly created shared instance.
 * Every method just hands its URL, the caller's parameters and a SimpleCallback to OKHttpHelper,
 * so the callback's type argument states the result type the caller expects. All calls go through
 * post except rechargeConfigsDisplay, which uses get. URLs are split between public constants and
 * string literals written inside the methods.
 */
package com.priravia.guaishouyiyou.service;

import com.priravia.guaishouyiyou.bean.CaptchaBean;
import com.priravia.guaishouyiyou.bean.ClassifyListBean;
import com.priravia.guaishouyiyou.bean.InvitationBean;
import com.priravia.guaishouyiyou.bean.InvitationDetailsBean;
import com.priravia.guaishouyiyou.bean.InvitationDetailsLotteryBean;
import com.priravia.guaishouyiyou.bean.InviteInfoBean;
import com.priravia.guaishouyiyou.bean.InviteLogBean;
import com.priravia.guaishouyiyou.bean.OrderListBean;
import com.priravia.guaishouyiyou.bean.OrderMessageListBean;
import com.priravia.guaishouyiyou.bean.OrderReportLogBean;
import com.priravia.guaishouyiyou.bean.OrderTypeListBean;
import com.priravia.guaishouyiyou.bean.RankBean;
import com.priravia.guaishouyiyou.bean.RechargeConfigBean;
import com.priravia.guaishouyiyou.net.OKHttpHelper;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;

import java.util.HashMap;
import java.util.List;

/**
 * @describe App 应用接口定义在这里，可将其理解为一种中间人角色
 * 用于App 获取数据
 */
public class AppServiceApi {

    /**
     * Both login URLs sit under the gs-user service; captcha and captchaEnabled type their result
     * as the same CaptchaBean.
     */
    public static final String captcha = "http://api.example/prod-api/gs-user/app-api/v1/login/captcha";
    public static final String captcha_enabled = "http://api.example/prod-api/gs-user/app-api/v1/login/captcha-enabled";
    /**
     * Category lookup is served by mall-pms, while order, report, leaderboard and recharge URLs go
     * to mall-oms.
     */
    public static final String classify_list = "http://api.example/prod-api/mall-pms/app-api/v1/product-categories/getProductBycateId";
    public static final String order_report_log = "http://api.example/prod-api/mall-oms/app-api/v1/order-progress-reports/page";//进步记录列表
    public static final String order_report = "http://api.example/prod-api/mall-oms/app-api/v1/order-progress-reports";//进步上报
    public static final String user_invite_info = "http://api.example/prod-api/gs-user/app-api/v1/user/invite-info";//用户邀请信息
    public static final String user_invite_log = "http://api.example/prod-api/gs-user/app-api/v1/invite-record/my-records";//我的邀请记录
    /**
     * The activity list, detail and draw URLs differ only in their last segment under
     * user/activity.
     */
    public static final String invitation_list_pagination = "http://api.example/prod-api/gs-user/app-api/v1/user/activity/page";//活动分页列表
    public static final String invitation_details = "http://api.example/prod-api/gs-user/app-api/v1/user/activity/detail";//获取活动详情
    public static final String invitation_details_lottery = "http://api.example/prod-api/gs-user/app-api/v1/user/activity/draw";//抽奖
    public static final String player_rank_list_url = "http://api.example/prod-api/mall-oms/app-api/v1/gamer-leaderboard";
    /**
     * Read with get by rechargeConfigsDisplay; the submit URL below is posted by
     * rechargeConfigsSubmit.
     */
    public static final String recharge_configs_display_url = "http://api.example/prod-api/mall-oms/app-api/v1/recharge-configs/display";
    public static final String recharge_configs_submit_url = "http://api.example/prod-api/mall-oms/app-api/v1/recharge-orders/submit";




    /**
     * Created during class initialisation and never reassigned; the private constructor stops
     * other code from making more instances.
     */
    private final static AppServiceApi Instance = new AppServiceApi();

    private AppServiceApi( ) {

    }

    /**
     * The method and the field may share the name Instance because Java keeps field and method
     * names in separate namespaces.
     */
    public static AppServiceApi Instance( ) {
        return Instance;
    }


    /**
     * Passes the caller's map straight to OKHttpHelper.post without adding keys; the callback
     * expects a CaptchaBean.
     */
    public void captcha(HashMap<String, Object> map, SimpleCallback<CaptchaBean> callback) {
        OKHttpHelper.post( captcha, map, callback );
    }

    public void captchaEnabled(HashMap<String, Object> map, SimpleCallback<CaptchaBean> callback) {
        OKHttpHelper.post( captcha_enabled, map, callback );
    }

    /**
     * Result typed as a List of ClassifyListBean rather than a single bean.
     */
    public void classifyList(HashMap<String, Object> map, SimpleCallback<List<ClassifyListBean>> callback) {
        OKHttpHelper.post( classify_list, map, callback );
    }

    //进步记录列表
    public void orderReportLog(HashMap<String, Object> map, SimpleCallback<OrderReportLogBean> callback) {
        OKHttpHelper.post( order_report_log, map, callback );
    }

    //进步上报
    public void orderReport(HashMap<String, Object> map, SimpleCallback<String> callback) {
        // A plain String result type, shared with the grab, reward and rating submissions below.
        OKHttpHelper.post( order_report, map, callback );
    }

    //邀请记录
    public void userInviteLog(HashMap<String, Object> map, SimpleCallback<InviteLogBean> callback) {
        OKHttpHelper.post( user_invite_log, map, callback );
    }
    //邀请信息
    public void userInviteInfo(HashMap<String, Object> map, SimpleCallback<InviteInfoBean> callback) {
        OKHttpHelper.post( user_invite_info, map, callback );
    }
    //抽奖
    public void invitationDetailsLottery(HashMap<String, Object> map, SimpleCallback<InvitationDetailsLotteryBean> callback) {
        OKHttpHelper.post( invitation_details_lottery, map, callback );
    }
    //获取活动详情
    public void invitationDetails(HashMap<String, Object> map, SimpleCallback<InvitationDetailsBean> callback) {
        OKHttpHelper.post( invitation_details, map, callback );
    }
    //活动分页列表
    public void invitationListPagination(HashMap<String, Object> map, SimpleCallback<InvitationBean> callback) {
        OKHttpHelper.post( invitation_list_pagination, map, callback );
    }
    //获取游戏的服务
    public void orderServiceList(HashMap<String, Object> map, SimpleCallback<List<OrderTypeListBean>> callback) {
        // Inline URL, and the only one here on the gs-gms service; results are typed as a List of
        // OrderTypeListBean.
        OKHttpHelper.post( "http://api.example/prod-api/gs-gms/app-api/v1/game-servers/game/serversApp", map, callback );
    }

    //订单分页列表
    public void orderGrabPools(HashMap<String, Object> map, SimpleCallback<OrderListBean> callback) {
        OKHttpHelper.post( "http://api.example/prod-api/mall-oms/app-api/v1/order-grab-pools/page", map, callback );
    }

    //抢单
    public void orderGrabOrder(HashMap<String, Object> map, SimpleCallback<String> callback) {
        OKHttpHelper.post( "http://api.example/prod-api/mall-oms/app-api/v1/product-orders/grab", map, callback );
    }
    //申请完成
    public void applyCompleteOrder(HashMap<String, Object> map, SimpleCallback<StatusResult> callback) {
        // Among the order actions only completion expects a StatusResult; orderMessageDelete uses
        // the same type.
        OKHttpHelper.post( "http://api.example/prod-api/mall-oms/app-api/v1/product-orders/apply-complete", map, callback );
    }
    //打赏提交
    public void submitReward(HashMap<String, Object> map, SimpleCallback<String> callback) {
        OKHttpHelper.post( "http://api.example/prod-api/mall-oms/app-api/v1/tip-orders/submit", map, callback );
    }
    //评价订单
    public void ratingProduct(HashMap<String, Object> map, SimpleCallback<String> callback) {
        OKHttpHelper.post( "http://api.example/prod-api/mall-oms/app-api/v1/product-orders/rating", map, callback );
    }

    //消息分页
    public void orderMessageList(HashMap<String, Object> map, SimpleCallback<OrderMessageListBean> callback) {
        OKHttpHelper.post( "http://api.example/prod-api/mall-oms/app-api/v1/order-messages/page", map, callback );
    }
    //充值配置列表
    public void rechargeConfigsDisplay(SimpleCallback<List<RechargeConfigBean>> callback) {
        // Builds a fresh empty map, so no caller parameters are sent with this request.
        OKHttpHelper.get( recharge_configs_display_url, new HashMap<String, Object>(), callback );
    }

    /*订单消息列表删除接口*/
    public void orderMessageDelete(Object requestParams, SimpleCallback<StatusResult> callback) {
        // Accepts any Object as the parameters instead of a HashMap and forwards it as given.
        OKHttpHelper.post( "http://api.example/prod-api/mall-oms/app-api/v1/order-messages/delete", requestParams, callback );
    }
    //充值提交
    public void rechargeConfigsSubmit(HashMap<String, Object> map, SimpleCallback<Object> callback) {
        // The callback is typed as Object, so callers must inspect or cast whatever result they
        // receive.
        OKHttpHelper.post( recharge_configs_submit_url, map, callback );
    }

    /*排行榜*/
    public void rankList(HashMap<String, String> map, SimpleCallback<List<RankBean>> callback) {
        // The only method taking String values in its map; it still posts to a constant URL like
        // the others.
        OKHttpHelper.post( player_rank_list_url, map, callback );
    }

}
