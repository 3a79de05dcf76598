/*
 * Shows two two-column product grids for one product, a same-buy list and a browse list, each with
 * an empty placeholder that sends the request again when tapped. The product id comes in through
 * the constructor and is also stored in the arguments, so a recreated fragment can read it back in
 * createViewModel. Views are built in onViewCreated, while observers are registered in onStart
 * only while viewModel is still null. Those observers use the fragment as lifecycle owner and
 * reach views through the viewBinding field, so they outlive a view rebuild and then act on the
 * newest view.
 */
package com.xy.four_u.ui.product.details.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.xy.four_u.base.BaseFragment;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.SameBuyListItem;
import com.xy.four_u.databinding.FragmentRecommendBinding;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.ui.product.details.ProductDetailsViewModel;
import com.xy.four_u.widget.itemDecoration.MainProductItemDecoration;

import java.util.List;

public class RecommendFragment extends BaseFragment<RecommendViewModel, ProductDetailsViewModel> {
    private FragmentRecommendBinding viewBinding;

    private SameBuyListAdapter sameBuyListAdapter;

    private BrowseListAdapter browseListAdapter;

    private String product_id;

    /**
     * A no-argument constructor is kept so the system can recreate the fragment. A fragment built
     * this way takes its product_id from the arguments that the system hands back.
     */
    public RecommendFragment() {}

    /**
     * Stores the id in the field and in the arguments under "product_id", the key that
     * createViewModel reads back.
     */
    public RecommendFragment(String product_id) {
        this.product_id = product_id;
        Bundle arguments = new Bundle();
        arguments.putString("product_id", product_id);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentRecommendBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // A view made anew while this fragment lives on gets what the lists already hold.
        if (viewModel != null) {
            // Setting a LiveData to its own value still counts as a new value, so the observers
            // fire again and refill the adapters and visibility groups that initView has just made
            // for the new view; before the first onStart viewModel is null and this step is
            // skipped.
            viewModel.sameBuyList.setValue(viewModel.sameBuyList.getValue());
            viewModel.sameBuyListIsEmpty.setValue(viewModel.sameBuyListIsEmpty.getValue());
            viewModel.browseList.setValue(viewModel.browseList.getValue());
            viewModel.browseListIsEmpty.setValue(viewModel.browseListIsEmpty.getValue());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returning to this screen, for example after an item opened another details screen, runs
        // onStart again; viewModel is set by then, so observers are not registered a second time.
        if (viewModel == null) {
            initViewModel();
        }
    }

    @Override
    protected ProductDetailsViewModel createParentViewModel() {
        // Uses the ProductDetailsViewModel held by the host activity, so getActivity() must not be
        // null when this runs.
        return new ViewModelProvider(getActivity()).get(ProductDetailsViewModel.class);
    }

    @Override
    protected RecommendViewModel createViewModel() {
        // A fragment that the system recreated has its product_id only in its arguments.
        product_id = getArguments().getString("product_id");
        // The factory passes product_id to the RecommendViewModel constructor, which starts both
        // requests; the provider calls the factory only when this fragment has no stored instance
        // yet, so a kept instance keeps the id it was first built with.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new RecommendViewModel(product_id);
            }
        }).get(RecommendViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // initView runs once per inflated view, and each view brings a new RecyclerView, so layout
        // managers and decorations do not stack up on one list.
        viewBinding.rvSameBuy.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.rvSameBuy.addItemDecoration(new MainProductItemDecoration(getContext()));
        sameBuyListAdapter = new SameBuyListAdapter();
        sameBuyListAdapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<SameBuyListItem.DataBean>() {
            @Override
            public void onItemClick(int position, SameBuyListItem.DataBean data) {
                // Opens another details screen for the tapped item, using the same "product_id"
                // extra key.
                Intent intent = new Intent(RecommendFragment.this.getContext(), ProductDetailsActivity.class);
                intent.putExtra("product_id", data.getProduct_id());
                RecommendFragment.this.startActivity(intent);
            }
        });
        viewBinding.rvSameBuy.setAdapter(sameBuyListAdapter);
        viewBinding.tvEmptySameBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the first-page same-buy request again; the result arrives through the
                // sameBuyList and sameBuyListIsEmpty observers below.
                viewModel.getSameBuy();
            }
        });
        viewBinding.rvBrowse.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.rvBrowse.addItemDecoration(new MainProductItemDecoration(getContext()));
        browseListAdapter = new BrowseListAdapter();
        browseListAdapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<BrowseListItem.DataBean>() {
            @Override
            public void onItemClick(int position, BrowseListItem.DataBean data) {
                Intent intent = new Intent(RecommendFragment.this.getContext(), ProductDetailsActivity.class);
                intent.putExtra("product_id", data.getProduct_id());
                RecommendFragment.this.startActivity(intent);
            }
        });
        viewBinding.rvBrowse.setAdapter(browseListAdapter);
        viewBinding.tvEmptyBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getBrowse();
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // With the fragment rather than the view as owner, these observers stay registered while
        // the view is destroyed and rebuilt.
        viewModel.sameBuyList.observe(this, new Observer<List<SameBuyListItem.DataBean>>() {
            @Override
            public void onChanged(List<SameBuyListItem.DataBean> dataBeans) {
                processSameBuy(dataBeans);
            }
        });
        viewModel.sameBuyListIsEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                // The view model starts both empty flags at true, so the empty group shows until a
                // successful response arrives.
                if (empty) {
                    viewBinding.groupEmptySameBuy.setVisibility(View.VISIBLE);
                    viewBinding.groupContentSameBuy.setVisibility(View.GONE);
                } else {
                    viewBinding.groupEmptySameBuy.setVisibility(View.GONE);
                    viewBinding.groupContentSameBuy.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.browseList.observe(this, new Observer<List<BrowseListItem.DataBean>>() {
            @Override
            public void onChanged(List<BrowseListItem.DataBean> dataBeans) {
                processBrowse(dataBeans);
            }
        });
        viewModel.browseListIsEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                if (empty) {
                    viewBinding.groupEmptyBrowse.setVisibility(View.VISIBLE);
                    viewBinding.groupContentBrowse.setVisibility(View.GONE);
                } else {
                    viewBinding.groupEmptyBrowse.setVisibility(View.GONE);
                    viewBinding.groupContentBrowse.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Replaces the whole data set and redraws every row.
     */
    private void processBrowse(List<BrowseListItem.DataBean> datas) {
        browseListAdapter.setDatas(datas);
        browseListAdapter.notifyDataSetChanged();
    }

    private void processSameBuy(List<SameBuyListItem.DataBean> datas) {
        sameBuyListAdapter.setDatas(datas);
        sameBuyListAdapter.notifyDataSetChanged();
    }
}
