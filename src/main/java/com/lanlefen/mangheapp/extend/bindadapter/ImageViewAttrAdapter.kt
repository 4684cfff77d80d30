/*
 * Data binding adapters that set an ImageView's image from layout attributes, either straight from
 * a Bitmap or resource id or by handing a model to Glide, optionally rounded or with placeholder
 * and error drawables. Each method lives on the companion object with @JvmStatic so generated
 * binding code can call it statically. The binding compiler picks among same-named attributes by
 * the bound value's type and by which attributes a layout sets.
 */
package com.lanlefen.mangheapp.extend.bindadapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageViewAttrAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("android:src")
        fun setSrc(view: ImageView, bitmap: Bitmap?) {
            view.setImageBitmap(bitmap)
        }

        @JvmStatic
        @BindingAdapter("android:src")
        fun setSrc(view: ImageView, resId: Int) {
            view.setImageResource(resId)
        }

        /**
         * 加载图片，app:imageUrl="@{`path`}"
         */
        @JvmStatic
        @BindingAdapter("imageUrl")
        fun loadImage(imageView: ImageView, url: Any?) {
            // A null model returns before Glide is touched, so the view keeps whatever image it
            // already showed.
            if (url == null) return
            Glide.with(imageView.context).load(url).into(imageView)
        }


        /**
         * 加载圆角图片，app:loadRound="@{`path`}"
         */
        @JvmStatic
        @BindingAdapter("loadRound")
        fun loadRoundImage(imageView: ImageView, url: Any?) {
            // Same null rule as loadImage; otherwise the image is center-cropped and passed
            // through GlideRoundTransform built with the view's context.
            if (url == null) return
            Glide.with(imageView.context)
                .load(url)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .transform(GlideRoundTransform(imageView.context, 8))
                )
                .into(imageView)
        }
        /**
         * 加载图片，app:imageUrl="@{`path`}"
         */
        @JvmStatic
        @BindingAdapter("imageUrl", "placeHolder", "error")
        fun loadImage(
            imageView: ImageView,
            url: String?,
            holderDrawable: Drawable?,
            errorDrawable: Drawable?
        ) {
            // Under the default requireAll, this overload applies only when imageUrl, placeHolder
            // and error are all set on the view; a layout giving only imageUrl falls back to the
            // single-argument loadImage above.
            Glide.with(imageView.context)
                .load(url)
                .placeholder(holderDrawable)
                .error(errorDrawable)
                .into(imageView)
        }
    }
}
