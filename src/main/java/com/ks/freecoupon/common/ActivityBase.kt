/*
 * Gives data-binding activities a shared shell. onCreate sets a fixed layout with a toolbar, looks
 * up its views, inflates the subclass layout into the container, then calls initView and
 * observeViewModel in that order. The view model is created lazily from vmClass on first use of
 * vm. Its error and loading streams drive toasts and a single reused progress dialog.
 * applyStatusBarStyle sets the status bar, the toolbar color and the back-icon tint together.
 */
package com.ks.freecoupon.common

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.ks.freecoupon.R
import com.ks.freecoupon.common.ui.ProgressDialogFragment
import com.ks.freecoupon.common.util.clickDelayed
import com.ks.freecoupon.common.util.showToast

abstract class ActivityBase<VM : VmBase, B : ViewDataBinding> : AppCompatActivity() {

    @get:LayoutRes
    abstract val layoutId: Int
    private lateinit var rootView: View
    private var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * Lazy so that vmClass, an abstract property of the subclass, is read only after construction;
     * ViewModelProvider hands back the same instance across configuration changes.
     */
    val vm: VM by lazy {
        ViewModelProvider(this).get(vmClass)
    }

    abstract val vmClass: Class<VM>

    lateinit var ivBack: ImageView
    lateinit var tvTitle: TextView
    lateinit var simpleMenu: TextView
    lateinit var container: FrameLayout
    lateinit var toolbar: FrameLayout
    lateinit var binding: B

    open fun showMenu(text: String, click: () -> Unit) {
        simpleMenu.text = text
        simpleMenu.clickDelayed { click() }
    }

    open fun observeViewModel() {
        // An error whose message is null shows no toast.
        vm.error.observe(this, {
            it.message?.let { message -> showToast(message) }
        })
        vm.loading.observe(this, {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        })
    }


    fun showProgressDialog() {
        // Created on the first show and reused for every later loading cycle.
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        progressDialogFragment?.show(supportFragmentManager)
    }

    open fun onLayoutReady() {}

    fun hideProgressDialog() {
        progressDialogFragment?.let {
            // Dismisses only a visible dialog, so a false loading value before any show does
            // nothing.
            if (it.isVisible) {
                it.dismiss()
            }
        }
    }


    private fun initBinding(): B {
        // Inflated with no parent; onCreate then adds the root to the container.
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        // Lets LiveData used in the layout's bindings update with this activity's lifecycle.
        binding.lifecycleOwner = this

        return binding
    }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_binding_activity)

        ivBack = findViewById<ImageView>(R.id.ivBack)!!
        tvTitle = findViewById<TextView>(R.id.tvTitle)!!
        simpleMenu = findViewById<TextView>(R.id.simpleMenu)!!
        container = findViewById<FrameLayout>(R.id.container)!!
        toolbar = findViewById<FrameLayout>(R.id.toolbar)!!
        // Must follow the view lookups, since applyStatusBarStyle writes to toolbar and ivBack.
        applyStatusBarStyle(R.color.white, true)

        ivBack.clickDelayed { onBackPressed() }
        tvTitle.text = title

        binding = initBinding()
        rootView = binding.root
        container.addView(rootView)

        // binding is already set here, so subclasses can use it in initView.
        initView()

        observeViewModel()
    }


    fun hideToolbar() {
        toolbar.visibility = View.GONE
    }

    protected fun applyWhiteStatusBar() {
        // Same as applyStatusBarStyle(R.color.white, true), except that the back icon tint is left
        // unchanged.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).init()
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * color is a color resource id, not a resolved color, since it is resolved with
     * ContextCompat.getColor and compared with R.color.white.
     */
    @SuppressLint("ResourceType")
    fun applyStatusBarStyle(
        color: Int,
        isDarkFont: Boolean
    ) {
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont).fitsSystemWindows(true).statusBarColor(color).init()
        toolbar.setBackgroundColor(ContextCompat.getColor(this, color))

        // Dark back icon on a white toolbar, light icon on any other color.
        val tintList: ColorStateList? =
            if (color == R.color.white) getColorStateList(R.color.black) else getColorStateList(
                R.color.white
            )
        ivBack.imageTintList = tintList
    }


}
