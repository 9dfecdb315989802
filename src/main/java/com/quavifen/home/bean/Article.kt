package com.quavifen.home.bean

/**
 * A system message (title, content, create_time), and also the page that lists them: the system
 * notice endpoints answer with the messages in list (and datas).
 */
class Article(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var create_time: String? = null,
    var superChapterName: String? = null,
    var chapterName: String? = null,
    var list: List<Article>? = null,
    var datas: List<Article>? = null
)
