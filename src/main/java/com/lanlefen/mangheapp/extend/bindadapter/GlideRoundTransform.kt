/*
 * A Glide bitmap transformation that center-crops to the target size and then rounds the corners.
 * The radius, converted to pixels, keys both the disk cache and equality.
 */
package com.lanlefen.mangheapp.extend.bindadapter

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide 圆角变换：先居中裁剪，再切 radius dp 的圆角
 */
class GlideRoundTransform(context: Context, radius: Int) : BitmapTransformation() {

    /**
     * Converts dp to pixels and truncates. For example, 8 at a density of 2.75 gives 22.
     */
    private val radiusPx = (radius * context.resources.displayMetrics.density).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(
            pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radiusPx
        )

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Includes the pixel radius, so results with different radii are cached apart.
        messageDigest.update("GlideRoundTransform$radiusPx".toByteArray())
    }

    /**
     * Two instances with the same pixel radius compare equal and share cached results.
     */
    override fun equals(other: Any?) = other is GlideRoundTransform && other.radiusPx == radiusPx

    override fun hashCode() = radiusPx + 31
}
