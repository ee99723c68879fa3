/*
 * Groups the list adapters for a fare screen. NoAppointAdapter draws titled sections, and each
 * content row hosts a nested list filled by NoAppointItemAdapter. AppointAdapter shows the same
 * title and colored price line for another item type. ExtraAdapter lists extra charges, each with
 * an optional link that opens a routed web view page.
 */
package com.sytero.driver.home.adapter;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.home.entity.AppointCarTypeEntity;
import com.sytero.driver.home.entity.ChargesNormalEntity;

import java.util.List;

public class ChargesNormalAdapter {

	public static class NoAppointAdapter extends BaseSectionQuickAdapter<ChargesNoAppointEntity, BaseViewHolder> {

		public NoAppointAdapter(List<ChargesNoAppointEntity> datas) {
			// The first layout is the content row holding a RecyclerView, and the second is the
			// header row holding a single TextView.
			super(R.layout.view_recycler_view, R.layout.view_textview, datas);
		}

		@Override
		protected void convertHead(BaseViewHolder helper, final ChargesNoAppointEntity item) {
			int color = ContextCompat.getColor(mContext, R.color.colorGreen_69c73e);
			helper.setText(R.id.tv, item.header).setTextColor(R.id.tv, color);
		}

		@Override
		protected void convert(BaseViewHolder helper, ChargesNoAppointEntity item) {
			RecyclerView recyclerView = helper.getView(R.id.rv_list);
			// A new layout manager and nested adapter are set on every bind, because a recycled
			// row may still hold the previous section's list.
			recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
			recyclerView.setAdapter(new NoAppointItemAdapter(item.t));
		}
	}

	private static class NoAppointItemAdapter extends BaseQuickAdapter<ChargesNormalEntity.GoodsBean.ChildBean,
			BaseViewHolder> {

		NoAppointItemAdapter(List<ChargesNormalEntity.GoodsBean.ChildBean> list) {
			super(R.layout.view_charges_item, list);
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void convert(BaseViewHolder helper, ChargesNormalEntity.GoodsBean.ChildBean item) {
			helper.setText(R.id.tv_left, item.getTitle());

			String format;
			String money = item.getMoney();
			String suffix = item.getUnit();
			// Only the money is wrapped in the font tag. For example, money "30" and unit "/km"
			// give <font color='#ff4546'>30</font>/km, which shows a colored amount followed by
			// the plain unit.
			format = "<font color='#ff4546'>" + money + "</font>" + suffix;

			TextView tvCenter = helper.getView(R.id.tv_center);
			// The fromHtml overload that takes flags exists from API 24. Older devices fall back
			// to the one-argument form, which is why deprecation warnings are suppressed.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				tvCenter.setText(Html.fromHtml(format, Html.FROM_HTML_MODE_COMPACT));
			} else {
				tvCenter.setText(Html.fromHtml(format));
			}
		}
	}

	public static class ExtraAdapter extends BaseQuickAdapter<ChargesNormalEntity.ExtraBean, BaseViewHolder> {

		public ExtraAdapter(List<ChargesNormalEntity.ExtraBean> data) {
			super(R.layout.view_charges_item, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, final ChargesNormalEntity.ExtraBean item) {
			helper.setText(R.id.tv_left, item.getTitle())
					.setText(R.id.tv_center, item.getDesc())
					.setText(R.id.tv_right, "计价标准");

			// The link label stays visible only when the item has a non-empty URL, and rows
			// without one collapse it.
			helper.setGone(R.id.tv_right, !TextUtils.isEmpty(item.getLink_url()));

			// The listener is reset on each bind, so a recycled row opens its current item's URL,
			// passed as the "url" extra to the routed page.
			helper.getView(R.id.tv_right).setOnClickListener(view ->
					ARouter.getInstance().build("/goodsLaLa/webViewActivity")
							.withString("url", item.getLink_url()).navigation());
		}
	}

	public static class AppointAdapter extends BaseQuickAdapter<AppointCarTypeEntity.ChildBean, BaseViewHolder> {

		public AppointAdapter(List<AppointCarTypeEntity.ChildBean> datas) {
			super(R.layout.view_charges_item, datas);
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void convert(BaseViewHolder helper, AppointCarTypeEntity.ChildBean item) {

			helper.setText(R.id.tv_left, item.getTitle());

			String format;
			String money = item.getMoney();
			String suffix = item.getUnit();
			// Same markup as NoAppointItemAdapter, built from this item's money and unit.
			format = "<font color='#ff4546'>" + money + "</font>" + suffix;

			TextView tvCenter = helper.getView(R.id.tv_center);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				tvCenter.setText(Html.fromHtml(format, Html.FROM_HTML_MODE_COMPACT));
			} else {
				tvCenter.setText(Html.fromHtml(format));
			}
		}
	}
}
