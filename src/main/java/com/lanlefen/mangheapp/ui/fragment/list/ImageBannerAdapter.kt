/*
 * Shows banner entries in the carousel by loading each entry's url into its image view, starting
 * from an empty backing list.
 */
package com.lanlefen.mangheapp.ui.fragment.list

import com.drarimex.xianshiame.extend.load
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.lanlefen.mangheapp.model.Banner

class ImageBannerAdapter : BannerImageAdapter<Banner.BannerData>(ArrayList()) {
    override fun onBindView(holder: BannerImageHolder, data: Banner.BannerData, position: Int, size: Int) {
        holder.imageView.load(data.url)
    }
}
