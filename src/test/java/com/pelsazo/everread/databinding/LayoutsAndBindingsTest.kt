/*
 * Checks the layouts and generated binding classes under Robolectric. Data-binding layouts go
 * through DataBinderMapperImpl. View-binding classes are found by listing the class folder. Other
 * layouts are inflated directly. The ids pinned in public.xml are compared with the resources and
 * the R tables. Every binding's view fields must lie inside its own root.
 */
package com.pelsazo.everread.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.pelsazo.everread.DataBinderMapperImpl
import com.pelsazo.everread.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsAndBindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val res = context.resources
    /**
     * This is a relative path. list returns null, and the !! throws, unless the working directory
     * is the module root.
     */
    private val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }

    /** Every public view field of a binding is a view of the layout it inflated. */
    private fun assertFieldsInTree(binding: Any, root: View) {
        for (field in binding.javaClass.fields) {
            if (!View::class.java.isAssignableFrom(field.type) || Modifier.isStatic(field.modifiers)) continue
            var view = field.get(binding) as View?
            val name = "${binding.javaClass.simpleName}.${field.name}"
            // Climbs parents until it reaches root or null. A field that is null, or whose view
            // sits outside the inflated tree, ends at null and fails the assertion.
            while (view != null && view !== root) view = view.parent as? View
            assertTrue("$name is not in its layout", view === root)
        }
    }

    @Test
    fun everyDataBindingLayoutBindsThroughTheMapper() {
        val mapper = DataBinderMapperImpl()
        // A layout counts as data-bound when the mapper knows its "_0" tag. getLayoutId returns 0
        // for an unknown tag.
        val bound = layouts.filter { mapper.getLayoutId("layout/${it}_0") != 0 }
        // This is a fixed count, so adding or removing a data-binding layout means changing this
        // number.
        assertEquals(48, bound.size)
        for (name in bound) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId(name), null, false)
            assertTrue("$name has no binding", binding != null)
            binding.executePendingBindings()
            assertFieldsInTree(binding, binding.root)
        }
    }

    @Test
    fun everyViewBindingInflatesItsLayout() {
        // Lists the files beside ActivityLoginBinding.class, which needs the classes in a
        // directory rather than a jar. ViewDataBinding subclasses are dropped because the first
        // test covers them.
        val classes = File(ActivityLoginBinding::class.java.getResource("ActivityLoginBinding.class")!!.toURI()).parentFile.list()!!
            .map { Class.forName("com.pelsazo.everread.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }
        assertTrue(classes.size >= 25)
        for (cls in classes) {
            val inflate = cls.methods.first { it.name == "inflate" && it.parameterTypes[0] == LayoutInflater::class.java }
            // copyOf trims the arguments to the chosen overload. One parameter receives just the
            // inflater; three receive the inflater, a null parent and false.
            val args = arrayOf(inflater, null, false).copyOf(inflate.parameterCount)
            val binding = inflate.invoke(null, *args) as ViewBinding
            assertFieldsInTree(binding, binding.root)
        }
    }

    @Test
    fun otherLayoutsAndLayoutAliasesInflate() {
        val readerViews = setOf("activity_book_read", "view_book_page", "view_read_menu")
        val aliases = listOf("dialog_clear_cache", "dialog_sign_out", "dialog_un_register", "dialog_action_image", "mine_check_in_result")
        for (name in layouts.filter { it !in readerViews } + aliases) inflater.inflate(layoutId(name), null, false)
    }

    @Test
    fun numbersTheCodeInlinesResolveToTheirNames() {
        // Each match yields the type, name and hex id of one pin. The count check catches a regex
        // that silently matches too few entries.
        val pins = Regex("""type="(\w+)" name="(\w+)" id="0x(\w+)"""")
            .findAll(File("src/main/res/values/public.xml").readText()).toList()
        assertTrue(pins.size > 390)
        for (pin in pins) {
            val (type, name, hex) = pin.destructured
            // The value is parsed as a Long and then narrowed, because hex toInt throws once a
            // value passes Int.MAX_VALUE.
            val id = hex.toLong(16).toInt()
            assertEquals(hex, "$type/$name", res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id))
        }
        // The code's own name tables agree with the pins for the ids and drawables it inlines.
        for (table in listOf("R\$id", "R\$drawable")) {
            val entries = Regex("""int (\w+) = 0x(\w+);""").findAll(File("src/main/java/com/pelsazo/everread/$table.java").readText())
            val pinned = pins.associate { it.groupValues[3].toLong(16) to it.groupValues[2] }
            // A table entry whose value has no pin is skipped. A pinned value must carry the same
            // name in the Java table.
            for (e in entries) pinned[e.groupValues[2].toLong(16)]?.let { assertEquals(e.groupValues[1], it) }
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, and this turns that into a named failure before
     * inflate runs.
     */
    private fun layoutId(name: String) = res.getIdentifier(name, "layout", context.packageName).also {
        assertTrue("no layout $name", it != 0)
    }
}
