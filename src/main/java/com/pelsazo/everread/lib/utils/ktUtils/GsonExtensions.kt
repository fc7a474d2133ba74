package com.pelsazo.everread.lib.utils.ktUtils

import com.google.gson.Gson

/** The app's one Gson instance. */
val gson: Gson by lazy { Gson() }
