/*
 * Gives typed access to the views of the fragment_home screen: the profile header, greetings,
 * banners, image slider, forecast, dasha, category grid, horoscope, product and footer areas, plus
 * nested bindings for the shimmer includes among them. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and passes it to bind. bind looks up each child
 * by id in a fixed order, builds each shimmer binding as soon as its include root is found, and
 * either returns a fully populated binding or throws naming the first missing id. The constructor
 * only stores its arguments, so fields never change afterwards.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.draraZo.ui.autoimageslider.SliderView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final and assigned once. The non-null promise holds only for instances from bind
 * or inflate, since the public constructor accepts any values.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * rootView is the object getRoot returns. The constructor also stores it in homeScrollView, so
   * both fields are one reference.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * mainFirstContainer is the first id bind checks, so a layout missing several views reports this
   * one before any other.
   */
  @NonNull
  public final ConstraintLayout mainFirstContainer;

  /** The view with id addMemberLayout. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * userProfileView and the profile views after it are all found from the root, so bind does not
   * need them to be nested in this layout.
   */
  @NonNull
  public final ConstraintLayout userProfileView;

  @NonNull
  public final ShapeableImageView profileImage;

  /**
   * greetingText and greetingTxtSecond are separate TextViews with their own ids. The constructor
   * takes both far from the other header views, so their positions in the argument list must be
   * kept in step with bind.
   */
  @NonNull
  public final TextView greetingText;

  @NonNull
  public final TextView greetingTxtSecond;

  /**
   * birthDetailsText and birthPlaceText are looked up right after the greetings and passed near
   * the start of the constructor.
   */
  @NonNull
  public final TextView birthDetailsText;

  @NonNull
  public final TextView birthPlaceText;

  @NonNull
  public final ConstraintLayout addMemberLayout;

  @NonNull
  public final ConstraintLayout chotTooltipLayout;

  /**
   * Looked up from the root rather than from chotTooltipLayout, so bind does not depend on it
   * sitting inside that layout.
   */
  @NonNull
  public final TextView chotTooltipText;

  /** The view with id aiAstrologerImg. */
  @NonNull
  public final ImageView firstImage;

  /** The view with id gdvAcharyaPanelImg. */
  @NonNull
  public final ImageView secondImage;

  /** The view with id deleteTipsImg. */
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView firstText;

  /** The acharya banner (bannerView). */
  @NonNull
  public final View dividerView;

  /**
   * The SliderView type is enforced by the generic lookup cast, so another widget with the
   * autoImageSlider id makes bind throw ClassCastException.
   */
  @NonNull
  public final SliderView autoImageSlider;

  /**
   * sliderShimmerBinding and secondSliderShimmerBinding share ItemSliderShimmerLayoutBinding and
   * differ only in the include id each is built from.
   */
  @NonNull
  public final ItemSliderShimmerLayoutBinding sliderShimmerBinding;

  @NonNull
  public final ItemSliderShimmerLayoutBinding secondSliderShimmerBinding;

  /**
   * forecastTitleText, todayForecastLayout and forecastMessageText are checked between the two
   * slider shimmers and the dasha views, so a missing forecast view is reported before any dasha
   * view.
   */
  @NonNull
  public final TextView forecastTitleText;

  @NonNull
  public final ConstraintLayout todayForecastLayout;

  /** The same view as todayForecastView. */
  @NonNull
  public final ConstraintLayout forecastCard;

  /** The weekly forecast tab (weeklyTxt). */
  @NonNull
  public final TextView forecastTitle;

  @NonNull
  public final TextView forecastMessageText;

  /** The daily forecast tab (dailyTxt). */
  @NonNull
  public final TextView forecastReadMore;

  /**
   * todayForecastShimmerBinding and shimmerBinding share ItemTodayForcastShimmerLayoutBinding.
   * Only their include ids and the parameter names keep them apart.
   */
  @NonNull
  public final ItemTodayForcastShimmerLayoutBinding todayForecastShimmerBinding;

  @NonNull
  public final ItemTodayForcastShimmerLayoutBinding shimmerBinding;

  @NonNull
  public final TextView dashaTxt;

  /**
   * dashaRecyclerView is checked just before its shimmer include, so a missing list is reported
   * ahead of a missing shimmer.
   */
  @NonNull
  public final RecyclerView dashaRecyclerView;

  @NonNull
  public final ItemDashaShimmerLayoutRow3Binding dashaRow3ShimmerBinding;

  /**
   * A framework HorizontalScrollView. A view of another type under the secondScrollView id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView secondScrollView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  /**
   * The three parent-card layouts are all required, so a layout lacking any one of them fails the
   * whole binding rather than just that card.
   */
  @NonNull
  public final ConstraintLayout vashistParentCard;

  @NonNull
  public final ConstraintLayout lalParentCard;

  @NonNull
  public final ConstraintLayout lalKitabParentCard;

  /**
   * categoryLayout opens the category header group that bind checks in order: layout, image, title
   * text, container, list and then the two shimmer includes.
   */
  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitleText;

  /**
   * Holds the view found by the categoryAllLayout id, which must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * categoryShimmerLayoutBinding and categoryShimmerBinding are both
   * ItemHorizontalCategoryShimmerLayoutBinding, built from two different include ids.
   */
  @NonNull
  public final ItemHorizontalCategoryShimmerLayoutBinding categoryShimmerLayoutBinding;

  @NonNull
  public final ItemHorizontalCategoryShimmerLayoutBinding categoryShimmerBinding;

  /**
   * promoLayout and promoImage are looked up one after the other from the root, just before the
   * numbered category views.
   */
  @NonNull
  public final ConstraintLayout promoLayout;

  /** The view with id planBannerImg. */
  @NonNull
  public final ShapeableImageView promoImage;

  /**
   * The twelve numbered image and title pairs, categoryImage1 through categoryTitle12, are all
   * required. bind checks them in pairs, image before title, and the constructor takes them in the
   * same interleaved order.
   */
  @NonNull
  public final ShapeableImageView categoryImage1;

  @NonNull
  public final TextView categoryTitle1;

  @NonNull
  public final ShapeableImageView categoryImage2;

  @NonNull
  public final TextView categoryTitle2;

  @NonNull
  public final ShapeableImageView categoryImage3;

  @NonNull
  public final TextView categoryTitle3;

  @NonNull
  public final ShapeableImageView categoryImage4;

  @NonNull
  public final TextView categoryTitle4;

  @NonNull
  public final ShapeableImageView categoryImage5;

  @NonNull
  public final TextView categoryTitle5;

  @NonNull
  public final ShapeableImageView categoryImage6;

  @NonNull
  public final TextView categoryTitle6;

  @NonNull
  public final ShapeableImageView categoryImage7;

  @NonNull
  public final TextView categoryTitle7;

  @NonNull
  public final ShapeableImageView categoryImage8;

  @NonNull
  public final TextView categoryTitle8;

  @NonNull
  public final ShapeableImageView categoryImage9;

  @NonNull
  public final TextView categoryTitle9;

  @NonNull
  public final ShapeableImageView categoryImage10;

  @NonNull
  public final TextView categoryTitle10;

  @NonNull
  public final ShapeableImageView categoryImage11;

  @NonNull
  public final TextView categoryTitle11;

  @NonNull
  public final ShapeableImageView categoryImage12;

  @NonNull
  public final TextView categoryTitle12;

  /**
   * A NestedScrollView found below the root. Because findChildViewById skips the root, it is never
   * the rootView object even though both have the same type.
   */
  @NonNull
  public final NestedScrollView horoscopeScrollView;

  @NonNull
  public final ConstraintLayout horoLayout;

  @NonNull
  public final TextView horoTitleTxt;

  /**
   * horoscopeRecyclerView is looked up after horoTitleTxt in bind but passed to the constructor
   * right after sliderShimmerBinding.
   */
  @NonNull
  public final RecyclerView horoscopeRecyclerView;

  @NonNull
  public final TextView featuredTitleText;

  @NonNull
  public final TextView productTitleText;

  @NonNull
  public final ShapeableImageView productHoroImg;

  /**
   * Built from the productShimmerBinding include, which bind checks after productHoroImg and
   * before the two product lists.
   */
  @NonNull
  public final ItemProductCategoryHorizontalShimmerLayoutBinding productShimmerBinding;

  /**
   * productRecyclerView and productCategoryRecyclerView share the RecyclerView type with several
   * other lists here, so their argument positions matter.
   */
  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final RecyclerView productCategoryRecyclerView;

  /**
   * Required like the others: bind breaks on any missing id, so no field of this class comes out
   * of bind as null.
   */
  @NonNull
  public final TextView productErrorText;

  /**
   * Must be a LinearLayout, unlike the ConstraintLayouts that bind checks on either side of it.
   */
  @NonNull
  public final LinearLayout forecastContainer;

  @NonNull
  public final ConstraintLayout forecastLayout;

  @NonNull
  public final TextView todayForecastTitleText;

  @NonNull
  public final RecyclerView forecastRecyclerView;

  /**
   * Typed as a plain View, so any widget with the dashaDivider id is accepted.
   */
  @NonNull
  public final View dashaDivider;

  /** The view with id bannerLayout. */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * bottomTitleText and footerText come near the end of the constructor's list, with bottomLayout,
   * productTitleText and forecastLayout between them.
   */
  @NonNull
  public final TextView bottomTitleText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  /**
   * bind fills this field from a lookup of the todayForecastView id that runs after all the
   * others.
   */
  @NonNull
  public final ConstraintLayout todayForecastView;

  /** The same view as the root. */
  @NonNull
  public final NestedScrollView homeScrollView;

  /**
   * The thirty-five arguments are stored by name in the same order, with no null checks. Passing
   * two views of the same type in swapped positions compiles and binds the wrong view.
   * The views added to the layout since are passed right after rootView.
   */
  public FragmentHomeBinding(NestedScrollView rootView,
      ConstraintLayout mainFirstContainer, ConstraintLayout rootLayout,
      ConstraintLayout userProfileView, ShapeableImageView profileImage, TextView birthDetailsText,
      TextView birthPlaceText, ConstraintLayout addMemberLayout, ConstraintLayout chotTooltipLayout,
      TextView chotTooltipText, TextView firstText, View dividerView, TextView forecastTitleText,
      ConstraintLayout todayForecastLayout, ConstraintLayout forecastCard, TextView forecastTitle,
      TextView forecastMessageText, TextView forecastReadMore,
      ItemTodayForcastShimmerLayoutBinding shimmerBinding, HorizontalScrollView secondScrollView,
      RecyclerView horizontalRecyclerView, ConstraintLayout vashistParentCard,
      ConstraintLayout lalParentCard, ConstraintLayout lalKitabParentCard,
      ItemHorizontalCategoryShimmerLayoutBinding categoryShimmerBinding,
      ConstraintLayout promoLayout, ShapeableImageView promoImage,
      ShapeableImageView categoryImage1, TextView categoryTitle1, ShapeableImageView categoryImage2,
      TextView categoryTitle2, ShapeableImageView categoryImage3, TextView categoryTitle3,
      ShapeableImageView categoryImage4, TextView categoryTitle4, ShapeableImageView categoryImage5,
      TextView categoryTitle5, ShapeableImageView categoryImage6, TextView categoryTitle6,
      ShapeableImageView categoryImage7, TextView categoryTitle7, ShapeableImageView categoryImage8,
      TextView categoryTitle8, ShapeableImageView categoryImage9, TextView categoryTitle9,
      ShapeableImageView categoryImage10, TextView categoryTitle10,
      ShapeableImageView categoryImage11, TextView categoryTitle11,
      ShapeableImageView categoryImage12, TextView categoryTitle12,
      RecyclerView productRecyclerView, RecyclerView productCategoryRecyclerView,
      TextView productErrorText, ConstraintLayout footerLayout, ConstraintLayout todayForecastView,
      ConstraintLayout categoryLayout, ImageView categoryImage, TextView categoryTitleText,
      LinearLayout categoryContainer, RecyclerView categoryRecyclerView,
      ItemHorizontalCategoryShimmerLayoutBinding categoryShimmerLayoutBinding,
      TextView dashaTxt, RecyclerView dashaRecyclerView,
      ItemDashaShimmerLayoutRow3Binding dashaRow3ShimmerBinding,
      TextView greetingText, ImageView firstImage, ImageView secondImage,
      SliderView autoImageSlider, NestedScrollView horoscopeScrollView,
      TextView horoTitleTxt, ImageView headerImage, ConstraintLayout horoLayout,
      ItemSliderShimmerLayoutBinding sliderShimmerBinding,
      RecyclerView horoscopeRecyclerView, TextView greetingTxtSecond,
      TextView featuredTitleText, ShapeableImageView productHoroImg,
      ItemProductCategoryHorizontalShimmerLayoutBinding productShimmerBinding,
      LinearLayout forecastContainer,
      ItemSliderShimmerLayoutBinding secondSliderShimmerBinding,
      ItemTodayForcastShimmerLayoutBinding todayForecastShimmerBinding,
      RecyclerView forecastRecyclerView, TextView todayForecastTitleText,
      View dashaDivider, TextView bottomTitleText, ConstraintLayout bottomLayout,
      TextView productTitleText, ConstraintLayout forecastLayout, TextView footerText) {
    // The assignment order differs from the parameter order, but each parameter lands in the field
    // of the same name, and rootView is stored twice. Several parameters share a type, such as the
    // three pairs of shimmer bindings and the many TextViews and RecyclerViews. An argument moved
    // by one position therefore still compiles and binds the wrong view without any error.
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.categoryImage = categoryImage;
    this.categoryTitleText = categoryTitleText;
    this.categoryContainer = categoryContainer;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryShimmerLayoutBinding = categoryShimmerLayoutBinding;
    this.dashaTxt = dashaTxt;
    this.dashaRecyclerView = dashaRecyclerView;
    this.dashaRow3ShimmerBinding = dashaRow3ShimmerBinding;
    this.greetingText = greetingText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.autoImageSlider = autoImageSlider;
    this.horoscopeScrollView = horoscopeScrollView;
    this.horoTitleTxt = horoTitleTxt;
    this.headerImage = headerImage;
    this.horoLayout = horoLayout;
    this.sliderShimmerBinding = sliderShimmerBinding;
    this.horoscopeRecyclerView = horoscopeRecyclerView;
    this.greetingTxtSecond = greetingTxtSecond;
    this.featuredTitleText = featuredTitleText;
    this.productHoroImg = productHoroImg;
    this.productShimmerBinding = productShimmerBinding;
    this.forecastContainer = forecastContainer;
    this.secondSliderShimmerBinding = secondSliderShimmerBinding;
    this.todayForecastShimmerBinding = todayForecastShimmerBinding;
    this.forecastRecyclerView = forecastRecyclerView;
    this.todayForecastTitleText = todayForecastTitleText;
    this.dashaDivider = dashaDivider;
    this.bottomTitleText = bottomTitleText;
    this.bottomLayout = bottomLayout;
    this.productTitleText = productTitleText;
    this.forecastLayout = forecastLayout;
    this.footerText = footerText;
    this.mainFirstContainer = mainFirstContainer;
    this.rootLayout = rootLayout;
    this.userProfileView = userProfileView;
    this.profileImage = profileImage;
    this.birthDetailsText = birthDetailsText;
    this.birthPlaceText = birthPlaceText;
    this.addMemberLayout = addMemberLayout;
    this.chotTooltipLayout = chotTooltipLayout;
    this.chotTooltipText = chotTooltipText;
    this.firstText = firstText;
    this.dividerView = dividerView;
    this.forecastTitleText = forecastTitleText;
    this.todayForecastLayout = todayForecastLayout;
    this.forecastCard = forecastCard;
    this.forecastTitle = forecastTitle;
    this.forecastMessageText = forecastMessageText;
    this.forecastReadMore = forecastReadMore;
    this.shimmerBinding = shimmerBinding;
    this.secondScrollView = secondScrollView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.vashistParentCard = vashistParentCard;
    this.lalParentCard = lalParentCard;
    this.lalKitabParentCard = lalKitabParentCard;
    this.categoryShimmerBinding = categoryShimmerBinding;
    this.promoLayout = promoLayout;
    this.promoImage = promoImage;
    this.categoryImage1 = categoryImage1;
    this.categoryTitle1 = categoryTitle1;
    this.categoryImage2 = categoryImage2;
    this.categoryTitle2 = categoryTitle2;
    this.categoryImage3 = categoryImage3;
    this.categoryTitle3 = categoryTitle3;
    this.categoryImage4 = categoryImage4;
    this.categoryTitle4 = categoryTitle4;
    this.categoryImage5 = categoryImage5;
    this.categoryTitle5 = categoryTitle5;
    this.categoryImage6 = categoryImage6;
    this.categoryTitle6 = categoryTitle6;
    this.categoryImage7 = categoryImage7;
    this.categoryTitle7 = categoryTitle7;
    this.categoryImage8 = categoryImage8;
    this.categoryTitle8 = categoryTitle8;
    this.categoryImage9 = categoryImage9;
    this.categoryTitle9 = categoryTitle9;
    this.categoryImage10 = categoryImage10;
    this.categoryTitle10 = categoryTitle10;
    this.categoryImage11 = categoryImage11;
    this.categoryTitle11 = categoryTitle11;
    this.categoryImage12 = categoryImage12;
    this.categoryTitle12 = categoryTitle12;
    this.productRecyclerView = productRecyclerView;
    this.productCategoryRecyclerView = productCategoryRecyclerView;
    this.productErrorText = productErrorText;
    this.footerLayout = footerLayout;
    this.todayForecastView = todayForecastView;
    // homeScrollView is a second name for the root, not a separate lookup.
    this.homeScrollView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts to
    // NestedScrollView. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after attachToParent added the root, the root stays inside parent and no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup runs against rootView, so a view may sit anywhere below the root, but never be
    // the root itself. The first null breaks out of the block with id still set to the failing
    // lookup, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.mainFirstContainer;
      ConstraintLayout mainFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFirstContainer == null) {
        break missingId;
      }

      // This lookup of the addMemberLayout id feeds rootLayout. The addMemberLayout step below
      // repeats it and gets the same view, so both fields hold one object.
      id = R.id.addMemberLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // userProfileView must be a ConstraintLayout; a different layout type with this id fails
      // with ClassCastException, not with the missing-view message.
      id = R.id.userProfileView;
      ConstraintLayout userProfileView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileView == null) {
        break missingId;
      }

      // The assignment target is ShapeableImageView, so a plain ImageView with this id throws
      // ClassCastException instead of breaking.
      id = R.id.profileImage;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.greetingText;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.greetingTxtSecond;
      TextView greetingTxtSecond = ViewBindings.findChildViewById(rootView, id);
      if (greetingTxtSecond == null) {
        break missingId;
      }

      id = R.id.birthDetailsText;
      TextView birthDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (birthDetailsText == null) {
        break missingId;
      }

      // birthPlaceText is the last of the header texts. A layout with the header but without this
      // id fails here after five successful header checks.
      id = R.id.birthPlaceText;
      TextView birthPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceText == null) {
        break missingId;
      }

      id = R.id.addMemberLayout;
      ConstraintLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLayout == null) {
        break missingId;
      }

      id = R.id.chotTooltipLayout;
      ConstraintLayout chotTooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chotTooltipLayout == null) {
        break missingId;
      }

      id = R.id.chotTooltipText;
      TextView chotTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (chotTooltipText == null) {
        break missingId;
      }

      // The three image steps that follow are typed only as ImageView, so any ImageView subclass,
      // ShapeableImageView included, is accepted under these ids.
      id = R.id.aiAstrologerImg;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.gdvAcharyaPanelImg;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.deleteTipsImg;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget type with the bannerView id passes.
      id = R.id.bannerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.autoImageSlider;
      SliderView autoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (autoImageSlider == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its root is needed to build the nested
      // binding.
      id = R.id.sliderShimmerBinding;
      View sliderShimmerBinding = ViewBindings.findChildViewById(rootView, id);
      if (sliderShimmerBinding == null) {
        break missingId;
      }
      // Built right after the null check, so the nested bind never receives null.
      ItemSliderShimmerLayoutBinding binding_sliderShimmerBinding = ItemSliderShimmerLayoutBinding.bind(sliderShimmerBinding);

      // Same binding type as the previous step but a different id. The two results reach separate
      // constructor parameters only through their variable names.
      id = R.id.secondSliderShimmerBinding;
      View secondSliderShimmerBinding = ViewBindings.findChildViewById(rootView, id);
      if (secondSliderShimmerBinding == null) {
        break missingId;
      }
      ItemSliderShimmerLayoutBinding binding_secondSliderShimmerBinding = ItemSliderShimmerLayoutBinding.bind(secondSliderShimmerBinding);

      id = R.id.forecastTitleText;
      TextView forecastTitleText = ViewBindings.findChildViewById(rootView, id);
      if (forecastTitleText == null) {
        break missingId;
      }

      // todayForecastLayout and the forecast card below are both ConstraintLayouts, so the type
      // check alone cannot tell them apart if their ids are exchanged in the layout.
      id = R.id.todayForecastLayout;
      ConstraintLayout todayForecastLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayForecastLayout == null) {
        break missingId;
      }

      // If the todayForecastView id is missing, the failure is reported here, long before the
      // later lookup of the same id.
      id = R.id.todayForecastView;
      ConstraintLayout forecastCard = ViewBindings.findChildViewById(rootView, id);
      if (forecastCard == null) {
        break missingId;
      }

      id = R.id.weeklyTxt;
      TextView forecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (forecastTitle == null) {
        break missingId;
      }

      // forecastMessageText sits between the two tab lookups, so with both tabs missing the
      // message names weeklyTxt, which is checked first.
      id = R.id.forecastMessageText;
      TextView forecastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (forecastMessageText == null) {
        break missingId;
      }

      id = R.id.dailyTxt;
      TextView forecastReadMore = ViewBindings.findChildViewById(rootView, id);
      if (forecastReadMore == null) {
        break missingId;
      }

      // If the todayForecastShimmerBinding include is missing, binding stops here before
      // shimmerBinding is checked.
      id = R.id.todayForecastShimmerBinding;
      View todayForecastShimmerBinding = ViewBindings.findChildViewById(rootView, id);
      if (todayForecastShimmerBinding == null) {
        break missingId;
      }
      ItemTodayForcastShimmerLayoutBinding binding_todayForecastShimmerBinding = ItemTodayForcastShimmerLayoutBinding.bind(todayForecastShimmerBinding);

      id = R.id.shimmerBinding;
      View shimmerBinding = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBinding == null) {
        break missingId;
      }
      ItemTodayForcastShimmerLayoutBinding binding_shimmerBinding = ItemTodayForcastShimmerLayoutBinding.bind(shimmerBinding);

      id = R.id.dashaTxt;
      TextView dashaTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashaTxt == null) {
        break missingId;
      }

      id = R.id.dashaRecyclerView;
      RecyclerView dashaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashaRecyclerView == null) {
        break missingId;
      }

      id = R.id.dashaRow3ShimmerBinding;
      View dashaRow3ShimmerBinding = ViewBindings.findChildViewById(rootView, id);
      if (dashaRow3ShimmerBinding == null) {
        break missingId;
      }
      // Built from the include root once it is known to exist. It is the only row-three shimmer
      // binding this class holds.
      ItemDashaShimmerLayoutRow3Binding binding_dashaRow3ShimmerBinding = ItemDashaShimmerLayoutRow3Binding.bind(dashaRow3ShimmerBinding);

      // Must be a HorizontalScrollView or a subclass; the generic cast enforces this at the
      // assignment.
      id = R.id.secondScrollView;
      HorizontalScrollView secondScrollView = ViewBindings.findChildViewById(rootView, id);
      if (secondScrollView == null) {
        break missingId;
      }

      // horizontalRecyclerView is checked right after the scroll view and is passed to the
      // constructor right after it as well.
      id = R.id.horizontalRecyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.vashistParentCard;
      ConstraintLayout vashistParentCard = ViewBindings.findChildViewById(rootView, id);
      if (vashistParentCard == null) {
        break missingId;
      }

      id = R.id.lalParentCard;
      ConstraintLayout lalParentCard = ViewBindings.findChildViewById(rootView, id);
      if (lalParentCard == null) {
        break missingId;
      }

      id = R.id.lalKitabParentCard;
      ConstraintLayout lalKitabParentCard = ViewBindings.findChildViewById(rootView, id);
      if (lalKitabParentCard == null) {
        break missingId;
      }

      // The category header views come next: layout, image, title, container, list and the two
      // shimmers, each required in that order.
      id = R.id.categoryLayout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryTitleText;
      TextView categoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleText == null) {
        break missingId;
      }

      // The categoryAllLayout id, not categoryContainer, is the name that appears in the error
      // message if this view is missing.
      id = R.id.categoryAllLayout;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      // The two horizontal-category shimmers are checked back to back. A missing
      // categoryShimmerLayoutBinding include is reported before a missing categoryShimmerBinding.
      id = R.id.categoryShimmerLayoutBinding;
      View categoryShimmerLayoutBinding = ViewBindings.findChildViewById(rootView, id);
      if (categoryShimmerLayoutBinding == null) {
        break missingId;
      }
      ItemHorizontalCategoryShimmerLayoutBinding binding_categoryShimmerLayoutBinding = ItemHorizontalCategoryShimmerLayoutBinding.bind(categoryShimmerLayoutBinding);

      id = R.id.categoryShimmerBinding;
      View categoryShimmerBinding = ViewBindings.findChildViewById(rootView, id);
      if (categoryShimmerBinding == null) {
        break missingId;
      }
      ItemHorizontalCategoryShimmerLayoutBinding binding_categoryShimmerBinding = ItemHorizontalCategoryShimmerLayoutBinding.bind(categoryShimmerBinding);

      // promoLayout is checked before promoImage, so a layout with neither reports promoLayout.
      id = R.id.promoLayout;
      ConstraintLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.planBannerImg;
      ShapeableImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      // Images and titles are checked alternately. With categoryTitle1 and categoryImage2 both
      // missing, the message names categoryTitle1 because it comes first.
      id = R.id.categoryImage1;
      ShapeableImageView categoryImage1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage1 == null) {
        break missingId;
      }

      id = R.id.categoryTitle1;
      TextView categoryTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle1 == null) {
        break missingId;
      }

      id = R.id.categoryImage2;
      ShapeableImageView categoryImage2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage2 == null) {
        break missingId;
      }

      id = R.id.categoryTitle2;
      TextView categoryTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle2 == null) {
        break missingId;
      }

      id = R.id.categoryImage3;
      ShapeableImageView categoryImage3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage3 == null) {
        break missingId;
      }

      id = R.id.categoryTitle3;
      TextView categoryTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle3 == null) {
        break missingId;
      }

      id = R.id.categoryImage4;
      ShapeableImageView categoryImage4 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage4 == null) {
        break missingId;
      }

      id = R.id.categoryTitle4;
      TextView categoryTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle4 == null) {
        break missingId;
      }

      id = R.id.categoryImage5;
      ShapeableImageView categoryImage5 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage5 == null) {
        break missingId;
      }

      id = R.id.categoryTitle5;
      TextView categoryTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle5 == null) {
        break missingId;
      }

      id = R.id.categoryImage6;
      ShapeableImageView categoryImage6 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage6 == null) {
        break missingId;
      }

      id = R.id.categoryTitle6;
      TextView categoryTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle6 == null) {
        break missingId;
      }

      id = R.id.categoryImage7;
      ShapeableImageView categoryImage7 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage7 == null) {
        break missingId;
      }

      id = R.id.categoryTitle7;
      TextView categoryTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle7 == null) {
        break missingId;
      }

      id = R.id.categoryImage8;
      ShapeableImageView categoryImage8 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage8 == null) {
        break missingId;
      }

      id = R.id.categoryTitle8;
      TextView categoryTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle8 == null) {
        break missingId;
      }

      id = R.id.categoryImage9;
      ShapeableImageView categoryImage9 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage9 == null) {
        break missingId;
      }

      id = R.id.categoryTitle9;
      TextView categoryTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle9 == null) {
        break missingId;
      }

      id = R.id.categoryImage10;
      ShapeableImageView categoryImage10 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage10 == null) {
        break missingId;
      }

      id = R.id.categoryTitle10;
      TextView categoryTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle10 == null) {
        break missingId;
      }

      id = R.id.categoryImage11;
      ShapeableImageView categoryImage11 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage11 == null) {
        break missingId;
      }

      id = R.id.categoryTitle11;
      TextView categoryTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle11 == null) {
        break missingId;
      }

      // The twelfth pair is the last grid check, so a layout with only eleven pairs fails at
      // categoryImage12.
      id = R.id.categoryImage12;
      ShapeableImageView categoryImage12 = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage12 == null) {
        break missingId;
      }

      id = R.id.categoryTitle12;
      TextView categoryTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle12 == null) {
        break missingId;
      }

      id = R.id.horoscopeScrollView;
      NestedScrollView horoscopeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeScrollView == null) {
        break missingId;
      }

      id = R.id.horoLayout;
      ConstraintLayout horoLayout = ViewBindings.findChildViewById(rootView, id);
      if (horoLayout == null) {
        break missingId;
      }

      // horoTitleTxt is checked between horoLayout and the horoscope list, so their failures are
      // reported in that order.
      id = R.id.horoTitleTxt;
      TextView horoTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (horoTitleTxt == null) {
        break missingId;
      }

      id = R.id.horoscopeRecyclerView;
      RecyclerView horoscopeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeRecyclerView == null) {
        break missingId;
      }

      id = R.id.featuredTitleText;
      TextView featuredTitleText = ViewBindings.findChildViewById(rootView, id);
      if (featuredTitleText == null) {
        break missingId;
      }

      // productTitleText is checked after featuredTitleText and is passed near the very end of the
      // constructor's list.
      id = R.id.productTitleText;
      TextView productTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productTitleText == null) {
        break missingId;
      }

      id = R.id.productHoroImg;
      ShapeableImageView productHoroImg = ViewBindings.findChildViewById(rootView, id);
      if (productHoroImg == null) {
        break missingId;
      }

      id = R.id.productShimmerBinding;
      View productShimmerBinding = ViewBindings.findChildViewById(rootView, id);
      if (productShimmerBinding == null) {
        break missingId;
      }
      ItemProductCategoryHorizontalShimmerLayoutBinding binding_productShimmerBinding = ItemProductCategoryHorizontalShimmerLayoutBinding.bind(productShimmerBinding);

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      // productCategoryRecyclerView is a RecyclerView like productRecyclerView before it, so
      // exchanging their ids in the layout would pass bind unnoticed.
      id = R.id.productCategoryRecyclerView;
      RecyclerView productCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.productErrorText;
      TextView productErrorText = ViewBindings.findChildViewById(rootView, id);
      if (productErrorText == null) {
        break missingId;
      }

      id = R.id.forecastContainer;
      LinearLayout forecastContainer = ViewBindings.findChildViewById(rootView, id);
      if (forecastContainer == null) {
        break missingId;
      }

      // forecastLayout is checked after forecastContainer and is passed as the second-to-last
      // constructor argument.
      id = R.id.forecastLayout;
      ConstraintLayout forecastLayout = ViewBindings.findChildViewById(rootView, id);
      if (forecastLayout == null) {
        break missingId;
      }

      // todayForecastTitleText and forecastRecyclerView are checked in this order but passed to
      // the constructor in reverse, list first.
      id = R.id.todayForecastTitleText;
      TextView todayForecastTitleText = ViewBindings.findChildViewById(rootView, id);
      if (todayForecastTitleText == null) {
        break missingId;
      }

      id = R.id.forecastRecyclerView;
      RecyclerView forecastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (forecastRecyclerView == null) {
        break missingId;
      }

      id = R.id.dashaDivider;
      View dashaDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashaDivider == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomTitleText;
      TextView bottomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleText == null) {
        break missingId;
      }

      // footerLayout and footerText are checked near the end, so a missing footer is reported only
      // if everything above it was found.
      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.happyhourLayout;
      ConstraintLayout happyhourLayout = ViewBindings.findChildViewById(rootView, id);
      if (happyhourLayout == null) {
        break missingId;
      }

      id = R.id.dailyTxt;
      TextView dailyTxt = ViewBindings.findChildViewById(rootView, id);
      if (dailyTxt == null) {
        break missingId;
      }

      id = R.id.weeklyTxt;
      TextView weeklyTxt = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTxt == null) {
        break missingId;
      }

      id = R.id.todayForecastView;
      ConstraintLayout todayForecastView = ViewBindings.findChildViewById(rootView, id);
      if (todayForecastView == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException after all
      // lookups have passed. Arguments are matched by position, and each local carries the name of
      // the parameter it feeds, which is the only guard against shifting one.
      return new FragmentHomeBinding(
          (NestedScrollView) rootView, mainFirstContainer, rootLayout, userProfileView,
          profileImage, birthDetailsText, birthPlaceText, addMemberLayout, chotTooltipLayout,
          chotTooltipText, firstText, dividerView, forecastTitleText, todayForecastLayout,
          forecastCard, forecastTitle, forecastMessageText, forecastReadMore,
          binding_shimmerBinding, secondScrollView, horizontalRecyclerView, vashistParentCard,
          lalParentCard, lalKitabParentCard, binding_categoryShimmerBinding, promoLayout,
          promoImage, categoryImage1, categoryTitle1, categoryImage2, categoryTitle2,
          categoryImage3, categoryTitle3, categoryImage4, categoryTitle4, categoryImage5,
          categoryTitle5, categoryImage6, categoryTitle6, categoryImage7, categoryTitle7,
          categoryImage8, categoryTitle8, categoryImage9, categoryTitle9, categoryImage10,
          categoryTitle10, categoryImage11, categoryTitle11, categoryImage12, categoryTitle12,
          productRecyclerView, productCategoryRecyclerView, productErrorText, footerLayout,
          todayForecastView, categoryLayout, categoryImage, categoryTitleText, categoryContainer,
          categoryRecyclerView, binding_categoryShimmerLayoutBinding, dashaTxt, dashaRecyclerView,
          binding_dashaRow3ShimmerBinding, greetingText, firstImage, secondImage, autoImageSlider,
          horoscopeScrollView, horoTitleTxt, headerImage, horoLayout, binding_sliderShimmerBinding,
          horoscopeRecyclerView, greetingTxtSecond, featuredTitleText, productHoroImg,
          binding_productShimmerBinding, forecastContainer, binding_secondSliderShimmerBinding,
          binding_todayForecastShimmerBinding, forecastRecyclerView, todayForecastTitleText,
          dashaDivider, bottomTitleText, bottomLayout, productTitleText, forecastLayout, footerText);
    }
    // getResourceName turns the id left by the failed step into its full package:type/entry name.
    // For a missing footerText, the message ends with id/footerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
