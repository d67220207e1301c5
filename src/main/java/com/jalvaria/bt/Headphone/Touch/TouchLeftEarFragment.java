/*
 * Shows the left-ear (or decrease-key) touch settings as a vertical list. onCreateView fetches the
 * rows from the shared SpiManager and hands them to a TouchSettingsAdapter, which refreshes them
 * on its own timer. onDestroyView stops that timer and detaches the adapter from the list.
 */
package com.jalvaria.bt.Headphone.Touch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import java.util.List;

public class TouchLeftEarFragment extends Fragment {

    RecyclerView recyclerView;
    TouchSettingsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.touch_settings_recyclerview, container, false);
        recyclerView = view.findViewById(R.id.rv_TouchSettings);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The rows come from the global MainActivity.blHelper.SpiManager, so blHelper must already
        // be set up when this page is created.
        List<TouchSettingsItem> LeftEarItems = MainActivity.blHelper.SpiManager.getLeftEarItems(getContext());
        adapter = new TouchSettingsAdapter(LeftEarItems, requireContext());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adapter is null only if onCreateView never ran. releaseResources stops the adapter's 100
        // ms loop, which would otherwise keep reposting after this view is gone.
        if (adapter != null) {
            adapter.releaseResources();
            recyclerView.setAdapter(null);
        }
    }
}
