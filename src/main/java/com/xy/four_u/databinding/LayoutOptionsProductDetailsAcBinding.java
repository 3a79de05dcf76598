/*
 * Holds direct references to every view of the product options layout: one EditText, seven Group
 * helpers, seven ImageViews, and many TextViews and plain views, so callers reach them without
 * repeated lookups. A binding comes either from inflate, which inflates the layout resource and
 * passes its root to bind, or from bind alone on a view tree that already exists. bind looks up
 * each id in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so no binding is ever built with a view missing. The private constructor leaves those static
 * methods as the only way to create one.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

/**
 * Implementing ViewBinding lets code that only knows that interface fetch the root through
 * getRoot.
 */
public final class LayoutOptionsProductDetailsAcBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the narrower ConstraintLayout type, which bind obtains
   * by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable field in this layout; it is typed EditText, so text-input methods are
   * available without a cast.
   */
  @NonNull
  public final EditText etMarkInput;

  /**
   * A Group changes nothing on its own; setting its visibility applies that visibility to every
   * view it references in the same ConstraintLayout, so one call shows or hides a whole set of
   * views.
   */
  @NonNull
  public final Group groupGold;

  @NonNull
  public final Group groupGoldColor;

  @NonNull
  public final Group groupMark;

  @NonNull
  public final Group groupMarkInput;

  @NonNull
  public final Group groupSize;

  @NonNull
  public final Group groupStone;

  @NonNull
  public final Group groupStoneColor;

  @NonNull
  public final ImageView igDownGloss;

  @NonNull
  public final ImageView igDownGold;

  @NonNull
  public final ImageView igDownGoldColor;

  @NonNull
  public final ImageView igDownMark;

  @NonNull
  public final ImageView igDownSize;

  @NonNull
  public final ImageView igDownStone;

  @NonNull
  public final ImageView igDownStoneColor;

  @NonNull
  public final TextView tvColorSelect;

  @NonNull
  public final TextView tvGloss;

  @NonNull
  public final TextView tvGlossSelect;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldColor;

  @NonNull
  public final TextView tvGoldColorSelect;

  @NonNull
  public final TextView tvGoldSelect;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMarkInputNotice;

  @NonNull
  public final TextView tvMarkSelect;

  @NonNull
  public final TextView tvNoticeGoldColor;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeSelect;

  @NonNull
  public final TextView tvStone;

  @NonNull
  public final TextView tvStoneColor;

  @NonNull
  public final TextView tvStoneSelect;

  /**
   * The v-prefixed fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vGlossOption;

  @NonNull
  public final View vGlossText;

  @NonNull
  public final View vGoldColorOption;

  @NonNull
  public final View vGoldColorText;

  @NonNull
  public final View vGoldOption;

  @NonNull
  public final View vGoldText;

  @NonNull
  public final View vMarkInput;

  @NonNull
  public final View vMarkOption;

  @NonNull
  public final View vMarkText;

  @NonNull
  public final View vSizeOption;

  @NonNull
  public final View vSizeText;

  @NonNull
  public final View vStoneColorOption;

  @NonNull
  public final View vStoneColorText;

  @NonNull
  public final View vStoneOption;

  @NonNull
  public final View vStoneText;

  /**
   * Only stores what bind has already found and checked; it performs no lookup or null check of
   * its own.
   */
  private LayoutOptionsProductDetailsAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMarkInput, @NonNull Group groupGold, @NonNull Group groupGoldColor,
      @NonNull Group groupMark, @NonNull Group groupMarkInput, @NonNull Group groupSize,
      @NonNull Group groupStone, @NonNull Group groupStoneColor, @NonNull ImageView igDownGloss,
      @NonNull ImageView igDownGold, @NonNull ImageView igDownGoldColor,
      @NonNull ImageView igDownMark, @NonNull ImageView igDownSize, @NonNull ImageView igDownStone,
      @NonNull ImageView igDownStoneColor, @NonNull TextView tvColorSelect,
      @NonNull TextView tvGloss, @NonNull TextView tvGlossSelect, @NonNull TextView tvGold,
      @NonNull TextView tvGoldColor, @NonNull TextView tvGoldColorSelect,
      @NonNull TextView tvGoldSelect, @NonNull TextView tvMark,
      @NonNull TextView tvMarkInputNotice, @NonNull TextView tvMarkSelect,
      @NonNull TextView tvNoticeGoldColor, @NonNull TextView tvSize,
      @NonNull TextView tvSizeSelect, @NonNull TextView tvStone,
      @NonNull TextView tvStoneColor, @NonNull TextView tvStoneSelect,
      @NonNull View vGlossOption, @NonNull View vGlossText, @NonNull View vGoldColorOption,
      @NonNull View vGoldColorText, @NonNull View vGoldOption, @NonNull View vGoldText,
      @NonNull View vMarkInput, @NonNull View vMarkOption, @NonNull View vMarkText,
      @NonNull View vSizeOption, @NonNull View vSizeText, @NonNull View vStoneColorOption,
      @NonNull View vStoneColorText, @NonNull View vStoneOption, @NonNull View vStoneText) {
    // Assignments follow the parameter order; since the fields are final and public, callers can
    // read them but never reassign them.
    this.rootView = rootView;
    this.etMarkInput = etMarkInput;
    this.groupGold = groupGold;
    this.groupGoldColor = groupGoldColor;
    this.groupMark = groupMark;
    this.groupMarkInput = groupMarkInput;
    this.groupSize = groupSize;
    this.groupStone = groupStone;
    this.groupStoneColor = groupStoneColor;
    this.igDownGloss = igDownGloss;
    this.igDownGold = igDownGold;
    this.igDownGoldColor = igDownGoldColor;
    this.igDownMark = igDownMark;
    this.igDownSize = igDownSize;
    this.igDownStone = igDownStone;
    this.igDownStoneColor = igDownStoneColor;
    this.tvColorSelect = tvColorSelect;
    this.tvGloss = tvGloss;
    this.tvGlossSelect = tvGlossSelect;
    this.tvGold = tvGold;
    this.tvGoldColor = tvGoldColor;
    this.tvGoldColorSelect = tvGoldColorSelect;
    this.tvGoldSelect = tvGoldSelect;
    this.tvMark = tvMark;
    this.tvMarkInputNotice = tvMarkInputNotice;
    this.tvMarkSelect = tvMarkSelect;
    this.tvNoticeGoldColor = tvNoticeGoldColor;
    this.tvSize = tvSize;
    this.tvSizeSelect = tvSizeSelect;
    this.tvStone = tvStone;
    this.tvStoneColor = tvStoneColor;
    this.tvStoneSelect = tvStoneSelect;
    this.vGlossOption = vGlossOption;
    this.vGlossText = vGlossText;
    this.vGoldColorOption = vGoldColorOption;
    this.vGoldColorText = vGoldColorText;
    this.vGoldOption = vGoldOption;
    this.vGoldText = vGoldText;
    this.vMarkInput = vMarkInput;
    this.vMarkOption = vMarkOption;
    this.vMarkText = vMarkText;
    this.vSizeOption = vSizeOption;
    this.vSizeText = vSizeText;
    this.vStoneColorOption = vStoneColorOption;
    this.vStoneColorText = vStoneColorText;
    this.vStoneOption = vStoneOption;
    this.vStoneText = vStoneText;
  }

  /**
   * Returns the exact view that was passed to bind, so placing it in a hierarchy displays every
   * bound view along with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root element have no parent to be resolved against; suited to a root that the caller places
   * itself.
   */
  @NonNull
  public static LayoutOptionsProductDetailsAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, a combination that never reaches the
    // addView step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsProductDetailsAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent instead of the layout's root; the parent still supplies layout parameters, and the
    // view is added by hand below so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.layout_options_product_details_ac, parent, false);
    // parent is nullable, but attachToParent true with a null parent throws a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * The order of the checks below decides which id is reported when several views are missing.
   * Example: if both group_gold and tv_size are absent, group_gold is checked first, so only it
   * appears in the message.
   */
  @NonNull
  public static LayoutOptionsProductDetailsAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed check share the one error path after the block instead
    // of repeating the throw.
    missingId: {
      id = R.id.et_mark_input;
      // findViewById searches rootView and all its descendants and casts to the variable's type,
      // so a view with this id but another class throws ClassCastException rather than reaching
      // the null check.
      EditText etMarkInput = rootView.findViewById(id);
      if (etMarkInput == null) {
        break missingId;
      }

      // Groups are looked up like any other child, so each must be declared in the layout even
      // though it only controls other views.
      id = R.id.group_gold;
      Group groupGold = rootView.findViewById(id);
      if (groupGold == null) {
        break missingId;
      }

      id = R.id.group_gold_color;
      Group groupGoldColor = rootView.findViewById(id);
      if (groupGoldColor == null) {
        break missingId;
      }

      id = R.id.group_mark;
      Group groupMark = rootView.findViewById(id);
      if (groupMark == null) {
        break missingId;
      }

      id = R.id.group_mark_input;
      Group groupMarkInput = rootView.findViewById(id);
      if (groupMarkInput == null) {
        break missingId;
      }

      id = R.id.group_size;
      Group groupSize = rootView.findViewById(id);
      if (groupSize == null) {
        break missingId;
      }

      id = R.id.group_stone;
      Group groupStone = rootView.findViewById(id);
      if (groupStone == null) {
        break missingId;
      }

      id = R.id.group_stone_color;
      Group groupStoneColor = rootView.findViewById(id);
      if (groupStoneColor == null) {
        break missingId;
      }

      // The seven ImageView lookups follow the same pattern; each one that returns null ends the
      // block with id still set to that image's id.
      id = R.id.ig_down_gloss;
      ImageView igDownGloss = rootView.findViewById(id);
      if (igDownGloss == null) {
        break missingId;
      }

      id = R.id.ig_down_gold;
      ImageView igDownGold = rootView.findViewById(id);
      if (igDownGold == null) {
        break missingId;
      }

      id = R.id.ig_down_gold_color;
      ImageView igDownGoldColor = rootView.findViewById(id);
      if (igDownGoldColor == null) {
        break missingId;
      }

      id = R.id.ig_down_mark;
      ImageView igDownMark = rootView.findViewById(id);
      if (igDownMark == null) {
        break missingId;
      }

      id = R.id.ig_down_size;
      ImageView igDownSize = rootView.findViewById(id);
      if (igDownSize == null) {
        break missingId;
      }

      id = R.id.ig_down_stone;
      ImageView igDownStone = rootView.findViewById(id);
      if (igDownStone == null) {
        break missingId;
      }

      id = R.id.ig_down_stone_color;
      ImageView igDownStoneColor = rootView.findViewById(id);
      if (igDownStoneColor == null) {
        break missingId;
      }

      // The TextView checks run next; a view of a TextView subclass, such as an EditText, with one
      // of these ids would also pass.
      id = R.id.tv_color_select;
      TextView tvColorSelect = rootView.findViewById(id);
      if (tvColorSelect == null) {
        break missingId;
      }

      id = R.id.tv_gloss;
      TextView tvGloss = rootView.findViewById(id);
      if (tvGloss == null) {
        break missingId;
      }

      id = R.id.tv_gloss_select;
      TextView tvGlossSelect = rootView.findViewById(id);
      if (tvGlossSelect == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_color;
      TextView tvGoldColor = rootView.findViewById(id);
      if (tvGoldColor == null) {
        break missingId;
      }

      id = R.id.tv_gold_color_select;
      TextView tvGoldColorSelect = rootView.findViewById(id);
      if (tvGoldColorSelect == null) {
        break missingId;
      }

      id = R.id.tv_gold_select;
      TextView tvGoldSelect = rootView.findViewById(id);
      if (tvGoldSelect == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_input_notice;
      TextView tvMarkInputNotice = rootView.findViewById(id);
      if (tvMarkInputNotice == null) {
        break missingId;
      }

      id = R.id.tv_mark_select;
      TextView tvMarkSelect = rootView.findViewById(id);
      if (tvMarkSelect == null) {
        break missingId;
      }

      id = R.id.tv_notice_gold_color;
      TextView tvNoticeGoldColor = rootView.findViewById(id);
      if (tvNoticeGoldColor == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_select;
      TextView tvSizeSelect = rootView.findViewById(id);
      if (tvSizeSelect == null) {
        break missingId;
      }

      id = R.id.tv_stone;
      TextView tvStone = rootView.findViewById(id);
      if (tvStone == null) {
        break missingId;
      }

      id = R.id.tv_stone_color;
      TextView tvStoneColor = rootView.findViewById(id);
      if (tvStoneColor == null) {
        break missingId;
      }

      id = R.id.tv_stone_select;
      TextView tvStoneSelect = rootView.findViewById(id);
      if (tvStoneSelect == null) {
        break missingId;
      }

      // From here the variables are plain View, so any widget with these ids passes; only a
      // missing id can stop the block.
      id = R.id.v_gloss_option;
      View vGlossOption = rootView.findViewById(id);
      if (vGlossOption == null) {
        break missingId;
      }

      id = R.id.v_gloss_text;
      View vGlossText = rootView.findViewById(id);
      if (vGlossText == null) {
        break missingId;
      }

      id = R.id.v_gold_color_option;
      View vGoldColorOption = rootView.findViewById(id);
      if (vGoldColorOption == null) {
        break missingId;
      }

      id = R.id.v_gold_color_text;
      View vGoldColorText = rootView.findViewById(id);
      if (vGoldColorText == null) {
        break missingId;
      }

      id = R.id.v_gold_option;
      View vGoldOption = rootView.findViewById(id);
      if (vGoldOption == null) {
        break missingId;
      }

      id = R.id.v_gold_text;
      View vGoldText = rootView.findViewById(id);
      if (vGoldText == null) {
        break missingId;
      }

      id = R.id.v_mark_input;
      View vMarkInput = rootView.findViewById(id);
      if (vMarkInput == null) {
        break missingId;
      }

      id = R.id.v_mark_option;
      View vMarkOption = rootView.findViewById(id);
      if (vMarkOption == null) {
        break missingId;
      }

      id = R.id.v_mark_text;
      View vMarkText = rootView.findViewById(id);
      if (vMarkText == null) {
        break missingId;
      }

      id = R.id.v_size_option;
      View vSizeOption = rootView.findViewById(id);
      if (vSizeOption == null) {
        break missingId;
      }

      id = R.id.v_size_text;
      View vSizeText = rootView.findViewById(id);
      if (vSizeText == null) {
        break missingId;
      }

      id = R.id.v_stone_color_option;
      View vStoneColorOption = rootView.findViewById(id);
      if (vStoneColorOption == null) {
        break missingId;
      }

      id = R.id.v_stone_color_text;
      View vStoneColorText = rootView.findViewById(id);
      if (vStoneColorText == null) {
        break missingId;
      }

      id = R.id.v_stone_option;
      View vStoneOption = rootView.findViewById(id);
      if (vStoneOption == null) {
        break missingId;
      }

      // Last check; the constructor is reached only after it passes, so a partly filled binding is
      // never returned.
      id = R.id.v_stone_text;
      View vStoneText = rootView.findViewById(id);
      if (vStoneText == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every id was found.
      return new LayoutOptionsProductDetailsAcBinding((ConstraintLayout) rootView, etMarkInput,
          groupGold, groupGoldColor, groupMark, groupMarkInput, groupSize, groupStone,
          groupStoneColor, igDownGloss, igDownGold, igDownGoldColor, igDownMark, igDownSize,
          igDownStone, igDownStoneColor, tvColorSelect, tvGloss, tvGlossSelect, tvGold, tvGoldColor,
          tvGoldColorSelect, tvGoldSelect, tvMark, tvMarkInputNotice, tvMarkSelect,
          tvNoticeGoldColor, tvSize, tvSizeSelect, tvStone, tvStoneColor, tvStoneSelect,
          vGlossOption, vGlossText, vGoldColorOption, vGoldColorText, vGoldOption, vGoldText,
          vMarkInput, vMarkOption, vMarkText, vSizeOption, vSizeText, vStoneColorOption,
          vStoneColorText, vStoneOption, vStoneText);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name, so the message names the missing view, for example one ending in id/v_stone_text when
    // that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whichever of the many views is absent, so callers
    // catching it can tell them apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
