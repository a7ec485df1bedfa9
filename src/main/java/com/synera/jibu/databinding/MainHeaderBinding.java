/*
 * Binds the views of the synera_main_header layout to typed final fields so callers can reach each
 * view without their own lookups. Callers either call inflate, which inflates the layout and hands
 * its root to bind, or call bind directly on a view tree they already have. bind looks up every
 * required id in a fixed order and builds the object only when all of them are found. Otherwise it
 * throws and names the id that was missing. After construction the object holds only references
 * and keeps no other state.
 */
package com.synera.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.jibumain.widget.GoldCountDownView;
import com.synera.jibu.R;
import com.synera.jibu.StringDecoder;
import com.synera.jibu.widget.ScaleText;

/**
 * Holds a reference to each view in the header layout. Instances come only from bind, because the
 * constructor is private, so every field is set to a view that was found.
 */
public final class MainHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that class, so a layout with any other root type fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ScaleText btnGold;

  @NonNull
  public final LottieAnimationView handAnima;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgCash1;

  @NonNull
  public final ImageView imgCash2;

  @NonNull
  public final ImageView imgGold3;

  @NonNull
  public final ImageView imgGold4;

  @NonNull
  public final ImageView imgQiang;

  /**
   * Five fields use the GoldCountDownView widget. Assigning the result of findViewById to a typed
   * local adds a cast, so a view with the right id but another class throws ClassCastException in
   * bind rather than returning null.
   */
  @NonNull
  public final GoldCountDownView layoutCash1;

  @NonNull
  public final GoldCountDownView layoutCash2;

  @NonNull
  public final ConstraintLayout layoutEnvelopBanner;

  @NonNull
  public final GoldCountDownView layoutGold1;

  @NonNull
  public final GoldCountDownView layoutGold3;

  @NonNull
  public final GoldCountDownView layoutGold4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtBannerEnvelop;

  @NonNull
  public final TextView txtBannerNews;

  @NonNull
  public final TextView txtBannerSuprise;

  @NonNull
  public final TextView txtBannerVideo;

  @NonNull
  public final TextView txtCash1;

  @NonNull
  public final TextView txtCash2;

  @NonNull
  public final TextView txtCheckSport;

  @NonNull
  public final TextView txtGold1;

  @NonNull
  public final TextView txtGold3;

  @NonNull
  public final TextView txtGold4;

  @NonNull
  public final TextView txtQiangTime;

  @NonNull
  public final TextView txtStep;

  /**
   * Assigns each argument to the field of the same name. Nothing is checked here: bind has already
   * rejected nulls before calling.
   */
  private MainHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bannerLayout,
      @NonNull ScaleText btnGold, @NonNull LottieAnimationView handAnima,
      @NonNull ImageView imageView5, @NonNull ImageView imageView8, @NonNull ImageView imgCash1,
      @NonNull ImageView imgCash2, @NonNull ImageView imgGold3, @NonNull ImageView imgGold4,
      @NonNull ImageView imgQiang, @NonNull GoldCountDownView layoutCash1,
      @NonNull GoldCountDownView layoutCash2, @NonNull ConstraintLayout layoutEnvelopBanner,
      @NonNull GoldCountDownView layoutGold1, @NonNull GoldCountDownView layoutGold3,
      @NonNull GoldCountDownView layoutGold4, @NonNull TextView textView3,
      @NonNull TextView txtBannerEnvelop, @NonNull TextView txtBannerNews,
      @NonNull TextView txtBannerSuprise, @NonNull TextView txtBannerVideo,
      @NonNull TextView txtCash1, @NonNull TextView txtCash2, @NonNull TextView txtCheckSport,
      @NonNull TextView txtGold1, @NonNull TextView txtGold3, @NonNull TextView txtGold4,
      @NonNull TextView txtQiangTime, @NonNull TextView txtStep) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnGold = btnGold;
    this.handAnima = handAnima;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.imgCash1 = imgCash1;
    this.imgCash2 = imgCash2;
    this.imgGold3 = imgGold3;
    this.imgGold4 = imgGold4;
    this.imgQiang = imgQiang;
    this.layoutCash1 = layoutCash1;
    this.layoutCash2 = layoutCash2;
    this.layoutEnvelopBanner = layoutEnvelopBanner;
    this.layoutGold1 = layoutGold1;
    this.layoutGold3 = layoutGold3;
    this.layoutGold4 = layoutGold4;
    this.textView3 = textView3;
    this.txtBannerEnvelop = txtBannerEnvelop;
    this.txtBannerNews = txtBannerNews;
    this.txtBannerSuprise = txtBannerSuprise;
    this.txtBannerVideo = txtBannerVideo;
    this.txtCash1 = txtCash1;
    this.txtCash2 = txtCash2;
    this.txtCheckSport = txtCheckSport;
    this.txtGold1 = txtGold1;
    this.txtGold3 = txtGold3;
    this.txtGold4 = txtGold4;
    this.txtQiangTime = txtQiangTime;
    this.txtStep = txtStep;
  }

  /**
   * Returns the same root instance that was passed to bind. When it was created by inflate, that
   * is the freshly inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root's layout_* attributes
   * have no parent to turn them into LayoutParams, so the caller sets sizing when it adds the
   * view.
   */
  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. A non-null parent still
    // supplies LayoutParams for the root, and the view is then added by hand below, so inflate
    // always gets back the layout root rather than the parent.
    View root = inflater.inflate(R.layout.synera_main_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it dereferences parent. Callers that ask to
      // attach must therefore pass a parent.
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout change that drops a required id fails here
    // just as it does for a direct bind call.
    return bind(root);
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After a break it still names the view that was not
    // found, and the message below reports it.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. For
    // example, if img_qiang is absent, the lookups stop there, id holds R.id.img_qiang, and none
    // of the later ids are searched.
    missingId: {
      id = R.id.banner_layout;
      // findViewById searches the root and all of its descendants. A matching id anywhere in the
      // tree satisfies the check, and where several views share the id, the first one found is
      // used.
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btnGold;
      ScaleText btnGold = rootView.findViewById(id);
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.hand_anima;
      LottieAnimationView handAnima = rootView.findViewById(id);
      if (handAnima == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.img_cash_1;
      ImageView imgCash1 = rootView.findViewById(id);
      if (imgCash1 == null) {
        break missingId;
      }

      id = R.id.img_cash_2;
      ImageView imgCash2 = rootView.findViewById(id);
      if (imgCash2 == null) {
        break missingId;
      }

      id = R.id.img_gold_3;
      ImageView imgGold3 = rootView.findViewById(id);
      if (imgGold3 == null) {
        break missingId;
      }

      id = R.id.img_gold_4;
      ImageView imgGold4 = rootView.findViewById(id);
      if (imgGold4 == null) {
        break missingId;
      }

      id = R.id.img_qiang;
      ImageView imgQiang = rootView.findViewById(id);
      if (imgQiang == null) {
        break missingId;
      }

      id = R.id.layout_cash_1;
      GoldCountDownView layoutCash1 = rootView.findViewById(id);
      if (layoutCash1 == null) {
        break missingId;
      }

      id = R.id.layout_cash_2;
      GoldCountDownView layoutCash2 = rootView.findViewById(id);
      if (layoutCash2 == null) {
        break missingId;
      }

      id = R.id.layout_envelop_banner;
      ConstraintLayout layoutEnvelopBanner = rootView.findViewById(id);
      if (layoutEnvelopBanner == null) {
        break missingId;
      }

      id = R.id.layout_gold_1;
      GoldCountDownView layoutGold1 = rootView.findViewById(id);
      if (layoutGold1 == null) {
        break missingId;
      }

      id = R.id.layout_gold_3;
      GoldCountDownView layoutGold3 = rootView.findViewById(id);
      if (layoutGold3 == null) {
        break missingId;
      }

      id = R.id.layout_gold_4;
      GoldCountDownView layoutGold4 = rootView.findViewById(id);
      if (layoutGold4 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_banner_envelop;
      TextView txtBannerEnvelop = rootView.findViewById(id);
      if (txtBannerEnvelop == null) {
        break missingId;
      }

      id = R.id.txt_banner_news;
      TextView txtBannerNews = rootView.findViewById(id);
      if (txtBannerNews == null) {
        break missingId;
      }

      id = R.id.txt_banner_suprise;
      TextView txtBannerSuprise = rootView.findViewById(id);
      if (txtBannerSuprise == null) {
        break missingId;
      }

      id = R.id.txt_banner_video;
      TextView txtBannerVideo = rootView.findViewById(id);
      if (txtBannerVideo == null) {
        break missingId;
      }

      id = R.id.txt_cash_1;
      TextView txtCash1 = rootView.findViewById(id);
      if (txtCash1 == null) {
        break missingId;
      }

      id = R.id.txt_cash_2;
      TextView txtCash2 = rootView.findViewById(id);
      if (txtCash2 == null) {
        break missingId;
      }

      id = R.id.txt_check_sport;
      TextView txtCheckSport = rootView.findViewById(id);
      if (txtCheckSport == null) {
        break missingId;
      }

      id = R.id.txt_gold_1;
      TextView txtGold1 = rootView.findViewById(id);
      if (txtGold1 == null) {
        break missingId;
      }

      id = R.id.txt_gold_3;
      TextView txtGold3 = rootView.findViewById(id);
      if (txtGold3 == null) {
        break missingId;
      }

      id = R.id.txt_gold_4;
      TextView txtGold4 = rootView.findViewById(id);
      if (txtGold4 == null) {
        break missingId;
      }

      id = R.id.txt_qiang_time;
      TextView txtQiangTime = rootView.findViewById(id);
      if (txtQiangTime == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView txtStep = rootView.findViewById(id);
      if (txtStep == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded. The cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new MainHeaderBinding((ConstraintLayout) rootView, bannerLayout, btnGold, handAnima,
          imageView5, imageView8, imgCash1, imgCash2, imgGold3, imgGold4, imgQiang, layoutCash1,
          layoutCash2, layoutEnvelopBanner, layoutGold1, layoutGold3, layoutGold4, textView3,
          txtBannerEnvelop, txtBannerNews, txtBannerSuprise, txtBannerVideo, txtCash1, txtCash2,
          txtCheckSport, txtGold1, txtGold3, txtGold4, txtQiangTime, txtStep);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.synera.jibu:id/txt_step, so the message identifies the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix joined to the resource name. The failure is reported as a
    // NullPointerException, so callers catching that type also catch a missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
