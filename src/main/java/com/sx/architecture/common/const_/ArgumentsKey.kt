/*
 * String keys that a sender and a receiver must both use for a passed value to be found.
 */
package com.sx.architecture.common.const_

object ArgumentsKey {
    const val KEY_TYPE = "key_type"
    const val KEY_ID = "key_id"
    const val KEY_DATA = "key_data"
    const val KEY_POSITION = "key_position"

    const val KEY_IMAGE_INDEX="key_image_index"
    const val KEY_IMAGE_LIST="key_image_list"
    const val PAGE_FROM = "pageFrom"
    const val KEY_PUBLISH_TYPE = "key_publish_type"
    const val KEY_PUBLISH_FROM = "key_publish_from"
    const val KEY_CAMP_ID = "key_camp_id"
    /**
     * Same string as KEY_PUBLISH_FROM, so both constants address one entry and a write under
     * either replaces the other.
     */
    const val KEY_IS_TO_USERINFO = "key_publish_from"
    const val KEY_BOOLEAN = "key_boolean"
}
