/*
 * Fills the institution screen's list, join row and back icon fields from the layout in bind, and
 * nulls them in unbind. The lookups are required, so a missing id stops bind with a message naming
 * the field. castView converts each found view to its field's declared type.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class MyselfJigouActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.MyselfActivity.MyselfJigouActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyleriview_jigouou, "field 'recyclerView_jigou'");
    target.recyclerView_jigou = finder.castView(view, R.id.recyleriview_jigouou, "field 'recyclerView_jigou'");
    view = finder.findRequiredView(source, R.id.Myself_jigouruzhu, "field 'relativeLayout_ruzhu'");
    target.relativeLayout_ruzhu = finder.castView(view, R.id.Myself_jigouruzhu, "field 'relativeLayout_ruzhu'");
    view = finder.findRequiredView(source, R.id.jigou_back, "field 'jigou_back'");
    target.jigou_back = finder.castView(view, R.id.jigou_back, "field 'jigou_back'");
  }

  /**
   * Clears exactly the three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.recyclerView_jigou = null;
    target.relativeLayout_ruzhu = null;
    target.jigou_back = null;
  }
}
