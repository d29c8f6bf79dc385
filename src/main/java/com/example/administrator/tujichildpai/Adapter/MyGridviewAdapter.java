/*
 * Feeds InstitutionCategory names into a BaseAdapter-backed list or grid. Each cell stores its
 * views in a tag holder so that reused cells skip the lookups.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class MyGridviewAdapter extends BaseAdapter {
    private Context context;
    private List<InstitutionCategory> mdatas;
    private LayoutInflater inflate;

    public MyGridviewAdapter(Context context,List<InstitutionCategory> institutionCategory){
        this.context=context;
        mdatas=institutionCategory;
        inflate=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mdatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mdatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHoler viewHoler=null;
        // A null view means a fresh cell, so grid_item is inflated and its holder stored as the
        // tag. A recycled view brings its holder back through getTag.
        if (view == null) {
            view=inflate.inflate(R.layout.grid_item,viewGroup,false);
            viewHoler=new ViewHoler();
            viewHoler.textView= (TextView) view.findViewById(R.id.text);
            viewHoler.imageView= (ImageView) view.findViewById(R.id.ima);
            view.setTag(viewHoler);
        }else {
            viewHoler= (ViewHoler) view.getTag();
        }
        // The name is written on every call, because a reused cell still shows the previous item's
        // text.
        viewHoler.textView.setText(mdatas.get(i).getName());
        return view;
    }
    private final class ViewHoler{
        TextView textView;
        ImageView imageView;
    }
}
