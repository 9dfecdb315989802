/*
 * An ARouter provider contract for global services that adds nothing beyond an empty init.
 */
package com.sx.architecture.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IGlobalService : IProvider {
    override fun init(context: Context) {
    }
}
