/*
 * Shows AlbumCategory items as entries, at most one of which is marked as selected, and reports
 * taps to a listener. A parallel list of flags, one per category, records the selection, and the
 * first entry starts selected. On bind, each flag shows or hides the marker view. A tap clears
 * every flag, sets the tapped one, asks for all rows to rebind, and then calls the listener with
 * the position and the category id.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Entity.spy.AlbumCategory;
import com.example.administrator.tujichildpai.Helper.CircleImageViewNew;
import com.example.administrator.tujichildpai.R;

import java.util.ArrayList;
import java.util.List;

public class Secrets_two_rec_5 extends RecyclerView.Adapter<Secrets_two_rec_5.ViewHolder> {
    private Context context;

    private List<AlbumCategory> opusCategories;
    /**
     * Selection flags indexed like opusCategories, where true shows the marker for that row. The
     * list is built once in the constructor from the category count at that time, so it must stay
     * the same length as opusCategories.
     */
    private List<Boolean> isChicks;

    /**
     * Must be set before rows bind. onBindViewHolder attaches the click handler only when this is
     * non-null, so rows bound earlier stay untappable until they are bound again.
     */
    private OnSecretsRecyclerViewListener onSecretsRecyclerView;

    public void setOnSecretsRecyclerViewListener(OnSecretsRecyclerViewListener recyclerViewLisenter) {
        this.onSecretsRecyclerView = recyclerViewLisenter;
    }

    public Secrets_two_rec_5(Context context, List<AlbumCategory> opusCategories) {
        this.context = context;
        this.opusCategories = opusCategories;
        isChicks = new ArrayList<>();
        // For example, 3 categories give [true, false, false], so the first entry starts selected,
        // and an empty list gives no flags.
        for (int i = 0; i < opusCategories.size(); i++) {
            if (i == 0) {
                isChicks.add(true);
            } else {
                isChicks.add(false);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_secrets_p, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Visibility is set both ways on every bind so that a recycled row does not keep the
        // marker from its previous position.
        if (isChicks.get(position)) {
            holder.imageViewNew_1.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewNew_1.setVisibility(View.GONE);
        }
        final AlbumCategory opusCategory = opusCategories.get(position);
        holder.textView.setText(opusCategory.getName());
        Glide.with(context).load(opusCategory.getImg().getPath()).into(holder.imageView);
        if (onSecretsRecyclerView != null) {
            holder.frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting one keeps at most one entry selected.
                    for (int i = 0; i < isChicks.size(); i++) {
                        isChicks.set(i, false);
                    }
                    isChicks.set(position, true);
                    // Marks every row for rebinding, so the previous marker is hidden and the
                    // tapped row's marker is shown.
                    notifyDataSetChanged();
                    onSecretsRecyclerView.OnItemClick(v,position,opusCategory.getId());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return opusCategories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final CircleImageViewNew imageView;
        private final CircleImageViewNew imageViewNew_1;
        private FrameLayout frameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_show_new);
            imageView = itemView.findViewById(R.id.tv_cilviewnew);
            imageViewNew_1 = itemView.findViewById(R.id.tv_cil);
            frameLayout = itemView.findViewById(R.id.fragment_btn);
        }
    }

    /**
     * Tap callback. id is the value getId returns, boxed to Long if needed.
     */
    public interface OnSecretsRecyclerViewListener {
        void OnItemClick(View v, int position, Long id);
    }


}
