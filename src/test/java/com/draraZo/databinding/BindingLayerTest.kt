/*
 * Inflates layouts with the app's theme and checks the generated binding classes. One test
 * inflates through DataBindingUtil and expects the Impl with its root id and views set. Another
 * inflates a view binding and then binds an empty layout. A third calls DataBinderMapperImpl
 * directly, once with a view tagged for another layout and once with no tag.
 */
package com.draraZo.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.draraZo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The binding layer: a data-binding layout goes through the mapper to its Impl with its views
 * bound, a view-binding layout through its own inflate; a missing view or a wrong tag is refused.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {

    /**
     * The theme is set before the inflater is made, so theme attributes the layouts refer to can
     * resolve.
     */
    private val context = RuntimeEnvironment.getApplication().also { it.setTheme(R.style.AppTheme) }
    private val inflater = LayoutInflater.from(context)

    @Test
    fun dataBindingLayoutInflatesThroughTheMapper() {
        val binding = DataBindingUtil.inflate<ItemProductCategoryListBinding>(
            inflater, R.layout.item_product_category_list, null, false)

        assertTrue(binding is ItemProductCategoryListBindingImpl)
        assertEquals(R.id.productCategoryLayout, binding.root.id)
        assertNotNull(binding.titleText)
        assertNotNull(binding.image)
    }

    @Test
    fun viewBindingInflatesAndAMissingViewIsRefused() {
        assertNotNull(ActivityMaintenanceBinding.inflate(inflater).button)

        // An empty LinearLayout has no child with R.id.button, so bind fails on that view and
        // names its full resource name.
        val error = runCatching { ActivityMaintenanceBinding.bind(LinearLayout(context)) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertEquals("Missing required view with ID: com.draraZo:id/button", error!!.message)
    }

    @Test
    fun theMapperRefusesAViewWhoseTagIsNotItsLayouts() {
        val mapper = com.draraZo.DataBinderMapperImpl()
        val wrongTag = FrameLayout(context).apply { tag = "layout/item_cart_list_0" }

        val error = runCatching { mapper.getDataBinder(null, wrongTag, R.layout.item_product_category_list) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertTrue(error!!.message!!.contains("The tag for item_product_category_list is invalid"))
        // A view without a tag is refused with a different message than one with the wrong tag.
        val untagged = runCatching { mapper.getDataBinder(null, FrameLayout(context), R.layout.item_product_category_list) }
        assertEquals("view must have a tag", untagged.exceptionOrNull()!!.message)
    }
}
