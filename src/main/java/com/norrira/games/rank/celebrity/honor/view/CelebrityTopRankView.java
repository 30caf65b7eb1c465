/*
 * A RelativeLayout card shows one entry of the celebrity ranking: avatar, name with royal text
 * styling, country flag, an optional royal animation, the fame score and a rank badge. initView
 * inflates the layout once and sets two click handlers, which read the player, rankType and year
 * fields. setRankData fills the card from a CelebrityRankData, and setEmpty resets it to a
 * placeholder with player cleared. setRankTypeAndYear must run before the bottom view is tapped,
 * because the record dialog is built from those two fields at click time.
 */
package com.norrira.games.rank.celebrity.honor.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.segRank.R;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankData;
import com.norrira.games.service.entity.Player;

import app.util2.ScreenUtils;
import app.util2.FormatUtils;
import app.util2.NationalityRepository;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.RoyalLevelResources;
import tracking.RoyalEntranceManager;

import app.session.UserManager;

import app.game.ServiceRegistry;

import app.rank.ui.CelebrityRecordDialog;

public class CelebrityTopRankView extends RelativeLayout {

    public Context context;

    public HeadView headView;

    public LoopGradientTextView nameView;

    public RelativeLayout valueLayout;

    public TextView valueText;

    public ImageView rankImage;

    public LinearLayout flagLayout;

    public ImageView scoreArrow;

    public View topView;

    public View bottomView;

    /**
     * Set by setPlayer and cleared by setEmpty; both click handlers return at once while it is
     * null, so tapping an empty slot does nothing.
     */
    public Player player;

    /**
     * Stays 0 until setRankTypeAndYear runs; passed unchanged to CelebrityRecordDialog when the
     * bottom view is tapped, together with rankType.
     */
    public int year;

    public int rankType;


    /**
     * Every constructor calls initView, so the child views are bound however the view is created,
     * from code or from XML.
     */
    public CelebrityTopRankView(Context context) {
        super(context);
        initView(context);
    }

    public CelebrityTopRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CelebrityTopRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Expects a non-null player: the first getter would throw on null. Each call rebuilds the flag
     * row from scratch, so binding the same card again replaces its flag and animation instead of
     * stacking them.
     */
    private void setPlayer(Player player) {
        this.player = player;
        headView.setHead(player.getFaceUrl(), R.drawable.default_photo);
        headView.setFrame(player.getFaceId());
        nameView.setVisibility(View.VISIBLE);
        scoreArrow.setVisibility(View.VISIBLE);
        // 有贵族时设置名字的背景色
        RoyalEntranceManager.applyRoyalTextStyle(player.getIdx(), player.isRoyalLevelNameAnimation(), nameView, player.getRealRoyLevel());
        nameView.setText(player.getAliasOrName());
        // Clears the flag and any royal animation left by an earlier setPlayer or setEmpty call
        // before new children are added.
        flagLayout.removeAllViews();
        ImageView flagImage = new ImageView(context);
        LinearLayout.LayoutParams flagImageParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPxApp(15), ScreenUtils.dpToPxApp(10));
        flagImage.setLayoutParams(flagImageParams);
        // When no nationality entry is found or its flag URL is empty, the flag ImageView is still
        // added but set GONE, so a royal animation that follows sits at the start of the row.
        NationalityData.DataBean bean = NationalityRepository.findById(player.getCountry());
        if (bean != null && !TextUtils.isEmpty(bean.getFlagUrl()))
            ImageLoader.loadContextDrawable(context, bean.getFlagUrl()).into(flagImage);
        else {
            flagImage.setVisibility(GONE);
        }
        flagLayout.addView(flagImage);
        // 贵族动画, 保护用户开启时自己的需要显示
        if (player.getRealRoyLevel() > 0 && !player.isRoyVisibility()
                || player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx() && player.getRealRoyLevel() > 0) {
            // A new 15x15 dp animation view with a 5 dp start margin is created on each bind; the
            // earlier one was removed by removeAllViews above.
            LudoSVGAView royalSVGA = new LudoSVGAView(context);
            LinearLayout.LayoutParams royalSVGAParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPxApp(15), ScreenUtils.dpToPxApp(15));
            royalSVGAParams.setMarginStart(ScreenUtils.dpToPxApp(5));
            royalSVGA.setLayoutParams(royalSVGAParams);
            royalSVGA.play(RoyalLevelResources.getRoyalSmallSvgaPath(player.getRealRoyLevel()));
            flagLayout.addView(royalSVGA);
        }
    }

    /**
     * Declared final, so a subclass cannot replace it while it runs from the constructors before
     * subclass fields exist.
     */
    public final void initView(Context context) {
        this.context = context;
        // Inflates into this view itself, so the findViewById lookups below need these ids in that
        // layout.
        inflate(context, R.layout.view_celebrity_top_rank, this);
        headView = findViewById(R.id.head_view);
        nameView = findViewById(R.id.view_name);
        flagLayout = findViewById(R.id.ll_flag);
        valueLayout = findViewById(R.id.rl_value);
        valueText = findViewById(R.id.tv_value);
        rankImage = findViewById(R.id.iv_rank);
        scoreArrow = findViewById(R.id.iv_score_arrow);
        topView = findViewById(R.id.view_top);
        bottomView = findViewById(R.id.view_bottom);

        // The click sound plays even when no player is bound; only the profile opening is skipped.
        // The bundle flag marks the profile as opened from the ranking.
        headView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (player == null) return;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromRank", true);
                ServiceRegistry.getInstance().getPreferences().openUserInfo(player.getIdx(), bundle);
            }
        });

        // The dialog uses rankType and year as they are at tap time, not when the player was
        // bound.
        bottomView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (player == null) return;
                new CelebrityRecordDialog(context, player, rankType, year).show();
            }
        });
    }

    // 显示榜单样式
    public void setRankStyle(int rank, int value) {
        // rank picks the podium slot and its sizes, value picks the badge numeral. A rank other
        // than 1 to 3 changes nothing, and a value outside 1 to 3 keeps the badge set earlier.
        // Sizes are set absolutely, so calling again is harmless. Example: rank 2, value 1 gives a
        // 53 dp avatar 44 dp from the top, the rank_1_blue badge at 20x25 dp and a 33 dp bottom
        // margin on the value block.
        if (rank == 1) {
            // 设置头像
            RelativeLayout.LayoutParams headViewLayoutParams = (RelativeLayout.LayoutParams) headView.getLayoutParams();
            headViewLayoutParams.width = ScreenUtils.dpToPxApp(64);
            headViewLayoutParams.height = ScreenUtils.dpToPxApp(64);
            headViewLayoutParams.topMargin = ScreenUtils.dpToPxApp(60);
            headView.setLayoutParams(headViewLayoutParams);
            // 设置排名标识
            if (value == 1) {
                rankImage.setImageResource(R.drawable.celebrity_rank_1_orange);
            }
            if (value == 2) {
                rankImage.setImageResource(R.drawable.celebrity_rank_2_orange);
            }
            if (value == 3) {
                rankImage.setImageResource(R.drawable.celebrity_rank_3_orange);
            }
            RelativeLayout.LayoutParams rankImageLayoutParams = (RelativeLayout.LayoutParams) rankImage.getLayoutParams();
            rankImageLayoutParams.width = ScreenUtils.dpToPxApp(25);
            rankImageLayoutParams.height = ScreenUtils.dpToPxApp(30);
            rankImage.setLayoutParams(rankImageLayoutParams);
            // 设置数量
            RelativeLayout.LayoutParams valueLayoutParams = (RelativeLayout.LayoutParams) valueLayout.getLayoutParams();
            valueLayoutParams.bottomMargin = ScreenUtils.dpToPxApp(42);
            valueLayout.setLayoutParams(valueLayoutParams);
        }
        if (rank == 2) {
            // 设置头像
            RelativeLayout.LayoutParams headViewLayoutParams = (RelativeLayout.LayoutParams) headView.getLayoutParams();
            headViewLayoutParams.width = ScreenUtils.dpToPxApp(53);
            headViewLayoutParams.height = ScreenUtils.dpToPxApp(53);
            headViewLayoutParams.topMargin = ScreenUtils.dpToPxApp(44);
            headView.setLayoutParams(headViewLayoutParams);
            // 设置排名标识
            if (value == 1) {
                rankImage.setImageResource(R.drawable.celebrity_rank_1_blue);
            }
            if (value == 2) {
                rankImage.setImageResource(R.drawable.celebrity_rank_2_blue);
            }
            if (value == 3) {
                rankImage.setImageResource(R.drawable.celebrity_rank_3_blue);
            }
            RelativeLayout.LayoutParams rankImageLayoutParams = (RelativeLayout.LayoutParams) rankImage.getLayoutParams();
            rankImageLayoutParams.width = ScreenUtils.dpToPxApp(20);
            rankImageLayoutParams.height = ScreenUtils.dpToPxApp(25);
            rankImage.setLayoutParams(rankImageLayoutParams);
            // 设置数量
            RelativeLayout.LayoutParams valueLayoutParams = (RelativeLayout.LayoutParams) valueLayout.getLayoutParams();
            valueLayoutParams.bottomMargin = ScreenUtils.dpToPxApp(33);
            valueLayout.setLayoutParams(valueLayoutParams);
        }
        if (rank == 3) {
            // 设置头像
            RelativeLayout.LayoutParams headViewLayoutParams = (RelativeLayout.LayoutParams) headView.getLayoutParams();
            headViewLayoutParams.width = ScreenUtils.dpToPxApp(53);
            headViewLayoutParams.height = ScreenUtils.dpToPxApp(53);
            headViewLayoutParams.topMargin = ScreenUtils.dpToPxApp(42);
            headView.setLayoutParams(headViewLayoutParams);
            // 设置排名标识
            if (value == 1) {
                rankImage.setImageResource(R.drawable.celebrity_rank_1_red);
            }
            if (value == 2) {
                rankImage.setImageResource(R.drawable.celebrity_rank_2_red);
            }
            if (value == 3) {
                rankImage.setImageResource(R.drawable.celebrity_rank_3_red);
            }
            RelativeLayout.LayoutParams rankImageLayoutParams = (RelativeLayout.LayoutParams) rankImage.getLayoutParams();
            rankImageLayoutParams.width = ScreenUtils.dpToPxApp(20);
            rankImageLayoutParams.height = ScreenUtils.dpToPxApp(25);
            rankImage.setLayoutParams(rankImageLayoutParams);
            // 设置数量
            RelativeLayout.LayoutParams valueLayoutParams = (RelativeLayout.LayoutParams) valueLayout.getLayoutParams();
            valueLayoutParams.bottomMargin = ScreenUtils.dpToPxApp(32);
            valueLayout.setLayoutParams(valueLayoutParams);
        }
    }

    // 显示空榜单样式
    public void setEmpty(int value) {
        // Clearing player first makes both click handlers do nothing. The same number is passed as
        // slot and badge: setEmpty(3) gives slot-3 sizing with the rank_3_red badge.
        player = null;
        setRankStyle(value, value);
        headView.setHead(R.drawable.celebrity_default_photo);
        headView.setFrameEmpty();
        valueText.setText("0");
        // INVISIBLE rather than GONE keeps the space of the name and arrow, so the empty card
        // keeps the same layout as a filled one.
        nameView.setVisibility(View.INVISIBLE);
        scoreArrow.setVisibility(View.INVISIBLE);
        flagLayout.removeAllViews();
    }

    // 给样式设置数据
    public void setRankData(CelebrityRankData celebrityData) {
        // getOrder() chooses the podium slot and getRank() chooses the badge numeral, which can
        // differ, for example when two entries share a rank. The score goes through
        // FormatUtils.formatCount before display.
        setPlayer(celebrityData.getPlayer());
        valueText.setText(FormatUtils.formatCount(celebrityData.getFameScore()));
        setRankStyle(celebrityData.getOrder(), celebrityData.getRank());
    }

    public void setRankTypeAndYear(int rankType, int year) {
        this.year = year;
        this.rankType = rankType;
    }

}
