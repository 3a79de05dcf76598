/*
 * Binds each product option to one of four row layouts, chosen by the option's code and type, and
 * turns the shopper's choice into the option's content: a value id for list, check box and length
 * rows, and the typed text for the engraving row. Every committed choice goes through change,
 * which writes the content and then calls the OnChangeListener given to the constructor. The
 * selection lives only in the options themselves, so a rebound row reads its choice back through
 * indexOfContent. Only the engraving row keeps state of its own: its watchers and the option it
 * shows.
 */
package com.xy.four_u.ui.product.details.option;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.ProductDetail;
import com.xy.four_u.databinding.LayoutCheckboxOptionBinding;
import com.xy.four_u.databinding.LayoutMarkOptionBinding;
import com.xy.four_u.databinding.LayoutNeckLaceShowBinding;
import com.xy.four_u.databinding.LayoutNecklaceOptionBinding;
import com.xy.four_u.databinding.LayoutSpinnerOptionBinding;
import com.xy.four_u.widget.MarkTextWatcher;
import com.xy.four_u.widget.dialog.SingleChoiceDialog;
import com.xy.four_u.widget.listener.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品选项: one row per shown option. The row writes the choice into the option's content (a
 * product_option_value_id, or the engraving text), which the view model sends as the option JSON,
 * and tells the OnChangeListener so the price is asked again.
 * Rows: code "mark" an engraving (on/off and ASCII text), type "checkbox" a check box for its
 * value, code "length" a chain length on a seek bar (with the length chart when length_contrast),
 * any other a list to choose one value from.
 */
public class OptionListAdapter extends BaseRecyclerAdapter<ProductDetail.DataBean.Options, OptionListAdapter.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     * onBindViewHolder tells rows apart by holder class and binding class instead.
     */
    private static final int TYPE_SPINNER = 0;
    private static final int TYPE_CHECKBOX = 1;
    private static final int TYPE_MARK = 2;
    private static final int TYPE_NECKLACE = 3;

    /**
     * Labels of the two engraving choices. Their order in the dialog matters, since index 1 means
     * the input is shown.
     */
    private static final String MARK_NONE = "刻印なし";
    private static final String MARK_INPUT = "刻印あり";

    /**
     * May be null; change then only writes the content.
     */
    private final OnChangeListener onChangeListener;

    public OptionListAdapter(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public int getItemViewType(int position) {
        ProductDetail.DataBean.Options option = datas.get(position);
        // The checks run in this order. An option with code mark is an engraving row even when its
        // type is checkbox, and a checkbox option with code length gets a check box, not the seek
        // bar.
        if ("mark".equals(option.getCode())) {
            return TYPE_MARK;
        } else if ("checkbox".equals(option.getType())) {
            return TYPE_CHECKBOX;
        } else if ("length".equals(option.getCode())) {
            return TYPE_NECKLACE;
        }
        return TYPE_SPINNER;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_MARK:
                return new MarkHolder(LayoutMarkOptionBinding.inflate(inflater, parent, false));
            case TYPE_CHECKBOX:
                return new ViewHolder(LayoutCheckboxOptionBinding.inflate(inflater, parent, false));
            case TYPE_NECKLACE:
                return new ViewHolder(LayoutNecklaceOptionBinding.inflate(inflater, parent, false));
            default:
                return new ViewHolder(LayoutSpinnerOptionBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Sets the row click first; the option views below take their own clicks.
        super.onBindViewHolder(holder, position);
        ProductDetail.DataBean.Options option = datas.get(position);
        // MarkHolder is tested by class because only it carries the option field. The other three
        // rows share ViewHolder and differ only in binding class, which matches the layout
        // onCreateViewHolder picked for the same view type.
        if (holder instanceof MarkHolder) {
            bindMark((MarkHolder) holder, option);
        } else if (holder.binding instanceof LayoutCheckboxOptionBinding) {
            bindCheckbox((LayoutCheckboxOptionBinding) holder.binding, option);
        } else if (holder.binding instanceof LayoutNecklaceOptionBinding) {
            bindNecklace((LayoutNecklaceOptionBinding) holder.binding, option);
        } else {
            bindSpinner((LayoutSpinnerOptionBinding) holder.binding, option);
        }
    }

    private void bindSpinner(final LayoutSpinnerOptionBinding binding, final ProductDetail.DataBean.Options option) {
        final List<ProductDetail.DataBean.Options.OptionsValue> values = valuesOf(option);
        binding.tvNameOption.setText(option.getName());
        // A content that matches no value id, such as an unset or empty content, leaves the value
        // blank instead of showing the first name.
        int selected = indexOfContent(option);
        if (selected >= 0) {
            binding.tvValue.setText(values.get(selected).getName());
        } else {
            binding.tvValue.setText(null);
        }
        binding.vSizeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An option with no values opens no dialog.
                if (values.isEmpty()) {
                    return;
                }
                SingleChoiceDialog dialog = new SingleChoiceDialog(v.getContext(), namesOf(values));
                // Opens on the current value, or on the first when nothing matches. For example,
                // content equal to the id at index 2 opens the dialog on the third name.
                dialog.setCurrentItem(Math.max(indexOfContent(option), 0));
                dialog.setOnSubmitListener(new SingleChoiceDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(int pos, String s) {
                        binding.tvValue.setText(s);
                        // pos indexes values directly because namesOf keeps their order.
                        change(option, values.get(pos).getProduct_option_value_id());
                    }
                });
                dialog.show();
            }
        });
    }

    private void bindCheckbox(LayoutCheckboxOptionBinding binding, final ProductDetail.DataBean.Options option) {
        List<ProductDetail.DataBean.Options.OptionsValue> values = valuesOf(option);
        binding.tvNameOption.setText(option.getName());
        // Only the first value is used: the option is on with that value's id and off with an
        // empty content.
        if (values.isEmpty()) {
            binding.cbAgree.setVisibility(View.GONE);
            return;
        }
        binding.cbAgree.setVisibility(View.VISIBLE);
        final ProductDetail.DataBean.Options.OptionsValue value = values.get(0);
        binding.cbAgree.setText(value.getName());
        // The listener is removed before setChecked, so restoring a recycled row's state does not
        // call change and ask for the price again.
        binding.cbAgree.setOnCheckedChangeListener(null);
        binding.cbAgree.setChecked(value.getProduct_option_value_id() != null
                && value.getProduct_option_value_id().equals(option.getContent()));
        binding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking writes an empty string, which indexOfContent and the checked test
                // above treat as no value.
                change(option, isChecked ? value.getProduct_option_value_id() : "");
            }
        });
    }

    private void bindNecklace(final LayoutNecklaceOptionBinding binding, final ProductDetail.DataBean.Options option) {
        final List<ProductDetail.DataBean.Options.OptionsValue> values = valuesOf(option);
        binding.tvKey.setText(option.getName());
        binding.tvShowBrief.setVisibility(option.isLength_contrast() ? View.VISIBLE : View.GONE);
        binding.tvShowBrief.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLengthContrast(v.getContext());
            }
        });
        // With no values the seek bar group is hidden and the method returns, since names.get(0)
        // below needs at least one name.
        if (values.isEmpty()) {
            binding.groupNeckLaceSb.setVisibility(View.GONE);
            binding.tvValue.setText(null);
            return;
        }
        binding.groupNeckLaceSb.setVisibility(View.VISIBLE);
        List<String> names = namesOf(values);
        binding.tvMin.setText(names.get(0));
        binding.tvMax.setText(names.get(names.size() - 1));
        // Detached before the range and progress are set, so the rebind does not run the listener
        // left from the row's previous option.
        binding.sbProgress.setOnSeekBarChangeListener(null);
        binding.sbProgress.setList(names);
        // Progress runs from 0 to size - 1, one step per value. For example, five lengths give a
        // max of 4, and progress 4 is the last name.
        binding.sbProgress.setMax(names.size() - 1);
        // With nothing chosen, the bar sits on the first value and shows its name, but no content
        // is written until the shopper moves the bar.
        int selected = Math.max(indexOfContent(option), 0);
        binding.sbProgress.setProgress(selected);
        binding.tvValue.setText(names.get(selected));
        binding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the thumb while dragging. The content and the price
                // request wait for onStopTrackingTouch, so one drag asks once.
                binding.tvValue.setText(values.get(progress).getName());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                change(option, values.get(seekBar.getProgress()).getProduct_option_value_id());
            }
        });
    }

    /**
     * 长度对照: the chain length chart, closed by its cancel button.
     */
    private void showLengthContrast(Context context) {
        // Inflated without a parent because the dialog takes the root view.
        LayoutNeckLaceShowBinding showBinding = LayoutNeckLaceShowBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(showBinding.getRoot()).create();
        showBinding.igCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void bindMark(final MarkHolder holder, final ProductDetail.DataBean.Options option) {
        final LayoutMarkOptionBinding binding = holder.binding();
        // Points the holder's watchers at this option for as long as the row shows it.
        holder.option = option;
        binding.tvMark.setText(option.getName());
        // Any non-empty content counts as engraving switched on.
        boolean marked = option.getContent() != null && !option.getContent().isEmpty();
        // The watchers write into holder.option, so a new text set here lands in this option.
        binding.etMarkInput.setText(option.getContent());
        showMarkInput(binding, marked);
        binding.vMarkOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> choices = new ArrayList<>();
                choices.add(MARK_NONE);
                choices.add(MARK_INPUT);
                SingleChoiceDialog dialog = new SingleChoiceDialog(v.getContext(), choices);
                // Opens on the choice shown now, read from the input group's visibility rather
                // than from the content.
                dialog.setCurrentItem(binding.groupMarkInput.getVisibility() == View.VISIBLE ? 1 : 0);
                dialog.setOnSubmitListener(new SingleChoiceDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(int pos, String s) {
                        boolean input = pos == 1;
                        showMarkInput(binding, input);
                        // Switching off clears the field first, so the content sent below is
                        // empty. Switching on keeps any text already typed.
                        if (!input) {
                            binding.etMarkInput.setText(null);
                        }
                        // Uses holder.option rather than the option bound here, so the choice goes
                        // to whichever option the row shows when the dialog is submitted.
                        change(holder.option, binding.etMarkInput.getText().toString());
                    }
                });
                dialog.show();
            }
        });
    }

    private void showMarkInput(LayoutMarkOptionBinding binding, boolean input) {
        binding.tvMarkSelect.setText(input ? MARK_INPUT : MARK_NONE);
        binding.groupMarkInput.setVisibility(input ? View.VISIBLE : View.GONE);
    }

    /**
     * The one path by which a row commits a choice. The listener is told only after the content is
     * set, so it sees the new choice when it reads the options.
     */
    private void change(ProductDetail.DataBean.Options option, String content) {
        option.setContent(content);
        if (onChangeListener != null) {
            onChangeListener.onChange();
        }
    }

    /**
     * A linear search for the value whose id equals the content. Values without an id are skipped,
     * a null content matches nothing, and no match gives -1.
     */
    private int indexOfContent(ProductDetail.DataBean.Options option) {
        List<ProductDetail.DataBean.Options.OptionsValue> values = valuesOf(option);
        for (int i = 0; i < values.size(); i++) {
            String id = values.get(i).getProduct_option_value_id();
            if (id != null && id.equals(option.getContent())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null value list becomes a new empty list, so callers can test isEmpty and loop without
     * null checks. A non-null list is returned as it is.
     */
    private static List<ProductDetail.DataBean.Options.OptionsValue> valuesOf(ProductDetail.DataBean.Options option) {
        List<ProductDetail.DataBean.Options.OptionsValue> values = option.getProduct_option_value();
        return values == null ? new ArrayList<ProductDetail.DataBean.Options.OptionsValue>() : values;
    }

    /**
     * Names come out in value order, so a position in the names is the same position in the
     * values.
     */
    private static List<String> namesOf(List<ProductDetail.DataBean.Options.OptionsValue> values) {
        List<String> names = new ArrayList<>();
        for (ProductDetail.DataBean.Options.OptionsValue value : values) {
            names.add(value.getName());
        }
        return names;
    }

    /**
     * Holds whichever generated binding its layout came from; callers check its class before
     * casting it back.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The engraving row keeps its watchers for its whole life, so they write into whichever option
     * it shows now. The text goes into the option as typed; the price is asked again when the
     * engraving is switched on or off. Only printable ASCII is kept (MarkTextWatcher).
     */
    static class MarkHolder extends ViewHolder {
        /**
         * The option the row shows now. It stays null until bindMark first runs, which the text
         * watcher checks.
         */
        ProductDetail.DataBean.Options option;

        MarkHolder(final LayoutMarkOptionBinding binding) {
            super(binding);
            // Both watchers are added once here, in this order, so MarkTextWatcher runs before the
            // watcher that copies the text into the option.
            binding.etMarkInput.addTextChangedListener(new MarkTextWatcher(binding.etMarkInput, new MarkTextWatcher.InputCallBack() {
                @Override
                public void onSuccess() {
                    binding.tvMarkInputNotice.setText(null);
                }

                @Override
                public void onFail() {
                    binding.tvMarkInputNotice.setText("半角英数字・記号のみ入力できます");
                }
            }));
            binding.etMarkInput.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // Read from the field, not s: MarkTextWatcher may have replaced the text.
                    if (option != null && binding.groupMarkInput.getVisibility() == View.VISIBLE) {
                        option.setContent(binding.etMarkInput.getText().toString());
                    }
                }
            });
        }

        /**
         * The cast holds because onCreateViewHolder only ever makes a MarkHolder with a
         * LayoutMarkOptionBinding.
         */
        LayoutMarkOptionBinding binding() {
            return (LayoutMarkOptionBinding) binding;
        }
    }

    /**
     * Takes no arguments; the listener reads the options itself after any content changes.
     */
    public interface OnChangeListener {
        void onChange();
    }
}
