/*
 * Lists the product's option groups in a RecyclerView fed by the options LiveData of
 * ProductDetailsViewModel, and asks that view model to recompute the price whenever the adapter
 * reports a change. Both view model slots are obtained from the host activity's ViewModelProvider,
 * so this fragment shares one ProductDetailsViewModel with the rest of the product detail screen.
 * The list is set up in onViewCreated, and the observer is attached in onStart only while
 * viewModel is still null.
 */
package com.xy.four_u.ui.product.details.option;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xy.four_u.base.BaseFragment;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.ProductDetail;
import com.xy.four_u.databinding.FragmentOptionBinding;
import com.xy.four_u.ui.product.details.ProductDetailsViewModel;
import com.xy.four_u.widget.itemDecoration.OptionItemDecoration;

import java.util.List;

/**
 * Description: 选择页面
 */
public class OptionFragment extends BaseFragment<BaseViewModel,  ProductDetailsViewModel> implements OptionListAdapter.OnChangeListener {

    /**
     * Built with this fragment as its listener, so a change made in the list calls onChange below.
     */
    private OptionListAdapter adapter = new OptionListAdapter(this);
    private FragmentOptionBinding viewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentOptionBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // initViewModel registers an observer, so running it on every onStart would add duplicate
        // observers.
        if (viewModel == null) {
            initViewModel();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.rvOption.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvOption.addItemDecoration(new OptionItemDecoration());
        viewBinding.rvOption.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The fragment is the lifecycle owner, so updates arrive only while it is started; each
        // emission replaces the whole list and redraws every row.
        pViewMoel.options.observe(this, new Observer<List<ProductDetail.DataBean.Options>>() {
            @Override
            public void onChanged(List<ProductDetail.DataBean.Options> options) {
                adapter.setDatas(options);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The activity scope means options selected here are visible to the activity and any sibling
     * fragment using the same view model.
     */
    @Override
    protected ProductDetailsViewModel createParentViewModel() {
        return new ViewModelProvider(getActivity()).get(ProductDetailsViewModel.class);
    }

    /**
     * Returns the same activity-scoped ProductDetailsViewModel instance as createParentViewModel,
     * because one provider hands back one instance per class.
     */
    @Override
    protected BaseViewModel createViewModel() {
        return new ViewModelProvider(getActivity()).get(ProductDetailsViewModel.class);
    }


    @Override
    public void onChange() {
        // The price is worked out in the shared view model, not here.
        pViewMoel.getProductPrice();
    }
}
