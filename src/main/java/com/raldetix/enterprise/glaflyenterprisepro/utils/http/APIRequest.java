package com.raldetix.enterprise.glaflyenterprisepro.utils.http;

import com.raldetix.enterprise.glaflyenterprisepro.entity.BannerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.CheckVersionEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightManagerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.OrderManagerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.ShareEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationCommonEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationTypeEntity;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * API接口
 */
public interface APIRequest {
    //首页轮播图
    @GET("JieKou/ModuleBannerList_select.aspx")
    Observable<BannerEntity> getBanner(@Query("type") String type);

    //版本检测
    @GET("JieKou/App_DownloadPath.aspx")
    Observable<CheckVersionEntity> getCheckVersion(@Query("FileType") String type);

    //拼团订单管理
    @GET("Company_admin/ShopMall_admin/Order/PinTuanInfoList.ashx")
    Observable<FightManagerEntity> getFightManagerList(@Query("CompanyID") String CompanyID,
                                                       @Query("PintuanState") String PintuanState,
                                                       @Query("PageSize") String PageSize,
                                                       @Query("CurPage") String CurPage);

    //拼团确认接口
    @GET("Company_admin/ShopMall_admin/Order/SucceedPinTuan.ashx")
    Observable<ResponseBody> confirmFight(@Query("CompanyID") String CompanyID,
                                          @Query("PintuanRecordID") String PintuanRecordID);

    //拼团取消接口
    @GET("Company_admin/ShopMall_admin/Order/FailurePinTuan.ashx")
    Observable<ResponseBody> cancelFight(@Query("CompanyID") String CompanyID,
                                         @Query("PintuanRecordID") String PintuanRecordID);

    //拼团订单详情接口
    @GET("Company_admin/ShopMall_admin/Order/GetPinTuan.ashx")
    Observable<FightDetailEntity> getFightDetail(@Query("CompanyID") String CompanyID,
                                                 @Query("PintuanRecordID") String PintuanRecordID);

    //订单管理列表接口
    @POST("Company_admin/ShopMall_admin/Order/OrderList.ashx")
    Observable<OrderManagerEntity> getOrderManagerList(@Query("CompanyID") String CompanyID,
                                                       @Query("OrderState") String OrderState,
                                                       @Query("PageSize") String PageSize,
                                                       @Query("CurPage") String CurPage,
                                                       @Query("BUserToken") String BUserToken,
                                                       @Query("SearchTitle") String SearchTitle);

    //关闭订单
    @POST("Company_admin/ShopMall_admin/Order/CloseOrder.ashx")
    Observable<ResponseBody> closeOrder(@Query("OrderID") String OrderID, @Query("CloseReason") String CloseReason, @Query("BUserToken") String BUserToken);

    //修改备注
    @POST("Company_admin/ShopMall_admin/Order/EditRemark.ashx")
    Observable<ResponseBody> orderMark(@Query("OrderID") String OrderID, @Query("Remark") String Remark, @Query("RemarkIsSupplier") String RemarkIsSupplier, @Query("BUserToken") String BUserToken);

    //修改价格
    @POST("Company_admin/ShopMall_admin/Order/EditOrderPrice.ashx")
    Observable<ResponseBody> updatePrice(@Query("OrderID") String OrderID, @Query("NewPrice") String NewPrice, @Query("BUserToken") String BUserToken);

    //关闭订单原因
    @GET("JieKou/ShopMall_Jiekou/AppMyOrder/ApplyRefundCancelOrder_ReasonList_Jiekou.ashx")
    Observable<ResponseBody> getCloseOrderReason(@Query("SelectType") String SelectType);

    //获取二维码唯一随机数
    @POST("JieKou/CompanyApp_Jiekou/CompanyAppMessagejsState_update_Jikou.ashx")
    Observable<ResponseBody> companyAppMessage(@Body RequestBody body);


    //商家登录
    @POST("JieKou/CompanyApp_Jiekou/CompanyAppLogin_Jiekou.aspx")
    Observable<ResponseBody> login(@Body RequestBody body);


    //订单验证
    @POST("JieKou/CompanyApp_Jiekou/CompanyOrderHXFunction_insert_Jiekou.ashx")
    Observable<ResponseBody> verification(@Body RequestBody body);

    //订单详情
    @POST("JieKou/CompanyApp_Jiekou/CompanyHXOrderDetail_select_Jiekou.aspx")
    Observable<ResponseBody> getOrderDetail(@Body RequestBody body);

    //分享
    @GET("JieKou/FhFenxiangUrl.aspx")
    Observable<ShareEntity> getShare(@Query("bankuai") String bankuai, @Query("id") String id);

    //世界资讯首页接口
    @GET("JieKou/XinwenZixun_Jiekou/Fxzx_Table_list_select.aspx")
    Observable<WorldInformationEntity> getWorldInformationList(@Query("typeID") String typeID, @Query("yema") String yema);

    //点赞
    @GET("JieKou/XinwenZixun_Jiekou/DianZan_CancelDZ_update.aspx")
    Observable<ResponseBody> getDianZan(@Query("xxID") String xxID, @Query("DZid") String DZid, @Query("to_type") String to_type);


    //收藏
    @GET("JieKou/XinwenZixun_Jiekou/ShouCang_CancelSC_update.aspx")
    Observable<ResponseBody> getCollection(@Query("xxID") String xxID, @Query("userID") String userID, @Query("to_type") String to_type);

    //世界资讯详情接口
    @GET("JieKou/XinwenZixun_Jiekou/Fxzx_Table_DonTai_news_infoid_select.aspx")
    Observable<WorldInformationDetailEntity> getWorldInformationDetail(@Query("fxzxID") String fxzxID, @Query("userID") String userID, @Query("DZip") String DZip);

    //世界资讯标题
    @GET("JieKou/XinwenZixun_Jiekou/XinwenZixun_type_select.aspx")
    Observable<WorldInformationTypeEntity> getWorldInformationType();

    //世界资讯评论
    @GET("JK_insert/Flyzixun_insert_jiekou/Liuyan_zx_infoid_insert.aspx")
    Observable<ResponseBody> submitWorldInformation(@Query("user_id") String user_id, @Query("ly_content") String ly_content, @Query("fxzx_id") String fxzx_id, @Query("type") String type);

    //世界资讯评论列表
    @GET("JieKou/Flyzixun_Jiekou/Fxzx_Table_Liuyan_zx_select.aspx")
    Observable<WorldInformationCommonEntity> getWorldInformationCommonList(@Query("fxzx_id") String fxzx_id,@Query("yema") String yema);

}
