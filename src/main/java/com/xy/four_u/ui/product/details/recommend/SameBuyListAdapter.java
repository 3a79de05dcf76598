/*
 * Shows a list of same-buy product items, picking one of four row layouts per item from its
 * discount string and a male or female variant from a stored preference. getItemViewType maps each
 * item's discount value to a ProductType ordinal, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder dispatches by holder class to one of four handle methods that
 * fill cover, prices, name, review count, wish state and sale label. Items come from the inherited
 * datas list, and the context field captured at holder creation is what binding and clicks use for
 * Glide and for starting the comment screen. A wish tap runs an add or delete task whose handler
 * updates the item, refreshes the row and animates the heart.
 */
package com.xy.four_u.ui.product.details.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.async.AddWishAsyncTask;
import com.xy.four_u.data.net.async.DeleteWishAsyncTask;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.data.net.bean.SameBuyListItem;
import com.xy.four_u.itf.ProductType;
import com.xy.four_u.ui.comment.list.CommentListActivity;
import com.xy.four_u.utils.ActivityManager;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.utils.ToastUtils;
import com.xy.four_u.utils.XyAnimationUtils;

/**
 * Each view type is paired with exactly one holder class in onCreateViewHolder, and
 * onBindViewHolder relies on that pairing to pick the handle method.
 */
public class SameBuyListAdapter extends BaseRecyclerAdapter<SameBuyListItem.DataBean, RecyclerView.ViewHolder> {
	/**
	 * Overwritten with the parent's context each time a holder is created and read by every later
	 * bind and click; a bind always follows at least one creation, so it is set by then.
	 */
	private Context context;

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		context = parent.getContext();
		// The preference is read once per created holder, so that holder keeps its layout for as
		// long as it is recycled; a changed preference only affects holders created afterwards.
		boolean isMale = SpHelper.getInstance().isMale();
		// The view type is a ProductType ordinal from getItemViewType; DEFAULT and any value not
		// matched by the three checks fall through to the default layout at the end.
		if (viewType == ProductType.DISCOUNT.ordinal()) {
			View view = isMale ? LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_discount_product_list_male, parent, false)
					: LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_discount_product_list, parent, false);
			return new DiscountViewHolder(view);
		}

		if (viewType == ProductType.COUPON.ordinal()) {
			View view = isMale ? LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_coupon_product_list_male, parent, false)
					: LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_coupon_product_list, parent, false);
			return new CouponViewHolder(view);
		}

		if (viewType == ProductType.ONE.ordinal()) {
			View view = isMale ? LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_one_buy_product_list_male, parent, false)
					: LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_one_buy_product_list, parent, false);
			return new OneViewHolder(view);
		}

		View view = isMale ? LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_default_product_list_male, parent, false)
				: LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_default_product_list, parent, false);
		return new DefaultViewHolder(view);
	}


	@Override
	public int getItemViewType(int position) {
		// A String switch matches with equals, so the discount must be non-null, since a null
		// selector throws NullPointerException; matching is case-sensitive, so e.g. "Discount"
		// with a capital D maps to DEFAULT.
		switch (datas.get(position).getDiscount()) {
			case "one":
				return ProductType.ONE.ordinal();
			case "coupon":
				return ProductType.COUPON.ordinal();
			case "discount":
				return ProductType.DISCOUNT.ordinal();
			default:
				return ProductType.DEFAULT.ordinal();
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The base adapter's own bind step runs before the type-specific filling below.
		super.onBindViewHolder(holder, position);
		if (holder instanceof DiscountViewHolder) {
			handleDiscount(((DiscountViewHolder) holder), position);
		} else if (holder instanceof CouponViewHolder) {
			handleCoupon(((CouponViewHolder) holder), position);
		} else if (holder instanceof OneViewHolder) {
			handleOne(((OneViewHolder) holder), position);
		} else {
			// Every holder made by this adapter is one of the four classes, so one that is none of
			// the first three is a DefaultViewHolder and this cast holds.
			handleDefault(((DefaultViewHolder) holder), position);
		}
	}

	/**
	 * Fills a one-buy row. The position is used only to fetch the item here; the listeners capture
	 * the item itself, so a later tap acts on this item even if positions have shifted since.
	 */
	private void handleOne(final OneViewHolder holder, final int position) {
		final SameBuyListItem.DataBean dataBean = datas.get(position);
		//封面
		Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);
		// The original price goes into a span builder so it can be shown struck through next to
		// the special price.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(dataBean.getPrice());
		StrikethroughSpan span = new StrikethroughSpan();
		// One span covers the whole text from 0 to its length; e.g. a price of "$20.00" is drawn
		// fully struck through while the special price stays plain.
		builder.setSpan(span, 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		holder.tv_price_real.setText(builder);
		holder.tv_price.setText(dataBean.getSpecial());
		holder.tv_product_name.setText(dataBean.getName());

		// Copies the name text currently shown, not the item field, to the clipboard; returning
		// true consumes the long press so no click follows it.
		holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
				ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
				return true;
			}
		});

		// Both badges are hidden for every one-buy item, whatever the layout shows by default.
		holder.tv_coupon.setVisibility(View.GONE);
		holder.tv_discount_percent.setVisibility(View.GONE);

		// Concatenating with an empty string turns the int count into text, e.g. 12 becomes "12".
		holder.tv_review_count.setText("" + dataBean.getReview_cnt());
		// With zero reviews the view is made unclickable rather than losing its listener, which
		// keeps a listener left on a recycled holder from an earlier binding from reacting to
		// touches.
		if (dataBean.getReview_cnt() == 0) {
			holder.tv_review_count.setClickable(false);
		} else {
			holder.tv_review_count.setClickable(true);
			holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a stored token the user is sent to login instead of the comments;
					// the topmost tracked activity is passed when there is one, and the
					// no-argument variant is used when none is tracked.
					if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
						Activity activity = ActivityManager.getInstance().peek();
						if (activity == null) {
							SystemUtils.getInstance().skipLogin();
						} else {
							SystemUtils.getInstance().skipLogin(activity);
						}
						return;
					}

					// Builds the comment screen's argument from the item; the fifth argument is
					// null, and purchased equal to 1 becomes true while any other value becomes
					// false.
					CommentProduct product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()),
							dataBean.getName(), dataBean.getPrice(), dataBean.getThumb(), null,
							dataBean.getPurchased() == 1);
					// Uses the adapter's stored context, i.e. the parent's context captured when a
					// holder was last created.
					Intent intent = new Intent(context, CommentListActivity.class);
					intent.putExtra("product", product);
					context.startActivity(intent);
				}
			});
		}


		//喜欢
		holder.v_wish.setClickable(true);
		// Add or delete is decided from the item's flag at tap time, not bind time, so after a
		// successful add the next tap deletes.
		holder.v_wish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dataBean.getIs_wish() == 0) {
					// The Handler is built with no Looper on the thread running onClick, the main
					// thread, so handleMessage runs there and may touch views. The task must post
					// a Boolean in msg.obj, since the cast unboxes it and a null would throw.
					new AddWishAsyncTask(new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							if ((boolean) msg.obj) {
								dataBean.setIs_wish(1);
								// The item is updated before the refresh so the rebind reads the
								// new flag and count; e.g. a count of 4 becomes 5 and the heart is
								// drawn filled.
								dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
								// The row is refreshed where the item stands now, and the heart
								// animates only if this holder still shows it.
								// 动画
								if (refreshItem(dataBean, holder)) {
									XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_fill_like_list_product);
								}
							} else {
								// A false result leaves the item's flag and count unchanged, so
								// only clickability is restored and the heart stays as it was.
								holder.v_wish.setClickable(true);
							}
						}
					}).execute(dataBean.getProduct_id());
				} else {
					new DeleteWishAsyncTask(new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							if ((boolean) msg.obj) {
								dataBean.setIs_wish(0);
								// The count drops by one but is clamped at zero: 5 becomes 4,
								// while 0 stays 0.
								dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
								// 动画
								if (refreshItem(dataBean, holder)) {
									XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_empty_like_list_product);
								}
							} else {
								holder.v_wish.setClickable(true);
							}
						}
					}).execute(dataBean.getProduct_id());
				}
				// The wish area is made unclickable as soon as a request starts, so a second tap
				// cannot send another add or delete while one is pending. It is made clickable
				// again when the item is rebound by notifyItemChanged on success, or directly
				// when the request returns false.
				holder.v_wish.setClickable(false);
			}
		});


		// Drawn from the flag on every bind so a recycled holder never shows another item's heart:
		// 0 gives the empty heart, any other value the filled one.
		if (dataBean.getIs_wish() == 0) {
			holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
		} else {
			holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
		}

		holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));

		// An empty or null label hides the sale tag; the text is set in both cases, so a recycled
		// holder never keeps an older label.
		if (TextUtils.isEmpty(dataBean.getLabel()))
			holder.tv_notify_sale.setVisibility(View.GONE);
		else
			holder.tv_notify_sale.setVisibility(View.VISIBLE);
		holder.tv_notify_sale.setText(dataBean.getLabel());

	}

	/**
	 * Fills a coupon row with the same steps as handleOne: struck-through original price beside
	 * the special price, both badges hidden, then the same name, review, wish and label binding.
	 */
	private void handleCoupon(final CouponViewHolder holder, final int position) {
		final SameBuyListItem.DataBean dataBean = datas.get(position);
		//封面
		Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);

		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(dataBean.getPrice());
		StrikethroughSpan span = new StrikethroughSpan();
		builder.setSpan(span, 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		holder.tv_price_real.setText(builder);
		holder.tv_price.setText(dataBean.getSpecial());

		// The coupon layout's own coupon and percent badges are hidden too, so this adapter never
		// shows either of them.
		holder.tv_coupon.setVisibility(View.GONE);
		holder.tv_discount_percent.setVisibility(View.GONE);


		holder.tv_product_name.setText(dataBean.getName());

		holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
				ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
				return true;
			}
		});

		// Review count, login redirect and comment screen work exactly as in the one-buy row.
		holder.tv_review_count.setText("" + dataBean.getReview_cnt());
		if (dataBean.getReview_cnt() == 0) {
			holder.tv_review_count.setClickable(false);
		} else {
			holder.tv_review_count.setClickable(true);
			holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
						Activity activity = ActivityManager.getInstance().peek();
						if (activity == null) {
							SystemUtils.getInstance().skipLogin();
						} else {
							SystemUtils.getInstance().skipLogin(activity);
						}
						return;
					}

					CommentProduct product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()),
							dataBean.getName(), dataBean.getPrice(), dataBean.getThumb(), null,
							dataBean.getPurchased() == 1);
					Intent intent = new Intent(context, CommentListActivity.class);
					intent.putExtra("product", product);
					context.startActivity(intent);
				}
			});
		}

		//喜欢
		holder.v_wish.setClickable(true);
		// Same add/delete flow as the one-buy row, with the same handler thread and Boolean result
		// rules.
		holder.v_wish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dataBean.getIs_wish() == 0) {
					new AddWishAsyncTask(new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							if ((boolean) msg.obj) {
								dataBean.setIs_wish(1);
								dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
								// 动画
								if (refreshItem(dataBean, holder)) {
									XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_fill_like_list_product);
								}
							} else {
								holder.v_wish.setClickable(true);
							}
						}
					}).execute(dataBean.getProduct_id());
				} else {
					new DeleteWishAsyncTask(new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							if ((boolean) msg.obj) {
								dataBean.setIs_wish(0);
								// Clamped at zero exactly as in the one-buy row.
								dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
								// 动画
								if (refreshItem(dataBean, holder)) {
									XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_empty_like_list_product);
								}
							} else {
								holder.v_wish.setClickable(true);
							}
						}
					}).execute(dataBean.getProduct_id());


				}

				// If the holder is rebound to another item before the result arrives, the
				// bind-time reset makes it clickable again, so this guard only covers taps on the
				// same binding.
				holder.v_wish.setClickable(false);
			}
		});

		// The heart image is chosen from the flag on every bind, as in the other rows.
		if (dataBean.getIs_wish() == 0) {
			holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
		} else {
			holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
		}

		holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));

		// The label is handled as in the other rows: hidden when empty, text always set.
		if (TextUtils.isEmpty(dataBean.getLabel()))
			holder.tv_notify_sale.setVisibility(View.GONE);
		else
			holder.tv_notify_sale.setVisibility(View.VISIBLE);
		holder.tv_notify_sale.setText(dataBean.getLabel());

	}

	/**
	 * Fills a discount row with the same steps as handleCoupon, only ordered differently, with the
	 * review count bound before the name.
	 */
	private void handleDiscount(final DiscountViewHolder holder, final int position) {
		final SameBuyListItem.DataBean dataBean = datas.get(position);
		//封面
		Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);

		//原价 和 打折的价格
		SpannableStringBuilder builder = new SpannableStringBuilder();
		// Struck-through original price, as in the other discounted rows; the special price is the
		// one shown plain.
		builder.append(dataBean.getPrice());
		StrikethroughSpan span = new StrikethroughSpan();
		builder.setSpan(span, 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		holder.tv_price_real.setText(builder);
		holder.tv_price.setText(dataBean.getSpecial());

		holder.tv_coupon.setVisibility(View.GONE);
		holder.tv_discount_percent.setVisibility(View.GONE);


		//评论（显示条数）
		holder.tv_review_count.setText("" + dataBean.getReview_cnt());
		// Zero reviews disables the count instead of removing a listener left by an earlier
		// binding.
		if (dataBean.getReview_cnt() == 0) {
			holder.tv_review_count.setClickable(false);
		} else {
			holder.tv_review_count.setClickable(true);
			holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Redirects to login when no token is stored, as in the other rows.
					if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
						Activity activity = ActivityManager.getInstance().peek();
						if (activity == null) {
							SystemUtils.getInstance().skipLogin();
						} else {
							SystemUtils.getInstance().skipLogin(activity);
						}
						return;
					}

					CommentProduct product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()),
							dataBean.getName(), dataBean.getPrice(), dataBean.getThumb(), null,
							dataBean.getPurchased() == 1);
					Intent intent = new Intent(context, CommentListActivity.class);
					intent.putExtra("product", product);
					context.startActivity(intent);
				}
			});
		}


		holder.tv_product_name.setText(dataBean.getName());

		holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
				ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
				return true;
			}
		});

		//喜欢
		holder.v_wish.setClickable(true);
		holder.v_wish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tap-time flag again chooses between the add and delete tasks.
				if (dataBean.getIs_wish() == 0) {
					new AddWishAsyncTask(new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							if ((boolean) msg.obj) {
								dataBean.setIs_wish(1);
								dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
								// 动画
								if (refreshItem(dataBean, holder)) {
									XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_fill_like_list_product);
								}
							} else {
								holder.v_wish.setClickable(true);
							}
						}
					}).execute(dataBean.getProduct_id());
				} else {
					new DeleteWishAsyncTask(new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							if ((boolean) msg.obj) {
								dataBean.setIs_wish(0);
								// Never goes below zero: a count of 1 becomes 0, and 0 stays 0.
								dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
								// 动画
								if (refreshItem(dataBean, holder)) {
									XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_empty_like_list_product);
								}
							} else {
								holder.v_wish.setClickable(true);
							}
						}
					}).execute(dataBean.getProduct_id());
				}

				// Blocks repeat taps until the result handler or a rebind turns clicking back on.
				holder.v_wish.setClickable(false);
			}
		});


		if (dataBean.getIs_wish() == 0) {
			holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
		} else {
			holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
		}

		holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));


		if (TextUtils.isEmpty(dataBean.getLabel()))
			holder.tv_notify_sale.setVisibility(View.GONE);
		else
			holder.tv_notify_sale.setVisibility(View.VISIBLE);
		holder.tv_notify_sale.setText(dataBean.getLabel());

	}

	/**
	 * Fills a default row with a single plain price and no strikethrough or badges, since its
	 * holder has no original-price, coupon or percent views; review, wish and label binding match
	 * the other three rows.
	 */
	private void handleDefault(final DefaultViewHolder holder, final int position) {
		final SameBuyListItem.DataBean dataBean = datas.get(position);
		//封面
		Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);
		//价格
		holder.tv_price.setText(dataBean.getPrice());
		//描述
		holder.tv_product_name.setText(dataBean.getName());
		// The long press copies the shown name, as in the other rows.
		holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
				ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
				return true;
			}
		});

		// Same review-count binding as the other rows, including the zero case.
		holder.tv_review_count.setText("" + dataBean.getReview_cnt());
		if (dataBean.getReview_cnt() == 0) {
			holder.tv_review_count.setClickable(false);
		} else {
			holder.tv_review_count.setClickable(true);
			holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
						Activity activity = ActivityManager.getInstance().peek();
						if (activity == null) {
							SystemUtils.getInstance().skipLogin();
						} else {
							SystemUtils.getInstance().skipLogin(activity);
						}
						return;
					}

					// Same comment-screen argument as the other rows; purchased equal to 1 maps to
					// true.
					CommentProduct product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()),
							dataBean.getName(), dataBean.getPrice(), dataBean.getThumb(), null,
							dataBean.getPurchased() == 1);
					Intent intent = new Intent(context, CommentListActivity.class);
					intent.putExtra("product", product);
					context.startActivity(intent);
				}
			});
		}


		//喜欢
		holder.v_wish.setClickable(true);
		// Same wish flow as the other rows: the flag at tap time picks add or delete.
		holder.v_wish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dataBean.getIs_wish() == 0) {
					new AddWishAsyncTask(new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							// A true result sets the flag to 1 and adds one to the count before
							// the refresh reads them.
							if ((boolean) msg.obj) {
								dataBean.setIs_wish(1);
								dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
								// 动画
								if (refreshItem(dataBean, holder)) {
									XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_fill_like_list_product);
								}
							} else {
								holder.v_wish.setClickable(true);
							}
						}
					}).execute(dataBean.getProduct_id());
				} else {
					new DeleteWishAsyncTask(new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							if ((boolean) msg.obj) {
								dataBean.setIs_wish(0);
								// Decrement clamped at zero, e.g. 0 stays 0.
								dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
								// 动画
								if (refreshItem(dataBean, holder)) {
									XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_empty_like_list_product);
								}
							} else {
								holder.v_wish.setClickable(true);
							}
						}
					}).execute(dataBean.getProduct_id());
				}

				// Disabled in both branches right after the task starts.
				holder.v_wish.setClickable(false);
			}
		});


		// The heart image is drawn from the flag on every bind.
		if (dataBean.getIs_wish() == 0) {
			holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
		} else {
			holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
		}

		holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));


		// Hides the sale tag for an empty label but always sets its text.
		if (TextUtils.isEmpty(dataBean.getLabel()))
			holder.tv_notify_sale.setVisibility(View.GONE);
		else
			holder.tv_notify_sale.setVisibility(View.VISIBLE);
		holder.tv_notify_sale.setText(dataBean.getLabel());

	}

	/**
	 * Views are looked up once by id from either discount layout variant; each id must exist in
	 * both variants, since the bind code calls methods on every field without null checks.
	 */
	protected class DiscountViewHolder extends RecyclerView.ViewHolder {
		// 封面
		public ImageView ig_cover;
		// 名字
		public TextView tv_product_name;
		// 被打折后的价格
		public TextView tv_price;
		// 原价
		public TextView tv_price_real;
		// 喜欢数量
		public TextView tv_wish_num;
		// 喜欢 点击图
		public ImageView ig_wish;
		// 喜欢 点击区域
		public View v_wish;
		//评论数量
		public TextView tv_review_count;
		//在售
		TextView tv_notify_sale;
		//打折百分比
		TextView tv_discount_percent;
		//优惠券
		TextView tv_coupon;


		/**
		 * Runs once per created holder; later binds reuse these references instead of searching
		 * the view tree again.
		 */
		public DiscountViewHolder(View itemView) {
			super(itemView);
			ig_cover = itemView.findViewById(R.id.ig_cover);
			tv_product_name = itemView.findViewById(R.id.tv_product_name);
			tv_price = itemView.findViewById(R.id.tv_price);

			tv_price_real = itemView.findViewById(R.id.tv_price_real);

			tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
			ig_wish = itemView.findViewById(R.id.ig_wish);
			v_wish = itemView.findViewById(R.id.v_wish);

			tv_review_count = itemView.findViewById(R.id.tv_review_count);

			//在售
			tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);

			//打折百分比
			tv_discount_percent = itemView.findViewById(R.id.tv_discount_percent);

			//优惠券
			tv_coupon = itemView.findViewById(R.id.tv_coupon);
		}
	}

	/**
	 * Holds the coupon row's views; both coupon layout variants must contain every id used here,
	 * including the original price that handleCoupon strikes through.
	 */
	protected class CouponViewHolder extends RecyclerView.ViewHolder {
		// 封面
		public ImageView ig_cover;
		// 名字
		public TextView tv_product_name;
		// 被打折后的价格
		public TextView tv_price;
		// 喜欢数量
		public TextView tv_wish_num;
		// 喜欢 点击图
		public ImageView ig_wish;
		// 喜欢 点击区域
		public View v_wish;
		//评论数量
		public TextView tv_review_count;
		//在售
		TextView tv_notify_sale;
		//优惠券
		TextView tv_coupon;
		//原价
		TextView tv_price_real;
		//打折百分比
		TextView tv_discount_percent;


		/**
		 * Lookups run once at creation, with the same id names as the other holders so the handle
		 * methods can bind them alike.
		 */
		public CouponViewHolder(View itemView) {
			super(itemView);
			ig_cover = itemView.findViewById(R.id.ig_cover);
			tv_product_name = itemView.findViewById(R.id.tv_product_name);
			tv_price = itemView.findViewById(R.id.tv_price);

			tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
			ig_wish = itemView.findViewById(R.id.ig_wish);
			v_wish = itemView.findViewById(R.id.v_wish);


			tv_review_count = itemView.findViewById(R.id.tv_review_count);

			//在售
			tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);

			//优惠券
			tv_coupon = itemView.findViewById(R.id.tv_coupon);

			//原价
			tv_price_real = itemView.findViewById(R.id.tv_price_real);

			//打折百分比
			tv_discount_percent = itemView.findViewById(R.id.tv_discount_percent);

		}
	}

	/**
	 * Holds the one-buy row's views, with the same fields as the discount holder; both one-buy
	 * layout variants must contain every id.
	 */
	protected class OneViewHolder extends RecyclerView.ViewHolder {
		// 封面
		public ImageView ig_cover;
		// 名字
		public TextView tv_product_name;
		// 被打折后的价格
		public TextView tv_price;
		// 原价
		public TextView tv_price_real;
		// 喜欢数量
		public TextView tv_wish_num;
		// 喜欢 点击图
		public ImageView ig_wish;
		// 喜欢 点击区域
		public View v_wish;
		//评论数量
		public TextView tv_review_count;
		//在售
		TextView tv_notify_sale;
		//打折百分比
		TextView tv_discount_percent;
		//优惠券
		TextView tv_coupon;


		/**
		 * Each field is resolved by id once here and reused on every rebind.
		 */
		public OneViewHolder(View itemView) {
			super(itemView);
			ig_cover = itemView.findViewById(R.id.ig_cover);
			tv_product_name = itemView.findViewById(R.id.tv_product_name);
			tv_price = itemView.findViewById(R.id.tv_price);

			tv_price_real = itemView.findViewById(R.id.tv_price_real);

			tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
			ig_wish = itemView.findViewById(R.id.ig_wish);
			v_wish = itemView.findViewById(R.id.v_wish);

			tv_review_count = itemView.findViewById(R.id.tv_review_count);

			//在售
			tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);

			//打折百分比
			tv_discount_percent = itemView.findViewById(R.id.tv_discount_percent);

			//优惠券
			tv_coupon = itemView.findViewById(R.id.tv_coupon);
		}
	}

	/**
	 * The only holder without original-price, coupon and percent views, which is why handleDefault
	 * shows a single plain price.
	 */
	protected class DefaultViewHolder extends RecyclerView.ViewHolder {
		// 封面
		ImageView ig_cover;
		// 名字
		TextView tv_product_name;
		// 价格
		TextView tv_price;
		// 喜欢数量
		public TextView tv_wish_num;
		// 喜欢 点击图
		public ImageView ig_wish;
		// 喜欢 点击区域
		public View v_wish;

		//在售
		TextView tv_notify_sale;
		//评论数量
		TextView tv_review_count;

		/**
		 * Looks up only the views handleDefault touches; both default layout variants must contain
		 * these ids.
		 */
		public DefaultViewHolder(View itemView) {
			super(itemView);
			ig_cover = itemView.findViewById(R.id.ig_cover);
			tv_product_name = itemView.findViewById(R.id.tv_product_name);
			tv_price = itemView.findViewById(R.id.tv_price);

			tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
			ig_wish = itemView.findViewById(R.id.ig_wish);
			v_wish = itemView.findViewById(R.id.v_wish);

			//在售
			tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);

			tv_review_count = itemView.findViewById(R.id.tv_review_count);
		}
	}

}
