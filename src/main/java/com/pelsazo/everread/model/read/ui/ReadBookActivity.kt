package com.pelsazo.everread.model.read.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The reader. Started by every "read" button with the extra "bookId" (Long) and, from the popular
 * book page, "chapterNum" (Int).
 */
class ReadBookActivity : AppCompatActivity()
