/*
 * Positions of the five main navigation tabs, numbered 0 to 4.
 */
package com.sx.architecture.common.const_

object MainNavigation {
    const val HOME_NAVIGATION = 0
    const val GAME_NAVIGATION = 1
    const val PLAY_NAVIGATION = 2
    const val COMMUNITY_NAVIGATION = 3
    const val MINE_NAVIGATION = 4
}
