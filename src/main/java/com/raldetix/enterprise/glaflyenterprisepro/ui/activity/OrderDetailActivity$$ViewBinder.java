/*
 * Connects OrderDetailActivity's view fields to views found by id, and sends clicks on seven of
 * them to the activity's one onClick method. bind looks up each required view through
 * ButterKnife's Finder and casts it to the field's declared type. It then stores the view on
 * target and, for the clickable ones, attaches a listener that forwards to target.onClick. unbind
 * sets every field that bind wrote back to null. bind has to run before the activity reads any of
 * these fields, because they stay null until then.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldetix.enterprise.glaflyenterprisepro.R;

/**
 * T is bounded by OrderDetailActivity so that bind and unbind can assign its package-private view
 * fields directly. Any subclass of that activity can use this binder as well.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.raldetix.enterprise.glaflyenterprisepro.ui.activity.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is passed unchanged to every Finder call, so all ids are resolved against the same
     * view hierarchy. Each lookup is a required one: ButterKnife fails the whole bind with an
     * error that names the quoted description as soon as one id is not found. A layout that lacks
     * any of these ids therefore cannot open this screen.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call below applies to
        // the view found just above it.
        View view;
        // The description names both the field and the onClick method because this view is stored
        // and also given a click listener. The text only appears in the error if the lookup fails.
        view = finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish' and method 'onClick'");
        // castView checks the found view against the field's type, ImageView here. A view of
        // another class in the layout makes bind fail at this point rather than at first use.
        target.iv_finish = finder.castView(view, R.id.iv_finish, "field 'iv_finish'");
        // ButterKnife's debouncing listener drops clicks that arrive right after an accepted one,
        // so a quick double tap on this view calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // The clicked view is forwarded as it is. The activity's switch on its id decides
                // the action, so every listener in this method can use the same call.
                target.onClick(p0);
            }
        });
        // From here on, display-only views get a field but no listener.
        view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
        target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
        target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
        view = finder.findRequiredView(source, R.id.tv_goods_type, "field 'tv_goods_type'");
        target.tv_goods_type = finder.castView(view, R.id.tv_goods_type, "field 'tv_goods_type'");
        view = finder.findRequiredView(source, R.id.tv_ziying, "field 'tv_ziying'");
        target.tv_ziying = finder.castView(view, R.id.tv_ziying, "field 'tv_ziying'");
        view = finder.findRequiredView(source, R.id.tv_normal, "field 'tv_normal'");
        target.tv_normal = finder.castView(view, R.id.tv_normal, "field 'tv_normal'");
        view = finder.findRequiredView(source, R.id.iv_goods_image, "field 'iv_goods_image'");
        target.iv_goods_image = finder.castView(view, R.id.iv_goods_image, "field 'iv_goods_image'");
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
        target.tv_goods_name = finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
        target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
        view = finder.findRequiredView(source, R.id.tv_guige, "field 'tv_guige'");
        target.tv_guige = finder.castView(view, R.id.tv_guige, "field 'tv_guige'");
        view = finder.findRequiredView(source, R.id.tv_unit_price, "field 'tv_unit_price'");
        target.tv_unit_price = finder.castView(view, R.id.tv_unit_price, "field 'tv_unit_price'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
        target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
        view = finder.findRequiredView(source, R.id.tv_sum_price, "field 'tv_sum_price'");
        target.tv_sum_price = finder.castView(view, R.id.tv_sum_price, "field 'tv_sum_price'");
        view = finder.findRequiredView(source, R.id.tv_youhui, "field 'tv_youhui'");
        target.tv_youhui = finder.castView(view, R.id.tv_youhui, "field 'tv_youhui'");
        view = finder.findRequiredView(source, R.id.tv_real_money, "field 'tv_real_money'");
        target.tv_real_money = finder.castView(view, R.id.tv_real_money, "field 'tv_real_money'");
        view = finder.findRequiredView(source, R.id.tv_buyer_message, "field 'tv_buyer_message'");
        target.tv_buyer_message = finder.castView(view, R.id.tv_buyer_message, "field 'tv_buyer_message'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number'");
        target.tv_order_number = finder.castView(view, R.id.tv_order_number, "field 'tv_order_number'");
        view = finder.findRequiredView(source, R.id.tv_order_mark, "field 'tv_order_mark'");
        target.tv_order_mark = finder.castView(view, R.id.tv_order_mark, "field 'tv_order_mark'");
        view = finder.findRequiredView(source, R.id.tv_pay_setting, "field 'tv_pay_setting'");
        target.tv_pay_setting = finder.castView(view, R.id.tv_pay_setting, "field 'tv_pay_setting'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tv_order_state'");
        target.tv_order_state = finder.castView(view, R.id.tv_order_state, "field 'tv_order_state'");
        view = finder.findRequiredView(source, R.id.tv_goods_allmoney, "field 'tv_goods_allmoney'");
        target.tv_goods_allmoney = finder.castView(view, R.id.tv_goods_allmoney, "field 'tv_goods_allmoney'");
        view = finder.findRequiredView(source, R.id.tv_yuway, "field 'tv_yuway'");
        target.tv_yuway = finder.castView(view, R.id.tv_yuway, "field 'tv_yuway'");
        // ll_weikuan is cast to LinearLayout to match its field. The activity only shows or hides
        // it, depending on whether the order has a second payment item.
        view = finder.findRequiredView(source, R.id.ll_weikuan, "field 'll_weikuan'");
        target.ll_weikuan = finder.castView(view, R.id.ll_weikuan, "field 'll_weikuan'");
        view = finder.findRequiredView(source, R.id.tv_paywei_state, "field 'tv_paywei_state'");
        target.tv_paywei_state = finder.castView(view, R.id.tv_paywei_state, "field 'tv_paywei_state'");
        view = finder.findRequiredView(source, R.id.tv_goods_weimoney, "field 'tv_goods_weimoney'");
        target.tv_goods_weimoney = finder.castView(view, R.id.tv_goods_weimoney, "field 'tv_goods_weimoney'");
        view = finder.findRequiredView(source, R.id.tv_weiway, "field 'tv_weiway'");
        target.tv_weiway = finder.castView(view, R.id.tv_weiway, "field 'tv_weiway'");
        // rl_error and sv_container work as a pair: the activity hides the scroll container and
        // shows this error layout when a scanned order is rejected or cannot be handled.
        view = finder.findRequiredView(source, R.id.rl_error, "field 'rl_error'");
        target.rl_error = finder.castView(view, R.id.rl_error, "field 'rl_error'");
        view = finder.findRequiredView(source, R.id.sv_container, "field 'sv_container'");
        target.sv_container = finder.castView(view, R.id.sv_container, "field 'sv_container'");
        view = finder.findRequiredView(source, R.id.ll_paymoney_date, "field 'll_paymoney_date'");
        target.ll_paymoney_date = finder.castView(view, R.id.ll_paymoney_date, "field 'll_paymoney_date'");
        view = finder.findRequiredView(source, R.id.tv_paymoney_date, "field 'tv_paymoney_date'");
        target.tv_paymoney_date = finder.castView(view, R.id.tv_paymoney_date, "field 'tv_paymoney_date'");
        // iv_reduce and iv_plus both route to onClick, where they step the count to verify down or
        // up. The activity enables and disables them to keep that count in range.
        view = finder.findRequiredView(source, R.id.iv_reduce, "field 'iv_reduce' and method 'onClick'");
        target.iv_reduce = finder.castView(view, R.id.iv_reduce, "field 'iv_reduce'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_plus, "field 'iv_plus' and method 'onClick'");
        target.iv_plus = finder.castView(view, R.id.iv_plus, "field 'iv_plus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // tv_verification is the button that sends the verification request. Its click goes
        // through the same onClick switch.
        view = finder.findRequiredView(source, R.id.tv_verification, "field 'tv_verification' and method 'onClick'");
        target.tv_verification = finder.castView(view, R.id.tv_verification, "field 'tv_verification'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // tv_verification_count and ll_verification have no listeners. The activity writes the
        // count text and shows the row only for orders it allows to be verified.
        view = finder.findRequiredView(source, R.id.tv_verification_count, "field 'tv_verification_count'");
        target.tv_verification_count = finder.castView(view, R.id.tv_verification_count, "field 'tv_verification_count'");
        view = finder.findRequiredView(source, R.id.ll_verification, "field 'll_verification'");
        target.ll_verification = finder.castView(view, R.id.ll_verification, "field 'll_verification'");
        view = finder.findRequiredView(source, R.id.tv_type_company, "field 'tv_type_company'");
        target.tv_type_company = finder.castView(view, R.id.tv_type_company, "field 'tv_type_company'");
        view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'");
        target.rl_bottom = finder.castView(view, R.id.rl_bottom, "field 'rl_bottom'");
        // The close, remark and price buttons each open a dialog from onClick. The debouncing
        // listener cuts down duplicate opens from a rapid double tap.
        view = finder.findRequiredView(source, R.id.tv_close_order, "field 'tv_close_order' and method 'onClick'");
        target.tv_close_order = finder.castView(view, R.id.tv_close_order, "field 'tv_close_order'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_order_beizhu, "field 'tv_order_beizhu' and method 'onClick'");
        target.tv_order_beizhu = finder.castView(view, R.id.tv_order_beizhu, "field 'tv_order_beizhu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_update_price, "field 'tv_update_price' and method 'onClick'");
        target.tv_update_price = finder.castView(view, R.id.tv_update_price, "field 'tv_update_price'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // view_loading is stored without castView because its field is declared as a plain View,
        // so any view class in the layout is accepted.
        view = finder.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
        target.view_loading = view;
    }

    /**
     * unbind clears the same fields that bind set, which lets the activity drop its references to
     * the views. It does not remove the click listeners; they stay on the views themselves.
     * Reading any of these fields after this call yields null.
     */
    @Override public void unbind(T target) {
        target.iv_finish = null;
        target.tv_title_bar = null;
        target.tv_state = null;
        target.tv_goods_type = null;
        target.tv_ziying = null;
        target.tv_normal = null;
        target.iv_goods_image = null;
        target.tv_goods_name = null;
        target.tv_nickname = null;
        target.tv_guige = null;
        target.tv_unit_price = null;
        target.tv_count = null;
        target.tv_sum_price = null;
        target.tv_youhui = null;
        target.tv_real_money = null;
        target.tv_buyer_message = null;
        target.tv_address = null;
        target.tv_order_number = null;
        target.tv_order_mark = null;
        target.tv_pay_setting = null;
        target.tv_order_state = null;
        target.tv_goods_allmoney = null;
        target.tv_yuway = null;
        target.ll_weikuan = null;
        target.tv_paywei_state = null;
        target.tv_goods_weimoney = null;
        target.tv_weiway = null;
        target.rl_error = null;
        target.sv_container = null;
        target.ll_paymoney_date = null;
        target.tv_paymoney_date = null;
        target.iv_reduce = null;
        target.iv_plus = null;
        target.tv_verification = null;
        target.tv_verification_count = null;
        target.ll_verification = null;
        target.tv_type_company = null;
        target.rl_bottom = null;
        target.tv_close_order = null;
        target.tv_order_beizhu = null;
        target.tv_update_price = null;
        target.view_loading = null;
    }
}
