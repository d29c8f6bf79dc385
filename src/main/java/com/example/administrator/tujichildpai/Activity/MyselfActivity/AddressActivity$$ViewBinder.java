/*
 * Assigns six AddressActivity view fields from its layout and nulls them again. bind finds each ID
 * through the finder, casts the view to the field's type and stores it; a missing ID or a wrong
 * view class throws with the quoted field name. unbind clears the same six fields.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.tujichildpai.R;

/**
 * The quoted descriptions use field names while the lookups use layout IDs, so laodview maps to
 * R.id.addres_load and address_info_info_ed to R.id.address_info_info; renaming either side means
 * editing both the find and the cast.
 */
public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.addres_load, "field 'laodview'");
        target.laodview = finder.castView(view, R.id.addres_load, "field 'laodview'");
        view = finder.findRequiredView(source, R.id.address_to_phoneNumber_1, "field 'editText_phoneNumber'");
        target.editText_phoneNumber = finder.castView(view, R.id.address_to_phoneNumber_1, "field 'editText_phoneNumber'");
        view = finder.findRequiredView(source, R.id.address_edittext_shouhuuren_1, "field 'editText_shouhuoren'");
        target.editText_shouhuoren = finder.castView(view, R.id.address_edittext_shouhuuren_1, "field 'editText_shouhuoren'");
        view = finder.findRequiredView(source, R.id.address_new, "field 'address_new'");
        target.address_new = finder.castView(view, R.id.address_new, "field 'address_new'");
        view = finder.findRequiredView(source, R.id.address_info_info, "field 'address_info_info_ed'");
        target.address_info_info_ed = finder.castView(view, R.id.address_info_info, "field 'address_info_info_ed'");
        view = finder.findRequiredView(source, R.id.bc, "field 'bc'");
        target.bc = finder.castView(view, R.id.bc, "field 'bc'");
    }

    @Override
    public void unbind(T target) {
        // Each field bound above is cleared in the same order, after which AddressActivity's
        // listeners would see null fields.
        target.laodview = null;
        target.editText_phoneNumber = null;
        target.editText_shouhuoren = null;
        target.address_new = null;
        target.address_info_info_ed = null;
        target.bc = null;
    }
}
