/*
 * Shows the match list that MatchListPesenter returns for the arguments false, 1 and null, using
 * the same row layout as MatchMessageFragment. onCreateView prepares a vertical RecyclerView and
 * makes the request, and the result comes back through matchListview. That callback keeps the list
 * in stringList and attaches a new inner adapter that reads it for the count and the rows. Each
 * row shows the name, the submission end time and the small image. Tapping the name text opens
 * GameInfoActivity with the match id and name.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.GameInfoActivity;
import com.example.administrator.tujichildpai.Entity.match.Match;
import com.example.administrator.tujichildpai.Presenter.MatchListPesenter;
import com.example.administrator.tujichildpai.Presenter.View.MatchListView;
import com.example.administrator.tujichildpai.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class MatchlookbackFragment extends Fragment implements MatchListView {

    private RecyclerView recyclerView;
    private View view;
    /**
     * Assigned in matchListview before any adapter is created, so the adapter never reads it while
     * it is unset.
     */
    private List<com.example.administrator.tujichildpai.Entity.match.Match> stringList;
    private MatchListPesenter matchListPesenter;

    public MatchlookbackFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_matchlookback, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.match_lookback_recylerview);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        matchListPesenter = new MatchListPesenter(this);
        matchListPesenter.matchList(false, 1, null);
        return view;
    }

    @Override
    public void matchListview(boolean type, List<com.example.administrator.tujichildpai.Entity.match.Match> matchList) {
        // Each delivery swaps both the list and the adapter. The boolean argument is ignored.
        this.stringList = matchList;
        recyclerView.setAdapter(new RecylerviewMatchMessageAdapterfi());
    }

    public class RecylerviewMatchMessageAdapterfi extends RecyclerView.Adapter<RecylerviewMatchMessageAdapterfi.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recylerview_mathcmessage, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            // Attached once per holder, not per bind, so it reads the row the holder shows now.
            viewHolder.mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast unboxes the id. The id and the name go out as intent extras under
                    // the same keys, id and MatchName, that MatchMessageFragment uses.
                    Match match = stringList.get(viewHolder.getAdapterPosition());
                    startActivity(new Intent(getContext(), GameInfoActivity.class).putExtra("id", (long) match.getId()).putExtra("MatchName", match.getName()));
                }
            });
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Match match = stringList.get(position);
            holder.mTextView.setText(match.getName());
            // The date text uses the same two-space pattern as the other match list, and a new
            // formatter is built on every bind.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String format = simpleDateFormat.format(match.getSubmitEndTime());
            holder.mTextView1.setText(format);
            // Unlike the other match list, this one loads the small image, with the same
            // placeholder and error drawables.
            Glide.with(getContext())
                    .load(match.getMinImg().getPath())
                    .error(R.drawable.hui)
                    .placeholder(R.drawable.timg)
                    .into(holder.mImageView);
        }

        @Override
        public int getItemCount() {
            // Row count follows the list stored by the latest matchListview call.
            return stringList.size();
        }

        /**
         * Views are looked up once for each inflated row. mTextView is also the click target wired
         * in onCreateViewHolder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView mImageView;
            private TextView mTextView;
            private TextView mTextView1;
            private TextView mTextView2;
            private TextView mTextView3;

            public ViewHolder(View itemView) {
                super(itemView);

                mImageView = (ImageView) itemView.findViewById(R.id.match_inform_recylerview_item_imageview);
                mTextView = (TextView) itemView.findViewById(R.id.match_inform_recylerview_item_textview);
                mTextView1 = (TextView) itemView.findViewById(R.id.match_inform_recylerview_item_textview_time);
                mTextView2 = (TextView) itemView.findViewById(R.id.match_inform_recylerview_item_textview_number);

                mTextView3 = (TextView) itemView.findViewById(R.id.match_inform_recylerview_item_select);

            }
        }
    }
}
