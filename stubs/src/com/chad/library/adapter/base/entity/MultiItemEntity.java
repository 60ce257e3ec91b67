// Stand-in for BaseRecyclerViewAdapterHelper 2.x com.chad.library.adapter.base.entity.MultiItemEntity.
// Not served by the Maven registry here.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
