/*
 * Drives left-swipe on SwipeAdapter rows by moving each row's view_foreground itself, not the
 * whole item view. While the finger is down, onChildDraw sets the foreground's translation,
 * clamped between minus the row width and 0, and tints the row background red more strongly as it
 * moves further left. On release, getAnimationDuration decides the result. Past half the row width
 * it deletes the item, disconnecting it if connected and removing it from the adapter and storage.
 * Otherwise it sets TranslationDelete, which onChildDraw then consumes 10 px per frame so the row
 * settles at 0 or at minus deleteWidth. currentViewHolder lets only one row be swiped at a time
 * and is cleared when a rebound ends, in clearView and in onSwiped.
 */
package com.jalvaria.bt.Headphone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.Util.BluetoothDeviceStorage;
import com.jalvaria.bt.Util.DevicesItem;

public class SwipeCallback extends ItemTouchHelper.Callback {

    private static final float SWIPE_THRESHOLD_LEFT = 0.5f; // 左滑删除项的阈值
    private static final float SWIPE_THRESHOLD_RIGHT = 1.0f; // 禁止右滑阈值
    private static final float REBOUND_DISTANCE = 10f; // 松开后每帧移动回来的距离
    private static final long REBOUND_DURATION = 250; // 默认动画的持续时间
    private final SwipeAdapter adapter; // SwipeAdapter的引用
    private SwipeAdapter.ViewHolder currentViewHolder; // 当前持有左滑的ViewHolder
    /**
     * These fields are shared by all rows in this single callback instance; they stay consistent
     * only because getMovementFlags lets one row swipe at a time.
     */
    float TranslationX;
    float TranslationInitTrueX;
    float TranslationInitFalseX;
    float TranslationDelete;
    float TranslationInitX1;
    private Context context;

    public SwipeCallback(SwipeAdapter adapter, Context context) {
        super();
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 如果已有ViewHolder持有左滑，则禁用其他ViewHolder的左滑
        if (currentViewHolder != null && viewHolder != currentViewHolder) {
            return makeMovementFlags(0, 0); // 禁用左滑
        }
        // 允许左滑和右滑
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof SwipeAdapter.ViewHolder) {
            SwipeAdapter.ViewHolder holder = (SwipeAdapter.ViewHolder) viewHolder;

            // Red tint alpha by offset, with integer division. Example with parentWidth 800: ≤
            // -400 gives 255, ≤ -300 gives 172, ≤ -200 gives 116, otherwise 50.
            float alpha = 50;

            if(holder.view_foreground.getTranslationX() <= -holder.parentWidth / 2) {
                alpha = 5 * 51;
            }else   if(holder.view_foreground.getTranslationX() <= -holder.parentWidth * 3 / 8){
                alpha = (float) 4 * 43;
            }else   if(holder.view_foreground.getTranslationX() <= -holder.parentWidth / 4) {
                alpha = (float) 4 * 29;
            }
            // The row background must be a GradientDrawable, or this cast throws.
            GradientDrawable drawable = (GradientDrawable) holder.ListItemEnter.getBackground();
            drawable.setColor(Color.argb((int)alpha, 255, 0, 0));

            if(adapter != null) {
                // 轻滑
                if(isCurrentlyActive) {
                    Log.d("SwipeCallback","dX: " + String.valueOf(dX));
                    // The start offset is recorded only when a new swipe begins, so a row left
                    // open at -deleteWidth continues from there instead of jumping back to 0.
                    if(currentViewHolder == null) {
                        TranslationInitTrueX = holder.view_foreground.getTranslationX();
                    }
                    currentViewHolder = holder; // 保存当前持有左滑的ViewHolder

                    TranslationInitX1 = 0;
                    // Folds dX back into (-parentWidth, 0]. Example with parentWidth 800: dX -1700
                    // becomes -100.
                    while(dX <= -holder.parentWidth) {
                        dX += holder.parentWidth;
                    }

                    // 计算新的 TranslationX 值
                    TranslationX = dX + TranslationInitTrueX;
                    // Example: start -150 and dX -100 give -250. The result is always kept between
                    // -parentWidth and 0.
                    if(TranslationX < -holder.parentWidth)TranslationX = -holder.parentWidth;
                    if(TranslationX > 0)TranslationX = 0;

                    holder.view_foreground.setTranslationX(TranslationX);
                    Log.d("SwipeCallback","TranslationInitTrueX: " + String.valueOf(TranslationInitTrueX));
                    Log.d("SwipeCallback","TranslationX11: " + String.valueOf(TranslationX));
                }else {
                    // After release ItemTouchHelper keeps calling this with non-zero dX, and each
                    // call moves the foreground by at most REBOUND_DISTANCE toward its target.
                    if(dX != 0) {
                        // 等速移动回弹logic
                        TranslationInitFalseX = holder.view_foreground.getTranslationX();

                        // 计算新的 TranslationX 值
                        if(TranslationDelete > 0) {
                            if(TranslationDelete >= REBOUND_DISTANCE) {
                                TranslationDelete -= REBOUND_DISTANCE;
                                TranslationX = TranslationInitFalseX - REBOUND_DISTANCE;
                            }else                     if(TranslationDelete < REBOUND_DISTANCE) {
                                TranslationX = TranslationInitFalseX - TranslationDelete;
                                TranslationDelete = 0;
                                currentViewHolder = null;
                            }
                        }else                 if(TranslationDelete < 0) {
                            if(TranslationDelete <= -REBOUND_DISTANCE) {
                                TranslationDelete += REBOUND_DISTANCE;
                                TranslationX = TranslationInitFalseX + REBOUND_DISTANCE;
                            }else if(TranslationDelete > -REBOUND_DISTANCE) {
                                TranslationX = TranslationInitFalseX - TranslationDelete;
                                TranslationDelete = 0;
                                currentViewHolder = null;
                            }
                        }else         if(TranslationDelete == 0){
                            TranslationX = TranslationInitFalseX;
                        }

                        if(TranslationX > 0)TranslationX = 0;

                        holder.view_foreground.setTranslationX(TranslationX);

                        TranslationInitX1++;
                    }
                }
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs when ItemTouchHelper finishes with the row, so a later swipe on any row is allowed
        // again.
        super.clearView(recyclerView, viewHolder);
        // 如果滑动被取消或完成，清空currentViewHolder引用
        currentViewHolder = null;
    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // ItemTouchHelper asks for this when the finger lifts, so it also serves as the release
        // hook that decides between deleting and settling.
        if(currentViewHolder != null) {
            SwipeAdapter.ViewHolder holder = currentViewHolder;
            // 滑动结束后的动画时间
            Log.d("SwipeCallback","animateDx: " + String.valueOf(animateDx));

            // Deleting happens when the row was dragged past half its width; 0 is returned so
            // nothing animates for a row that is already removed.
            if (holder.view_foreground.getTranslationX() < -holder.parentWidth / 2
                || holder.view_foreground.getTranslationX() >= holder.parentWidth) {

                // 获取被删除的数据位置
                int position = holder.getAdapterPosition();

                // 根据位置获取数据项
                DevicesItem item = adapter.data.get(position);
                // 如果设备处于连接状态则断开
                if(MainActivity.blHelper.connectedDevice != null && item.getTitle().equals(MainActivity.blHelper.connectedDevice.getAddress())){
                    MainActivity.blHelper.disconnectDevice();
                }

                // 移除数据项
                adapter.removeItem(position);

                // 同步更新持久化存储中的数据
                BluetoothDeviceStorage.removeBluetoothDeviceInfo(context, item.getTitle());
                return 0; // 完全隐藏，无动画时间

            } else {
                // 更新 TranslationDelete
                float currentTranslationX = holder.view_foreground.getTranslationX();
                // Sets how far the row still has to move. Example with deleteWidth 200: at -80
                // (above -100) the value is -80, so it closes to 0. At -150 it is +50, so it opens
                // to -200. At -300 it is -100, so it also lands at -200.
                if(currentTranslationX > 0) {
                    TranslationDelete = currentTranslationX;
                }else {
                    if(currentTranslationX > -holder.deleteWidth / 2) {
                        TranslationDelete = currentTranslationX;
                    }else if(currentTranslationX > -holder.deleteWidth) {
                        TranslationDelete = currentTranslationX + holder.deleteWidth;
                    }else {
                        TranslationDelete = currentTranslationX + holder.deleteWidth;
                    }
                }

                // 计算动画时间（如果未完全隐藏）
                float deltaDistance = Math.abs(TranslationDelete);
                float remainder = deltaDistance % REBOUND_DISTANCE;
                float RemainderInt = (int)deltaDistance / REBOUND_DISTANCE;
                if(remainder > 0) RemainderInt += 1;

                // 每帧约 50/3 毫秒
                float fadeOutDuration = RemainderInt * 50 / 3;
                return (long) fadeOutDuration; // 返回动画时间
            }
        }

        return REBOUND_DURATION; // 默认情况下返回动画持续时间
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // 如果当前已向左滑动，则返回较小的阈值
        if (TranslationX < 0) {
            return SWIPE_THRESHOLD_LEFT;
        } else {
            // 否则返回一个较大的阈值以禁止滑动
            return SWIPE_THRESHOLD_RIGHT;
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // 对于拖拽事件，此方法通常返回false
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
        // 移除逻辑已在getAnimationDuration中处理，这里不再重复处理。
        // A fling that did not delete the row (any right fling, or a short left one) leaves it
        // swiped out in ItemTouchHelper until the adapter rebinds it, so it is rebound here.
        currentViewHolder = null;
        // When getAnimationDuration has already removed the row, the holder has no adapter
        // position and no rebind is requested.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(adapterPosition);
        }
    }
}
