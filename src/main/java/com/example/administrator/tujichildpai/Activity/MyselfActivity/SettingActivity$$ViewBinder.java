/*
 * Fills SettingActivity's five view fields from the layout and clears them again. bind looks up
 * each id in source, where the view must exist, casts it to the field's type and stores it on the
 * target. unbind sets the same five fields to null so the target no longer holds the views.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The quoted description only names the field in the error ButterKnife raises when the id is
    // absent or the view has another type.
    View view = (View)finder.findRequiredView(source, R.id.customer_tou, "field 'circleImageViewNew'");
    target.circleImageViewNew = ((CircleImageViewNew)finder.castView(view, R.id.customer_tou, "field 'circleImageViewNew'"));
    view = (View)finder.findRequiredView(source, R.id.tv_lp, "field 'textView'");
    target.textView = ((TextView)finder.castView(view, R.id.tv_lp, "field 'textView'"));
    view = (View)finder.findRequiredView(source, R.id.fen_iphone, "field 'imageView_iphone'");
    target.imageView_iphone = ((ImageView)finder.castView(view, R.id.fen_iphone, "field 'imageView_iphone'"));
    view = (View)finder.findRequiredView(source, R.id.fen_wx, "field 'imageView_wx'");
    target.imageView_wx = ((ImageView)finder.castView(view, R.id.fen_wx, "field 'imageView_wx'"));
    view = (View)finder.findRequiredView(source, R.id.fen_qq, "field 'imageView_qq'");
    target.imageView_qq = ((ImageView)finder.castView(view, R.id.fen_qq, "field 'imageView_qq'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.circleImageViewNew = null;
    target.textView = null;
    target.imageView_iphone = null;
    target.imageView_wx = null;
    target.imageView_qq = null;
  }
}
