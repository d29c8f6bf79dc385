/*
 * Lists matches returned by MatchListPesenter and reloads them whenever a local broadcast with
 * action "fragment_home_left" arrives. onCreateView registers a LocalReceiver through
 * BroadCastManager and prepares the RecyclerView. The receiver starts a matchList request with
 * this fragment as the MatchListView, and matchListview stores the result in matchviewlist and
 * installs a fresh MacthSouAdapter that reads that field. No request is made until the first
 * broadcast, so the list is empty until then; onDestroy unregisters the receiver.
 */
package com.example.administrator.tujichildpai.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.example.administrator.tujichildpai.Helper.BroadCastManager;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.MatchListPesenter;
import com.example.administrator.tujichildpai.Presenter.View.MatchListView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class home_sousuoFragment extends Fragment implements MatchListView {
    private RecyclerView recyclerView;
    private MatchListPesenter matchListp;
    private List<Match> matchviewlist;
    private LocalReceiver mReceiver;

    public home_sousuoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_sousuo, container, false);
        IntentFilter filter =new IntentFilter();
        filter.addAction("fragment_home_left");
        // The null check keeps one receiver per fragment instance: if the view is created again,
        // the first receiver stays registered and no second one is added, so each broadcast causes
        // a single reload.
        if (mReceiver == null) {
            mReceiver = new LocalReceiver();
            BroadCastManager.getInstance().registerReceiver(getActivity(), mReceiver, filter);
        }
        // recyclerView is reassigned on every view creation, so later results are shown in the
        // current view's list.
        recyclerView = view.findViewById(R.id.recylerview_saishi_souguo);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    //接收从activity接收的消息
    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //收到搜索广播，重新加载赛事列表
            String orderid = intent.getStringExtra("trim");
            // Only whether the "trim" extra is present decides the branch. When it is present, the
            // query text is taken from sessionhelp.shenfenTrim, not from the extra; when it is
            // absent, an empty string is sent. Each broadcast creates a new presenter bound to
            // this fragment.
            if (orderid!=null){
                matchListp = new MatchListPesenter(home_sousuoFragment.this);
                matchListp.matchList(true,1,sessionhelp.shenfenTrim);
            }else {
                matchListp = new MatchListPesenter(home_sousuoFragment.this);
                matchListp.matchList(true,1,"");
            }

        }
    }
    @Override
    public void onDestroy() {
        //注销
        BroadCastManager.getInstance().unregisterReceiver(getActivity(), mReceiver);
        super.onDestroy();
    }

    @Override
    public void matchListview(boolean type, List<Match> matchList) {
        // The adapter has no list of its own and reads matchviewlist, so this field has to be
        // assigned before the adapter is attached.
        matchviewlist = matchList;
        recyclerView.setAdapter(new MacthSouAdapter());
    }

    public class MacthSouAdapter extends RecyclerView.Adapter<MacthSouAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recylerview_item_mtach_sou, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(inflate);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // getItemCount returns matchviewlist.size(), so position always stays below the size
            // and the modulo returns it unchanged: with size 5, position 3 gives 3. An empty list
            // produces no bind calls, so the modulo never divides by zero.
            final Match author = matchviewlist.get(position % matchviewlist.size());
            holder.mTextView1.setText(author.getName());
            // Glide shows timg while the picture loads and hui if loading fails; getMinImg() must
            // not return null, or the bind throws before Glide is reached.
            Glide.with(getContext()).load(author.getMinImg().getPath()).error(R.drawable.hui).placeholder(R.drawable.timg).into(holder.mImageView);

            // Only the image reacts to a tap. It opens GameInfoActivity with the match id as a
            // long under "id" and its name under "MatchName".
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), GameInfoActivity.class);
                    Long id = author.getId();
                    Log.e("errror", "onClick: "+id );
                    Bundle bundle = new Bundle();
                    // putLong unboxes the Long id, so a match with a null id would throw at this
                    // point when tapped.
                    bundle.putLong("id", id);
                    bundle.putString("MatchName", author.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // matchviewlist must be non-null here; it is set in matchListview just before this
            // adapter is created.
            return matchviewlist.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView mTextView1;
            private ImageView mImageView;

            public MyViewHolder(View itemView) {
                super(itemView);
                // home_sou and tv_sou are the ids in recylerview_item_mtach_sou that hold the
                // picture and the name.
                mImageView = itemView.findViewById(R.id.home_sou);
                mTextView1 = itemView.findViewById(R.id.tv_sou);
            }
        }
    }
}
