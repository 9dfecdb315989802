/*
 * Side-bar touch callbacks with empty default bodies, so implementers override only what they
 * need.
 */
package com.garvoza.bar.listener

interface OnSideBarTouchListener {

    fun onTouch(s: String, position: Int){

    }

    fun onTouchEnd(){

    }
}
