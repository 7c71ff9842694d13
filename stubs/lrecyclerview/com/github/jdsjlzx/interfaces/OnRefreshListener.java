// Stand-in for the LRecyclerView library's OnRefreshListener, which no registry here serves.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
