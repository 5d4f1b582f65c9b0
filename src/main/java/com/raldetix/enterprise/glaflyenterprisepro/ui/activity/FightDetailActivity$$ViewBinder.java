/*
 * ButterKnife view binder for FightDetailActivity. bind resolves every required id in the source
 * and stores each view in the matching target field. It wires the close, confirm and cancel views
 * to the target's single onClick, which branches on view id. unbind nulls the same fields
 * afterwards.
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
import com.raldetix.enterprise.glaflyenterprisepro.view.ListViewForScroll;

public class FightDetailActivity$$ViewBinder<T extends FightDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Any missing id or wrong view type throws at this point, so the layout and the field
   * declarations must agree before the activity's own code runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message names both the field and the method, because this view feeds a field and also a
    // click handler.
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish' and method 'onClick'");
    target.iv_finish = finder.castView(view, R.id.iv_finish, "field 'iv_finish'");
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before forwarding them to
    // doClick, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining plain fields are only found and cast; they get no listener.
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.tv_goods_type, "field 'tv_goods_type'");
    target.tv_goods_type = finder.castView(view, R.id.tv_goods_type, "field 'tv_goods_type'");
    view = finder.findRequiredView(source, R.id.tv_ziying, "field 'tv_ziying'");
    target.tv_ziying = finder.castView(view, R.id.tv_ziying, "field 'tv_ziying'");
    view = finder.findRequiredView(source, R.id.tv_fight_count, "field 'tv_fight_count'");
    target.tv_fight_count = finder.castView(view, R.id.tv_fight_count, "field 'tv_fight_count'");
    view = finder.findRequiredView(source, R.id.iv_goods_image, "field 'iv_goods_image'");
    target.iv_goods_image = finder.castView(view, R.id.iv_goods_image, "field 'iv_goods_image'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
    // The error panel and its text are bound here, and the activity shows them only when the
    // detail query does not succeed.
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rl_error'");
    target.rl_error = finder.castView(view, R.id.rl_error, "field 'rl_error'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tv_error'");
    target.tv_error = finder.castView(view, R.id.tv_error, "field 'tv_error'");
    // Container for the detail content.
    view = finder.findRequiredView(source, R.id.sv_container, "field 'sv_container'");
    target.sv_container = finder.castView(view, R.id.sv_container, "field 'sv_container'");
    // The confirm and cancel buttons are wired the same way as the close button. The activity's
    // onClick tells them apart by view id and shows a confirmation dialog for each.
    view = finder.findRequiredView(source, R.id.tv_confirm_group, "field 'tv_confirm_group' and method 'onClick'");
    target.tv_confirm_group = finder.castView(view, R.id.tv_confirm_group, "field 'tv_confirm_group'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_group, "field 'tv_cancel_group' and method 'onClick'");
    target.tv_cancel_group = finder.castView(view, R.id.tv_cancel_group, "field 'tv_cancel_group'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Holds the confirm and cancel buttons. The activity shows it only while the group is still
    // open.
    view = finder.findRequiredView(source, R.id.ll_operate, "field 'll_operate'");
    target.ll_operate = finder.castView(view, R.id.ll_operate, "field 'll_operate'");
    view = finder.findRequiredView(source, R.id.tv_type_company, "field 'tv_type_company'");
    target.tv_type_company = finder.castView(view, R.id.tv_type_company, "field 'tv_type_company'");
    // Countdown row. The four views after the count view receive the day, hour, minute and second
    // parts on each timer tick.
    view = finder.findRequiredView(source, R.id.ll_time, "field 'll_time'");
    target.ll_time = finder.castView(view, R.id.ll_time, "field 'll_time'");
    view = finder.findRequiredView(source, R.id.tv_need_count, "field 'tv_need_count'");
    target.tv_need_count = finder.castView(view, R.id.tv_need_count, "field 'tv_need_count'");
    view = finder.findRequiredView(source, R.id.tv_need_day, "field 'tv_need_day'");
    target.tv_need_day = finder.castView(view, R.id.tv_need_day, "field 'tv_need_day'");
    view = finder.findRequiredView(source, R.id.tv_need_hour, "field 'tv_need_hour'");
    target.tv_need_hour = finder.castView(view, R.id.tv_need_hour, "field 'tv_need_hour'");
    view = finder.findRequiredView(source, R.id.tv_need_minutes, "field 'tv_need_minutes'");
    target.tv_need_minutes = finder.castView(view, R.id.tv_need_minutes, "field 'tv_need_minutes'");
    view = finder.findRequiredView(source, R.id.tv_need_seconds, "field 'tv_need_seconds'");
    target.tv_need_seconds = finder.castView(view, R.id.tv_need_seconds, "field 'tv_need_seconds'");
    // The member list is the project's own ListViewForScroll, so castView checks against that
    // class rather than a plain ListView.
    view = finder.findRequiredView(source, R.id.lv_fight_groupmember, "field 'lv_fight_groupmember'");
    target.lv_fight_groupmember = finder.castView(view, R.id.lv_fight_groupmember, "field 'lv_fight_groupmember'");
    view = finder.findRequiredView(source, R.id.tv_fight_reason, "field 'tv_fight_reason'");
    target.tv_fight_reason = finder.castView(view, R.id.tv_fight_reason, "field 'tv_fight_reason'");
    view = finder.findRequiredView(source, R.id.tv_fight_time, "field 'tv_fight_time'");
    target.tv_fight_time = finder.castView(view, R.id.tv_fight_time, "field 'tv_fight_time'");
    view = finder.findRequiredView(source, R.id.tv_fight_state, "field 'tv_fight_state'");
    target.tv_fight_state = finder.castView(view, R.id.tv_fight_state, "field 'tv_fight_state'");
    // Result panel, shown instead of the countdown once the group has ended in success or failure.
    view = finder.findRequiredView(source, R.id.ll_successorfailer, "field 'll_successorfailer'");
    target.ll_successorfailer = finder.castView(view, R.id.ll_successorfailer, "field 'll_successorfailer'");
    // The field is typed as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    target.view_loading = view;
  }

  /**
   * Clears every field set in bind, so the target stops holding references to its views.
   */
  @Override public void unbind(T target) {
    target.iv_finish = null;
    target.tv_title_bar = null;
    target.tv_goods_type = null;
    target.tv_ziying = null;
    target.tv_fight_count = null;
    target.iv_goods_image = null;
    target.tv_goods_name = null;
    target.rl_error = null;
    target.tv_error = null;
    target.sv_container = null;
    target.tv_confirm_group = null;
    target.tv_cancel_group = null;
    target.ll_operate = null;
    target.tv_type_company = null;
    target.ll_time = null;
    target.tv_need_count = null;
    target.tv_need_day = null;
    target.tv_need_hour = null;
    target.tv_need_minutes = null;
    target.tv_need_seconds = null;
    target.lv_fight_groupmember = null;
    target.tv_fight_reason = null;
    target.tv_fight_time = null;
    target.tv_fight_state = null;
    target.ll_successorfailer = null;
    target.view_loading = null;
  }
}
