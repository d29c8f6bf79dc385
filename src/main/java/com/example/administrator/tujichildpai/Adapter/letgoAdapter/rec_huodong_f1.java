/*
 * Binds activityList entries to rows that show a venue image, name, address, query count and up to
 * three label chips, and routes a tap to one of three detail screens. onBindViewHolder first hides
 * every chip and then reveals one per comma-separated label, so a recycled row never keeps chips
 * from an earlier item. The tap target is chosen when the row is tapped, not when it is bound,
 * from the static sessionhelp.isTypeforArt. With that value the same row opens artTravelActivity,
 * collegeActivity or venuesActivity. Each screen receives the venue ID as a long, under a key that
 * differs per screen.
 */
package com.example.administrator.tujichildpai.Adapter.letgoAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.artTravelActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.collegeActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.venuesActivity;
import com.example.administrator.tujichildpai.Entity.activity.activityList;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class rec_huodong_f1 extends RecyclerView.Adapter<rec_huodong_f1.ViewHolder> {


    /**
     * Row n binds mDatas.get(n), and the count is the list size.
     */
    private List<activityList> mDatas;
    private Context context;

    public rec_huodong_f1(Context context, List<activityList> ActivityLists) {
        this.mDatas = ActivityLists;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView_name, textView_current, textView_current_1, textView_current_2, textView_address, textView_pagenum;
        /**
         * linearLayout, linearLayout_1 and linearLayout_2 are the containers shown or hidden for
         * the first, second and third label. linearLayoutto is the tap target for the row.
         */
        private LinearLayout linearLayout, linearLayout_1, linearLayout_2, linearLayoutto;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.huodong_f1_image);
            textView_name = (TextView) itemView.findViewById(R.id.huodong_f1_name);
            textView_address = (TextView) itemView.findViewById(R.id.tv_huodong_address);
            textView_pagenum = (TextView) itemView.findViewById(R.id.tv_huodong_pagenum);
            textView_current = (TextView) itemView.findViewById(R.id.huodong_f1_current);
            textView_current_1 = (TextView) itemView.findViewById(R.id.huodong_f1_current_1);
            textView_current_2 = (TextView) itemView.findViewById(R.id.huodong_f1_current_2);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.lin_1);
            linearLayout_1 = (LinearLayout) itemView.findViewById(R.id.lin_2);
            linearLayout_2 = (LinearLayout) itemView.findViewById(R.id.line_3);
            linearLayoutto = (LinearLayout) itemView.findViewById(R.id.to_lvyou_in);

        }

    }

    @Override
    public rec_huodong_f1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with parent for layout params only, because RecyclerView attaches
        // the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.huodong_activity_fa, parent, false);
        rec_huodong_f1.ViewHolder vh = new rec_huodong_f1.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final rec_huodong_f1.ViewHolder holder, int position) {
        final activityList activityLists = mDatas.get(position);
        Glide.with(context).load(activityLists.getVenueImgUrl()).into(holder.imageView);

        // The ID is copied into a final local so the click listener can use it after binding. It
        // is an Integer that putLong unboxes, so a null ID throws NullPointerException when the
        // row is tapped, not when it is bound.
        final Integer venueImgID = activityLists.getVenueID();
        holder.textView_name.setText(activityLists.getVenueText());
        holder.textView_address.setText(activityLists.getVenueAddress());
        // With no query count the text view is cleared. toString is needed because a number
        // passed straight to setText would be read as a resource id.
        if (activityLists.getVenueQueryNum() != null) {
            holder.textView_pagenum.setText(activityLists.getVenueQueryNum().toString());
        } else {
            holder.textView_pagenum.setText("");
        }
        //根据标签分离
        String label = activityLists.getActivityLabelTypeID();
        // The label must not be null, since toString is called on it. Labels are comma-separated:
        // "a,b" fills the first two chips and hides the third. Labels past the third
        // are ignored. "a,b," still gives two, because split drops trailing empty strings.
        holder.linearLayout.setVisibility(View.GONE);
        // All three chips are hidden first because holders are recycled. Without this step a row
        // with one label would still show the second and third chips from a previous item.
        holder.linearLayout_1.setVisibility(View.GONE);
        holder.linearLayout_2.setVisibility(View.GONE);
        if (!label.toString().equals("")) {
            // split keeps leading empty strings. For example ",a" gives ["", "a"], so the first
            // chip is shown with empty text and the second shows "a".
            String[] labels = label.split(",");
            for (int i = 0; i < labels.length; i++) {
                //根据数量显示数据
                if (i == 0) {
                    holder.textView_current.setText(labels[i]);
                    holder.linearLayout.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    holder.textView_current_1.setText(labels[i]);
                    holder.linearLayout_1.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    holder.textView_current_2.setText(labels[i]);
                    holder.linearLayout_2.setVisibility(View.VISIBLE);
                }
            }
        }

        holder.linearLayoutto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("venueImaid", "onClick: " + String.valueOf(venueImgID));
                // The value is read at each tap, so a change made after binding applies to the
                // next tap. Any value other than 1, 2 or 3 reaches default, and the tap opens
                // nothing.
                switch (sessionhelp.isTypeforArt) {
                    case 1:
                        Intent i = new Intent(context, artTravelActivity.class);
                        Bundle bundle = new Bundle();
                        // The three cases use three different keys, "traveId", "venue_id" and
                        // "venue_Id", and each receiving screen must read its own key as a long.
                        bundle.putLong("traveId", venueImgID);
                        i.putExtras(bundle);
                        context.startActivity(i, bundle);
                        break;
                    case 2:
                        Intent inn = new Intent(context, collegeActivity.class);
                        Bundle bundles = new Bundle();
                        // The key here is lowercase "venue_id", the same key recylview_letAdapter
                        // uses when opening collegeActivity.
                        bundles.putLong("venue_id", venueImgID);
                        inn.putExtras(bundles);
                        context.startActivity(inn, bundles);
                        break;
                    case 3:
                        Intent ini = new Intent(context, venuesActivity.class);
                        Bundle bundlee = new Bundle();
                        // This key differs from the one in case 2 only by its capital I.
                        bundlee.putLong("venue_Id", venueImgID);
                        ini.putExtras(bundlee);
                        context.startActivity(ini, bundlee);
                        break;
                    default:

                        break;
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Every entry is counted, so a row with an empty label string still appears, with all
        // chips hidden.
        return mDatas.size();
    }
}
