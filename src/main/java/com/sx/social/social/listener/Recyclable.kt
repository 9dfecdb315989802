package com.sx.social.social.listener

/**
 * Something that holds SDK objects or listeners and lets them go when its work is over.
 */
interface Recyclable {
    fun recycle()
}
