/*
 * Looks up each child of a JackarooVipGameOptionView inside a given root view, stores it in the
 * target's fields, and sends the clicks of most of them to the target's single onViewClicked
 * method. The constructor does all binding in one pass. Views fetched with findRequiredView or
 * findRequiredViewAsType must exist or the lookup throws. Views fetched with findViewById or
 * findOptionalViewAsType may be absent, which leaves null in the target and skips the listener.
 * Each clickable view is also kept in a field here, so that unbind, which may run only once, can
 * detach its listener and drop the reference while nulling every target field the constructor set.
 */
package com.norrira.games.battle.vip.jackaroo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.battle.R;

/**
 * Binds the views of {@link JackarooVipGameOptionView} and routes their clicks to onViewClicked.
 */
public class JackarooVipGameOptionView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected and rejected.
   */
  public JackarooVipGameOptionView target;

  /**
   * Holds the same view assigned to target.btClass so unbind can remove its listener. Each of the
   * following View fields does the same for its own view. The ones backing optional lookups stay
   * null when the layout lacks that id.
   */
  public View btClassView;

  public View btMasterView;

  public View btQuickView;

  public View btNightLudoView;

  public View btFightLudoView;

  public View btJungleLudoView;

  public View btArrowView;

  public View btDrawNameView;

  public View btFiveView;

  public View ivMagicCheckView;

  public View llMagicView;

  public View llBanAudienceView;

  public View mIvAddView;

  public View mIvReduceView;

  public View mLlPlay2View;

  public View mLlPlay4View;

  public View mLlTeamView;

  public View mTvVipJackarooBasicView;

  public View mTvVipJackarooComplexView;

  public View mTvVipJackaroo1V1View;

  public View mTvVipJackarooBasicQuickView;

  public View mTvVipJackarooComplexQuickView;

  /**
   * The five question views are kept only here. The target gets no field for them, so their sole
   * effect is routing clicks to onViewClicked, and unbind clears only these references and
   * listeners.
   */
  public View ludoQuestionView;
  public View jackarooQuestionView;
  public View dominoQuestionView;
  public View magicQuestionView;
  public View flExpQuestionView;

  /**
   * Every lookup searches the view tree under source, so source must already hold the inflated
   * layout. Target fields are written in lookup order. A missing required view throws
   * IllegalStateException from the first failing lookup, and the fields after it stay unset.
   */
  public JackarooVipGameOptionView_ViewBinding(final JackarooVipGameOptionView target,
      View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException naming field 'btClass' when source has no view
    // with this id. This and every other required entry can therefore be used later without null
    // checks.
    view = Utils.findRequiredView(source, R.id.bt_class, "field 'btClass'");
    // castView turns a wrong view type into an IllegalStateException that names the field, rather
    // than letting a ClassCastException escape.
    target.btClass = Utils.castView(view, R.id.bt_class, "field 'btClass'", CustomTextView.class);
    btClassView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After any of these views is clicked, clicks on every debounced view are ignored until the
    // main thread runs the posted re-enable. doClick only forwards the clicked view, which is the
    // only thing telling onViewClicked which control was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_master, "field 'btMaster'");
    target.btMaster = Utils.castView(view, R.id.bt_master, "field 'btMaster'", CustomTextView.class);
    btMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_quick, "field 'btQuick'");
    target.btQuick = Utils.castView(view, R.id.bt_quick, "field 'btQuick'", CustomTextView.class);
    btQuickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findViewById returns null when the layout has no bt_night_ludo, and castView passes that
    // null through because Class.cast accepts null. As a result target.btNightLudo may be null,
    // and code on the target has to check it before use.
    view = source.findViewById(R.id.bt_night_ludo);
    target.btNightLudo = Utils.castView(view, R.id.bt_night_ludo, "field 'btNightLudo'", CustomTextView.class);
    // The stored reference and the listener are set only when the view exists, which is why unbind
    // guards this field with a null check.
    if (view != null) {
      btNightLudoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.bt_fight_ludo);
    target.btFightLudo = Utils.castView(view, R.id.bt_fight_ludo, "field 'btFightLudo'", CustomTextView.class);
    if (view != null) {
      btFightLudoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.bt_jungle_ludo);
    target.btJungleLudo = Utils.castView(view, R.id.bt_jungle_ludo, "field 'btJungleLudo'", CustomTextView.class);
    if (view != null) {
      btJungleLudoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.bt_arrow);
    target.btArrow = Utils.castView(view, R.id.bt_arrow, "field 'btArrow'", CustomTextView.class);
    if (view != null) {
      btArrowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    // svgaArrowHot is required but gets no click listener. It is therefore not stored in this
    // object, and unbind only clears the target field.
    target.svgaArrowHot = Utils.findRequiredViewAsType(source, R.id.svg_hot, "field 'svgaArrowHot'", LudoSVGAView.class);
    view = Utils.findRequiredView(source, R.id.bt_draw_name, "field 'btDrawName'");
    target.btDrawName = Utils.castView(view, R.id.bt_draw_name, "field 'btDrawName'", CustomTextView.class);
    btDrawNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_five, "field 'btFive'");
    target.btFive = Utils.castView(view, R.id.bt_five, "field 'btFive'", CustomTextView.class);
    btFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvMoney and ivCoin are display-only: each is a required lookup that also checks the type in
    // one call, with no listener and no stored reference.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", CustomTextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_magic_select, "field 'ivMagicCheck'");
    target.ivMagicCheck = Utils.castView(view, R.id.iv_magic_select, "field 'ivMagicCheck'", ImageView.class);
    ivMagicCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the magic check icon and its row llMagic are clickable and feed the same method. A tap
    // on the icon reaches onViewClicked with the icon's view, while a tap elsewhere in the row
    // arrives with llMagic.
    view = Utils.findRequiredView(source, R.id.ll_magic, "field 'llMagic'");
    target.llMagic = Utils.castView(view, R.id.ll_magic, "field 'llMagic'", RelativeLayout.class);
    llMagicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike ivMagicCheck, this check icon is bound without a listener, so clicks in this area are
    // received by its row llBanAudience.
    target.ivBanAudienceCheck = Utils.findRequiredViewAsType(source, R.id.iv_ban_audience_select, "field 'ivBanAudienceCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ban_audience, "field 'llBanAudience'");
    target.llBanAudience = Utils.castView(view, R.id.ll_ban_audience, "field 'llBanAudience'", RelativeLayout.class);
    llBanAudienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The mode containers are bound for later show/hide use only and take no clicks.
    target.llGameMode = Utils.findRequiredViewAsType(source, R.id.ll_game_mode, "field 'llGameMode'", LinearLayout.class);
    target.llLudoMode = Utils.findRequiredViewAsType(source, R.id.ll_ludo_mode, "field 'llLudoMode'", LinearLayout.class);
    // findOptionalViewAsType yields null when ll_jackaroo_mode is absent, but it still throws if a
    // view with this id has a type other than LinearLayout.
    target.llJackarooMode = Utils.findOptionalViewAsType(source, R.id.ll_jackaroo_mode, "field 'llJackarooMode'", LinearLayout.class);
    target.llDominoMode = Utils.findRequiredViewAsType(source, R.id.ll_domino_mode, "field 'llDominoMode'", LinearLayout.class);
    // mIvAdd and mIvReduce get separate listeners. Because of the shared debounce, a rapid second
    // tap on either one right after the first is dropped.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    mIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce'");
    target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
    mIvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlMoneyOption = Utils.findRequiredViewAsType(source, R.id.ll_money_option, "field 'mLlMoneyOption'", LinearLayout.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", StrokeTextView.class);
    target.mLlSelectNum = Utils.findRequiredViewAsType(source, R.id.ll_select_num_mode, "field 'mLlSelectNum'", LinearLayout.class);
    // ll_play2 and ll_play4 are required, unlike ll_team below, so every layout used with this
    // binding must contain both ids.
    view = Utils.findRequiredView(source, R.id.ll_play2, "field 'mLlPlay2'");
    target.mLlPlay2 = Utils.castView(view, R.id.ll_play2, "field 'mLlPlay2'", LinearLayout.class);
    mLlPlay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play4, "field 'mLlPlay4'");
    target.mLlPlay4 = Utils.castView(view, R.id.ll_play4, "field 'mLlPlay4'", LinearLayout.class);
    mLlPlay4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_team uses the optional path: a layout without it leaves mLlTeam null and registers no
    // listener.
    view = source.findViewById(R.id.ll_team);
    target.mLlTeam = Utils.castView(view, R.id.ll_team, "field 'mLlTeam'", LinearLayout.class);
    if (view != null) {
      mLlTeamView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    // tvTeamPlay is optional and display-only, so it may be null on the target even when the
    // required play-count texts below exist.
    target.tvTeamPlay = Utils.findOptionalViewAsType(source, R.id.tv_team_play, "field 'tvTeamPlay'", TextView.class);
    target.mTvPLay2Num = Utils.findRequiredViewAsType(source, R.id.tv_play2_num, "field 'mTvPLay2Num'", TextView.class);
    target.mTvPLay2Play = Utils.findRequiredViewAsType(source, R.id.tv_play2_play, "field 'mTvPLay2Play'", TextView.class);
    target.mTvPLay4Num = Utils.findRequiredViewAsType(source, R.id.tv_play4_num, "field 'mTvPLay4Num'", TextView.class);
    target.mTvPLay4Play = Utils.findRequiredViewAsType(source, R.id.tv_play4_play, "field 'mTvPLay4Play'", TextView.class);
    // The field mTvChooseBet is backed by the id tv2, so searching the layout for a matching id
    // name will not find it.
    target.mTvChooseBet = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTvChooseBet'", TextView.class);
    // The five Jackaroo buttons that follow are all optional and typed as TextView. Any subset may
    // be missing, and each one is handled on its own.
    view = source.findViewById(R.id.bt_jackaroo_basic);
    target.mTvVipJackarooBasic = Utils.castView(view, R.id.bt_jackaroo_basic, "field 'mTvVipJackarooBasic'", TextView.class);
    if (view != null) {
      mTvVipJackarooBasicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.bt_jackaroo_complex);
    target.mTvVipJackarooComplex = Utils.castView(view, R.id.bt_jackaroo_complex, "field 'mTvVipJackarooComplex'", TextView.class);
    if (view != null) {
      mTvVipJackarooComplexView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.bt_jackaroo_1v1);
    target.mTvVipJackaroo1V1 = Utils.castView(view, R.id.bt_jackaroo_1v1, "field 'mTvVipJackaroo1V1'", TextView.class);
    if (view != null) {
      mTvVipJackaroo1V1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.bt_jackaroo_basic_quick);
    target.mTvVipJackarooBasicQuick = Utils.castView(view, R.id.bt_jackaroo_basic_quick, "field 'mTvVipJackarooBasicQuick'", TextView.class);
    if (view != null) {
      mTvVipJackarooBasicQuickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.bt_jackaroo_complex_quick);
    target.mTvVipJackarooComplexQuick = Utils.castView(view, R.id.bt_jackaroo_complex_quick, "field 'mTvVipJackarooComplexQuick'", TextView.class);
    if (view != null) {
      mTvVipJackarooComplexQuickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    // Unlike the optional buttons above, these question views are never cast or assigned to the
    // target. Their type is not checked, and any View carrying the id works.
    view = source.findViewById(R.id.ludo_question);
    if (view != null) {
      ludoQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.jackaroo_question);
    if (view != null) {
      jackarooQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.domino_question);
    if (view != null) {
      dominoQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.magic_question);
    if (view != null) {
      magicQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    // The last optional lookup. Once the constructor returns, every view it found and kept a
    // reference to has a listener attached.
    view = source.findViewById(R.id.fl_exp_question);
    if (view != null) {
      flExpQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  /**
   * May be called at most once. It nulls the target's bound fields, removes every listener this
   * binding attached, and drops its own view references, so this object no longer keeps any view
   * or the target reachable.
   */
  @Override
  public void unbind() {
    // Reading into a local first lets the field clearing below still reach the target after
    // this.target has been nulled.
    JackarooVipGameOptionView target = this.target;
    // A second call finds target null and fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every target field the constructor assigned is nulled, including optional ones that may
    // already be null. The question views never had target fields, so none of them appear in this
    // list.
    target.btClass = null;
    target.btMaster = null;
    target.btQuick = null;
    target.btNightLudo = null;
    target.btFightLudo = null;
    target.btJungleLudo = null;
    target.btArrow = null;
    target.svgaArrowHot = null;
    target.btDrawName = null;
    target.btFive = null;
    target.tvMoney = null;
    target.ivCoin = null;
    target.ivMagicCheck = null;
    target.llMagic = null;
    target.ivBanAudienceCheck = null;
    target.llBanAudience = null;
    target.llGameMode = null;
    target.llLudoMode = null;
    target.llJackarooMode = null;
    target.llDominoMode = null;
    target.mIvAdd = null;
    target.mIvReduce = null;
    target.mLlMoneyOption = null;
    target.mTvDescription = null;
    target.mLlSelectNum = null;
    target.mLlPlay2 = null;
    target.mLlPlay4 = null;
    target.mLlTeam = null;
    target.tvTeamPlay = null;
    target.mTvPLay2Num = null;
    target.mTvPLay2Play = null;
    target.mTvPLay4Num = null;
    target.mTvPLay4Play = null;
    target.mTvChooseBet = null;
    target.mTvVipJackarooBasic = null;
    target.mTvVipJackarooComplex = null;
    target.mTvVipJackaroo1V1 = null;
    target.mTvVipJackarooBasicQuick = null;
    target.mTvVipJackarooComplexQuick = null;

    // The constructor stored required views unconditionally, so they are detached without a null
    // check. Removing the listener stops later clicks from reaching a target whose fields are now
    // null.
    btClassView.setOnClickListener(null);
    btClassView = null;
    btMasterView.setOnClickListener(null);
    btMasterView = null;
    btQuickView.setOnClickListener(null);
    btQuickView = null;
    // Optional views are detached only if the constructor found them. Skipping this check would
    // throw NullPointerException for layouts that lack bt_night_ludo.
    if (btNightLudoView != null) {
      btNightLudoView.setOnClickListener(null);
      btNightLudoView = null;
    }
    if (btFightLudoView != null) {
      btFightLudoView.setOnClickListener(null);
      btFightLudoView = null;
    }
    if (btJungleLudoView != null) {
      btJungleLudoView.setOnClickListener(null);
      btJungleLudoView = null;
    }
    if (btArrowView != null) {
      btArrowView.setOnClickListener(null);
      btArrowView = null;
    }
    btDrawNameView.setOnClickListener(null);
    btDrawNameView = null;
    btFiveView.setOnClickListener(null);
    btFiveView = null;
    ivMagicCheckView.setOnClickListener(null);
    ivMagicCheckView = null;
    llMagicView.setOnClickListener(null);
    llMagicView = null;
    llBanAudienceView.setOnClickListener(null);
    llBanAudienceView = null;
    mIvAddView.setOnClickListener(null);
    mIvAddView = null;
    mIvReduceView.setOnClickListener(null);
    mIvReduceView = null;
    mLlPlay2View.setOnClickListener(null);
    mLlPlay2View = null;
    mLlPlay4View.setOnClickListener(null);
    mLlPlay4View = null;
    if (mLlTeamView != null) {
      mLlTeamView.setOnClickListener(null);
      mLlTeamView = null;
    }
    if (mTvVipJackarooBasicView != null) {
      mTvVipJackarooBasicView.setOnClickListener(null);
      mTvVipJackarooBasicView = null;
    }
    if (mTvVipJackarooComplexView != null) {
      mTvVipJackarooComplexView.setOnClickListener(null);
      mTvVipJackarooComplexView = null;
    }
    if (mTvVipJackaroo1V1View != null) {
      mTvVipJackaroo1V1View.setOnClickListener(null);
      mTvVipJackaroo1V1View = null;
    }
    if (mTvVipJackarooBasicQuickView != null) {
      mTvVipJackarooBasicQuickView.setOnClickListener(null);
      mTvVipJackarooBasicQuickView = null;
    }
    if (mTvVipJackarooComplexQuickView != null) {
      mTvVipJackarooComplexQuickView.setOnClickListener(null);
      mTvVipJackarooComplexQuickView = null;
    }
    // The question views are released the same guarded way. Detaching their listeners is the only
    // cleanup they need, because the target never held them.
    if (ludoQuestionView != null) {
      ludoQuestionView.setOnClickListener(null);
      ludoQuestionView = null;
    }
    if (jackarooQuestionView != null) {
      jackarooQuestionView.setOnClickListener(null);
      jackarooQuestionView = null;
    }
    if (dominoQuestionView != null) {
      dominoQuestionView.setOnClickListener(null);
      dominoQuestionView = null;
    }
    if (magicQuestionView != null) {
      magicQuestionView.setOnClickListener(null);
      magicQuestionView = null;
    }
    // flExpQuestionView is the last stored reference. After it is cleared, this object points at
    // no view and no target.
    if (flExpQuestionView != null) {
      flExpQuestionView.setOnClickListener(null);
      flExpQuestionView = null;
    }
  }
}
