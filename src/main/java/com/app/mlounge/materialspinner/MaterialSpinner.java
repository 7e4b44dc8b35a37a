package com.app.mlounge.materialspinner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's spinner: com.jaredrummler's MaterialSpinner, with a selection listener that is handed
 * this class.
 */
public class MaterialSpinner extends com.jaredrummler.materialspinner.MaterialSpinner {

    /** Called when the user picks an item of the drop-down. */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public <T> void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        super.setOnItemSelectedListener((view, position, id, item) ->
                listener.onItemSelected(MaterialSpinner.this, position, id, (T) item));
    }
}
