package com.example.admin.zxqygszx.utils;

import android.support.v7.widget.DividerItemDecoration;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * 功能:    列表的统一样式：条目之间加分割线
 */
public class RecyclerViewUtil {
    public static void setStyle(LRecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }
}
