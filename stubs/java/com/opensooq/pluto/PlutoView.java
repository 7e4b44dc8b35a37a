/*
 * Stand-in for the Pluto slider (see base/PlutoAdapter): shows one slide at a time, moves to the
 * next or previous one (wrapping round), cycles on a timer until stopped or until its lifecycle
 * ends, and keeps an indicator in step.
 */
package com.opensooq.pluto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.opensooq.pluto.base.PlutoAdapter;
import com.opensooq.pluto.base.PlutoViewHolder;

public class PlutoView extends FrameLayout {
    private static final long DEFAULT_DURATION = 4000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            moveNextPosition();
            handler.postDelayed(this, duration);
        }
    };
    @SuppressWarnings("rawtypes")
    private PlutoAdapter adapter;
    private PlutoIndicator indicator;
    private int position;
    private long duration = DEFAULT_DURATION;

    public PlutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    @SuppressWarnings("rawtypes")
    public void create(PlutoAdapter adapter, Lifecycle lifecycle) {
        create(adapter, DEFAULT_DURATION, lifecycle);
    }

    @SuppressWarnings("rawtypes")
    public void create(PlutoAdapter adapter, long duration, Lifecycle lifecycle) {
        this.adapter = adapter;
        this.duration = duration;
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stopAutoCycle();
            }
        });
        show(0);
    }

    @SuppressWarnings("unchecked")
    private void show(int newPosition) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        position = newPosition;
        PlutoViewHolder<Object> holder = adapter.getViewHolder(this, 0);
        holder.set(adapter.getItem(position), position);
        removeAllViews();
        addView(holder.itemView);
        if (indicator != null) {
            indicator.update(adapter.getItemCount(), position);
        }
    }

    public void startAutoCycle() {
        startAutoCycle(duration, true);
    }

    public void startAutoCycle(long delay, boolean autoRecover) {
        stopAutoCycle();
        duration = delay;
        handler.postDelayed(cycle, delay);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(cycle);
    }

    public void setCustomIndicator(PlutoIndicator indicator) {
        this.indicator = indicator;
        if (adapter != null) {
            indicator.update(adapter.getItemCount(), position);
        }
    }

    public int getCurrentPosition() {
        return position;
    }

    public void moveNextPosition() {
        if (adapter != null && adapter.getItemCount() > 0) {
            show((position + 1) % adapter.getItemCount());
        }
    }

    public void movePrevPosition() {
        if (adapter != null && adapter.getItemCount() > 0) {
            show((position - 1 + adapter.getItemCount()) % adapter.getItemCount());
        }
    }
}
