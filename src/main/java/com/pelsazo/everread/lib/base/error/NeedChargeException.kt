/*
 * Exception whose message is the localized need_charge string, looked up when constructed.
 */
package com.pelsazo.everread.lib.base.error

import app.AppContext
import com.pelsazo.everread.R

class NeedChargeException : Exception(AppContext.get().getString(R.string.need_charge))
