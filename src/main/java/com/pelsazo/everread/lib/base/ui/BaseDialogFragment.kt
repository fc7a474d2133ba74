/*
 * Base dialog fragment that inflates its data binding by reflection from the subclass's type
 * argument and lets subclasses tune the window through overridable getters. onCreateView builds
 * the binding, onViewCreated then calls initView, and onStart applies gravity, size and dim to the
 * dialog window. The binding is therefore usable only between onCreateView and onDestroyView. A
 * LoadingDialog is created lazily and reused by showLoading and hideLoading.
 */
package com.pelsazo.everread.lib.base.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.utils.showDialog
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VDB : ViewDataBinding> : DialogFragment() {
    private var loadingDialog: LoadingDialog? = null
    protected lateinit var binding: VDB
        private set

    fun binding(): VDB = binding

    // Inflates the binding class given as the first type argument of the subclass.
    @Suppress("UNCHECKED_CAST")
    private fun initBinding() {
        // This works only when the direct superclass is BaseDialogFragment with a concrete binding
        // type, because the static inflate(LayoutInflater) is invoked with a null receiver.
        binding = ((javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments.first() as Class<VDB>).getMethod(
            "inflate", LayoutInflater::class.java
        ).invoke(null, layoutInflater) as VDB
        // LiveData expressions in the layout follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    protected open fun getGravity(): Int {
        return Gravity.CENTER
    }

    protected open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    protected open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    protected open fun getDimAmount(): Float {
        return 0.3f
    }

    protected open fun getWindowType(): Int {
        // Zero keeps the dialog's default window type, because onCreateDialog calls setType only
        // for nonzero values.
        return 0
    }

    protected abstract fun initView()

    fun showLoading() {
        // The dialog is created only while a context exists, because requireContext throws
        // otherwise.
        if (loadingDialog == null && context != null) {
            loadingDialog = LoadingDialog(requireContext())
        }

        if (loadingDialog != null && loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun show(manager: FragmentManager) {
        showWithTag(manager, javaClass.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the theme given by the theme property and only drops the title bar.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val windowType = getWindowType()
        if (windowType != 0) {
            dialog.window?.setType(windowType)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initBinding()
        isCancelable = true
        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // 设置窗口显示的位置。
        dialog?.window?.run {
            // A transparent background lets the layout's own shape show; the edited attributes
            // take effect only once setAttributes writes them back.
            setBackgroundDrawableResource(R.color.common_transparency)
            // 获取对话框当前的参数值。
            val layoutParams = attributes
            layoutParams.gravity = getGravity()
            layoutParams.width = getDialogWidth()
            layoutParams.height = getHeight()
            setDimAmount(getDimAmount()) // 设置背景变灰
            setAttributes(layoutParams)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun showWithTag(manager: FragmentManager, tag: String) {
        // Shows the dialog through the shared showDialog helper; show passes the class simple name
        // as the tag.
        showDialog(this, manager, tag)
    }
}
