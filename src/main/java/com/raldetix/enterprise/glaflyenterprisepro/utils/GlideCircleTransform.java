/*
 * Crops images to a circle with Glide's CircleCrop as it is; the Context argument adds nothing.
 */
package com.raldetix.enterprise.glaflyenterprisepro.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 圆形图片：Glide's own circle crop.
 */
public class GlideCircleTransform extends CircleCrop {
    public GlideCircleTransform(Context context) {
    }
}
