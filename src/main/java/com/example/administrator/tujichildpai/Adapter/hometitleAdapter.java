/*
 * Shows home-page banner images in a RecyclerView, one per map in the list, and opens a different
 * activity when an image is tapped. Each map supplies an image URL under "IndexImgUrl", a type key
 * under "LettersTypeID" and a numeric string under "id". onBindViewHolder loads the image with
 * Glide and installs a click listener that picks the target activity from the type and puts the id
 * into the extras that activity reads. The constructor keeps the caller's list as given, so the
 * row count and contents follow whatever is in that list.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.GameInfoActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.ZhanLuanActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.artTravelActivity;
import com.example.administrator.tujichildpai.Activity.HuodongActivity.collegeActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.HPlayerActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.TwActivity;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.YPlayerActivity;
import com.example.administrator.tujichildpai.Activity.newVenuesActivity;
import com.example.administrator.tujichildpai.R;

import java.util.List;
import java.util.Map;

public class hometitleAdapter extends RecyclerView.Adapter<hometitleAdapter.ViewHolder>{
    private Context context;
    /**
     * Rows in display order; keys are looked up with String literals even though the declared key
     * type is Object.
     */
    private List<Map<Object,String>> matchList;

    public hometitleAdapter(Context mContext, List<Map<Object, String>> matchList) {
        this.context = mContext;
        this.matchList = matchList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.home_title_image);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflating with the parent but attachToRoot false lets the home_title layout params
        // resolve against the RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
       // author is final so the click listener below reads this row's map; every rebind installs a
       // new listener, so a recycled view opens its current item.
       final Map<Object,String> author=matchList.get(position);

        // If the URL is missing or the load fails, the hui drawable is shown instead.
        Glide.with(context).load(author.get("IndexImgUrl")).error(R.drawable.hui).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lettersID = author.get("LettersTypeID") ;
                // open the page matching the item's type id
                switch (lettersID){
                    // The first three types pass the item id as a long extra "opus_id";
                    // Long.valueOf parses the map string, e.g. "42" becomes 42L, and throws
                    // NumberFormatException for non-numeric text.
                    case "66b47df982ab43209fafe0e77ae66f4b":
                        Intent intent=new Intent(context,HPlayerActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putLong("opus_id",Long.valueOf(author.get("id")));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    case "cde4285eaa134568acf4e1fe61f87341":
                        Intent intent_video=new Intent(context, YPlayerActivity.class);
                        Bundle bundle_video=new Bundle();
                        bundle_video.putLong("opus_id",Long.valueOf(author.get("id")));
                        intent_video.putExtras(bundle_video);
                        context.startActivity(intent_video);
                        break;
                    case "fbdf1f24cc504a3b86b35c9db086f9b9":
                        Intent intent_TW=new Intent(context, TwActivity.class);
                        Bundle bundle_TW=new Bundle();
                        bundle_TW.putLong("opus_id",Long.valueOf(author.get("id")));
                        intent_TW.putExtras(bundle_TW);
                        context.startActivity(intent_TW);
                        break;
                    case "03a1de546dda4847b93d14b960afb75c":
                        Intent intent8=new Intent(context,newVenuesActivity.class);
                        // This target receives the id as a String under "instid"; the round trip
                        // through Long normalises it, e.g. "007" becomes "7".
                        Long id2= Long.valueOf(author.get("id")) ;
                        Bundle bundle1_=new Bundle();
                        bundle1_.putString("instid", String.valueOf(id2));
                        intent8.putExtras(bundle1_);
                        context.startActivity(intent8);
                        break;
                    case "bc647a46dd50465697bf21c59589155a":
                        Intent intent_match=new Intent(context, GameInfoActivity.class);
                        Long id_match= Long.valueOf(author.get("id")) ;
                        Bundle bundle_match=new Bundle();
                        // String.valueOf turns a missing LettersTypeText into the text "null"
                        // rather than a null extra.
                        bundle_match.putString("MatchName",String.valueOf(author.get("LettersTypeText")));
                        bundle_match.putLong("id",id_match);
                        intent_match.putExtras(bundle_match);
                        context.startActivity(intent_match);
                        break;
                    case "d51d5282000844679afa22f9bda12cc6":
                        Intent intent3=new Intent(context,ZhanLuanActivity.class);
                        Bundle bundle3=new Bundle();
                        // Unlike the art travel case, "traveId" is stored as an int here, so an id
                        // beyond the int range makes Integer.valueOf throw NumberFormatException.
                        bundle3.putInt("traveId",Integer.valueOf(author.get("id")));
                        intent3.putExtras(bundle3);
                        // The bundle goes both into the intent extras and into the options
                        // argument of startActivity.
                        context.startActivity(intent3,bundle3);
                        break;
                    case "7197d798dc93448d8be65f06fdcea311":
                        // This type and the last one both open collegeActivity with the same long
                        // "venue_id" extra.
                        Intent intent2=new Intent(context,collegeActivity.class);
                        Long id1= Long.valueOf(author.get("id")) ;
                        Bundle bundle2=new Bundle();
                        bundle2.putLong("venue_id",id1);
                        intent2.putExtras(bundle2);
                        context.startActivity(intent2,bundle2);
                        break;
                    case "1da3442184404d55a8dabfa62fc9f982":
                        Intent intent_art=new Intent(context,artTravelActivity.class);
                        Bundle bundle_art=new Bundle();
                        bundle_art.putLong("traveId",Long.valueOf(author.get("id")));
                        intent_art.putExtras(bundle_art);
                        context.startActivity(intent_art,bundle_art);
                        break;
                    case "d9fce411672f4d5ba429562c492f7251":
                        Intent intent4=new Intent(context,collegeActivity.class);
                        Bundle bundle4=new Bundle();
                        bundle4.putLong("venue_id",Long.valueOf(author.get("id")));
                        intent4.putExtras(bundle4);
                        context.startActivity(intent4,bundle4);
                        break;
                    // Type ids not listed here do nothing when tapped.
                    default:
                        break;
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return matchList.size();
    }
}
