/*
 * Wires a fragment page to its view models: initViewModel builds both, then shows the page's toast
 * messages as centered toasts and observes the repository supervisor for the fragment's lifetime.
 */
package com.xy.four_u.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.xy.four_u.utils.ToastUtils;

/**
 * A page of a screen: viewModel is its own, pViewMoel the screen's (parent) view model. Both are
 * created in initViewModel().
 */
public abstract class BaseFragment<VM extends BaseViewModel, PVM extends BaseViewModel> extends Fragment {

    protected VM viewModel;

    protected PVM pViewMoel;

    protected abstract VM createViewModel();

    protected abstract PVM createParentViewModel();

    protected void initView() {
    }

    protected void initViewModel() {
        viewModel = createViewModel();
        pViewMoel = createParentViewModel();
        // pViewMoel is already set at this point, so a page without its own view model still gets
        // the parent's.
        if (viewModel == null) {
            return;
        }
        viewModel.toast.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                ToastUtils.showCenterToast(getContext(), msg);
            }
        });
        // The empty observer only makes the supervisor active, which lets the repository's calls
        // start.
        viewModel.repositorySupervisor.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
            }
        });
    }
}
