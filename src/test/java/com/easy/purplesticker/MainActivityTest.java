/*
 * Robolectric tests that start the app from its launcher intent, check that the grid shows exactly
 * the four smiley stickers as squares, and check that tapping one copies its image to the selected
 * view. They also call the builder directly on fresh grids to check that it filters drawables by
 * name prefix. Images are compared by the resource id each drawable was created from.
 */
package com.easy.purplesticker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private GridLayout grid;

    @Before
    public void startFromLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.easy.purplesticker");
        // Fails if the manifest's launcher entry does not resolve to MainActivity, so the tests
        // start the same screen users see.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the lifecycle through onCreate, so the grid is already filled here.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        grid = activity.findViewById(R.id.sticker_grid);
    }

    private static int shownId(View view) {
        // Robolectric's shadow records the resource id a drawable was built from, so tests can
        // compare images by id instead of by pixels.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridShowsEverySmileyStickerAsSquareOfGivenSize() {
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View sticker = grid.getChildAt(i);
            assertEquals(MainActivity.STICKER_SIZE, sticker.getLayoutParams().width);
            assertEquals(MainActivity.STICKER_SIZE, sticker.getLayoutParams().height);
            shown.add(shownId(sticker));
        }
        // Checked after the loop so that a grid with extra or missing stickers fails here even
        // when every child passed.
        assertEquals(4, grid.getChildCount());
        assertEquals(new HashSet<>(Arrays.asList(R.drawable.smiley_1, R.drawable.smiley_2,
                R.drawable.smiley_3, R.drawable.smiley_4)), shown);
    }

    @Test
    public void tappedStickerIsShown() {
        ImageView selected = activity.findViewById(R.id.selected_sticker);
        // Tapping index 2 and then 0 shows the selection is replaced on each tap, not just set
        // once.
        for (int index : new int[] {2, 0}) {
            View sticker = grid.getChildAt(index);
            sticker.performClick();
            assertEquals(shownId(sticker), shownId(selected));
        }
    }

    @Test
    public void builderKeepsOnlyDrawablesStartingWithPrefix() {
        StickerCallback ignored = new StickerCallback() {
            @Override
            void onStickerSelect(int resId) {
            }
        };
        GridLayout none = new GridLayout(activity);
        // No drawable name starts with "frown", so nothing is added.
        new StickerEasyBuilder(none, ignored).build("frown", 10);
        assertEquals(0, none.getChildCount());

        GridLayout one = new GridLayout(activity);
        // "smiley_2" matches as a prefix of only one name, so exactly one sticker appears.
        new StickerEasyBuilder(one, ignored).build("smiley_2", 10);
        assertEquals(1, one.getChildCount());
        assertEquals(R.drawable.smiley_2, shownId(one.getChildAt(0)));
    }
}
