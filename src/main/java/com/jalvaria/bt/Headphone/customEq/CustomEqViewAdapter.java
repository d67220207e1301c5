/*
 * RecyclerView adapter showing one row per stored curve, with a radio mark for the current
 * default, and turning taps into storage changes. A row tap makes that curve the default in
 * storage. When the default actually changes, it also loads the curve's bytes into SpiAbstract's
 * shared send fields before calling the listener. A delete tap calls the listener, removes the
 * curve from storage and from the list, and shifts the checked index. checkedPosition is the only
 * selection state and is first derived from the stored default name.
 */
package com.jalvaria.bt.Headphone.customEq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import java.util.List;

public class CustomEqViewAdapter extends RecyclerView.Adapter<CustomEqViewAdapter.MyViewHolder> {
    private List<CustomEqStorage.CustomEqItem> itemList;
    private OnItemClickListener listener;//项目监听器
    /**
     * Index of the row showing as checked, or -1 for none; it must track removals so it keeps
     * pointing at the same curve.
     */
    private int checkedPosition = -1;//当前选择项目位置
    private Context context;
    private CustomEqDetect customEqDetect;

    /**
     * Keeps the list reference passed in, so rows removed here also vanish from the caller's list.
     */
    public CustomEqViewAdapter(Context context, List<CustomEqStorage.CustomEqItem> itemList) {
        this.context = context;
        this.itemList = itemList;
        //获取默认自定义EQ位置
        customEqDetect = new CustomEqDetect(MainActivity.blHelper.TargetDevice.getAddress());
        String defaultEq = customEqDetect.ReadDefEq(context);
        if (defaultEq == null) {//如果默认自定义EQ为空
            return;//不选择任何一项
        }
        // Selects the first item whose name equals the stored default; if none matches, nothing is
        // checked.
        for (int i = 0; i < itemList.size(); i++) {
            //如果defaultEq等于当前项目名，则选择当前项目
            if (defaultEq.equals(itemList.get(i).getCustomEqName())) {
                checkedPosition = i;
                break;
            }
        }
    }

    //绑定项目监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_eq_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CustomEqStorage.CustomEqItem item = itemList.get(position);
        holder.customEqName.setText(item.getCustomEqName());//设置自定义eq名

        //checkedPosition 当前选择项目位置
        holder.customEqRadio.setChecked(checkedPosition == position);

        //设置项目点击监听器
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {//如果项目监听器非空
                int clickPosition = holder.getAdapterPosition();//获取当前点击项目位置
                if (clickPosition != RecyclerView.NO_POSITION) {//如果项目位置不为-1
                    checkedPosition = clickPosition;//记录点击项目为当前选择项目
                    // Rebinds every row so the previously checked radio clears.
                    notifyDataSetChanged();//通知更新项目
                    String currentCustomEqName = itemList.get(position).getCustomEqName();//获取当前自定义EQ名
                    String customEqName = customEqDetect.ReadDefEq(context);//读取默认自定义EQ名
                    // Saving first means the later ReadDefEq calls return this same name, since
                    // apply updates memory immediately.
                    customEqDetect.SaveDefEq(context, currentCustomEqName);//将当前自定义EQ设置为默认

                    // Sends only on a change. With default A, tapping B saves B, reads B back and
                    // loads B's bytes with mode 5. Tapping A again sends nothing and only notifies
                    // the listener.
                    if (customEqName != null) {
                        //如果读取的自定义EQ名与当前自定义EQ名完全不匹配
                        if (!customEqName.equals(currentCustomEqName)) {
                            //给公共字节变量赋值
                            String customEqName2 = customEqDetect.ReadDefEq(context);
                            SpiAbstract.Arr_SendCustomEq = customEqDetect.ReadCustomEq(context, customEqName2);
                            SpiAbstract.r_SetBlEq = 5;
                        }
                    } else {
                        // With no previous default, the tapped curve is always sent.
                        String customEqName2 = customEqDetect.ReadDefEq(context);
                        SpiAbstract.Arr_SendCustomEq = customEqDetect.ReadCustomEq(context, customEqName2);
                        SpiAbstract.r_SetBlEq = 5;
                    }
                    listener.onItemClick(currentCustomEqName);
                }
            }
        });
        //设置删除项目监听器
        holder.customEqDelete.setOnClickListener(v -> {
            if (listener != null) {//如果项目监听器非空
                int deletePosition = holder.getAdapterPosition();//获取当前删除项目位置
                if (deletePosition != RecyclerView.NO_POSITION) {//如果项目位置不为-1
                    // Example: with row 3 checked, deleting row 1 moves the mark to 2, deleting
                    // row 3 clears it, and deleting row 5 leaves it at 3.
                    if (checkedPosition == position) {//如果删除的项目处于选择状态
                        checkedPosition = -1;//设置为未选择状态
                    } else if (checkedPosition > position) {//如果选择的项目在删除的项目后面
                        //将当前选择的项目向上移一位
                        checkedPosition--;
                    }
                    String deleteCustomEqName = itemList.get(position).getCustomEqName();
                    // The listener hears the name before the curve leaves storage and the list.
                    listener.onDeleteClick(deleteCustomEqName);
                    customEqDetect.DeleteCustomEq(context, deleteCustomEqName);//删除自定义EQ
                    itemList.remove(position);//移除删除项目
                    notifyItemRemoved(position);//通知删除项目
                    // Rebinds the rows after the removed one so their click handlers capture their
                    // new positions.
                    notifyItemRangeChanged(position, getItemCount());//通知更新位置之后的项目
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
    public int getCheckedPosition() {
        return checkedPosition;
    }

    //项目点击监听器接口
    public interface OnItemClickListener {
        void onDeleteClick(String name);
        void onItemClick(String name);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView customEqName;
        public RadioButton customEqRadio;
        public TextView customEqDelete;

        public MyViewHolder(View view) {
            super(view);
            customEqName = view.findViewById(R.id.customEqName);
            customEqRadio = view.findViewById(R.id.customEqRadio);
            customEqDelete = view.findViewById(R.id.customEqDelete);

            // The radio only shows state, so taps fall through to the row's click handler.
            customEqRadio.setClickable(false);//禁止点击该项目
            customEqRadio.setFocusable(false);//禁止聚焦于该项目
            customEqRadio.setEnabled(true);//启用该项目
        }
    }
}
