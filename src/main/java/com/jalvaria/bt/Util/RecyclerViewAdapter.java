/*
 * Shows a list of DevicesItem entries in a RecyclerView, one found_device_list row per item with
 * its display name and image, and reports row taps by adapter position. The adapter keeps the list
 * object it was given and reads it on every bind and count. The caller therefore owns that list
 * and must notify the adapter when it changes.
 */
package com.jalvaria.bt.Util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.R;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {
    private List<DevicesItem> itemList;
    private OnItemClickListener listener;

    // 点击事件接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置点击事件监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Can be set or replaced at any time; the click handler reads this field when tapped, so
        // rows bound earlier use the new listener.
        this.listener = listener;
    }

    public RecyclerViewAdapter(List<DevicesItem> itemList) {
        this.itemList = itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建自定义布局
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.found_device_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // 获取当前项数据并绑定到视图
        DevicesItem item = itemList.get(position);
        holder.tv_FoundBlName.setText(item.getShowName());
        holder.iv_FoundImage.setImageResource(item.getDrawableImage());

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reads the position at tap time rather than the one bound, which may be stale
                // after inserts or removals; NO_POSITION means the row has left the adapter, so
                // the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // 内部ViewHolder类，持有视图引用
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_FoundBlName;
        public ImageView iv_FoundImage;

        public MyViewHolder(View view) {
            // Looks both views up once per holder, so binding only sets text and image without
            // repeated ID searches.
            super(view);
            // 绑定布局中的组件
            tv_FoundBlName = view.findViewById(R.id.tv_FoundBlName);
            iv_FoundImage = view.findViewById(R.id.iv_FoundImage);
        }
    }
}
