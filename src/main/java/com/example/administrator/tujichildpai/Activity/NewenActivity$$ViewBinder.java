/*
 * Looks up every view the activity's form uses by its resource id in the inflated layout, casts it
 * and stores it in the matching field of the target activity. unbind later sets those same fields
 * back to null. ButterKnife chooses this class for the activity when the activity calls
 * ButterKnife.bind, so bind runs once after setContentView, and each field is null until then. The
 * quoted description names the target field rather than the id, so the id ven_nunmber fills
 * ven_number, p_11 fills p11 and checkbox_textview fills checkBox.
 */
package com.example.administrator.tujichildpai.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * The type bound T lets the same binder fill any subclass of NewenActivity, because it writes only
 * fields that subclass inherits.
 */
public class NewenActivity$$ViewBinder<T extends com.example.administrator.tujichildpai.Activity.NewenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for each lookup; after each lookup it is cast to the type the field
    // declares.
    View view;
    // findRequiredView throws at once when the layout lacks the id, so a missing view fails during
    // bind and not on first use; the description string goes into that error message.
    view = finder.findRequiredView(source, R.id.ven_edtext, "field 'ven_edtext'");
    // castView infers its target type from the field, so if the layout puts a different widget
    // class under this id, the cast fails here during bind.
    target.ven_edtext = finder.castView(view, R.id.ven_edtext, "field 'ven_edtext'");
    view = finder.findRequiredView(source, R.id.f_2, "field 'f_2'");
    target.f_2 = finder.castView(view, R.id.f_2, "field 'f_2'");
    view = finder.findRequiredView(source, R.id.ven_create_time, "field 'ven_create_time'");
    target.ven_create_time = finder.castView(view, R.id.ven_create_time, "field 'ven_create_time'");
    view = finder.findRequiredView(source, R.id.ven_nunmber, "field 'ven_number'");
    target.ven_number = finder.castView(view, R.id.ven_nunmber, "field 'ven_number'");
    view = finder.findRequiredView(source, R.id.ven_show, "field 'ven_show'");
    target.ven_show = finder.castView(view, R.id.ven_show, "field 'ven_show'");
    view = finder.findRequiredView(source, R.id.f_4, "field 'f_4'");
    target.f_4 = finder.castView(view, R.id.f_4, "field 'f_4'");
    view = finder.findRequiredView(source, R.id.ven_type_show, "field 'ven_type_show'");
    target.ven_type_show = finder.castView(view, R.id.ven_type_show, "field 'ven_type_show'");
    view = finder.findRequiredView(source, R.id.f_5, "field 'f_5'");
    target.f_5 = finder.castView(view, R.id.f_5, "field 'f_5'");
    view = finder.findRequiredView(source, R.id.ven_iphone, "field 'ven_iphone'");
    target.ven_iphone = finder.castView(view, R.id.ven_iphone, "field 'ven_iphone'");
    view = finder.findRequiredView(source, R.id.ven_email, "field 'ven_email'");
    target.ven_email = finder.castView(view, R.id.ven_email, "field 'ven_email'");
    view = finder.findRequiredView(source, R.id.ven_www, "field 'ven_www'");
    target.ven_www = finder.castView(view, R.id.ven_www, "field 'ven_www'");
    view = finder.findRequiredView(source, R.id.f_9, "field 'f_9'");
    target.f_9 = finder.castView(view, R.id.f_9, "field 'f_9'");
    view = finder.findRequiredView(source, R.id.ven_address, "field 'ven_address'");
    target.ven_address = finder.castView(view, R.id.ven_address, "field 'ven_address'");
    view = finder.findRequiredView(source, R.id.ven_ed_address_info, "field 'ven_ed_address_info'");
    target.ven_ed_address_info = finder.castView(view, R.id.ven_ed_address_info, "field 'ven_ed_address_info'");
    view = finder.findRequiredView(source, R.id.ven_ed_view, "field 'ven_ed_view'");
    target.ven_ed_view = finder.castView(view, R.id.ven_ed_view, "field 'ven_ed_view'");
    view = finder.findRequiredView(source, R.id.p_11, "field 'p11'");
    target.p11 = finder.castView(view, R.id.p_11, "field 'p11'");
    view = finder.findRequiredView(source, R.id.p_22, "field 'p22'");
    target.p22 = finder.castView(view, R.id.p_22, "field 'p22'");
    view = finder.findRequiredView(source, R.id.p_33, "field 'p33'");
    target.p33 = finder.castView(view, R.id.p_33, "field 'p33'");
    view = finder.findRequiredView(source, R.id.p_44, "field 'p44'");
    target.p44 = finder.castView(view, R.id.p_44, "field 'p44'");
    view = finder.findRequiredView(source, R.id.p_55, "field 'p55'");
    target.p55 = finder.castView(view, R.id.p_55, "field 'p55'");
    // The CheckBox with id checkbox_textview becomes checkBox, which NoNullApply later reads with
    // isChecked().
    view = finder.findRequiredView(source, R.id.checkbox_textview, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox_textview, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.ven_btn, "field 'ven_btn'");
    target.ven_btn = finder.castView(view, R.id.ven_btn, "field 'ven_btn'");
    view = finder.findRequiredView(source, R.id.shengming_textview, "field 'shengming_textview'");
    target.shengming_textview = finder.castView(view, R.id.shengming_textview, "field 'shengming_textview'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them, so after unbind the target no longer
    // holds any view from the layout and any later read of them gives null.
    target.ven_edtext = null;
    target.f_2 = null;
    target.ven_create_time = null;
    target.ven_number = null;
    target.ven_show = null;
    target.f_4 = null;
    target.ven_type_show = null;
    target.f_5 = null;
    target.ven_iphone = null;
    target.ven_email = null;
    target.ven_www = null;
    target.f_9 = null;
    target.ven_address = null;
    target.ven_ed_address_info = null;
    target.ven_ed_view = null;
    target.p11 = null;
    target.p22 = null;
    target.p33 = null;
    target.p44 = null;
    target.p55 = null;
    target.checkBox = null;
    target.ven_btn = null;
    target.shengming_textview = null;
  }
}
