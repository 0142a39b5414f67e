/*
 * Compose content of the VIP privacy dialog. Two local switch states are seeded from traceEnabled
 * and unknownEnabled and kept with remember, so a toggle stays inside this composable until the
 * button sends both values through onConfirm. Without the privilege, every switch tap is refused
 * and reported through onToast, and the bottom button leads to onUpgradeVip and shows the upgrade
 * label. PrivilegeSwitchRow draws one stateless titled row, and the caller decides whether each
 * change is accepted.
 */
package com.norroro.mobile.feature.old.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lmlite.mobile.R

/**
 * Shared by the button and the checked switch track so the two colors stay matched.
 */
private val accentColor = Color(0xFF8837FF)

/**
 * The two VIP privacy switches (hide visit traces, block strangers' messages). Below the needed
 * VIP level ([privilegeAvailable] false) a switch does not move and [onToast] tells why; the
 * upgrade button is shown instead of the confirm button.
 */
@Composable
fun VipPrivilegeSwitchContent(
    modifier: Modifier,
    privilegeAvailable: Boolean,
    traceEnabled: Boolean,
    unknownEnabled: Boolean,
    onClose: () -> Unit,
    onConfirm: (Boolean, Boolean) -> Unit,
    onUpgradeVip: () -> Unit,
    onToast: (String) -> Unit
) {
    // remember has no keys, so traceEnabled and unknownEnabled are read only on first composition.
    // Later changes to these parameters do not reset the switches while this stays in the
    // composition.
    var trace by remember { mutableStateOf(traceEnabled) }
    var unknown by remember { mutableStateOf(unknownEnabled) }
    // Resolved here because the click lambdas that call onToast are not composable and cannot call
    // stringResource.
    val needLevel = stringResource(R.string.vip_privilege_need_level)
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 40dp spacer on the left balances the 40dp close button on the right, so the weighted
        // title is centered across the full width.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(40.dp))
            Text(
                text = stringResource(R.string.vip_privilege_switch_title),
                modifier = Modifier.weight(1f),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            IconButton(onClick = onClose, modifier = Modifier.width(40.dp)) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = Color.Gray)
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // With the privilege, the new value becomes local state. Without it, state is left alone,
        // so the controlled Switch snaps back to its old position and the need-level text is
        // toasted instead.
        PrivilegeSwitchRow(
            title = stringResource(R.string.vip_privilege_trace_protection),
            description = stringResource(R.string.vip_privilege_trace_protection_desc),
            checked = trace
        ) { checked ->
            if (privilegeAvailable) trace = checked else onToast(needLevel)
        }
        Spacer(modifier = Modifier.height(12.dp))
        PrivilegeSwitchRow(
            title = stringResource(R.string.vip_privilege_unknown_msg_block),
            description = stringResource(R.string.vip_privilege_unknown_msg_block_desc),
            checked = unknown
        ) { checked ->
            if (privilegeAvailable) unknown = checked else onToast(needLevel)
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Sends the current local values. For example, turning trace on and leaving unknown off
        // calls onConfirm(true, false).
        Button(
            onClick = { if (privilegeAvailable) onConfirm(trace, unknown) else onUpgradeVip() },
            modifier = Modifier.fillMaxWidth().height(44.dp),
            shape = RoundedCornerShape(22.dp),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor)
        ) {
            Text(
                text = stringResource(
                    if (privilegeAvailable) R.string.vip_privilege_confirm else R.string.vip_privilege_upgrade
                ),
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * Holds no state of its own. The Switch shows checked exactly as passed and only reports taps
 * through onCheckedChange.
 */
@Composable
private fun PrivilegeSwitchRow(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the text column the width left over beside the switch, so long
        // descriptions wrap instead of pushing the switch out.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = Color.Black, fontSize = 15.sp)
            Text(text = description, color = Color.Gray, fontSize = 12.sp)
        }
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedTrackColor = accentColor)
        )
    }
}
