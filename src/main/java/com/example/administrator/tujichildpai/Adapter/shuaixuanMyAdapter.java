/*
 * Fills a list with InstitutionCategory names, drawing the chosen entry on the bg_selected
 * background and all others on bg_default. A Vector of flags, one per category in the order given
 * to the constructor, records the choice. changeState moves the choice and refreshes the list, and
 * fillView reads the flags each time a row is filled.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Vector;

public class shuaixuanMyAdapter extends ListAdapter {
    private LayoutInflater inflater;
    private List<InstitutionCategory> demodels;
    private Activity activity;
    /**
     * Index of the last entry passed to changeState; -1 means none has been chosen yet.
     */
    private int lastPosition = -1;
    private int pos;
    /**
     * Filled in the constructor with one false per category, so no entry starts selected.
     */
    private Vector<Boolean> vector = new Vector<>();
    public shuaixuanMyAdapter(Activity activity,List<InstitutionCategory> demodels){
        super(activity);
        this.activity = activity;
        this.demodels = demodels;
        this.inflater = LayoutInflater.from(activity);
        for(int i = 0;i<demodels.size();i++){
            vector.add(false);
        }
    }

    @Override
    public int getCount() {
        return demodels.size();
    }

    @Override
    protected ViewHolder createViewHolder(View root) {
        demodelHolder hold = new demodelHolder();
        hold.tv_demodel = (TextView) root.findViewById(R.id.tv_demodel);
        return hold;
    }

    @Override
    protected void fillView(View root, Object item, ViewHolder holder, int position) {
        demodelHolder hold = (demodelHolder) holder;
        hold.demodel = demodels.get(position);
        hold.tv_demodel.setText(demodels.get(position).getName());
        // Both branches set a background, so a reused row never keeps the look of its earlier
        // entry.
        if(vector.elementAt(position)){
            hold.tv_demodel.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_selected));
        }else{
            hold.tv_demodel.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_default));
        }
    }

    private class demodelHolder extends ListAdapter.ViewHolder {

        private TextView tv_demodel;
        private InstitutionCategory demodel;

        private demodelHolder() {
            super();
        }
    }

    @Override
    protected int getItemViewId() {
        return R.layout.item_item;
    }

    /**
     * Clears the previous choice, then flips the given entry. Starting from none, changeState(2)
     * selects 2; changeState(4) then clears 2 and selects 4; calling changeState(4) again first
     * clears 4 and then flips it back to true, so the same entry stays selected.
     */
    public void changeState(int position) {
        if (lastPosition != -1)
            vector.setElementAt(false, lastPosition);
        vector.setElementAt(!vector.elementAt(position), position);
        lastPosition = position;
        notifyDataSetChanged();
    }

}
