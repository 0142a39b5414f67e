/*
 * Draws the room profile card in Compose from plain values and callbacks, reading only the tier
 * from LocalRoomProfileTheme for the background colour and the medal. The card is a scrolling
 * column: room header, online and fans line, owner row, an optional contributors row for audio
 * rooms, the description, and a button row whose buttons depend on ownership. Network images go
 * through NetImage, which hosts an ImageView loaded by Glide, and level badges go through
 * LevelIcon, which takes drawable ids.
 */
package com.norroro.mobile.feature.room.voicechat.lever

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.lmlite.mobile.R

/**
 * Gold used for a pretty room id and for the VIP label.
 */
private val prettyNumberColor = Color(0xFFFFC000)

/**
 * The room profile card: the room (cover, name, id, level, online and fans), its owner, the top
 * contributors and the room's description, over the colour of the tier in [LocalRoomProfileTheme].
 *
 * primaryAction edits the room (owner and super admin only), secondaryAction shares it,
 * tertiaryAction opens the owner and quaternaryAction follows the room (not shown to the owner).
 */
@Composable
fun RoomProfileContent(
    modifier: Modifier = Modifier,
    isAudioRoom: Boolean,
    isRoomOwner: Boolean,
    isSuperAdmin: Boolean,
    roomName: String,
    roomIcon: String,
    roomImg: String,
    onlineNumber: Int,
    maxPeopleNumber: Int,
    fansNum: Int,
    roomLevel: Int,
    roomAvatar: String,
    erbanNo: String,
    roomNickname: String,
    vipId: Int,
    wealthLevel: Int,
    charmLevel: Int,
    prettyErbanNo: Boolean,
    prettyErbanNoLevel: Int,
    topContributors: List<String>,
    roomReview: String,
    isCollect: Boolean,
    onClickCountry: () -> Unit,
    onClickContributor: () -> Unit,
    onClickUser: () -> Unit,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    tertiaryAction: () -> Unit,
    quaternaryAction: () -> Unit,
) {
    // The tier comes from the nearest provider; without one it is Tier0, whose stage 0 shows no
    // medal.
    val tier = LocalRoomProfileTheme.current
    // verticalScroll lets a long description scroll when the card is taller than the space it is
    // given.
    Column(
        modifier = modifier
            .background(tier.background)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            NetImage(roomImg, Modifier.size(60.dp).clip(RoundedCornerShape(8.dp)))
            // weight(1f) lets the text column take the room left by the 60 dp cover, so a long
            // name is cut to one line instead of pushing the row wider.
            Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                Text(text = roomName, color = Color.White, fontSize = 16.sp, maxLines = 1)
                // erbanNo goes into the room_profile_id string; a pretty number turns it gold.
                Text(
                    text = stringResource(R.string.room_profile_id, erbanNo),
                    color = if (prettyErbanNo) prettyNumberColor else Color.White,
                    fontSize = 12.sp
                )
                // The whole country, medal and level row is the tap target for onClickCountry.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable { onClickCountry() }
                ) {
                    // The flag is left out when roomIcon is empty, so the medal moves to the row's
                    // start.
                    if (roomIcon.isNotEmpty()) {
                        NetImage(roomIcon, Modifier.size(16.dp, 12.dp))
                    }
                    // stage counts from 1 while the medal list counts from 0: stage 1 uses index 0
                    // and stage 11 uses index 10, the last of the eleven.
                    if (tier.stage > 0) {
                        Image(
                            painter = painterResource(roomProfileThemeIcons[tier.stage - 1]),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 4.dp).size(16.dp)
                        )
                    }
                    Text(
                        text = stringResource(R.string.room_profile_level, roomLevel),
                        color = Color.White,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
        ) {
            // room_profile_online is given the online count then the maximum, e.g. 12 and 200.
            Text(
                text = stringResource(R.string.room_profile_online, onlineNumber, maxPeopleNumber),
                color = Color.White,
                fontSize = 12.sp
            )
            Text(text = "${stringResource(R.string.s_fans)} $fansNum", color = Color.White, fontSize = 12.sp)
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 12.dp)
        ) {
            // The owner's avatar opens the owner through tertiaryAction, while the nickname next
            // to it calls onClickUser.
            NetImage(
                roomAvatar,
                Modifier.size(40.dp).clip(CircleShape).clickable { tertiaryAction() }
            )
            // weight with fill = false lets the name shrink to its text yet never take more than
            // the space left, so the VIP label and level icons after it stay visible.
            Text(
                text = roomNickname,
                color = Color.White,
                maxLines = 1,
                modifier = Modifier.padding(start = 8.dp).weight(1f, fill = false).clickable { onClickUser() }
            )
            if (vipId > 0) {
                Text(
                    text = "VIP$vipId",
                    color = prettyNumberColor,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
            LevelIcon(wealthLevel)
            LevelIcon(charmLevel)
        }
        // The contributors row, with one 28 dp avatar per entry in topContributors, appears only
        // for audio rooms; a tap anywhere on the row calls onClickContributor.
        if (isAudioRoom) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(top = 12.dp).clickable { onClickContributor() }
            ) {
                Text(
                    text = stringResource(R.string.room_profile_contributors),
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f)
                )
                topContributors.forEach { avatar ->
                    NetImage(avatar, Modifier.padding(start = 4.dp).size(28.dp).clip(CircleShape))
                }
            }
        }
        Text(
            text = roomReview,
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier.padding(top = 12.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Each shown button has weight 1, so they split the width evenly: an owner sees edit and
        // share, a super admin who is not the owner sees all three, and anyone else sees share and
        // follow.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            if (isRoomOwner || isSuperAdmin) {
                OutlinedButton(onClick = primaryAction, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(R.string.s_edit), color = Color.White)
                }
            }
            OutlinedButton(onClick = secondaryAction, modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.s_1420_share), color = Color.White)
            }
            if (!isRoomOwner) {
                Button(onClick = quaternaryAction, modifier = Modifier.weight(1f)) {
                    // The label reads followed or follow from isCollect; quaternaryAction gets the
                    // tap either way.
                    Text(text = stringResource(if (isCollect) R.string.s_followed else R.string.s_follow))
                }
            }
        }
    }
}

/** A level icon by resource id; 0 (no such mipmap) shows nothing. */
@Composable
private fun LevelIcon(resId: Int) {
    if (resId != 0) {
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp).height(16.dp)
        )
    }
}

@Composable
private fun NetImage(url: String, modifier: Modifier) {
    // factory builds the ImageView once for this slot; update loads url into it through Glide,
    // which is where a changed url reaches the existing view.
    AndroidView(
        factory = { context ->
            ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        },
        update = { imageView -> Glide.with(imageView).load(url).into(imageView) },
        modifier = modifier
    )
}
