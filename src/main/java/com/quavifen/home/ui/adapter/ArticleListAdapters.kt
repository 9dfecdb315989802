package com.quavifen.home.ui.adapter

// The "more" search pages list Articles the way MsgAdapter shows them (title, content, time).
typealias FlieListAdapter = MsgAdapter
typealias GroupListAdapter = MsgAdapter
typealias NoticeListAdapter = MsgAdapter
typealias WorkListAdapter = MsgAdapter
