/*
 * Shows the match list that MatchListPesenter returns for the arguments true, 1 and null.
 * onCreateView prepares a vertical RecyclerView and makes the request, and the presenter answers
 * through matchListview. That callback stores the list in stringList and attaches a new inner
 * adapter, which reads stringList directly for its count and its rows. Each row shows the match
 * name, the submission end time and the large image. Tapping the image opens GameInfoActivity for
 * that match.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
public class MatchMessageFragment extends Fragment implements MatchListView {
    private View inflate;
    private RecyclerView recyclerView;
    private MatchListPesenter matchListPesenter;
    /**
     * Set only by matchListview. The adapter is created only after this is assigned, so it is
     * non-null whenever the adapter reads it.
     */
    private List<Match> stringList;


    public MatchMessageFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflate = inflater.inflate(R.layout.fragment_match_message, container, false);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.match_inform_recylerview);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        matchListPesenter = new MatchListPesenter(this);
        matchListPesenter.matchList(true, 1, null);


        return inflate;
    }

    @Override
    public void matchListview(boolean type, List<Match> matchList) {
        // Each delivery replaces the list and the whole adapter, so all rows are rebuilt. The
        // boolean argument is not used.
        stringList = matchList;
        recyclerView.setAdapter(new RecylerviewMatchMessageAdapter());

    }

    public class RecylerviewMatchMessageAdapter extends RecyclerView.Adapter<RecylerviewMatchMessageAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recylerview_mathcmessage, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Match match = stringList.get(position);
            holder.mTextView.setText(match.getName());
            // A new formatter is built on every bind. Its pattern puts two spaces between the date
            // and the time of the submission end.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String format = simpleDateFormat.format(match.getSubmitEndTime());
            holder.mTextView1.setText(format);
            // Loads the large image path. The placeholder shows while the image loads, and the
            // error drawable shows if the load fails.
            Glide.with(getContext())
                    .load(match.getMaxImg().getPath())
                    .error(R.drawable.hui)
                    .placeholder(R.drawable.timg)
                    .into(holder.mImageView);
            // A new listener is attached on every bind and captures this position's match. A
            // recycled row therefore always opens the match it currently shows.
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), GameInfoActivity.class);
                    // The boxed id is unboxed when it is passed to putLong. It is also written to
                    // the error log before the launch.
                    Long name = match.getId();
                    Log.e("errror", "onClick: " + name);
                    Bundle bundle = new Bundle();
                    // GameInfoActivity reads "id" as a long and "MatchName" as its share title.
                    bundle.putLong("id", name);
                    bundle.putString("MatchName", match.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count follows whatever list the latest matchListview call stored.
            return stringList.size();
        }

        /**
         * Views are looked up once for each inflated row and reused across binds.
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
