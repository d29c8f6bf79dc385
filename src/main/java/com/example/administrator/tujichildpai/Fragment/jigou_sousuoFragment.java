/*
 * Searches institutions through chinajigouPersenter each time a local broadcast with action
 * "fragment_home_left" arrives, then lists the results. onCreateView registers a fresh
 * LocalReceiver, and the receiver sends the "trim" text as the query with this fragment as the
 * chinajigoulistView. chinajigoulist stores the institutions in mInstitutions and installs a new
 * ssoujigouAdapter that reads that field. Tapping an entry's row opens JigouInfoActivity for that
 * institution, and onDestroy unregisters the receiver.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.JigouInfoActivity;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Helper.BroadCastManager;
import com.example.administrator.tujichildpai.Presenter.View.chinajigoulistView;
import com.example.administrator.tujichildpai.Presenter.chinajigouPersenter;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class jigou_sousuoFragment extends Fragment implements chinajigoulistView {

    private chinajigouPersenter mChinajigouPersenter;
    private List<Institution> mInstitutions;
    private RecyclerView recyclerView;
    private LocalReceiver mReceiver;
        private String sql = null;
    public jigou_sousuoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jigou_sousuo, container, false);
        IntentFilter filter =new IntentFilter();
        filter.addAction("fragment_home_left");
        // On a re-created view, the old receiver is unregistered before a new one takes its place.
        // Only one receiver is registered at a time, so each broadcast causes one request.
        if (mReceiver != null) {
            BroadCastManager.getInstance().unregisterReceiver(getActivity(), mReceiver);
        }
        mReceiver = new LocalReceiver();
        BroadCastManager.getInstance().registerReceiver(getActivity(), mReceiver, filter);
        recyclerView = view.findViewById(R.id.recyler_view_sou);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    //接收从activity接收的消息
    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //按搜索词重新加载机构列表
            String orderid = intent.getStringExtra("trim");
            // Here the extra itself is the query, unlike the match search, which reads
            // sessionhelp; a missing extra becomes an empty query. The remaining arguments are
            // fixed at 0, 20, null, 0 and three nulls.
            if (orderid!=null){
                mChinajigouPersenter =  new chinajigouPersenter(jigou_sousuoFragment.this);
                mChinajigouPersenter.chinajigoulist(orderid,0,20,null,0,null,null,null);
            }else {
                mChinajigouPersenter =  new chinajigouPersenter(jigou_sousuoFragment.this);
                mChinajigouPersenter.chinajigoulist("",0,20,null,0,null,null,null);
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
    public void chinajigoulist(String p, List<Institution> institutions, List<InstitutionCategory> InstitutionCategory) {
        // Only the institution list is kept; p and the category list are ignored. mInstitutions is
        // set before the adapter that reads it is attached.
        mInstitutions = institutions;
        recyclerView.setAdapter(new ssoujigouAdapter());
    }

    public class ssoujigouAdapter extends RecyclerView.Adapter<ssoujigouAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recylerview_item_jigou_sou_home, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(inflate);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Positions run from 0 to getItemCount() - 1, so indexing directly by position stays
            // within mInstitutions.
            final Institution author = mInstitutions.get(position);
            holder.mTextView1.setText(author.getName());
            // Glide shows timg while the image loads and hui if it fails; getImg() has to return a
            // non-null image for the path lookup to succeed.
            Glide.with(getContext()).load(author.getImg().getPath()).error(R.drawable.hui).placeholder(R.drawable.timg).into(holder.mCircleImagerView);

            // The listener sits on the btn_linear container, not on the image or the text alone.
            // Each rebind replaces it with one that captures the institution now bound to the row.
            holder.mT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), JigouInfoActivity.class);
                    Long id = author.getId();
                    Log.e("errror", "onClick: "+id );
                    Bundle bundle = new Bundle();
                    // The id travels as a string under "instid", so id 42 becomes "42".
                    // Concatenation turns a null id into "null" instead of throwing.
                    bundle.putString("instid", String.valueOf(id+""));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            // mInstitutions must be non-null; chinajigoulist assigns it before creating this
            // adapter.
            return mInstitutions.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView mTextView1;
            private ImageView mCircleImagerView;
            private LinearLayout mT;
            public MyViewHolder(View itemView) {
                super(itemView);
                mCircleImagerView = itemView.findViewById(R.id.jisou_image);
                mTextView1 = itemView.findViewById(R.id.jisou_tv);
                // jisou_image, jisou_tv and btn_linear are looked up in
                // recylerview_item_jigou_sou_home; btn_linear is the view that receives taps.
                mT = itemView.findViewById(R.id.btn_linear);
            }
        }
    }
}
