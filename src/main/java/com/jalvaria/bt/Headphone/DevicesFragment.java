/*
 * Shows the saved device list as a vertical list whose rows react to swipes. Each time the view is
 * created, the list is reloaded from SaveDevices into the shared
 * MainActivity.blHelper.selectDeviceList. That same list object is handed to a new SwipeAdapter,
 * and the adapter is also given to the ItemTouchHelper callback.
 */
package com.jalvaria.bt.Headphone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.SaveDevices;

public class DevicesFragment extends Fragment {
    /**
     * Recreated on every onCreateView and set to null in onDestroyView, so it holds a value only
     * while the view exists.
     */
    SwipeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_devices, container, false);

        // Stored on the shared helper before the adapter is built, so the helper field and the
        // adapter refer to the same list.
        MainActivity.blHelper.selectDeviceList = SaveDevices.GetAllSelectDevicesItem(requireContext());
        adapter = new SwipeAdapter(MainActivity.blHelper.selectDeviceList, requireContext());

        // 将 adapter 绑定到 RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // 使用 ItemTouchHelper 处理滑动事件
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback(adapter, requireContext()));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.releaseResources();  // 释放资源
            adapter = null;  // 避免内存泄漏
        }
    }
}
