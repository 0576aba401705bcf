package com.easy.purplesticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * This class responsible for quickly making our sticker view which includes,
 * loading the content and put it properly into a view
 */
class StickerEasyBuilder {

    StickerCallback callback;
    GridLayout gridLayout;

    public StickerEasyBuilder(GridLayout gridLayout, StickerCallback callback){
        this.gridLayout = gridLayout;
        this.callback = callback;
    }

    /**
     * Easy builder
     * @param startWithName the name with the prefix -> ex smiley_sample.png
     *                      will return only the ones that start with @startWithName
     * @param dimensionsInPixel the dimension in pixel for the sticker
     */
    public void build(String startWithName,int dimensionsInPixel){
        final Context context = gridLayout.getContext();
        final List<Integer> drawableIds = getDrawableIds(context, startWithName);
        // Views are appended and never cleared, so calling build twice shows every sticker twice.
        for (final int id : drawableIds) {
            ImageView view = new ImageView(context);
            view.setImageResource(id);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each cell is square, dimensionsInPixel on both sides; the 2 px padding comes out of
            // that size.
            view.setLayoutParams(new ViewGroup.LayoutParams(dimensionsInPixel,dimensionsInPixel));
            view.setPadding(2, 2, 2, 2);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onStickerSelect(id);
                }
            });
            gridLayout.addView(view);

        }

    }

    /**
     * @param context the context used to resolve the resources
     * @param startWithName the name start with
     * @return a list of the R.drawable.<STICKER> start with startWithName
     */
    private static List<Integer> getDrawableIds(Context context,String startWithName) {
        List<Integer> res = new ArrayList<>();
        // getFields gives no guaranteed order, so sticker order in the grid can vary; an empty
        // prefix matches every drawable.
        Field[] drawables = R.drawable.class.getFields();
        for (Field f : drawables) {
            String name = f.getName();
            if (name.startsWith(startWithName)) {
                // Looked up under the fixed package name rather than the context's; getIdentifier
                // returns 0 when no match exists.
                int id = context.getResources().getIdentifier(name, "drawable", "com.easy.purplesticker");
                res.add(id);
            }
        }
        return res;
    }

}
