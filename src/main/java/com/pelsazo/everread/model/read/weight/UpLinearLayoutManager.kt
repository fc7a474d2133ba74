package com.pelsazo.everread.model.read.weight

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical list layout the app's lists share.
 */
class UpLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
