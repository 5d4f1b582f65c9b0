/*
 * Shows one order's details and lets the company user verify it, close it, add a remark or change
 * its price. onCreate picks the source. An order id from the intent is fetched through
 * OrderDetailPresenter directly; otherwise a scanned JSON result is parsed and fetched only if the
 * user's company matches one of its three company ids. The view callbacks parse JSON responses and
 * fill the views. setOrderDetailResult stores itemsBean, which the remark dialog and verification
 * read later. Three dialogs share closeOrderListener, and successful close or price results post a
 * RefreshOrderEvent carrying the list position.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.contract.OrderDetailConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.OrderDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.ReasonEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.ScannerResultEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.eventbus.RefreshOrderEvent;
import com.raldetix.enterprise.glaflyenterprisepro.interfaces.OnCloseOrderListener;
import com.raldetix.enterprise.glaflyenterprisepro.presenter.OrderDetailPresenter;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppMethodUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.NetWorkUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;
import com.raldetix.enterprise.glaflyenterprisepro.view.OrderMarkDialog;
import com.raldetix.enterprise.glaflyenterprisepro.view.OrderUpdatePriceDialog;
import com.raldetix.enterprise.glaflyenterprisepro.view.ShowCloseOrderDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderDetailConstrat.OrderDetailView {

    @Bind(R.id.iv_finish)
    ImageView iv_finish;
    @Bind(R.id.tv_title_bar)
    TextView tv_title_bar;
    @Bind(R.id.tv_state) //状态
            TextView tv_state;
    @Bind(R.id.tv_goods_type) //商家类型
            TextView tv_goods_type;
    @Bind(R.id.tv_ziying)
    TextView tv_ziying;
    @Bind(R.id.tv_normal) //普通
            TextView tv_normal;
    @Bind(R.id.iv_goods_image)
    ImageView iv_goods_image;
    @Bind(R.id.tv_goods_name)
    TextView tv_goods_name;
    @Bind(R.id.tv_nickname)
    TextView tv_nickname;
    @Bind(R.id.tv_guige)
    TextView tv_guige;
    @Bind(R.id.tv_unit_price)
    TextView tv_unit_price;
    @Bind(R.id.tv_count)
    TextView tv_count;
    @Bind(R.id.tv_sum_price)
    TextView tv_sum_price;
    @Bind(R.id.tv_youhui)
    TextView tv_youhui;
    @Bind(R.id.tv_real_money)
    TextView tv_real_money;
    @Bind(R.id.tv_buyer_message)
    TextView tv_buyer_message;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_order_number)
    TextView tv_order_number;
    @Bind(R.id.tv_order_mark)
    TextView tv_order_mark;
    @Bind(R.id.tv_pay_setting)
    TextView tv_pay_setting;
    @Bind(R.id.tv_order_state)
    TextView tv_order_state;
    @Bind(R.id.tv_goods_allmoney)
    TextView tv_goods_allmoney;
    @Bind(R.id.tv_yuway)
    TextView tv_yuway;
    @Bind(R.id.ll_weikuan)
    LinearLayout ll_weikuan;
    @Bind(R.id.tv_paywei_state)
    TextView tv_paywei_state;
    @Bind(R.id.tv_goods_weimoney)
    TextView tv_goods_weimoney;
    @Bind(R.id.tv_weiway)
    TextView tv_weiway;
    /**
     * getOrderDetail hides sv_container and shows rl_error when a scanned order belongs to another
     * company or its JSON cannot be handled.
     */
    @Bind(R.id.rl_error)
    RelativeLayout rl_error;
    @Bind(R.id.sv_container)
    ScrollView sv_container;
    @Bind(R.id.ll_paymoney_date)
    LinearLayout ll_paymoney_date;
    @Bind(R.id.tv_paymoney_date)
    TextView tv_paymoney_date;
    @Bind(R.id.iv_reduce)
    ImageView iv_reduce;
    @Bind(R.id.iv_plus)
    ImageView iv_plus;
    @Bind(R.id.tv_verification)
    TextView tv_verification;
    /**
     * Shows the chosen count against the remaining count as consumeCount/suppilerCount, for
     * example 2/3.
     */
    @Bind(R.id.tv_verification_count)
    TextView tv_verification_count;
    @Bind(R.id.ll_verification)
    LinearLayout ll_verification;
    @Bind(R.id.tv_type_company)
    TextView tv_type_company;
    @Bind(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    /**
     * Made visible before the scan-path detail request and the verification request. It is hidden
     * at the end of setOrderDetailResult, setVerificationResult and setCloseOrderResult.
     */
    @Bind(R.id.view_loading)
    View view_loading;
    @Bind(R.id.tv_close_order)
    TextView tv_close_order;
    @Bind(R.id.tv_order_beizhu)
    TextView tv_order_beizhu;
    @Bind(R.id.tv_update_price)
    TextView tv_update_price;

    /**
     * Created in onCreate with this activity as its view. Every request and result below goes
     * through it.
     */
    OrderDetailPresenter presenter;

    /**
     * Both are read from SharedPreferencesUtil in onCreate. companyToken is sent as
     * CompanyUserToken when loading or verifying, and as BUserToken in the dialog requests of
     * closeOrderListener.
     */
    String companyToken;
    String companyId;
    /**
     * Set from the intent. It is empty when the screen opens from a scan, stays empty in that
     * case, and closeOrderListener then refuses every dialog action.
     */
    String orderId; //该订单id
    /**
     * Kept after creation so that onClick can skip a new reason request while this dialog is still
     * showing.
     */
    ShowCloseOrderDialog closeOrderDialog;
    /**
     * First item of the last detail response with status 200. It is null until such a response
     * arrives, and it is read by the remark dialog and by verification().
     */
    OrderDetailEntity.ItmesBean itemsBean;
    /**
     * Parsed scan result. It stays null when the screen opens with an orderId;
     * setOrderDetailResult then never shows the verification row, whose request reads
     * entity.getOrderID().
     */
    ScannerResultEntity entity;
    /**
     * List position from the intent, defaulting to 0. It is passed back in each RefreshOrderEvent
     * so the list can find the row.
     */
    int selectPosition = 0;
    /**
     * Price entered in the price dialog. It is saved before the request so setUpdatePriceResult
     * can post it once the change succeeds.
     */
    String newPrice = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppMethodUtils.setStatusBarColor(instance, 1);
        presenter = new OrderDetailPresenter(this);
        tv_title_bar.setText(UIUtils.getString(R.string.title_bar_order_detail));
        orderId = intent.getStringExtra("orderId");
        selectPosition = intent.getIntExtra("position", 0);
        companyToken = SharedPreferencesUtil.get("companyToken");
        companyId = SharedPreferencesUtil.get("companyId");
        // An empty orderId means the caller sent a scanned JSON result instead. The scan path
        // parses it and fetches by the scanned order's id; otherwise the detail is fetched
        // directly by orderId.
        if (TextUtils.isEmpty(orderId)) {
            getOrderDetail();
        } else {
            initData();
        }

    }

    /**
     * 请求订单详情数据
     */
    private void initData() {
        // The detail request needs the order id plus the company id and its user token. The
        // response arrives later in setOrderDetailResult.
        Map<String, Object> map = new HashMap<>();
        map.put("OrderID", orderId);
        map.put("CompanyID", companyId);
        map.put("CompanyUserToken", companyToken);
        presenter.getOrderDetail(map);
    }


    /**
     * 获取扫描所得订单详情
     */
    private void getOrderDetail() {
        Bundle bundle = this.getIntent().getExtras();
        Gson gson = new Gson();
        // Result holds the scan as JSON. When it is missing or empty, nothing is requested and the
        // views stay as the layout defines them.
        String result = bundle.getString("Result");
        if (!TextUtils.isEmpty(result)) {
            try {
                entity = gson.fromJson(result, ScannerResultEntity.class);
                // Prefixing "" turns a null companyId into the text "null", so equals cannot throw
                // on it. The order is fetched only if the company matches the supplier,
                // distributor or added-goods supplier id. For companyId "12" and SupplierCompanyID
                // "12" the request goes out; for "12" against three other ids the error panel is
                // shown.
                if (("" + companyId).equals(entity.getSupplierCompanyID())
                        || ("" + companyId).equals(entity.getDistributorCompanyID())
                        || ("" + companyId).equals(entity.getAddGoodsSupplierCompanyID())) {
                    view_loading.setVisibility(View.VISIBLE);
                    Map<String, Object> map = new HashMap<>();
                    // The scanned order's own id is used here, and the orderId field is left
                    // empty.
                    map.put("OrderID", entity.getOrderID());
                    map.put("CompanyID", companyId);
                    map.put("CompanyUserToken", companyToken);
                    presenter.getOrderDetail(map);
                } else {
                    sv_container.setVisibility(View.GONE);
                    rl_error.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // Any failure while parsing or checking the scan lands here. It clears the
                // loginSuccess preference and shows the error panel; no request is sent.
                SharedPreferencesUtil.put("loginSuccess", "");
                sv_container.setVisibility(View.GONE);
                rl_error.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * consumeCount is how many uses the next verification consumes; the plus and minus buttons
     * keep it between 1 and suppilerCount. suppilerCount starts at 1 and is replaced by the
     * order's remaining count in setOrderDetailResult.
     */
    int consumeCount = 1;
    int suppilerCount = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    @OnClick({R.id.tv_close_order, R.id.tv_order_beizhu, R.id.tv_update_price, R.id.iv_reduce, R.id.iv_plus, R.id.iv_finish, R.id.tv_verification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update_price:
                // The price and remark dialogs both report back through closeOrderListener, which
                // turns their input into requests.
                OrderUpdatePriceDialog updatePriceDialog = new OrderUpdatePriceDialog(instance, closeOrderListener);
                updatePriceDialog.show();
                break;
            case R.id.tv_order_beizhu:
                // itemsBean must already be loaded here, because the dialog is given the order's
                // distribution state.
                OrderMarkDialog dialog = new OrderMarkDialog(instance, closeOrderListener, itemsBean.getDistributionState());
                dialog.show();
                break;
            case R.id.tv_close_order:
                // Reasons are requested only when no close dialog exists or the current one is
                // hidden. The dialog itself is built in getCloseOrderReason once the reasons
                // arrive.
                if (closeOrderDialog == null) {
                    presenter.getCloseOrderReason();
                } else {
                    if (!closeOrderDialog.isShowing()) {
                        presenter.getCloseOrderReason();
                    }
                }
                break;
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_verification:
                // Without a connection, only a toast is shown and the loading view does not
                // appear.
                if (NetWorkUtils.isConnected(instance)) {
                    verification();
                } else {
                    UIUtils.showToast(UIUtils.getString(R.string.network_not_connected));
                }
                break;
            case R.id.iv_plus:
                // Steps up while the count is below the remaining count. With suppilerCount 3, a
                // tap turns 1 into 2, the text reads 2/3 and both buttons are enabled. The next
                // tap gives 3/3, which disables plus.
                if (consumeCount < suppilerCount) {
                    consumeCount++;
                    tv_verification_count.setText(consumeCount + "/" + suppilerCount);

                    if (consumeCount > 1) {
                        iv_plus.setEnabled(true);
                        iv_reduce.setEnabled(true);
                        iv_reduce.setImageResource(R.mipmap.icon_sel_jianhaoxq);
                        iv_plus.setImageResource(R.mipmap.icon_sel_jiahaoxq);
                    }
                    if (consumeCount == suppilerCount) {
                        iv_plus.setEnabled(false);
                        iv_reduce.setEnabled(true);
                        iv_reduce.setImageResource(R.mipmap.icon_sel_jianhaoxq);
                        iv_plus.setImageResource(R.mipmap.icon_dis_jiahaoxq);
                    }
                } else {
                    // Already at the maximum, so only the button states are reset and the count is
                    // unchanged.
                    iv_plus.setEnabled(false);
                    iv_reduce.setEnabled(true);
                    iv_reduce.setImageResource(R.mipmap.icon_sel_jianhaoxq);
                    iv_plus.setImageResource(R.mipmap.icon_dis_jiahaoxq);
                }
                break;
            case R.id.iv_reduce:
                // Steps down while the count is above 1. From 3/3 a tap gives 2/3 and enables both
                // buttons. Another tap gives 1/3, which disables minus and re-enables plus.
                if (consumeCount > 1) {
                    consumeCount--;
                    tv_verification_count.setText(consumeCount + "/" + suppilerCount);
                    if (consumeCount > 1) {
                        iv_plus.setEnabled(true);
                        iv_reduce.setEnabled(true);
                        iv_reduce.setImageResource(R.mipmap.icon_sel_jianhaoxq);
                        iv_plus.setImageResource(R.mipmap.icon_sel_jiahaoxq);
                    }
                    if (consumeCount == 1) {
                        iv_plus.setEnabled(true);
                        iv_reduce.setEnabled(false);
                        iv_reduce.setImageResource(R.mipmap.icon_dis_jianhaoxq);
                        iv_plus.setImageResource(R.mipmap.icon_sel_jiahaoxq);
                    }

                } else {
                    iv_plus.setEnabled(true);
                    iv_reduce.setEnabled(false);
                    iv_reduce.setImageResource(R.mipmap.icon_dis_jianhaoxq);
                    iv_plus.setImageResource(R.mipmap.icon_sel_jiahaoxq);
                }
                break;
        }
    }

    /**
     * 验证卷核销
     */
    private void verification() {
        // The order number is sent as Or_ConsumptionCode, together with the chosen count and the
        // scanned order's id. setVerificationResult receives the answer.
        view_loading.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("Or_ConsumptionCode", itemsBean.getOrderNumber());
        map.put("ConsumptionCount", consumeCount);
        map.put("OrderID", entity.getOrderID());
        map.put("CompanyID", companyId);
        map.put("CompanyUserToken", companyToken);
        presenter.verification(map);
    }


    /**
     * 设置详情数据
     */
    @Override
    public void setOrderDetailResult(String entitys) {
        Gson gson = new Gson();
        // The response must parse into OrderDetailEntity. Views are filled only when its status is
        // 200, while the loading view at the end is hidden in any case that returns normally.
        OrderDetailEntity orderDetailEntity = gson.fromJson(entitys, OrderDetailEntity.class);
        if (orderDetailEntity.getStatus() == 200) {
            // Only the first item of Itmes is shown.
            itemsBean = orderDetailEntity.getItmes().get(0);
            tv_state.setText(UIUtils.getString(R.string.order_state_word) + itemsBean.getOrderState());
            tv_goods_type.setText(UIUtils.getString(R.string.goods_detail_type) + itemsBean.getGoodsModuleName());
            // The verification row needs a scanned order whose company matches the supplier id or
            // the product provider id, plus one of the two order states below. The remaining count
            // then becomes suppilerCount.
            if (entity != null && (("" + companyId).equals(entity.getSupplierCompanyID()) || ("" + companyId).equals("" + itemsBean.getProductProviderCompnayID()))) {
                if (itemsBean.getOrderState().equals("待核销 / 待发货") || itemsBean.getOrderState().equals("部分已核销")) {
                    rl_bottom.setVisibility(View.VISIBLE);
                    ll_verification.setVisibility(View.VISIBLE);
                    // SurplusOrderCount arrives as text, so a non-numeric value makes parseInt
                    // throw NumberFormatException.
                    suppilerCount = Integer.parseInt(itemsBean.getSurplusOrderCount());
                    tv_verification_count.setText(consumeCount + "/" + suppilerCount);
                }
            }
            // For this state, the bottom bar is shown without the verification row.
            if (itemsBean.getOrderState().equals("等待买家付款")) {
                rl_bottom.setVisibility(View.VISIBLE);
            }
            // The distribution state picks the colour of the tv_ziying badge and decides whether
            // the name from getDistributorORSupplierName is shown. Any other state hides that
            // name.
            if (itemsBean.getDistributionState().equals("自营被分销")) {
                tv_ziying.setBackgroundColor(UIUtils.getColor(R.color.bg_orange));
                tv_type_company.setText(itemsBean.getDistributorORSupplierName());
            } else if (itemsBean.getDistributionState().equals("分销")) {
                tv_ziying.setBackgroundColor(UIUtils.getColor(R.color.bg_red1));
                tv_type_company.setText(itemsBean.getDistributorORSupplierName());
            } else {
                tv_type_company.setVisibility(View.GONE);
            }


            // Sets the initial button states for the loaded count. With 1/3, minus is disabled and
            // plus is enabled. With 1/1 both are disabled, since no other count is possible.
            if (consumeCount <= suppilerCount) {
                iv_plus.setEnabled(true);
                iv_reduce.setEnabled(false);
                iv_reduce.setImageResource(R.mipmap.icon_dis_jianhaoxq);
                iv_plus.setImageResource(R.mipmap.icon_sel_jiahaoxq);
                if (consumeCount == suppilerCount) {
                    iv_plus.setEnabled(false);
                    iv_reduce.setEnabled(false);
                    iv_reduce.setImageResource(R.mipmap.icon_dis_jianhaoxq);
                    iv_plus.setImageResource(R.mipmap.icon_dis_jiahaoxq);
                }
            }

            // PinTuanGoods orders get a different label and no price change button; every other
            // class shows that button.
            if (itemsBean.getOr_GoodsClass().equals("PinTuanGoods")) {
                tv_normal.setText(UIUtils.getString(R.string.goods_detail_pintuan));
                tv_update_price.setVisibility(View.GONE);
            } else {
                tv_normal.setText(UIUtils.getString(R.string.goods_detail_changgui));
                tv_update_price.setVisibility(View.VISIBLE);
            }
            tv_ziying.setText(itemsBean.getDistributionState());
            Glide.with(instance).load(itemsBean.getShangjiaFMpic()).into(iv_goods_image);
            tv_goods_name.setText(itemsBean.getShangjiaTitle());
            tv_nickname.setText(itemsBean.getUserNickname());
            tv_guige.setText(itemsBean.getGuigeName());
            tv_unit_price.setText(itemsBean.getUtilPrice());
            tv_count.setText("X" + itemsBean.getGoodsOrderCount());
            tv_sum_price.setText(itemsBean.getGoodsPrice());
            tv_youhui.setText(itemsBean.getYouhuiPrice());
            tv_real_money.setText(itemsBean.getAmountPayable());
            tv_buyer_message.setText(itemsBean.getBuysMessage());
            tv_address.setText(itemsBean.getReceiveAddress());
            tv_order_number.setText(itemsBean.getOrderNumber());
            // An empty remark leaves whatever tv_order_mark already shows.
            if (!TextUtils.isEmpty(itemsBean.getOrder_Beizhu())) {
                tv_order_mark.setText(itemsBean.getOrder_Beizhu());
            }
            tv_pay_setting.setText(UIUtils.getString(R.string.pay_setting_goods_word) + itemsBean.getPaymentType());
            // The first pay item fills the main payment row. A second one, when present, fills
            // ll_weikuan.
            if (itemsBean.getPayItems() != null) {
                // Either completed state for the first payment turns the badge blue with white
                // text and shows the payment time row.
                if (itemsBean.getPayItems().get(0).getPayState().equals("状态：已完成") || itemsBean.getPayItems().get(0).getPayState().equals("阶段一：已完成")) {
                    tv_order_state.setBackgroundResource(R.drawable.orderpaystate_blue);
                    tv_order_state.setTextColor(UIUtils.getColor(R.color.white));
                    ll_paymoney_date.setVisibility(View.VISIBLE);
                    tv_paymoney_date.setText(itemsBean.getPayItems().get(0).getPayTime());
                }
                tv_order_state.setText(itemsBean.getPayItems().get(0).getPayState());
                tv_goods_allmoney.setText(itemsBean.getPayItems().get(0).getPayMoney());
                // A second payment item shows ll_weikuan, and its badge turns blue when it reports
                // its completed stage.
                if (itemsBean.getPayItems().size() > 1) {
                    ll_weikuan.setVisibility(View.VISIBLE);
                    if (itemsBean.getPayItems().get(1).getPayState().equals("阶段二：已完成")) {
                        tv_paywei_state.setBackgroundResource(R.drawable.orderpaystate_blue);
                        tv_paywei_state.setTextColor(UIUtils.getColor(R.color.white));
                    }
                    tv_weiway.setText(itemsBean.getPayItems().get(1).getPaymMoneyType());
                    tv_paywei_state.setText(itemsBean.getPayItems().get(1).getPayState());
                    tv_goods_weimoney.setText(itemsBean.getPayItems().get(1).getPayMoney());
                } else {
                    ll_weikuan.setVisibility(View.GONE);
                }
            }
        }
        view_loading.setVisibility(View.GONE);

    }

    /**
     * 设置验证卷核销结果
     */
    @Override
    public void setVerificationResult(String entity) {
        try {
            // Status 200 opens OrderVerificationActivity and finishes this screen. Any other
            // status keeps the screen with a failure toast, and JSON that cannot be parsed is only
            // logged.
            JSONObject object = new JSONObject(entity);
            if (object.getInt("status") == 200) {
                intent = new Intent(instance, OrderVerificationActivity.class);
                startActivity(intent);
                finish();
            } else {
                UIUtils.showToast(UIUtils.getString(R.string.verification_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        view_loading.setVisibility(View.GONE);
    }

    /**
     * 关闭交易所需原因数据
     */
    @Override
    public void getCloseOrderReason(String result) {
        Gson gson = new Gson();
        // The result is parsed as a JSON array of ReasonEntity. A new dialog is built and shown
        // for each response, replacing the previous reference.
        List<ReasonEntity> modle = gson.fromJson(result, new TypeToken<List<ReasonEntity>>() {
        }.getType());
        closeOrderDialog = new ShowCloseOrderDialog(instance, closeOrderListener, modle);
        closeOrderDialog.show();
    }

    /**
     * 关闭交易结果数据
     */
    @Override
    public void setCloseOrderResult(String entity) {
        try {
            // On Succeed, the screen closes and a delete RefreshOrderEvent carries selectPosition
            // so the list can drop that row. A missing Succeed key throws JSONException, which is
            // logged, and the loading view is hidden either way.
            JSONObject object = new JSONObject(entity);
            if (object.getBoolean("Succeed")) {
                UIUtils.showToast("关闭交易成功");
                finish();
                EventBus.getDefault().post(new RefreshOrderEvent(selectPosition,"delete"));
            } else {
                UIUtils.showToast("关闭交易失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        view_loading.setVisibility(View.GONE);
    }

    /**
     * 订单备注结果
     */
    @Override
    public void setOrderMarkResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A successful remark reloads the detail through initData so the new remark appears;
            // no event is posted.
            if (jsonObject.getBoolean("Succeed")) {
                UIUtils.showToast("订单备注成功");
                initData();
            } else {
                UIUtils.showToast("订单备注失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改价格结果
     */
    @Override
    public void setUpdatePriceResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // On success the detail reloads, and an update event sends selectPosition together
            // with the price saved in newPrice.
            if (jsonObject.getBoolean("Succeed")) {
                UIUtils.showToast("修改价格成功");
                initData();
                EventBus.getDefault().post(new RefreshOrderEvent(selectPosition,"update",newPrice));
            } else {
                UIUtils.showToast("修改价格失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the close, remark and price dialogs, with code picking the action. -2 is a price
     * change (id is the new price). -3 is a remark (id is the text, type the RemarkIsSupplier
     * value). Anything else closes the order with id as the reason. An orderId of "0", or none (a
     * scanned order), is refused with a toast. These requests send BUserToken, not
     * CompanyUserToken.
     */
    OnCloseOrderListener closeOrderListener = new OnCloseOrderListener() {


        @Override
        public void onItemCancelClick(int code, String id, String type) {
            if (TextUtils.isEmpty(orderId) || orderId.equals("0")) {
                UIUtils.showToast("操作失败！");
            } else {
                if (code == -2) {
                    Map<String, String> map = new HashMap<>();
                    // newPrice is stored here because the result callback receives only the server
                    // response, not the price.
                    newPrice = id;
                    map.put("OrderID", orderId);
                    map.put("NewPrice", id);
                    map.put("BUserToken", companyToken);
                    presenter.getUpdatePriceResult(map);
                } else if (code == -3) {
                    Map<String, String> map = new HashMap<>();
                    map.put("OrderID", orderId);
                    map.put("Remark", id);
                    map.put("RemarkIsSupplier", type);
                    map.put("BUserToken", companyToken);
                    presenter.getOrderMarkResult(map);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("OrderID", orderId);
                    map.put("CloseReason", id);
                    map.put("BUserToken", companyToken);
                    presenter.getCloseOrderResult(map);
                }
            }
        }
    };


}
