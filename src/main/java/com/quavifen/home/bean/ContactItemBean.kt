package com.quavifen.home.bean

// A contact of the search pages is the IM kit's contact.
typealias ContactItemBean = com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
