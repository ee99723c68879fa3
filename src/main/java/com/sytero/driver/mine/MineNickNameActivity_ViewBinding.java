/*
 * Assigns and releases the three view fields of MineNickNameActivity. The one-argument constructor
 * searches the activity window's decor view. unbind nulls the fields so the views are no longer
 * held, and a second call throws.
 */
package com.sytero.driver.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class MineNickNameActivity_ViewBinding implements Unbinder {
  private MineNickNameActivity target;

  public MineNickNameActivity_ViewBinding(MineNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineNickNameActivity_ViewBinding(MineNickNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    MineNickNameActivity target = this.target;
    // Clearing target before the fields is what makes unbind usable once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSubmit = null;
    target.tvNickname = null;
  }
}
