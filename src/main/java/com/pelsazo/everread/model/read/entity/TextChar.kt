/*
 * Holds one laid-out character or image with its start and end coordinates and selection flag.
 */
package com.pelsazo.everread.model.read.entity

data class TextChar(

    val charData: String,

    /**
     * 字符坐标起点值
     */
    var start: Float,

    /**
     * 字符坐标终点值
     */
    var end: Float,

    /**
     * 该字符是否被选择
     */
    var selected: Boolean = false,

    var isImage: Boolean = false,
)
