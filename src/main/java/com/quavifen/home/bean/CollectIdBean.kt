package com.quavifen.home.bean

/**
 * Answer of add_collect: the id of the new collection entry, which uncollecting sends back.
 */
class CollectIdBean(var collect_id: Int = 0)
