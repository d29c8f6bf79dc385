/*
 * Fills TujifenActivity's four view fields: the jifen_toolbar_back image, the jifen_xiangqing
 * text, the qiandao_btn button and the qiandao_recylerview list. bind finds each id in source,
 * where it must be present, casts the view to the field's type and assigns it. unbind resets all
 * four fields to null.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class TujifenActivity$$ViewBinder<T extends TujifenActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.jifen_toolbar_back, "field 'imageView_LO'");
    target.imageView_LO = ((ImageView)finder.castView(view, R.id.jifen_toolbar_back, "field 'imageView_LO'"));
    view = (View)finder.findRequiredView(source, R.id.jifen_xiangqing, "field 'textView_jifen_xiangqing'");
    target.textView_jifen_xiangqing = ((TextView)finder.castView(view, R.id.jifen_xiangqing, "field 'textView_jifen_xiangqing'"));
    // If the view with this id is not a Button, the cast fails and bind reports the field by this
    // description.
    view = (View)finder.findRequiredView(source, R.id.qiandao_btn, "field 'button'");
    target.button = ((Button)finder.castView(view, R.id.qiandao_btn, "field 'button'"));
    view = (View)finder.findRequiredView(source, R.id.qiandao_recylerview, "field 'recyclerView'");
    target.recyclerView = ((RecyclerView)finder.castView(view, R.id.qiandao_recylerview, "field 'recyclerView'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.imageView_LO = null;
    target.textView_jifen_xiangqing = null;
    target.button = null;
    target.recyclerView = null;
  }
}
