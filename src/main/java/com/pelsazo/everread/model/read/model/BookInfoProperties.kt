/*
 * Lets reader code use BookInfo's getter methods as Kotlin properties; each property calls the
 * matching getter every time it is read.
 */
package com.pelsazo.everread.model.read.model

import com.pelsazo.everread.model.book.entity.BookInfo

/* BookInfo's getters as the reader reads them, as properties. */
val BookInfo.folderName: String get() = getFolderName()
val BookInfo.reSegment: Boolean get() = getReSegment()
val BookInfo.isEnd: Boolean get() = isEnd()
val BookInfo.visitCountStr: String get() = getVisitCountStr()
val BookInfo.realScore: Double get() = getRealScore()
