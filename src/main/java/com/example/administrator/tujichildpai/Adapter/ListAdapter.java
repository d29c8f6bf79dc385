package com.example.administrator.tujichildpai.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Template list adapter: inflates getItemViewId() once per row view, keeps the holder from
 * createViewHolder in the view's tag, and lets fillView bind each position.
 */
public abstract class ListAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    public ListAdapter(Activity activity) {
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(getItemViewId(), parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        fillView(convertView, getItem(position), holder, position);
        return convertView;
    }

    /**
     * Looks the row's views up once.
     */
    protected abstract ViewHolder createViewHolder(View root);

    /**
     * Binds position to the row.
     */
    protected abstract void fillView(View root, Object item, ViewHolder holder, int position);

    /**
     * The row layout.
     */
    protected abstract int getItemViewId();

    public static class ViewHolder {
        public ViewHolder() {
        }
    }
}
