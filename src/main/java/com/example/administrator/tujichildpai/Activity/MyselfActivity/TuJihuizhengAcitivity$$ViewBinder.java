/*
 * Stores the required view with id tuji_huizhang_back in the target's imageView field, cast to
 * ImageView, and sets that field to null on unbind.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

public class TuJihuizhengAcitivity$$ViewBinder<T extends TuJihuizhengAcitivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.tuji_huizhang_back, "field 'imageView'");
    target.imageView = ((ImageView)finder.castView(view, R.id.tuji_huizhang_back, "field 'imageView'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.imageView = null;
  }
}
