package com.example.admin.zxqygszx.information.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.zxqygszx.R;
import com.example.admin.zxqygszx.information.bean.InformationBean;

import java.util.List;

/**
 * 功能:    咨询列表的适配器
 */
public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {
    private Context context;
    private List<InformationBean> list;

    public InformationAdapter(Context context, List<InformationBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_information, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InformationBean bean = list.get(position);
        holder.image.setImageResource(bean.getImage());
        holder.title.setText(bean.getTitle());
        holder.describe.setText(bean.getDescribe());
        holder.number.setText(String.valueOf(bean.getNumber()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title, describe, number;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            title = itemView.findViewById(R.id.item_title);
            describe = itemView.findViewById(R.id.item_describe);
            number = itemView.findViewById(R.id.item_number);
        }
    }
}
