/*
 * Shows a dialog with a title and a vertical list of WhatsNewItem rows. newInstance creates it,
 * and setters style it. The title text and title colour are read once in onCreateView, while the
 * item and icon colours are read each time a row binds. Each colour is an Integer, and a null
 * colour leaves the layout's own colour in place. presentAutomatically shows the dialog through
 * the activity's support FragmentManager under TAG, and the inner ItemsAdapter binds rows straight
 * from items.
 */
package com.app.mlounge.whatsnew;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mlounge.databinding.WhatsnewItemIosBinding;
import com.app.mlounge.databinding.WhatsnewMainBinding;
import com.app.mlounge.whatsnew.item.WhatsNewItem;
import com.app.mlounge.whatsnew.util.PresentationOption;

import java.util.Arrays;
import java.util.List;

/** A dialog listing what changed in this version; its button (ln_info) closes it. */
public class WhatsNew extends DialogFragment {
    /**
     * Tag under which presentAutomatically adds the dialog to the fragment manager.
     */
    public static final String TAG = "WhatsNew";

    private List<WhatsNewItem> items;
    private String titleText = "What's New";
    /**
     * Null means the layout's colour is kept; each colour is applied only when it is set.
     */
    private Integer titleColor, itemTitleColor, itemContentColor, iconColor;
    /**
     * DEBUG is the only constant of PresentationOption, so presentAutomatically shows the dialog
     * on every call.
     */
    private PresentationOption presentationOption = PresentationOption.DEBUG;

    public static WhatsNew newInstance(WhatsNewItem... items) {
        WhatsNew whatsNew = new WhatsNew();
        // Arrays.asList gives a fixed-size list over the varargs array. With no arguments the list
        // is empty, and the dialog shows only its title and button.
        whatsNew.items = Arrays.asList(items);
        return whatsNew;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleColor(Integer color) {
        titleColor = color;
    }

    public void setItemTitleColor(Integer color) {
        itemTitleColor = color;
    }

    public void setItemContentColor(Integer color) {
        itemContentColor = color;
    }

    public void setIconColor(Integer color) {
        iconColor = color;
    }

    public void setPresentationOption(PresentationOption option) {
        presentationOption = option;
    }

    /** Shows the dialog over activity as the presentation option says. */
    public void presentAutomatically(AppCompatActivity activity) {
        // Passing TAG lets the fragment manager find the dialog again by that tag.
        if (presentationOption == PresentationOption.DEBUG) {
            show(activity.getSupportFragmentManager(), TAG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WhatsnewMainBinding binding = WhatsnewMainBinding.inflate(inflater, container, false);
        binding.titleTextView.setText(titleText);
        if (titleColor != null) {
            binding.titleTextView.setTextColor(titleColor);
        }
        // Rows stack vertically, one per item, in the order passed to newInstance.
        binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemsRecyclerView.setAdapter(new ItemsAdapter());
        binding.lnInfo.setOnClickListener(v -> dismiss());
        // Focus starts on the close button, so a D-pad user can dismiss the dialog right away.
        binding.lnInfo.requestFocus();
        return binding.getRoot();
    }

    private class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final WhatsnewItemIosBinding binding;

            Holder(WhatsnewItemIosBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(WhatsnewItemIosBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Reads the outer fragment's items and colour fields at bind time, so colours set
            // after the dialog opens apply to rows bound later.
            WhatsNewItem item = items.get(position);
            holder.binding.itemTitleTextView.setText(item.title);
            holder.binding.itemContentTextView.setText(item.content);
            holder.binding.itemImageView.setImageResource(item.imageRes);
            if (itemTitleColor != null) {
                holder.binding.itemTitleTextView.setTextColor(itemTitleColor);
            }
            if (itemContentColor != null) {
                holder.binding.itemContentTextView.setTextColor(itemContentColor);
            }
            if (iconColor != null) {
                // One colour tints the icon in every state.
                holder.binding.itemImageView.setImageTintList(ColorStateList.valueOf(iconColor));
            }
        }

        @Override
        public int getItemCount() {
            // items is set only by newInstance, so the count equals the number of items passed
            // there.
            return items.size();
        }
    }
}
