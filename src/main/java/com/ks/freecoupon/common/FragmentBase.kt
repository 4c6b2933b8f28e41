/*
 * Base fragment that inflates a subclass layout, binds it with data binding and ties a lazily
 * created view model to the screen. Subclasses supply the view model class and layout id. Calls
 * run in order: inflate, bind, onBindingReady, observeViewModel, then onLazyLoad on the first
 * resume only. The view model's error LiveData shows a toast and its loading LiveData shows or
 * hides a progress dialog.
 */
package com.ks.freecoupon.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ks.freecoupon.common.ui.ProgressDialogFragment
import com.ks.freecoupon.common.util.ToastUtil

abstract class FragmentBase<VM : VmBase, B : ViewDataBinding> : Fragment() {
    /**
     * Created on first access and scoped to this fragment, so it outlives configuration changes.
     */
    val vm: VM by lazy {
        ViewModelProvider(this).get(vmClass)
    }

    abstract val vmClass: Class<VM>

    abstract val layoutId: Int

    lateinit var binding: B

    private var progressDialogFragment: ProgressDialogFragment? = null

    private var lazyLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The first resume triggers the one-time load
        if (!lazyLoaded) {
            onLazyLoad()
            lazyLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws unless the layout is a data-binding layout; binding is unusable before
        // this line.
        binding = DataBindingUtil.bind(view)!!
        onBindingReady()
        observeViewModel()
    }

    open fun onBindingReady() {}

    abstract fun onLazyLoad()

    open fun observeViewModel() {
        // Observers follow the view's lifecycle, so they stop when the view is destroyed.
        vm.error.observe(viewLifecycleOwner, object : Observer<Throwable> {
            override fun onChanged(throwable: Throwable) {
                // An error with a null message shows no toast.
                throwable.message?.let { ToastUtil.showToast(requireContext(), it) }
            }
        })

        vm.loading.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isLoading: Boolean) {
                if (isLoading) showProgressDialog()
                else hideProgressDialog()
            }
        })
    }

    fun showProgressDialog() {
        // One dialog instance is reused across shows.
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        progressDialogFragment!!.show(parentFragmentManager)
    }

    fun hideProgressDialog() {
        // Calling hide before any show does nothing.
        if (progressDialogFragment != null && progressDialogFragment!!.isVisible) {
            progressDialogFragment!!.dismiss()
        }
    }

}
