/*
 * Shows a level badge in an ImageView by mapping a level number to a drawable. User levels 1 to 10
 * and blog levels 0 to 9 each have their own image. Each method first makes the view visible, then
 * hides it if the level has no image, so a reused view hidden earlier shows again when given a
 * valid level.
 */
package com.sx.ui.utils

import android.view.View
import android.widget.ImageView
import com.sx.ui.R

object LevelImageUtils {

    fun setUserLevelImage(view: ImageView, level: Int?) {
        // Reset before the when, because the else branch is the only one that hides the view.
        view.visibility = View.VISIBLE
        when (level) {
            1 -> {
                view.setImageResource(R.drawable.ic_user_level1)
            }
            2 -> {
                view.setImageResource(R.drawable.ic_user_level2)
            }
            3 -> {
                view.setImageResource(R.drawable.ic_user_level3)
            }
            4 -> {
                view.setImageResource(R.drawable.ic_user_level4)
            }
            5 -> {
                view.setImageResource(R.drawable.ic_user_level5)
            }
            6 -> {
                view.setImageResource(R.drawable.ic_user_level6)
            }
            7 -> {
                view.setImageResource(R.drawable.ic_user_level7)
            }
            8 -> {
                view.setImageResource(R.drawable.ic_user_level8)
            }
            9 -> {
                view.setImageResource(R.drawable.ic_user_level9)
            }
            10 -> {
                view.setImageResource(R.drawable.ic_user_level10)
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }

    fun setBlogLevelImage(view: ImageView, level: Int?) {
        view.visibility = View.VISIBLE
        when (level) {
            // Blog levels start at 0, unlike user levels, so 0 shows an image here but is hidden
            // by setUserLevelImage.
            0 -> {
                view.setImageResource(R.drawable.ic_blog_level0)
            }
            1 -> {
                view.setImageResource(R.drawable.ic_blog_level1)
            }
            2 -> {
                view.setImageResource(R.drawable.ic_blog_level2)
            }
            3 -> {
                view.setImageResource(R.drawable.ic_blog_level3)
            }
            4 -> {
                view.setImageResource(R.drawable.ic_blog_level4)
            }
            5 -> {
                view.setImageResource(R.drawable.ic_blog_level5)
            }
            6 -> {
                view.setImageResource(R.drawable.ic_blog_level6)
            }
            7 -> {
                view.setImageResource(R.drawable.ic_blog_level7)
            }
            8 -> {
                view.setImageResource(R.drawable.ic_blog_level8)
            }
            9 -> {
                view.setImageResource(R.drawable.ic_blog_level9)
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }
}
