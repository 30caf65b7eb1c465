/*
 * Fills the lower part of a rank row from a RankModel with a country flag and an optional medal
 * badge. Each bind call sets the flag and the badge visibility again from the model alone, so a
 * reused view shows nothing left over from a previous row.
 */
package com.norrira.ludochat.view.toprank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.NationalityRepository
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewTopRankItemNameBottomBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.model.TopRankUiType
import com.norrira.ludochat.utils.GlideUtil

class RankItemNameBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RoomViewTopRankItemNameBottomBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun bind(rankType: String, rankModel: RankModel) {
        // Country ids of zero or below skip the lookup and show the default flag. An id the
        // repository cannot find also shows the default flag.
        val bean = if (rankModel.countryId > 0) {
            NationalityRepository.findById(rankModel.countryId)
        } else {
            null
        }
        if (bean != null) {
            GlideUtil.loadImage(
                context,
                bean.flagUrl,
                R.drawable.room_country_default,
                binding.ivCountry
            )
        } else {
            binding.ivCountry.setImageResource(R.drawable.room_country_default)
        }

        // This is true when medalData is null or empty, because null makes the comparison null !=
        // false, which is true.
        var empty = rankModel.medalData?.isEmpty() != false
        if (!empty) {
            var defaultBg= TopRankUiType.fromTypeKey(rankType).badgeBgRes
            binding?.badgeStyleShapeLayout?.showView()
            // A zero resource from the rank type leaves the badge layout's current background in
            // place.
            if (defaultBg!=0){
                binding?.badgeStyleShapeLayout?.setBackgroundResource(defaultBg)
            }
            binding.badgeStyleShapeLayout.showBadge(rankModel.medalData!!,rankModel.goldNum)
        }else{
            binding?.badgeStyleShapeLayout?.hideView()
        }
    }
}
