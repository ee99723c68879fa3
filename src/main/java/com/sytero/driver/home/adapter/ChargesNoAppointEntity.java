/*
 * Wraps one section of a fare list, which is either a header row carrying a title string or a
 * content row carrying a list of child fare items.
 */
package com.sytero.driver.home.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.sytero.driver.home.entity.ChargesNormalEntity;

import java.util.List;

public class ChargesNoAppointEntity extends SectionEntity<List<ChargesNormalEntity.GoodsBean.ChildBean>> {

	public ChargesNoAppointEntity(boolean isHeader, String header) {
		super(isHeader, header);
	}

	public ChargesNoAppointEntity(List<ChargesNormalEntity.GoodsBean.ChildBean> goodsBeans) {
		super(goodsBeans);
	}
}
