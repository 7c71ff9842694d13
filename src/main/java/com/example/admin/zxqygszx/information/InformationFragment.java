/*
 * Shows a fixed single-column list of four entries and opens the detail screen when any entry is
 * tapped. initView finds the views, fills the list and wraps InformationAdapter in an
 * LRecyclerViewAdapter. initListener then attaches pull-to-refresh and click handlers to those
 * same objects, so it must run after initView.
 */
package com.example.admin.zxqygszx.information;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.example.admin.zxqygszx.BaseFragment;
import com.example.admin.zxqygszx.R;
import com.example.admin.zxqygszx.information.activity.InformationActivity;
import com.example.admin.zxqygszx.information.adapter.InformationAdapter;
import com.example.admin.zxqygszx.information.bean.InformationBean;
import com.example.admin.zxqygszx.utils.RecyclerViewUtil;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseFragment {
    private Toolbar toolbar;
    private TextView toolText;
    private LRecyclerView lRecyclerView;
    /**
     * Initialised once per fragment instance, so every call to initView appends four more items to
     * it.
     */
    private List<InformationBean>list=new ArrayList<>();
    private InformationAdapter informationAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    @Override
    protected void initView(View view) {
        super.initView(view);

        toolbar=view.findViewById(R.id.tool_bar);
        toolText=view.findViewById(R.id.toolbar_text);
        lRecyclerView=view.findViewById(R.id.lRecyclerView);

        toolText.setText("咨询");
        // Entries are hard-coded: an image, a title, the shared R.string.describe text and the
        // number 1908. Nothing is loaded from the network.
        InformationBean informationBean=new InformationBean(R.mipmap.list1,"工资收入型",R.string.describe,1908);
        InformationBean informationBean1=new InformationBean(R.mipmap.list2,"企业利润型",R.string.describe,1908);
        InformationBean informationBean2=new InformationBean(R.mipmap.list3,"工资收入型",R.string.describe,1908);
        InformationBean informationBean3=new InformationBean(R.mipmap.list4,"工资收入型",R.string.describe,1908);

        list.add(informationBean);
        list.add(informationBean1);
        list.add(informationBean2);
        list.add(informationBean3);
        informationAdapter=new InformationAdapter(getActivity(),list);
        lRecyclerViewAdapter=new LRecyclerViewAdapter(informationAdapter);
        // A GridLayoutManager with span count 1 lays the items out as a plain vertical list.
        lRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),1));
        lRecyclerView.setAdapter(lRecyclerViewAdapter);
        RecyclerViewUtil.setStyle(lRecyclerView);
    }
    @Override
    protected void initListener() {
        lRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends the refresh indicator at once without reloading any data.
                lRecyclerView.refreshComplete(1);

            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every position opens the same InformationActivity with no extras, so the detail
                // screen gets nothing about which item was tapped.
                startActivity(new Intent(getActivity(), InformationActivity.class));
            }
        });
    }

    @Override
    protected int getLayoutID() {
        // The layout must contain the tool_bar, toolbar_text and lRecyclerView ids that initView
        // looks up.
        return R.layout.fragment_information;
    }
}
