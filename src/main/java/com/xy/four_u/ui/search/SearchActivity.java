/*
 * Search screen: it shows the filter groups loaded by SearchViewModel, lets the user tick options,
 * and starts SearchListActivity with the typed text and the ticked filter ids. The view model
 * loads filters when it is built. This activity observes filterList and passes each list to the
 * adapter. The reset, cancel and search handlers take a View argument, which matches click
 * handlers bound from the layout.
 */
package com.xy.four_u.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.net.bean.ProductFilter;
import com.xy.four_u.databinding.ActivitySearchBinding;
import com.xy.four_u.ui.search.list.SearchListActivity;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchViewModel> {

    private ActivitySearchBinding viewBinding;

    /**
     * Built with the activity, so it exists before initView attaches it to the RecyclerView.
     */
    private ProductFilterAdapter adapter = new ProductFilterAdapter();

    @Override
    protected SearchViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SearchViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // initView must run after the binding is inflated. initViewModel follows so that observed
        // data always has an attached adapter to go to.
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.rvProductFilter.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Fires once the repository succeeds, and again on re-observe, for example after a
        // configuration change.
        viewModel.filterList.observe(this, new Observer<List<ProductFilter.DataBean>>() {
            @Override
            public void onChanged(List<ProductFilter.DataBean> dataBeans) {
                adapterProductFilterList(dataBeans);
            }
        });
    }

    /**
     * Only an insert from the old count to the new count is announced. For example, an adapter
     * empty at first gets a list of 5 groups, so rows 0 to 4 are reported as inserted.
     */
    private void adapterProductFilterList(List<ProductFilter.DataBean> dataBeans) {
        int oldSize = adapter.getItemCount();
        adapter.setDatas(dataBeans);
        adapter.notifyItemRangeInserted(oldSize, dataBeans.size() - oldSize);
    }

    /**
     * Clears every option's check flag in the model, then redraws everything. Rebinding makes new
     * item adapters, so every checkbox reads the cleared flags.
     */
    public void onReset(View v) {
        List<ProductFilter.DataBean> dataBeans = viewModel.filterList.getValue();
        if (dataBeans == null)
            return;
        for (ProductFilter.DataBean dataBean : dataBeans) {
            List<ProductFilter.DataBean.FilterListBean> filterList = dataBean.getFilter_list();
            if (filterList == null)
                continue;
            for (ProductFilter.DataBean.FilterListBean filterBean : filterList) {
                filterBean.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onCancelSearch(View v) {
        finish();
    }

    /**
     * The filter value is a comma-joined list of the checked filter ids, built by
     * SearchViewModel.getFilterString.
     */
    public void onSearch(View v) {
        Intent intent = new Intent(this, SearchListActivity.class);
        intent.putExtra(SearchListActivity.KEY_SEARCH, viewBinding.etSearch.getText().toString());
        intent.putExtra(SearchListActivity.KEY_FILTER, viewModel.getFilterString());
        startActivity(intent);
    }
}
