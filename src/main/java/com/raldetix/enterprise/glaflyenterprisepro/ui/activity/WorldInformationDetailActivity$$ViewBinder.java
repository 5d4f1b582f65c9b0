/*
 * Connects each annotated view field of WorldInformationDetailActivity to the matching view in the
 * layout, and later drops those references. bind takes a ButterKnife Finder, the target activity
 * and a source to search, and for each field calls findRequiredView followed by castView, then
 * writes the result straight into the activity's package-visible field. unbind sets the same
 * seventeen fields back to null. bind has to run before the activity touches any of these fields,
 * and unbind only after it is done with them.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class WorldInformationDetailActivity$$ViewBinder<T extends com.raldetix.enterprise.glaflyenterprisepro.ui.activity.WorldInformationDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    public WorldInformationDetailActivity$$ViewBinder() {
    }

    /**
     * A missing id makes findRequiredView fail instead of returning null, and a view of the wrong
     * class makes castView fail; in both cases the quoted string names the field in the error. The
     * lookups do not depend on each other because the local view is reused only until the next
     * lookup.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.wv_content, "field \'wv_content\'");
        target.wv_content = (WebView) finder.castView(view, R.id.wv_content, "field \'wv_content\'");
        view = (View) finder.findRequiredView(source, R.id.iv_finish, "field \'iv_finish\'");
        target.iv_finish = (ImageView) finder.castView(view, R.id.iv_finish, "field \'iv_finish\'");
        // The field tv_title is bound to the tv_title_bar id, so the description names the field
        // while the id names the layout view; a rename on either side has to keep this pairing.
        view = (View) finder.findRequiredView(source, R.id.tv_title_bar, "field \'tv_title\'");
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title_bar, "field \'tv_title\'");
        view = (View) finder.findRequiredView(source, R.id.linear_input, "field \'linear_input\'");
        target.linear_input = (LinearLayout) finder.castView(view, R.id.linear_input, "field \'linear_input\'");
        // The same split applies here: the field et_inputcontent reads from the et_inputCommen id.
        view = (View) finder.findRequiredView(source, R.id.et_inputCommen, "field \'et_inputcontent\'");
        target.et_inputcontent = (EditText) finder.castView(view, R.id.et_inputCommen, "field \'et_inputcontent\'");
        view = (View) finder.findRequiredView(source, R.id.iv_pinglun, "field \'iv_pinglun\'");
        target.iv_pinglun = (ImageView) finder.castView(view, R.id.iv_pinglun, "field \'iv_pinglun\'");
        view = (View) finder.findRequiredView(source, R.id.tv_pinglun, "field \'tv_pinglun\'");
        target.tv_pinglun = (TextView) finder.castView(view, R.id.tv_pinglun, "field \'tv_pinglun\'");
        view = (View) finder.findRequiredView(source, R.id.iv_dianzan, "field \'iv_dianzan\'");
        target.iv_dianzan = (ImageView) finder.castView(view, R.id.iv_dianzan, "field \'iv_dianzan\'");
        view = (View) finder.findRequiredView(source, R.id.tv_dianzan, "field \'tv_dianzan\'");
        target.tv_dianzan = (TextView) finder.castView(view, R.id.tv_dianzan, "field \'tv_dianzan\'");
        view = (View) finder.findRequiredView(source, R.id.iv_shoucang, "field \'iv_shoucang\'");
        target.iv_shoucang = (ImageView) finder.castView(view, R.id.iv_shoucang, "field \'iv_shoucang\'");
        view = (View) finder.findRequiredView(source, R.id.tv_shoucang, "field \'tv_shoucang\'");
        target.tv_shoucang = (TextView) finder.castView(view, R.id.tv_shoucang, "field \'tv_shoucang\'");
        view = (View) finder.findRequiredView(source, R.id.iv_submitcontent, "field \'iv_submitcontent\'");
        target.iv_submitcontent = (ImageView) finder.castView(view, R.id.iv_submitcontent, "field \'iv_submitcontent\'");
        view = (View) finder.findRequiredView(source, R.id.scroll_container, "field \'scroll_container\'");
        target.scroll_container = (ScrollView) finder.castView(view, R.id.scroll_container, "field \'scroll_container\'");
        view = (View) finder.findRequiredView(source, R.id.activity_fly_info_common, "field \'activity_fly_info_common\'");
        target.activity_fly_info_common = (RelativeLayout) finder.castView(view, R.id.activity_fly_info_common, "field \'activity_fly_info_common\'");
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field \'iv_right\'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field \'iv_right\'");
        // view_loading is declared as a plain View, so the found view is assigned without a
        // castView check.
        view = (View) finder.findRequiredView(source, R.id.view_loading, "field \'view_loading\'");
        target.view_loading = view;
        view = (View) finder.findRequiredView(source, R.id.linear_operate, "field \'linear_operate\'");
        target.linear_operate = (LinearLayout) finder.castView(view, R.id.linear_operate, "field \'linear_operate\'");
    }

    /**
     * Clears every field that bind set, view_loading included; any use of those fields through the
     * activity after this throws NullPointerException until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.wv_content = null;
        target.iv_finish = null;
        target.tv_title = null;
        target.linear_input = null;
        target.et_inputcontent = null;
        target.iv_pinglun = null;
        target.tv_pinglun = null;
        target.iv_dianzan = null;
        target.tv_dianzan = null;
        target.iv_shoucang = null;
        target.tv_shoucang = null;
        target.iv_submitcontent = null;
        target.scroll_container = null;
        target.activity_fly_info_common = null;
        target.iv_right = null;
        target.view_loading = null;
        target.linear_operate = null;
    }
}
