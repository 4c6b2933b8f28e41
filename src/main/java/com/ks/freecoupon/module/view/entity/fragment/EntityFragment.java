/*
 * Shows the free item: a banner, a title, a description web view and a refresh layout. These are
 * bound from fragment_entity and exposed through getters to EntityPresenterImpl, which does the
 * loading and buying. The presenter sets itself through setPresenter. It is started once the view
 * exists and destroyed before the views are unbound.
 */
package com.ks.freecoupon.module.view.entity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.ks.freecoupon.R;
import com.ks.freecoupon.module.view.entity.presenter.EntityPresenterImpl;
import com.ks.freecoupon.mvp.contract.entity.presenter.EntityPresenter;

/**
 * 实物详情V层
 */
public class EntityFragment extends Fragment {
    SwipeRefreshLayout srl_refresh;
    BGABanner banner;
    TextView tvTitle;
    WebView wvDesc;

    private Unbinder unbinder;
    private EntityPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entity, container, false);
        // The binding fills the four view fields, and unbind releases them in onDestroyView.
        unbinder = new EntityFragment_ViewBinding(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter is set only via setPresenter, so start() depends on the EntityPresenterImpl
        // constructor calling it.
        new EntityPresenterImpl(this);
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs before unbind, while the view fields are still set.
        presenter.onDestroy();
        unbinder.unbind();
    }

    public void setPresenter(EntityPresenter presenter) {
        this.presenter = presenter;
    }

    void onViewClicked() {
        // Buying is left wholly to the presenter.
        presenter.buy();
    }

    public BGABanner getBanner() {
        return banner;
    }

    public TextView getTitleView() {
        return tvTitle;
    }

    public WebView getWebView() {
        return wvDesc;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return srl_refresh;
    }
}
