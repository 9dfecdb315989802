/*
 * Gson fills these nullable properties from JSON keys named like the properties, so any key absent
 * from the input leaves its property null.
 */
package com.sx.architecture.common.bean

import com.google.gson.annotations.SerializedName

data class KnowledgeBean(
    @SerializedName("content")
    var content: String?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("createrId")
    var createrId: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("knowledgeBaseId")
    var knowledgeBaseId: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("serialNumber")
    var serialNumber: Int?,
    @SerializedName("updatedTime")
    var updatedTime: String?,
    @SerializedName("updaterId")
    var updaterId: String?
)
