/*
 * Callback that receives the drawable resource id of a tapped sticker.
 */
package com.easy.purplesticker;

abstract class StickerCallback{
    abstract void onStickerSelect(int resId);
}
