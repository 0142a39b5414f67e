/*
 * Small profile badges: wealth, charm and VIP level images, plus an account label with an optional
 * animated background. Each level badge takes a drawable resource ID and shows a 30×15 dp image
 * only when the ID is positive. Otherwise it emits an empty Box that still carries the caller's
 * modifier. NiceNumberItem layers the account text over an SVGA animation loaded from assets.
 */
package com.pelnemex.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resource.resPainter
import room.util.isRtl

/**
 * 财富等级 Wealth Level
 */
@Composable
fun WealthLevel(modifier: Modifier = Modifier, @DrawableRes wealthLevelRes:Int){
    // A zero or negative ID means there is no badge.
    if (wealthLevelRes >0){
        Image(
            painter = wealthLevelRes.resPainter(),
            contentDescription = "Wealth Level",
            modifier = modifier.size(30.dp, 15.dp),
        )
    }else{
        // The empty Box has no content, so it occupies only whatever size or spacing the caller's
        // modifier gives it.
        Box(modifier = modifier)

    }
}

/**
 * 魅力等级 CharmLevel
 */
@Composable
fun CharmLevel(modifier: Modifier = Modifier, @DrawableRes charmLevelRes:Int){
    // The same positive-ID rule and fixed 30×15 dp size as WealthLevel apply here.
    if (charmLevelRes >0){
        Image(
            painter = charmLevelRes.resPainter(),
            contentDescription = "Charm Level",
            modifier = modifier.size(30.dp, 15.dp),
        )
    }else{
        Box(modifier = modifier)

    }
}

/**
 * 靓号Nice number
 */
@Composable
fun NiceNumberItem(
    modifier: Modifier=Modifier,
    account:String,

    /**
     * 是否显示靓号
     */
    isDisplayNiceNumber:Boolean,

    /**
     * 靓号等级
     */
    niceNumberLevel:Int,
    ){

    Box(modifier = modifier, contentAlignment = Alignment.Center){
        if (isDisplayNiceNumber){
            // Level 0 selects the super-number file, and any other level, such as 3, gives
            // "nicenumber/bg_nice_number_3.svga".
            val niceNumberSvga = "nicenumber/bg_" + if (niceNumberLevel == 0) "super_number.svga" else "nice_number_$niceNumberLevel.svga"
            // Box draws its children in order, so this 70×20 dp animation sits beneath the text.
            SVGAByAssets(
                modifier = Modifier
                    .size(70.dp, 20.dp),
                assetsName = niceNumberSvga,
                onComplete = {
                }
            )
        }
        // With the background shown, the text is shifted 18 dp from the leading side (the side is
        // chosen by isRtl) and 4 dp from the top. Without it, the text is left unpadded.
        Text(
            modifier = if (isDisplayNiceNumber) Modifier.padding(start = if (isRtl) 0.dp else 18.dp, top = 4.dp, end = if (isRtl) 18.dp else 0.dp) else Modifier,
            text = account,
            color = Color.Unspecified,
            fontSize = 10.sp,
        )
    }


}


@Composable
fun VIP(modifier: Modifier = Modifier, @DrawableRes vipLevel:Int){
    // VIP passes a null contentDescription, so accessibility services skip this image.
    if (vipLevel >0) {
        Image(
            painter = vipLevel.resPainter(),
            contentDescription = null,
            modifier = modifier.size(30.dp, 15.dp),
        )
    }else {
        Box(modifier = modifier)

    }
}
