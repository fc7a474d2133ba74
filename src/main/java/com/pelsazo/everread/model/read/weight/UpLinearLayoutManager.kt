package com.pelsazo.everread.model.read.weight

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The vertical list layout of the chapter, search, shop and unlocked-book lists. */
class UpLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
