/*
 * Fills the sticker grid with every "smiley" drawable via a builder, and shows whichever sticker
 * is tapped in the image above it.
 */
package com.easy.purplesticker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.ImageView;

/**
 * The app's start: shows the grid of smiley stickers and, above it, the one last tapped.
 */
public class MainActivity extends Activity {

    /**
     * Used as both width and height of each sticker; the tests read it to check layout params.
     */
    static final int STICKER_SIZE = 160;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final ImageView selected = findViewById(R.id.selected_sticker);
        GridLayout grid = findViewById(R.id.sticker_grid);
        // The callback captures the final selected view and swaps its image on each tap.
        new StickerEasyBuilder(grid, new StickerCallback() {
            @Override
            void onStickerSelect(int resId) {
                selected.setImageResource(resId);
            }
        }).build("smiley", STICKER_SIZE);
    }
}
